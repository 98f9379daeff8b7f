/*
 * Sends Facebook app events through a new AppEventsLogger created on each call, reached through
 * get() from SeraAnalytics. Each method swallows any exception silently, so a failure leaves no
 * trace and never reaches the caller. Several methods send a custom event name alongside a
 * standard fb_mobile_* event. 书城标签 logs through FirebaseAnalytics instead. The private 开关, keyed
 * on the package name, decides whether checkout details are sent.
 */
package com.cyririx.lib.statistics;

import com.facebook.appevents.AppEventsLogger;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.App;

class SeraFacebook {
    private static volatile SeraFacebook singleton;

    protected static SeraFacebook get() {
        if (singleton == null) {
            synchronized (SeraFacebook.class) {
                if (singleton == null) {
                    singleton = new SeraFacebook();
                }
            }
        }
        return singleton;
    }

    //这些应用不上报发起支付的详细事件
    private static boolean 开关(){
        switch (App.get().getPackageName()){
            case "com.read.novel.topnovel":
            case "com.shushan.manhua":
                return true;
            default:
                return false;
        }
    }

    protected void 启动() {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            // Each open sends two events: a custom name and the standard activation name.
            facebook.logEvent("open_app");
            facebook.logEvent("fb_mobile_activate_app");
        } catch (Exception e) {
        }
    }

    protected void 登录(String channel) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("login_app");
            Bundle ret = new Bundle();
            ret.putString("fb_registration_method", channel);
            // Sent on both registration and plain login, with channel as the registration method.
            facebook.logEvent("fb_mobile_complete_registration", ret);
        } catch (Exception e) {
        }
    }

    protected void 搜索(String keyword) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("search");
            Bundle ret = new Bundle();
            ret.putString("fb_search_string", keyword);
            facebook.logEvent("fb_mobile_search",ret);
        } catch (Exception e) {
        }
    }

    protected void 收藏() {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("collection");
        } catch (Exception e) {
        }
    }

    protected void 阅读器() {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("read");
            facebook.logEvent("fb_mobile_content_view");
        } catch (Exception e) {
        }
    }

    protected void 书城标签(int book_id) {
        try {
            // Uses FirebaseAnalytics rather than the Facebook logger, with a fixed position name.
            // It therefore lands in the same operaposition_click event that SeraFirebase logs.
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("position_name", "home_Popular tage");
            ret.putInt("book_id", book_id);
            firebase.logEvent("operaposition_click", ret);

        }catch (Exception e){

        }
    }

    protected void 解锁(double price) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("buy_chapter");
            // The amount is passed as the event's value sum. SeraAnalytics calls this only when
            // coin > 0.
            facebook.logEvent("Subscribe",price);
        } catch (Exception e) {
        }
    }

    protected void 点击广告(int ad, String location_name) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("ad_type", String.valueOf(ad));
            ret.putString("fb_description", location_name);
            facebook.logEvent("AdClick", ret);
        } catch (Exception e) {
        }
    }

    protected void 广告激励(int reward_type, String activityName) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("ad_type", String.valueOf(reward_type));
            ret.putString("fb_description", activityName);
            // Both events share one Bundle, so they carry the same parameters.
            facebook.logEvent("AdImpression", ret);
            facebook.logEvent("fb_mobile_achievement_unlocked", ret);
        } catch (Exception e) {
        }
    }

    protected void 发起支付(String activityName, String product_id, String currency, double price) {
        try {
            AppEventsLogger facebook = AppEventsLogger.newLogger(Sera.mContext);
            facebook.logEvent("pay");
            // The detailed event is built only when the switch is false. price goes in as the
            // value sum, and the item count is fixed at 1.
            if (!开关()) {
                Bundle ret = new Bundle();
                ret.putString("fb_description", activityName);
                ret.putString("fb_content_id", product_id);
                ret.putInt("fb_num_items", 1);
                ret.putInt("fb_payment_info_available", 1);
                ret.putString("fb_currency", currency);
                facebook.logEvent("fb_mobile_initiated_checkout",price,ret);
            }
        } catch (Exception e) {
        }
    }
}
