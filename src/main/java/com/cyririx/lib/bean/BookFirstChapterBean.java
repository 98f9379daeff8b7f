package com.cyririx.lib.bean;

/**
 * 书籍第一章信息
 */
public class BookFirstChapterBean{
    /**id*/
    public int id;
    /**章节标题*/
    public String chapter_title;
    /**章节顺序*/
    public int chapter_order;
    /**章节内容*/
    public String chapter_content;
    /**后续一章ID*/
    public int next_chapter_id;
    /**
     * Returned alongside the chapter content; not read by any of these classes.
     */
    public String sign;
}
