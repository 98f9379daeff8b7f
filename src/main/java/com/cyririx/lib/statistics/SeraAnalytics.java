/*
 * Gives the app one entry point for analytics events. Each call is passed on to the Firebase,
 * Facebook and AppsFlyer sender classes in this package, and sometimes to SeraHuoShan or
 * DfAnalytics. Callers reach it through get(). Each public method decides which senders receive
 * the event, sometimes filtering on the running app's package name or on argument values. No event
 * state is kept here: running counters and daily tallies live inside the senders.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;

import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.App;

public class SeraAnalytics {
    /**
     * Created lazily. It is volatile so that the double-checked lock in get() hands a fully
     * constructed object to other threads.
     */
    private static volatile SeraAnalytics singleton;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static SeraAnalytics get() {
        if (singleton == null) {
            synchronized (SeraAnalytics.class) {
                if (singleton == null) {
                    singleton = new SeraAnalytics();
                }
            }
        }
        return singleton;
    }

    /**
     * Logs the open event to Firebase, Facebook and AppsFlyer on every call, then to exactly one
     * of DfAnalytics or SeraHuoShan. The AppsFlyer 启动 body is empty.
     */
    public void openApp() {
        SeraFirebase.get().启动();
        SeraFacebook.get().启动();
        SeraAppFlyer.get().启动();
        // app_open 与用户、安装来源属性，开启 DfAnalytics 的应用由它上报
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.启动();
        } else {
            SeraHuoShan.get().启动();
        }
    }

    //广告 点击广告、广告激励
    public void 点击广告(int ad, String location_name) {
        SeraFacebook.get().点击广告(ad, location_name);
    }

    //进入阅读器
    public void 阅读器(String deeplink, String fromeType, int bookId, int bookType, int categoryId) {
        SeraFacebook.get().阅读器();
    }

    //投放书籍的章节阅读
    public void 章节阅读(String deeplink, int bookId, int number, int chapterId) {
        SeraFirebase.get().投放书籍章节阅读(deeplink, bookId, number, chapterId);
    }

    //章节阅读数统计
    public void 章节阅读(int bookId, int chapterOrder, int chapterId, String chapterType) {
        SeraFirebase.get().章节阅读数();
        SeraAppFlyer.get().阅读(bookId, chapterOrder, chapterId, chapterType);
    }

    //任务点击，广告任务按广告点击上报
    public void 任务点击(String pageSource, String taskName, int taskId, int rewardType) {
        // Only the ad task page produces an event: rewardType becomes the ad type and "task" the
        // location. The shorter overloads pass -1, so their calls report ad type "-1".
        // TextUtils.equals returns false for a null pageSource.
        if (TextUtils.equals(pageSource, "ad_task")) {
            点击广告(rewardType, "task");
        }
    }

    public void 任务点击(String pageSource, int taskName, int taskId) {
        任务点击(pageSource, "" + taskName, taskId, -1);
    }

    public void 任务点击(String pageSource, int taskId) {
        任务点击(pageSource, "", taskId, -1);
    }

    /**
     * Delegation chain: the one-argument form uses taskId 0, then an empty taskName and rewardType
     * -1, ending in the four-argument form.
     */
    public void 任务点击(String pageSource) {
        任务点击(pageSource, 0);
    }

    //搜索
    public void 搜索(String content) {
        SeraFirebase.get().搜索(content);
        SeraFacebook.get().搜索(content);
    }

    //注册、登录
    public void 登录(String channel, String loginType, boolean isRegister) {
        // Only AppsFlyer receives uid. Registration logs the Firebase and AppsFlyer registration
        // events, otherwise the login variants are logged. Facebook's 登录 runs in both cases.
        int uid = Sera.getUser().id;
        if (isRegister) {
            SeraFirebase.get().注册();
            SeraAppFlyer.get().注册(uid, channel, loginType);
        } else {
            SeraFirebase.get().登录(channel);
            SeraAppFlyer.get().登录(uid, channel, loginType);
        }
        SeraFacebook.get().登录(channel);
    }

    //添加书架
    public void 收藏(String type, int novelId, boolean isFromChapter, boolean isAdd) {
        // Only an add made from a chapter is reported; removals and adds from anywhere else send
        // nothing.
        if (isAdd && isFromChapter) {
            SeraFirebase.get().收藏();
            SeraFacebook.get().收藏();
        }
    }

    //推荐位点击（书城对应location+book_id）
    public void 推荐位点击(String category_name, int book_id) {
        // The running package name picks the sender. One package logs a Firebase position click
        // with no extra key, another logs Facebook's 书城标签, and any other package logs nothing.
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(category_name, book_id,"","");
        } else if (TextUtils.equals(App.get().getPackageName(), "com.read.novel.topnovel")) {
             SeraFacebook.get().书城标签(book_id);
        }
    }

    //推荐位点击（书城对应location+book_id）
    public void 推荐位点击(String category_name, String key,String value) {
        // With bookId 0, SeraFirebase leaves out book_id, so only position_name and the key/value
        // pair are sent.
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(category_name, 0,key,value);
        }
    }

    public void 推荐位点击(String category_name, String button_name){
        if (TextUtils.equals(App.get().getPackageName(), "com.novel.bagus")) {
            SeraFirebase.get().推荐位点击(category_name, 0,"button_name",button_name);
        }
    }

    //章节解锁
    public void 解锁(int bookId, int bookType, int chapterId, String chapterIndex, boolean isSuccess) {
        // Passing an empty coinType and coin 0 means Firebase still logs the unlock but skips the
        // spend event, and Facebook is not called.
        解锁(bookId, bookType, chapterId, chapterIndex, "", 0, isSuccess);
    }

    //章节解锁，coin为消耗的金币数
    public void 解锁(int bookId, int bookType, int chapterId, String chapterIndex, String coinType, float coin, boolean isSuccess) {
        SeraFirebase.get().解锁(chapterIndex, coinType, coin);
        // Facebook receives only paid unlocks. The float coin widens to double for that call.
        if (coin > 0) {
            SeraFacebook.get().解锁(coin);
        }
    }

    //发起支付
    public void 发起支付(String pageSource, String pageType, String activityName, Goods good, String orderId, int chapterId) {
        // All three senders take the SKU, currency code and price from good.美元货币. A null good or a
        // null field here throws, with no try block around it.
        SeraFirebase.get().发起支付(pageSource, chapterId, activityName, good.sku, good.美元货币.货币代号, good.美元货币.价格);
        SeraFacebook.get().发起支付(activityName, good.sku, good.美元货币.货币代号, good.美元货币.价格);
        SeraAppFlyer.get().发起支付(pageSource, chapterId, activityName, good.sku, good.美元货币.货币代号, good.美元货币.价格);
    }

    //支付成功
    public void 支付成功(String pageSource, String pageType, Goods good, String orderId, String vault, String activityName, String activityType, String activityId, int chapterId) {
        // The coupon is cleared before parsing, so it is cleared even when vault fails to parse.
        if (good.优惠券id > 0) Sera.置空优惠券();
        // vault must be a decimal string such as "4.99". A null or non-numeric value throws here
        // uncaught, and the Firebase event below is not sent.
        double price = Double.parseDouble(vault);
        long registerTime = Sera.getUser().register_time;
        SeraFirebase.get().支付成功(pageSource, chapterId, orderId, price);
    }

    public void 广告激励(int reward_type, String pageType) {
        SeraFacebook.get().广告激励(reward_type, pageType);
    }

    public void 书籍详情页展示(String from, int novelId) {
        SeraFirebase.get().书籍详情页展示(from, novelId);
    }

    public void 书籍详情页点击(String from, int novelId) {
        SeraFirebase.get().书籍详情页点击(from, novelId);
    }

    //安装归因（utm 来源），开启 DfAnalytics 的应用由它上报
    public void 安装(InstallGoogle installInfo) {
        // Install attribution goes to exactly one sender, picked by the same switch as openApp.
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.安装(installInfo);
        } else {
            SeraHuoShan.get().安装(installInfo);
        }
    }

    //完整的安装来源 referrer
    public void 安装来源(String referrer) {
        if (DfAnalytics.INSTANCE.开关()) {
            DfAnalytics.INSTANCE.安装来源(referrer);
        } else {
            SeraHuoShan.get().安装来源(referrer);
        }
    }

    //注销登录，type 为退出原因
    public void 注销登录(boolean success, int type) {
        SeraHuoShan.get().注销登录(success, type);
    }

    //运营位弹窗点击，dialogType 1 悬浮窗 2 弹窗，page 0 书架 1 书城
    public void 运营位弹窗(int jumpType, int dialogType, int page) {
        // The ints are sent as strings: jumpType 3, dialogType 2 and page 0 become "3", "2" and
        // "0".
        SeraHuoShan.get().运营位弹窗(String.valueOf(jumpType), String.valueOf(dialogType), String.valueOf(page));
    }

    //运营位弹窗曝光
    public void 运营位弹窗曝光(int jumpType, int dialogType, int page) {
        SeraHuoShan.get().运营位弹窗曝光(String.valueOf(jumpType), String.valueOf(dialogType), String.valueOf(page));
    }

    //任务页曝光，from 为 来源_触点
    public void 任务页曝光(String from) {
        SeraHuoShan.get().任务页曝光(from);
    }
}
