/*
 * Plain shelf entry for one book, holding its newest chapter and the user's current chapter; the
 * two boolean flags default to false and hold view state for the update mark and edit selection.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.model.SimpleChapterInfo;

public class BookShelfBean {
    public int id;
    public String title;
    public String author;
    public String thumb;
    public SimpleChapterInfo last_chapter;
    public SimpleChapterInfo user_chapter;
    public int book_type;
    public int open_speech;
    public int is_finish;
    public int is_add_bookshelf;
    public int chapter_num;
    public boolean have_update = false;//是否已经看过最新章节
    public boolean select = false;//编辑页面是否选中本书籍
    public long last_read_time;
    public long last_chapter_time;
}
