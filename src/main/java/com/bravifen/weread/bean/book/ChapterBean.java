/*
 * Serializable chapter record holding an id, a title, and a coupon amount both as int and as
 * double.
 */
package com.bravifen.weread.bean.book;

import java.io.Serializable;

public class ChapterBean implements Serializable {
    public int id;
    public int coupon;
    public int is_free;// 这章是否收费
    public double coupon_float;
    public String chapter_title;
}
