/*
 * Full book record for detail views, extending BookSimpleBean with author, borrowing, chapter,
 * ranking and discount fields, and implementing Serializable. Its getters turn the discount into
 * percent text and the private like count into a formatted string.
 */
package com.bravifen.weread.bean;

import android.text.TextUtils;

import com.bravifen.weread.bean.book.BookSimpleBean;
import com.bravifen.weread.bean.book.ChapterBean;
import com.cyririx.lib.model.TagBean;
import com.cyririx.lib.utils.Format;

import java.io.Serializable;
import java.util.List;

public class 完整书籍 extends BookSimpleBean implements Serializable {
    public String description;

    public int have_read;
    public String author;
    public int book_type;
    public String score;
    public int coupon;
    public long update_time;//更新时间

    public long browse_time;//浏览时间

    public long sx_time;//上线时间
    public boolean isTop = false;//是否置顶
    public int next_borrow_num;//借用所需多少更新才能借用
    public int next_borrow_hour;//剩余领取时间(小时)
    public int is_add;//是否添加书籍（0:否,1:是）
    public int is_free;
    public int bookshelf_num;
    private long like;
    public String share_url;

    public int is_recommend;
    public ChapterBean last_chapter;
    /**
     * Both strings start empty rather than null, so they can be displayed before being set.
     */
    public String updated = "";//2天前
    public String recentReadingTime = "";
    public String last_chapter_name;
    public int click_num;
    public List<TagBean> tag;
    public int is_finish;
    public int borrow_num;
    public long ads_view_due;
    public String discount;
    //本周热度排名
    public int rankRate;
    public AuthorBean authorInfo;//作者信息
    public String discountInfo;

    /**
     * A null or empty discountInfo gives "", otherwise a percent sign is appended, so "15" becomes
     * "15%".
     */
    public String getDiscountInfo() {
        if (TextUtils.isEmpty(discountInfo)) {
            return "";
        }
        return discountInfo + "%";
    }

    /**
     * like is private and reachable only through this getter, which hands the raw count to
     * Format.formatCount.
     */
    public String getLike() {
        return Format.formatCount(like);
    }

}
