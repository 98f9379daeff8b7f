/*
 * Holds one chapter's content, title, position, status, like state and two coupon amounts as a
 * LitePal row, with columns taken from the private fields; each getter and setter pair shares one
 * name, the getter taking no argument and the setter taking one.
 */
package com.cyririx.lib.db;

import org.litepal.crud.LitePalSupport;

public class _SeraContent extends LitePalSupport {
    private int bookId, chapterNo, chapterId, status, haveZan, zan;
    /**
     * needCoupon0 is read by 原价() and needCoupon1 by 现价(); both are doubles, and nothing shown
     * derives one from the other.
     */
    private double needCoupon0, needCoupon1;
    private String chapterTitle, chapterContent;

    public int 书籍Id() {
        return bookId;
    }

    public String 内容() {
        return chapterContent;
    }

    public double 原价() {
        return needCoupon0;
    }

    public boolean 已点赞() {
        // Only a stored 1 reads as true; the setter takes the raw int, so any other value, such as
        // 2, reads as false.
        return haveZan == 1;
    }

    public String 标题() {
        return chapterTitle;
    }

    public int 点赞数() {
        return zan;
    }

    public int 状态() {
        return status;
    }

    public double 现价() {
        return needCoupon1;
    }

    public int 章节Id() {
        return chapterId;
    }

    public int 章节序号() {
        return chapterNo;
    }

    public void 书籍Id(int bookId) {
        this.bookId = bookId;
    }

    public void 内容(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void 原价(double needCoupon0) {
        this.needCoupon0 = needCoupon0;
    }

    public void 已点赞(int haveZan) {
        this.haveZan = haveZan;
    }

    public void 标题(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void 点赞数(int zan) {
        this.zan = zan;
    }

    public void 状态(int status) {
        this.status = status;
    }

    public void 现价(double needCoupon1) {
        this.needCoupon1 = needCoupon1;
    }

    public void 章节Id(int chapterId) {
        this.chapterId = chapterId;
    }

    public void 章节序号(int chapterNo) {
        this.chapterNo = chapterNo;
    }
}
