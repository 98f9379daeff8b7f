/*
 * Book entry used in list screens, extending BookSimpleBean with ranking, tag, discount, reading
 * and shelf fields. Several timestamps are private, and two getters turn raw fields into display
 * text.
 */
package com.bravifen.weread.bean;

import android.text.TextUtils;

import com.bravifen.weread.bean.book.BookSimpleBean;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;

import java.io.Serializable;
import java.util.List;

public class 列表书籍 extends BookSimpleBean implements Serializable {
    public int book_type;
    public int is_recommend;
    public String description;
    private long ads_view_due;
    public String score;
    public long like;
    public int is_free;
    public int is_finish;
    public String author;
    //本周热度排名
    public int rankRate;
    private long browse_time;
    //点击数
    public int click_num;
    public String last_chapter_name;
    public List<TagBean> tag;
    public int have_read;
    public int bookshelf_num;
    //是否已经看过最新章节
    public boolean have_update = false;
    //编辑页面是否选中
    public boolean select = false;
    private long sx_time;
    public String discount;
    public String discountInfo;

    private long update_time;

    /**
     * browse_time is in seconds; scaling by 1000 hands Format.formatDate milliseconds for a
     * year-month-day string.
     */
    public String getBrowseTime() {
        String time = Format.formatDate(browse_time * 1000, "yyyy-MM-dd");
        return time;
    }

    /**
     * A null or empty discountInfo yields an empty string, so no lone percent sign appears; "20"
     * becomes "20%".
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo)){
            return  "";
        }
        return discountInfo + "%";
    }
}
