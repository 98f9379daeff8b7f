/*
 * Serializable data holder for one chapter: title, text, coupon prices and balances, preview,
 * unlock and tip flags, like counts, attached comments, and summaries of the chapters before and
 * after it.
 */
package com.bravifen.weread.readlib;

import com.bravifen.weread.bean.Komentar;

import java.io.Serializable;
import java.util.List;

public class BookChapterBean implements Serializable{
    public String key;
    public int id;
    public String chapter_title;
    public int user_coupon;
    public double need_coupon_float;
    public double user_coupon_float;
    public int need_coupon;
    public int today_jd_num;
    public int is_preview;//是否可读
    //0：免费 1：正常 2：5折优惠
    public int discount_type;
    /**
     * 是否打赏 1:已打赏 0：未打赏  default 0
     */
    public int is_reduce;

    /**
     * 1:不需要再解锁
     * */
    public int is_jd;
    public int have_zan;
    public int zan;
    public String content;
    /**
     * Both neighbours use the nested model below, which carries price and free flags but no text.
     */
    public BookChapterModel last;
    public BookChapterModel next;
    public List<Komentar> chapter_comment;
    /**
     * Non-static inner class, so each instance holds a reference to an enclosing BookChapterBean
     * and can only be created through one.
     */
    public class BookChapterModel implements  Serializable{
        public int id;
        public String chapter_title;
        public int user_coupon;
        public double coupon_float;
        public double user_coupon_float;
        public int coupon;
        public int is_free;//是否免费
    }
}
