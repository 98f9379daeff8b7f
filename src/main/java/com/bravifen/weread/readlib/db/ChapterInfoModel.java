/*
 * A LitePal-persisted chapter as used for reading: ids, neighbouring chapter ids, title, full
 * text, coupon price in int and double form, two like values, a comment string and an ad-unlock
 * flag. Two setDataJson overloads fill it. One takes title, content and id from a JSON object and
 * the book and neighbour ids from its arguments. The other sets every field from explicit
 * arguments. The ad-unlock flag can be written through either setAdUnlock or setIsAdUnlock, which
 * assign the same field.
 */
package com.bravifen.weread.readlib.db;

import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class ChapterInfoModel extends DataSupport {
    /**
     * 书Id
     */
   private int bookId;
    /**
     * 书章Id
     */
   private int chapterId;
    /**
     * 下一个id
     */
    private int nextIndex;
    /**
     * 上一个id
     */
    private int lastIndex;
    /**
     * 书章名
     */
    private String chapterTitle;
    /**
     * 章节文本
     */
    private String chapterContent;
    /**
     * 锁币
     */
    private int needCoupon;
    private int zan;
    private int haveZan;
    private String  komentarStr;
    private double  needCouponF;
    /**
     * 该章节是否通过广告暂时免费解锁
     */
    private boolean isAdUnlock=false;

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

    public int getLastIndex() {
        return lastIndex;
    }

    public int getNeedCoupon() {
        return needCoupon;
    }

    public double getNeedCouponF() {
        return needCouponF;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public int getZan() {
        return zan;
    }
    /**
     * Boolean getter named without the "get" prefix; both setAdUnlock and setIsAdUnlock write the
     * field it returns.
     */
    public boolean isAdUnlock() {
        return isAdUnlock;
    }

    public void setAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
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

    /**
     * Reads only "chapter_title", "content" and "id" from the JSON; a missing title or content
     * becomes "" and a missing id 0. needCoupon, needCouponF, zan, haveZan and komentarStr are
     * left as they were, so on a new object they stay 0, 0.0 or null. lastIndex and nextIndex come
     * from the caller, not the JSON.
     */
    public void setDataJson(JSONObject jsonObject,int bookId,int lastIndex,int nextIndex,boolean isAdUnlock) {
        setChapterTitle(jsonObject.optString("chapter_title"));
        setChapterContent(jsonObject.optString("content"));
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterId(jsonObject.optInt("id"));
        setBookId(bookId);
        setIsAdUnlock(isAdUnlock);

    }
    /**
     * Sets every field from arguments with no checks, so null title, content or komentarStr are
     * stored as given; each setter is independent, so the call order has no effect.
     */
    public void setDataJson(int bookId,int chapterId, int lastIndex,int nextIndex,String chapterTitle,String chapterContent,int needCoupon,double needCouponF,
                            int haveZan ,int zan ,String  komentarStr,boolean isAdUnlock) {

        setBookId(bookId);
        setChapterId(chapterId);
        setNextIndex(nextIndex);
        setLastIndex(lastIndex);
        setChapterTitle(chapterTitle);
        setChapterContent(chapterContent);
        setNeedCoupon(needCoupon);
        setNeedCouponF(needCouponF);
        setHaveZan(haveZan);
        setZan(zan);
        setKomentarStr(komentarStr);
        setIsAdUnlock(isAdUnlock);
    }

    public void setHaveZan(int haveZan) {
        this.haveZan = haveZan;
    }

    /**
     * The setter both overloads of setDataJson use; it does the same as setAdUnlock.
     */
    public void setIsAdUnlock(boolean adUnlock) {
        isAdUnlock = adUnlock;
    }

    public void setKomentarStr(String komentarStr) {
        this.komentarStr = komentarStr;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setNeedCoupon(int needCoupon) {
        this.needCoupon = needCoupon;
    }

    public void setNeedCouponF(double needCouponF) {
        this.needCouponF = needCouponF;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
