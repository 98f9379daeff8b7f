/*
 * Carries either an autoBuy value or a coupon value. The coupon constructor sets autoBuy to -1 to
 * mark which one was given, while the int constructor leaves coupon_float null.
 */
package com.cyririx.lib.event;

public class EventUser {

    public int autoBuy;

    public Double coupon_float;

    public EventUser(int autoBuy) {
        this.autoBuy = autoBuy;
    }

    public EventUser(Double coupon_float) {
        this.autoBuy = -1;
        this.coupon_float = coupon_float;
    }
}
