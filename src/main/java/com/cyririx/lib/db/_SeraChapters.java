/*
 * Describes one entry in a book's chapter list as a LitePal row, with columns from the private
 * fields; _SeraChapters_ stores the rows, sorts them by chapterOrder and matches them by bookId
 * and chapterId.
 */
package com.cyririx.lib.db;

import org.litepal.crud.LitePalSupport;

public class _SeraChapters extends LitePalSupport {
    private int bookId;
    private int chapterId;
    /**
     * Sort key for a book's chapter list; gets(bookId) returns rows in ascending chapterOrder.
     */
    private int chapterOrder;
    private String chapterTitle;
    /**
     * Read and written through getDateTime and setDateTime; update compares it to skip writes when
     * nothing changed.
     */
    private long datetime;
    private int zan;
    private int comment;
    private int coupon;
    private int isFree;
    /**
     * Written inverted by _SeraChapters_: passing isUnlock true stores 0 and false stores 1, so
     * getUnlock() returns 0 after add with true.
     */
    private int isUnlock;
    private int unlockType;
    /**
     * Exposed as getBorrowDay and setBorrowDay, so the accessor and field names differ.
     */
    private int borrowRemainDay;

    public int getBookId() {
        return bookId;
    }

    public int getBorrowDay() {
        return borrowRemainDay;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getComment() {
        return comment;
    }

    public int getCoupon() {
        return coupon;
    }

    public long getDateTime() {
        return datetime;
    }

    public int getFree() {
        return isFree;
    }

    public int getUnlock() {
        return isUnlock;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBorrowDay(int borrowDay) {
        this.borrowRemainDay = borrowDay;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setDateTime(long dateTime) {
        this.datetime = dateTime;
    }

    public void setFree(int isFree) {
        this.isFree = isFree;
    }

    public void setUnlock(int isUnlock) {
        this.isUnlock = isUnlock;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
