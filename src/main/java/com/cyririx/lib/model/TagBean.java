/*
 * Serializable category record with display texts, images and a book count, plus the TagBookBean
 * entries it lists.
 */
package com.cyririx.lib.model;

import java.io.Serializable;
import java.util.List;

public class TagBean implements Serializable {
    public int id;// 分类标识

    public String cate_name;// 标题
    public String tag_name;// 副标题
    public String thumb;// 封面
    public String icon;// 角标

    public int count;// 书籍数量

    public List<TagBookBean> book_list;

}
