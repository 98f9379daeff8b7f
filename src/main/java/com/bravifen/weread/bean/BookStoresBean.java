/*
 * Response bean for the store front: data groups books into many named lists of 列表书籍, alongside
 * focus items, rewards and tags. Every list is a separate field, so a section missing from the
 * response stays null rather than empty.
 */
package com.bravifen.weread.bean;

import com.bravifen.weread.bean.bookStores.FocusBean;
import com.bravifen.weread.bean.bookStores.Reward;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.model.TagBean;

import java.util.List;

public class BookStoresBean extends BaseBean {
    public DataBean data;

    public class DataBean {
        public long ads_view_due;
        public List<列表书籍> adsBook;
        public List<Reward> reward;
        public List<列表书籍> book;
        public List<列表书籍> borrowBook;
        public List<列表书籍> discountBook;
        public List<列表书籍> complete;
        public List<列表书籍> hotRecommend;
        public List<列表书籍> latest;
        public List<列表书籍> shortBook;
        public List<列表书籍> todayHot;
        public List<列表书籍> updateMax;
        public List<FocusBean> focus;

        public List<TagBean> tag;


    }
}
