/*
 * Groups a payment channel code with integer icon and name values and a recommended flag, all set
 * in one constructor call into public fields.
 */
package com.cyririx.lib.model;

public class PayChannel {
    public int paymentChannel;
    public int payIcon;
    public int payName;
    public boolean recommend;


    public PayChannel(int paymentChannel, int payIcon, int payName, boolean recommend) {
        this.paymentChannel = paymentChannel;
        this.payIcon = payIcon;
        this.payName = payName;
        this.recommend = recommend;
    }
}
