/*
 * Record tying a user and a book to a chapter, a last chapter, a progress value and a long operate
 * value, with a plain getter and setter for each field.
 */
package com.cyririx.lib.bean;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives the record LitePal's save and delete operations, with each
 * private field stored as a column.
 */
public class Collection extends LitePalSupport {
    private int userId;
    private long operate;
    private int bookId;
    private int chapterId;
    private int lastChapterId;
    private int progress;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getOperate() {
        return operate;
    }

    public void setOperate(long operate) {
        this.operate = operate;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public int getProgress() {
        return progress;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
