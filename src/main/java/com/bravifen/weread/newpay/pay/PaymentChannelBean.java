/*
 * Holds one channel row: the channel code toPay switches on, drawable and string resource ids, and
 * whether the discount badge shows.
 */
package com.bravifen.weread.newpay.pay;

public class PaymentChannelBean {

    public int paymentChannel;
    public int payIcon;
    public int payName;
    public boolean recommend;

    public PaymentChannelBean(int paymentChannel, int payIcon, int payName, boolean recommend) {
        this.paymentChannel = paymentChannel;
        this.payIcon = payIcon;
        this.payName = payName;
        this.recommend = recommend;
    }
}
