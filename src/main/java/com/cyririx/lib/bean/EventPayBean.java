/*
 * Payment event payload; each constructor fills only some of type, discount and goods, leaving the
 * rest null.
 */
package com.cyririx.lib.bean;

public class EventPayBean {
    public String type;
    public Double discount;
    public Goods goods;

    public EventPayBean() {
    }

    public EventPayBean(String type) {
        this.type = type;
    }

    public EventPayBean(String type, Double discount) {
        this.type = type;
        this.discount = discount;
    }

    public EventPayBean(Goods goods) {
        this.goods = goods;
    }
}
