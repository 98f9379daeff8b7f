/*
 * Sends AppsFlyer in-app events built as string-keyed maps, reached through get() from
 * SeraAnalytics. Each sending method catches and prints any exception, so a failure never reaches
 * the caller. The chapter counter is persisted through SP under its own key, separate from the
 * Firebase counter.
 */
package com.cyririx.lib.statistics;

import com.appsflyer.AppsFlyerLib;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.SP;

import java.util.HashMap;
import java.util.Map;

class SeraAppFlyer {
    private static volatile SeraAppFlyer singleton;

    protected static SeraAppFlyer get() {
        if (singleton == null) {
            synchronized (SeraAppFlyer.class) {
                if (singleton == null) {
                    singleton = new SeraAppFlyer();
                }
            }
        }
        return singleton;
    }

    protected void 启动() {
    }

    protected void 发起支付(String pageSource, int chapterId, String pageType, String productId, String currencyCode, double regularPrice) {
        try {
            Map<String, Object> ret = new HashMap<>();
            ret.put("af_content_id", productId);
            ret.put("af_currency", currencyCode);
            ret.put("af_quantity", 1);
            // af_price is 70% of the given price: 10.0 yields 7.0, and 9.99 yields about 6.993 in
            // floating point.
            ret.put("af_price", regularPrice * 0.70);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, "af_initiated_checkout", ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //累计阅读章节数，第5次阅读时上报
    protected void 阅读(int novelId, int novelClassId, int novelType, String activityName) {
        try {
            // The count read is the value before this call's increment, so the first call sees 0.
            // The event fires on the call that reads 5, which is the sixth call. Later calls read
            // larger values and send nothing, unless the stored count is reset.
            int 阅读次数 = SP.get().getInt("appsflyer_章节阅读数", 0);
            SP.get().putInt("appsflyer_章节阅读数", 阅读次数 + 1);
            if (阅读次数 == 5) {
                Map<String, Object> ret = new HashMap<>();
                ret.put("book_id", novelId);
                // Parameters are mapped by position: SeraAnalytics passes chapterOrder, chapterId
                // and chapterType into these three slots.
                ret.put("chapter_order", novelClassId);
                ret.put("chapter_id", novelType);
                ret.put("chapter_type", activityName);
                AppsFlyerLib.getInstance().logEvent(Sera.mContext, "read_5_chapter", ret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event carries only the channel and, under source, the login type that SeraAnalytics
     * passes in.
     */
    protected void 注册(int uid, String channel, String activityName) {
        try {
            Map<String, Object> ret = new HashMap<>();
            ret.put("af_channel", channel);
            ret.put("source", activityName);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, "af_complete_registration", ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void 登录(int uid, String channel, String activityName) {
        try {
            Map<String, Object> ret = new HashMap<>();
            ret.put("af_channel", channel);
            ret.put("source", activityName);
            AppsFlyerLib.getInstance().logEvent(Sera.mContext, "af_login", ret);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
