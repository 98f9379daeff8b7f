package com.bravifen.weread.bean;

/**
 * Gift or reward entry; coupon is an integer amount.
 */
public class RewardBean {

    /**
     * id : 41
     * nickname : 账号.
     * realname : 账号
     * coupon : 20
     */

    public int id;
    public String nickname;
    public String realname;
    public String avatar;
    public int coupon;

}
