/*
 * Serializable bean with a book's details: ids, titles, flags, chapters, an author, tags and
 * timestamps. Its getters turn a few raw fields into display text: a discount with a percent sign,
 * a K/M/B count and dates built from second-based times.
 */
package com.bravifen.weread.bean.book;

import android.text.TextUtils;

import com.bravifen.weread.bean.AuthorBean;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookInfoBean implements Serializable {


    private String discountInfo;


    private long like;
    public int is_add;
    public String score;
    public List<TagBean> tag;
    public int have_read;
    public int is_free;
    public int is_finish;
    public AuthorBean authorInfo;
    public int book_type;
    public int is_recommend;
    public String last_chapter_name;
    public String thumb;
    public long browse_time;
    public int id;
    public int coupon;
    public long ads_view_due;
    public int rankRate;
    public int borrow_num;
    public int next_borrow_num;
    public String author;
    public ChapterBean chapter;
    public ChapterBean first_chapter;
    public ChapterBean last_chapter;
    public int next_borrow_hour;
    public long update_time;
    private long sx_time;
    public String description;
    public String title;
    /**
     * Defaults that apply whenever the source data sets no value for these fields.
     */
    public boolean isTop=false;
    public String updated="";
    public String recentReadingTime="";


    public String getDiscountInfo() {
        // Null or empty gives "", so callers never see a bare "%". Otherwise "%" is appended, e.g.
        // "20" gives "20%".
        if (TextUtils.isEmpty(discountInfo)) {
            return "";
        }
        return discountInfo+"%";
    }

    //数量格式化（K/M/B）
    public String getLike() {
        // Each band divides by its unit and keeps two decimals, e.g. 999 gives "999", 1500 gives
        // "1.50K" and 2345678 gives "2.35M".
        if (like < 1000) {
            return String.valueOf(like);
        } else if (like < 1000000) {
            return String.format("%.2f", like / 1000.0) + "K";
        } else if (like < 1000000000) {
            return String.format("%.2f", like / 1000000.0) + "M";
        } else {
            return String.format("%.2f", like / 1000000000.0) + "B";
        }
    }

    //时间
    public String getTime() {
        // browse_time is multiplied by 1000, so it is read as seconds and turned into milliseconds
        // for Format.formatDate.
        return Format.formatDate(browse_time * 1000);
    }

    //时间
    public String getSxTime(String s) {
        // The caller supplies the pattern, and an invalid one throws IllegalArgumentException. A
        // new formatter is made on each call, and sx_time is likewise scaled from seconds to
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s);
        return simpleDateFormat.format(new Date(sx_time * 1000));
    }

    public class ChapterBean implements Serializable {
        public int id;
        public int is_free;
        public String chapter_title;
        public int coupon;
        public double coupon_float;
    }
}
