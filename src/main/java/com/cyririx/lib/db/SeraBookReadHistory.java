/*
 * Holds one reading-history row per book for LitePal, which maps each private field to a table
 * column; SeraBookReadHistory_ matches rows by bookId and lists them newest first by timeMillis,
 * filtered by language.
 */
package com.cyririx.lib.db;

import org.litepal.crud.LitePalSupport;

public class SeraBookReadHistory extends LitePalSupport {
    /**
     * userId, language and gender are copied from Sera each time a row is written; bookId is the
     * key SeraBookReadHistory_ uses to find and update an existing row.
     */
    private int userId, bookId, chapterId, gender, open_speech;
    private String language, bookName, bookThumb, chapterName;
    /**
     * Time of the last write in milliseconds, the sort key for listing history newest first.
     */
    private long timeMillis;

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookThumb() {
        return bookThumb;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public int getOpen_speech() {
        return open_speech;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookThumb(String bookThumb) {
        this.bookThumb = bookThumb;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOpen_speech(int open_speech) {
        this.open_speech = open_speech;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
