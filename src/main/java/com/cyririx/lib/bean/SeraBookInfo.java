/*
 * Serializable book record with public fields for metadata, counts, tags and pricing, plus private
 * discount fields read through getDiscountInfo.
 */
package com.cyririx.lib.bean;

import android.text.TextUtils;

import com.cyririx.lib.model.TagBean;

import java.io.Serializable;
import java.util.List;

public class SeraBookInfo implements Serializable {
    /**
     * 书籍id==book_id
     */
    public int id;
    /**
     * 书籍名称
     */
    public String title;
    /**
     * 作者
     */
    public String author;
    /**
     * 作者信息
     */
    public AuthorBean authorInfo;
    /**
     * 简介
     */
    public String description;
    /**
     * 封面
     */
    public String thumb;
    /**
     * 书籍总话数
     */
    public int chapter_num;
    /**
     * 书籍阅读数
     */
    public int collection; //看过
    /**
     * 阅读量
     */
    public int reads;
    public long 阅读时间;
    /**
     * 点赞数
     */
    public int reward;
    /**
     * 点击量
     */
    public int view;
    /**
     * 是否已完结  1:完结  0:连载中
     */
    public int is_finish;
    /**
     * 书籍类型 1:女频 2:男频
     */
    public int book_type;
    /**
     * 打开语音时间
     */
    public int open_speech;
    /**
     * 标签
     */
    public List<TagBean> tag;
    /**
     * 分享链接
     */
    public String share_url;
    /**
     * 是否免费
     */
    public int is_free;
    /**
     * 评分
     */
    public String score;
    /**
     * 订阅可消耗项
     */
    public String subscribeMoneyAll = "";

    /**
     * Private with no setters here; discountInfo is read only by getDiscountInfo.
     */
    private String discount, discountInfo;

    public String getDiscountInfo(){
        // An empty or null value returns an empty string rather than a lone percent sign;
        // otherwise the sign is appended, so 20 becomes 20%.
        if(TextUtils.isEmpty(discountInfo)){
            return "";
        }
        return discountInfo + "%";
    }

    /**
     * Private, with no accessors in this class.
     */
    private long sx_time;
    private long update_time;
}
