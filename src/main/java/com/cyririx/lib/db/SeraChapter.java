/*
 * Stores one chapter's text, unlock state and like counts per user in a LitePal table whose
 * columns come from the private fields; SeraChapter_ writes and reads rows by userId, bookId and
 * chapterId.
 */
package com.cyririx.lib.db;

import org.litepal.crud.LitePalSupport;

public class SeraChapter extends LitePalSupport {
    /**
     * haveZan holds 1 or 0 when set through SeraChapter_.update(int, int, boolean, int), while add
     * stores whatever int it is given.
     */
    private int userId, bookId, chapterId, lastChapterId, nextChapterId, unlock, needCoupon, haveZan, zan;
    /**
     * needCouponF is a double stored next to the int needCoupon; add sets each from its own
     * argument, and nothing shown derives one from the other.
     */
    private double needCouponF;
    /**
     * chapterContent is the only text field SeraChapter_ can change after add, through update(int,
     * int, String).
     */
    private String chapterTitle, chapterContent, komentarStr;

    public int getBookId() {
        return bookId;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getHaveZan() {
        return haveZan;
    }

    public String getKomentarStr() {
        return komentarStr;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextChapterId() {
        return nextChapterId;
    }

    public int getUnlock() {
        return unlock;
    }

    public int getUserId() {
        return userId;
    }

    public int getZan() {
        return zan;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
