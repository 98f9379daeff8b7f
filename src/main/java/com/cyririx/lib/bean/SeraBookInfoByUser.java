package com.cyririx.lib.bean;

/**
 * 以下信息为该书在登录用户下的信息（未登录则忽略）
 */

public class SeraBookInfoByUser {
    /**
     * 是否已收藏
     */
    public boolean is_add;
    /**
     * 0否 有图书可仟不够 1是
     */
    public int borrow_num;
    /**
     * 下一次可借图书时间
     */
    public int next_borrow_hour;
    /**
     * 剩余可借数量
     */
    public int next_borrow_num;
    /**
     * 勾选自动解锁
     */
    public boolean 勾选自动解锁 = false;
    /**
     * Stored separately from the 勾选自动解锁 flag; the two are not kept in sync here.
     */
    public int autoUnlock;
}
