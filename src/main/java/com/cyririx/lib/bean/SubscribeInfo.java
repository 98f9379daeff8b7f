/*
 * Plain data holder for a subscription code, type, coupon value and exhaustion flag, with nested
 * groups of borrow and ad-unlock counters.
 */
package com.cyririx.lib.bean;

public class SubscribeInfo {
    public String subscribe_code;
    public int subscribe_type;
    public double subscribe_coupon;
    public BorrowInfo borrow_info;
    public AdsInfo ads_info;
    public boolean svip_exhaust;

    public static class BorrowInfo{
        public int borrow_remain_num;
        public int borrow_remain_day;
    }

    public static class AdsInfo{
        public int unlock_remain;
        public int unlock_num;
    }
}
