package com.cyririx.lib.event;

/**
 * refresh 为 1 时即使页面在后台也要刷新优惠弹窗
 */
public class EventDiscount {

    private int refresh;

    public EventDiscount() {
    }

    public EventDiscount(int refresh) {
        this.refresh = refresh;
    }

    public int getRefresh() {
        return refresh;
    }
}
