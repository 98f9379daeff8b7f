/*
 * Response bean for a book's detail page: data carries the full book record, recommended books,
 * comments and counters, plus three separate lists of reward entries.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.model.Comment;

import java.util.List;

public class BookDetailBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public 完整书籍 book_info;
        public int collection;
        public List<Comment> comment;
        public int commentCount;
        public int gift;
        public int reads;
        public int hotSaleNum;
        public List<完整书籍> recommend;
        public String copyRight;
        public List<RewardBean> giftNew;
        public List<RewardBean> rewardNew;
        public List<RewardBean> reward;

    }
}
