/*
 * Per-user chapter state: unlock flag and type, post unlock flag and remaining borrow days.
 */
package com.cyririx.lib.bean;

public class SeraChapterInfoByUser {
    /**
     * 该章节是否已解锁
     */
    public boolean is_unlock;
    /**
     * 1用交易币解锁 2优惠券解锁
     */
    public int unlock_type;
    /**
     * 是否解锁发帖文案
     */
    public boolean subscribe_post = false;
    /**
     * 借阅时间
     */
    public int borrow_remain_day;
}
