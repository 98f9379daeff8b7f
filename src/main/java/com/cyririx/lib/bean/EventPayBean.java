package com.cyririx.lib.bean;

/**
 * Payment event; each constructor fills only one group of fields, the rest stay null.
 */
public class EventPayBean {
    public String type;
    public Double discount;
    public 商品 goods;

    public EventPayBean() {
    }

    public EventPayBean(String type) {
        this.type = type;
    }

    public EventPayBean(String type, Double discount) {
        this.type = type;
        this.discount = discount;
    }

    public EventPayBean(商品 goods) {
        this.goods = goods;
    }
}
