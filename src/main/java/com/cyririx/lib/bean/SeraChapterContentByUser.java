package com.cyririx.lib.bean;

public class SeraChapterContentByUser {
    /*点赞状态 1点赞 0未点赞*/
    public int have_zan;
    /**
     * 1会员折扣 2优惠券
     */
    public int discount_type;
    /**
     * 优惠券折扣
     */
    public float discount_coupon;
}
