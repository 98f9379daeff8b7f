/*
 * Serializable set of four public float amounts, each starting at zero.
 */
package com.cyririx.lib.bean;

import java.io.Serializable;

public class SeraCoinIngredients implements Serializable {
    /**
     * 添加余额
     */
    public float consumePoint;
    /**
     * 消费交易币
     */
    public float consumeByCoupon;
    /**
     * 消费优惠券
     */
    public float consumeTaskCoupon;
    /**
     * 消费优惠券. 部分不能消费
     */
    public float consumeTaskCouponRaw;

}
