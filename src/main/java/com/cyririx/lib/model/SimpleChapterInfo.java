/*
 * Serializable public-field chapter summary: id, title, order position and two coupon amounts.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class SimpleChapterInfo implements Serializable {
    public int id;
    public String chapter_title;
    public int chapter_order;
    public double coupon;
    public double coupon_float;

}
