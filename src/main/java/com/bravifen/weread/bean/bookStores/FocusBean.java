/*
 * Plain field holder: a target url or relation id chosen by type, a display icon and book title,
 * tags, and a finish flag.
 */
package com.bravifen.weread.bean.bookStores;

import com.cyririx.lib.model.TagBean;

import java.util.List;

public class FocusBean {
    public int id;
    public String name;

    public String url;
    public int type; // 1表示跳转详情页，2表示跳页签页面
    public String book_title;
    public int relation_id;
    public String icon;// 焦点图展示
    public List<TagBean> tag;
    public int is_finish;//书的连载状态 ，1表示完结
}
