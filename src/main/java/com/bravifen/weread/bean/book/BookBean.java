/*
 * Holds the book, popular and pushed lists, a shelf count, a day value and update entries.
 * BookData and UpdateBook are non-static inner classes, so each instance is tied to an enclosing
 * instance.
 */
package com.bravifen.weread.bean.book;

import com.bravifen.weread.bean.列表书籍;
import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class BookBean extends BaseBean {
    public BookData data;

    public class BookData {
        public List<列表书籍> book; //最近浏览
        public List<列表书籍> book_info; //最受欢迎
        public List<列表书籍> push; //推荐
        public int bookshelfNum;
        public int dayTime;
        public List<UpdateBook> update;

        public class UpdateBook {
            public int book_id;
            public int have_update;//有更新？ 1/0
            public int last_chapter;//最新章节
        }

    }
}
