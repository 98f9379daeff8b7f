/*
 * Serializable chapter summary with id, title, order, free flag, counts, update time and a float
 * coupon value, all as public fields.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class SeraChapterInfo implements Serializable {
    /**
     * 章节id
     */
    public int id;
    /**
     * 章节标题*/
    public String chapter_title;
    /**
     * 章节顺序*/
    public int chapter_order;
    /**
     * 0免费 1付费
     */
    public int is_free;
    /**
     * 评价表情内容数
     */
    public int comment;
    /**
     * 字数
     */
    public int word_num;
    /**
     * 章节点赞数
     */
    public int zan;
    /**
     * 发布时间
     */
    public long updated;
    /**
     * 优惠券折扣
     */
    public float coupon;
}
