/*
 * Builds JSON event payloads for app actions and sends them to AppLog through post, which drops
 * each event while DfAnalytics.INSTANCE.开关() returns true and otherwise logs it locally after
 * sending. View exposure events take another route: 曝光 registers a view with AppLog's exposure
 * manager and leaves the event to that tracker. setUser and removeUser change AppLog's user id and
 * pass the same change on to SeraKoChava, setPub and removePub manage header entries, and
 * setUserSource writes install attribution to the AppLog profile. One shared instance comes from
 * get, and 启动 chains the user, attribution and app_open steps at startup.
 */
package com.cyririx.lib.statistics;

import com.bytedance.applog.exposure.ViewExposureConfig;
import com.bytedance.applog.exposure.ViewExposureData;

import android.text.TextUtils;
import android.view.View;

import com.cyririx.lib.Sera;
import com.cyririx.lib.model.InstallFaceBook;
import com.cyririx.lib.model.InstallGoogle;
import com.cyririx.lib.statistics.utils.DfAnalytics;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.GoogleInstall;
import com.cyririx.lib.utils.Log;
import com.cyririx.lib.utils.SP;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;

// 火山引擎的数据统计
class SeraHuoShan {

    /**
     * Volatile, so a thread passing the unlocked check in get sees a fully built instance rather
     * than a partly constructed one.
     */
    private static volatile SeraHuoShan singleton = null;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from each building an instance.
     */
    protected static SeraHuoShan get() {
        if (singleton == null) {
            synchronized (SeraHuoShan.class) {
                if (singleton == null) {
                    singleton = new SeraHuoShan();
                }
            }
        }
        return singleton;
    }

    /**
     * Wraps one key/value pair in a fresh map for AppLog.setHeaderInfo, so each call carries
     * exactly one header entry.
     */
    protected void setPub(String key, Object value) {
        HashMap<String, Object> pub = new HashMap<>();
        pub.put(key, value);
        AppLog.setHeaderInfo(pub);
    }

    protected void removePub(String key) {
        AppLog.removeHeaderInfo(key);
    }

    /**
     * Removes the twelve attribution header keys one at a time; they match the profile fields in
     * setUserSource without the i_ prefix.
     */
    protected void removeAllPub() {
        removePub("utm_source");
        removePub("utm_medium");
        removePub("utm_campaign");
        removePub("ad_id");
        removePub("adgroup_id");
        removePub("adgroup_name");
        removePub("campaign_id");
        removePub("campaign_name");
        removePub("campaign_group_id");
        removePub("campaign_group_name");
        removePub("account_id");
        removePub("ad_objective_name");
    }

    /**
     * An id of zero or below is not sent to AppLog, but it is still forwarded to
     * SeraKoChava.
     */
    protected void setUser(int mUserId) {
        try {
            if (mUserId > 0) {
                // Appending "" turns the int into its decimal string, e.g. 42 becomes "42".
                AppLog.setUserUniqueID(mUserId + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so SeraKoChava is updated even when the AppLog call throws.
        SeraKoChava.get().setUser(mUserId);
    }

    protected void removeUser() {
        try {
            // The AppLog id is cleared on a new thread, so it may finish after this method, and
            // after SeraKoChava.removeUser, have returned.
            new Thread(() -> {
                try {
                    AppLog.setUserUniqueID(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SeraKoChava.get().removeUser();
    }

    // 以指定的键值上报事件
    protected void view状态(String pagename, String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            // An empty key or a null value leaves the payload empty, but the event is still posted
            // under pagename.
            if (!TextUtils.isEmpty(key) && value != null) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(pagename, json);
    }

    /**
     * 工具
     */
    private String time(long time) {
        // Takes epoch milliseconds; 支付成功 converts its seconds value before calling.
        return Format.formatDate(time, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Every post-based event passes through here: when the switch returns true the event is
     * neither sent nor logged; otherwise it goes to AppLog first and is then written to the local
     * log as "name: \t{json}".
     */
    private void post(String pagename, JSONObject json) {
        if (DfAnalytics.INSTANCE.开关()) {
            return;
        }

        AppLog.onEventV3(pagename, json);
        Log.i("火山统计_log", pagename + ": \t" + json.toString());
    }

    private void utmId(JSONObject jsonPost) {
    }

    private void utm(JSONObject jsonPost) {
    }


    /**
     * A null utm still sends an empty profile. The Facebook fields are added only when utm.fb is
     * non-null, and because org.json's put removes a key when the value is null, a null field is
     * left out rather than sent as null.
     */
    protected void setUserSource(InstallGoogle utm) {
        try {
            JSONObject json = new JSONObject();
            if (utm != null) {
                json.put("i_utm_source", utm.utm_source);
                json.put("i_utm_medium", utm.utm_medium);
                json.put("i_utm_campaign", utm.utm_campaign);
                // Facebook
                InstallFaceBook fb = utm.fb;
                if (fb != null) {
                    json.put("i_ad_id", fb.ad_id);
                    json.put("i_adgroup_id", utm.fb.adgroup_id);
                    json.put("i_adgroup_name", utm.fb.adgroup_name);
                    json.put("i_campaign_id", utm.fb.campaign_id);
                    json.put("i_campaign_name", utm.fb.campaign_name);
                    json.put("i_campaign_group_id", utm.fb.campaign_group_id);
                    json.put("i_campaign_group_name", utm.fb.campaign_group_name);
                    json.put("i_account_id", utm.fb.account_id);
                    json.put("i_ad_objective_name", utm.fb.ad_objective_name);
                }
            }
            // Any exception here, including from AppLog, is swallowed without a trace.
            AppLog.profileSet(json);
        } catch (Exception e) {
        }
    }

    // 标记 ，保证该组事件只触发一次
    protected void 标记(String pagename) {
        // One flag per page name, e.g. page "home" uses key "火山事件标记——home".
        String key = "火山事件标记——" + pagename;
        if (SP.get().getInt(key, 0) == 1) {
            return;
        }
        // The flag is stored before posting, so an event that post drops because the switch is on
        // is never retried for that page.
        SP.get().putInt(key, 1);

        JSONObject json = new JSONObject();
        try {
            json.put("page_life", pagename);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("activity_life", json);
    }

    protected void 启动() {
        InstallGoogle installGoogle = null;
        try {
            // The steps run in order inside one try, so a throw stops the ones after it; e.g. if
            // Sera.getUser() throws, installGoogle stays null and setUserSource never runs.
            setUser(Sera.getUser().id);
            installGoogle = GoogleInstall.get().getInstallInfo();
            setUserSource(installGoogle);
            initPub(installGoogle);
        } catch (Exception e) {
        }

        JSONObject json = new JSONObject();
        try {
            utm(installGoogle, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted whatever happened in the steps above.
        post("app_open", json);
    }

    protected void 安装来源(String userReferrer) {
        JSONObject json = new JSONObject();
        try {
            // A null referrer is left out of the payload by put, but install_referrer is still
            // posted.
            json.put("user_referrer", userReferrer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("install_referrer", json);
    }

    protected void initPub(InstallGoogle utm) {
    }

    private void utm(InstallGoogle utm, JSONObject json) throws JSONException {

    }

    protected void 登录(int id, String type, String page, boolean isRegister) {
        // The user id is set before the event is built, so AppLog has the new id by the time login
        // is posted.
        setUser(id);
        JSONObject json = new JSONObject();
        try {
            json.put("login_type", type);
            json.put("page_source", page);
            json.put("is_register", isRegister);
            // This method always reports success; failed logins go through 登录失败 with is_success
            // false.
            json.put("is_success", true);
            utm(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("login", json);
    }

    protected void 登录失败(String type, String page, int code, String reason) {
        String message = null;
        // Only the listed codes are reported; any other code, e.g. 500, returns before anything is
        // posted.
        switch (code) {
            case 701:
                message = "登录接口 调用出错:" + reason;
                break;
            case 702:
                message = "登录接口 响应错误:" + reason;
                break;
            case 801:
                message = "登录接口 响应成功 登录失败:" + reason;
                break;
            case 803:
                message = "登录接口 响应成功 解析出错:" + reason;
                break;
            case 100:
                message = "FB SDK 返回信息为空:" + reason;
                break;
            case 101:
                message = "FB SDK 登录失败:" + reason;
                break;
            case 102:
                // Code 102 drops reason and sends the fixed text alone.
                message = "FB SDK 登录取消";
                break;
            case 200:
                message = "谷歌 SDK 返回信息有误:" + reason;
                break;
            case 201:
                message = "谷歌 SDK 返回信息为空:" + reason;
                break;
            case 202:
                message = "谷歌 SDK 登录出错:" + reason;
                break;
            default:
                // 其它错误码不上报
                return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("login_type", type);
            json.put("page_source", page);
            json.put("is_success", false);
            // fail_reason carries the numeric code and fail_reason_1 the text, e.g. code 101 with
            // reason "x" gives 101 and "FB SDK 登录失败:x".
            json.put("fail_reason", code);
            json.put("fail_reason_1", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("login", json);
    }

    protected void 绑定(String bindType) {
        JSONObject json = new JSONObject();
        try {
            json.put("binding_type", bindType);
            json.put("is_success", true);
            utm(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("login_binding", json);
    }

    protected void 登录页曝光(String source, String click, int account) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", source);
            // A null or empty click is reported as is_user_click false with no button_name key.
            if (TextUtils.isEmpty(click)) {
                json.put("is_user_click", false);
            } else {
                json.put("is_user_click", true);
                json.put("button_name", click);
            }
            json.put("page_id", account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("loginpage_show", json);
    }

    protected void 广告激励() {
    }

    /**
     * Registers the view for exposure tracking with ratio 0.5f; the event fires from
     * AppLog's exposure tracker, not through post, so it does not appear in the local log.
     */
    private void 曝光(View view, JSONObject json, String eventName) {
        if (DfAnalytics.INSTANCE.开关()) {
            return;
        }
        // The 0.5f ratio is boxed because the config constructor takes a Float.
        ViewExposureConfig exposureConfig = new ViewExposureConfig(Float.valueOf(0.5f), false);
        ViewExposureData<ViewExposureConfig> exposureEvent = new ViewExposureData<>(eventName, json, exposureConfig);

        // The payload is attached at registration time, so values that change later are not picked
        // up unless the view is registered again.
        AppLog.getViewExposureManager().observeViewExposure(view, exposureEvent);
    }

    protected void 广告(String site, String id, String load, String show, String fail) {
        JSONObject json = new JSONObject();
        try {
            json.put("ad_site", site);
            json.put("ad_id", id);
            // Each stage key is added only when its string is non-empty; time is stamped when this
            // method is called. Any Exception is caught here, not only JSONException.
            if (!TextUtils.isEmpty(load)) json.put("ad_load", load);
            if (!TextUtils.isEmpty(show)) json.put("ad_show", show);
            if (!TextUtils.isEmpty(fail)) json.put("ad_fail", fail);
            json.put("time", time(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("ad_stats", json);
    }

    protected void 中间页展示(String id, int series, int index, String source) {
        JSONObject json = new JSONObject();
        try {
            // The key and the event name contain a space and are sent exactly as written; 中间页点击
            // uses the same keys, and 阅读器中间页展示 sends the same event name without book_id.
            json.put("middle page_name", id);
            json.put("chapter_order", index);
            json.put("coupons_type", source);
            json.put("book_id", series);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("middle page_show", json);
    }

    protected void 中间页点击(String id, int series, int index, String source) {
        JSONObject json = new JSONObject();
        try {
            json.put("middle page_name", id);
            json.put("book_id", series);
            json.put("chapter_order", index);
            json.put("coupons_type", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("middle page_click", json);
    }

    protected void 阅读器(String page, String name, int series, int chapterOrder, int chapter) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("button_name", name);
            json.put("book_id", series);
            // chapter_order and chapter_id are sent only when positive, book_id always.
            if (chapterOrder > 0) json.put("chapter_order", chapterOrder);
            if (chapter > 0) json.put("chapter_id", chapter);
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("book_read", json);
    }

    protected void 阅读器中间页展示(View view, String id, int index, String source) {
        try {
            JSONObject json = new JSONObject();
            json.put("middle page_name", id);
            json.put("chapter_order", index);
            json.put("coupons_type", source);
            // Goes through the exposure tracker instead of post, and the switch is checked only
            // when the view is registered.
            曝光(view, json, "middle page_show");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void 邀请好友(String source, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("form", source);
            json.put("banner_type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("banner", json);
    }

    // ------------------- 开屏和弹窗、运营位统计

    /**
     * 开屏、运营位点击，事件名由调用方传入
     */
    protected void 开屏运营位(String sourceEvent, String code, String from, int series) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", code);
            json.put("type", from);
            // A series of zero or below leaves book_id out; JSONException is ignored here without
            // printing.
            if (series > 0) json.put("book_id", series);
        } catch (JSONException ignored) {
        }
        post(sourceEvent, json);
    }

    /**
     * 运营位弹窗点击
     */
    protected void 运营位弹窗(String group, String event, String item) {
        // Same payload as 运营位弹窗曝光; only the event name tells a click from an exposure.
        JSONObject json = new JSONObject();
        try {
            json.put("pop-up_jump", group);
            json.put("pop-up_name", event);
            json.put("pop-up_view", item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("pop-up_click", json);
    }

    /**
     * 运营位弹窗曝光
     */
    protected void 运营位弹窗曝光(String group, String event, String item) {
        JSONObject json = new JSONObject();
        try {
            json.put("pop-up_jump", group);
            json.put("pop-up_name", event);
            json.put("pop-up_view", item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("pop-up_show", json);
    }

    /**
     * 运营位曝光
     */
    protected void 运营位曝光(View view, String page, int series, String code, String from) {
        try {
            JSONObject json = new JSONObject();
            json.put("position_name", page);
            // code becomes a key of its own, e.g. code "tab" with from "new" adds "tab":"new";
            // both must be non-empty or the pair is skipped.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(from)) {
                json.put(code, from);
            }
            if (series > 0) json.put("book_id", series);
            // Reported through the exposure tracker; 推荐位点击 posts the matching operaposition_click.
            曝光(view, json, "operaposition_show");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 活动奖励领取
     * event.recharge_operation_reward_get
     */
    protected void 活动奖励领取(String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("get_reward", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("recharge_operation_reward_get", json);
    }

    /**
     * 推荐位点击
     */
    protected void 推荐位点击(String pagename, int series, String code, String from) {
        JSONObject json = new JSONObject();
        try {
            json.put("position_name", pagename);
            if (series > 0) json.put("book_id", series);
            // Same dynamic key rule as 运营位曝光: code names the key and from is its value.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(from)) {
                json.put(code, from);
            }
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("operaposition_click", json);
    }

    protected void 书籍点击(String pagename, int series) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name comes from the caller; the payload holds only book_id.
        post(pagename, json);
    }

    protected void 章节阅读(int series, int index, int chapter, String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
            json.put("chapter_order", index);
            json.put("chapter_id", chapter);
            json.put("chapter_type", id);
            utm(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter_read", json);
    }

    protected void 支付相关曝光(String click, String display, String pagename, String sku, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", click);
            json.put("button_name", display);
            // sku and value must not be null: isEmpty is called on them directly and only
            // JSONException is caught here.
            if (!sku.isEmpty() && !value.isEmpty()) {
                json.put(sku, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(pagename, json);
    }

    protected void 优惠券展示(String page, int benefitId, String benefitName) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("coupons_id", benefitId);
            json.put("coupons_name", benefitName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("coupon_show", json);
    }

    protected void 优惠券点击(String page, String benefitName, String benefitType) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("coupons_name", benefitName);
            json.put("Coupon_type", benefitType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("Coupon_click", json);
    }

    protected void 发起支付(String page, String click, String money, String source, double price, int benefitId, String benefitName, String benefitType) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("button_name", click);
            json.put("channel", money);
            json.put("goods_id", source);
            json.put("value", price);
            // The coupon fields are added only when benefitId is positive or the strings are
            // non-empty, so a purchase with no coupon sends no coupon keys.
            if (benefitId > 0) json.put("coupons_id", benefitId);
            if (!TextUtils.isEmpty(benefitName)) json.put("coupons_name", benefitName);
            if (!TextUtils.isEmpty(benefitType)) json.put("type", benefitType);
            json.put("time", time(System.currentTimeMillis()));
            utm(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("purchase", json);
    }

    protected void 支付取消(String page, String click, String money, String source, String order, String transaction, String reason) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("button_name", click);
            json.put("channel", money);
            json.put("goods_id", source);
            // Client and server order ids are each added only when non-empty; cancel_info is
            // always set.
            if (!TextUtils.isEmpty(order)) json.put("clientOrderId", order);
            if (!TextUtils.isEmpty(transaction)) json.put("serverOrderId", transaction);
            json.put("cancel_info", reason);
            json.put("time", time(System.currentTimeMillis()));
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("purchase_cancel", json);
    }

    protected void 支付失败(String page, String click, String money, String source, String order, String transaction, String code, String reason) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("button_name", click);
            json.put("channel", money);
            json.put("goods_id", source);
            if (!TextUtils.isEmpty(order)) json.put("clientOrderId", order);
            if (!TextUtils.isEmpty(transaction)) json.put("serverOrderId", transaction);
            // The failure code is sent under "type" and the reason under fail_reason.
            json.put("type", code);
            json.put("fail_reason", reason);
            json.put("time", time(System.currentTimeMillis()));
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("purchase_fail", json);
    }

    protected void 支付成功(String page, String money, String source, double price, String order, String transaction, int benefitId, String benefitName, String benefitType, int series, long register) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("channel", money);
            json.put("goods_id", source);
            json.put("value", price);
            if (!TextUtils.isEmpty(order)) json.put("clientOrderId", order);
            if (!TextUtils.isEmpty(transaction)) json.put("serverOrderId", transaction);
            if (benefitId > 0) json.put("coupons_id", benefitId);
            if (!TextUtils.isEmpty(benefitName)) json.put("coupons_name", benefitName);
            if (!TextUtils.isEmpty(benefitType)) json.put("type", benefitType);
            json.put("book_id", series);
            // register is in seconds and long, so the multiplication is done in long without int
            // overflow, e.g. 60 becomes 60000 ms.
            json.put("user_register_app_time", time(register * 1000));
            json.put("time", time(System.currentTimeMillis()));
            utm(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("purchase_success", json);
    }

    protected void 音频按钮点击(String page, int series, int source) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_source", page);
            json.put("book_id", series);
            // The int named source is sent as chapter_id.
            json.put("chapter_id", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("audio_click", json);
    }

    protected void 男女频(int id) {
        JSONObject json = new JSONObject();
        try {
            // Only 1 maps to male; any other value, including 0, is sent as female.
            json.put("gender_type", id == 1 ? "male" : "female");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("gender", json);
    }

    protected void 任务点击(String group, String name, String page) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", group);
            json.put("type_1", name);
            json.put("state", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("task_click", json);
    }

    protected void 任务页曝光(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("from", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("task_page_show", json);
    }

    protected void 注销登录(boolean success, int type) {
        if (success) {
            // The user is cleared only on a successful logout of type 1 or 4; the logout event is
            // posted in every case.
            if (type == 1 || type == 4) {
                removeUser();
            }
        }

        JSONObject json = new JSONObject();
        try {
            json.put("is_success", success);
            json.put("quit_cause", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("logout", json);
    }

    protected void 收藏(int series, String id, boolean collect, boolean success) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
            json.put("page_source", id);
            json.put("is_collect", collect);
            json.put("is_success", success);
            utmId(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("book_collect", json);
    }

    protected void 深度链接(Object benefitId, String channel) {
        JSONObject json = new JSONObject();
        try {
            // Passes the object as it is, so a null benefitId is left out by put; is_success is
            // always true here.
            json.put("deep_link_url", benefitId);
            json.put("deep_link_from", channel);
            json.put("is_success", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("deep_link", json);
    }

    protected void 深度链接(Object benefitId, String channel, boolean success) {
        JSONObject json = new JSONObject();
        try {
            // toString is called first, so a null benefitId throws before any key is set, and
            // deep_link is still posted with an empty payload.
            json.put("deep_link_url", benefitId.toString());
            json.put("deep_link_from", channel);
            json.put("is_success", success);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("deep_link", json);
    }

    protected void 点击绑定(String bindType) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", bindType);
            utm(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("bind_click", json);
    }

    protected void 安装(InstallGoogle utm) {
        // Writes the attribution profile before posting utm_install, the same order 启动 uses.
        setUserSource(utm);
        JSONObject json = new JSONObject();
        try {
            utm(utm, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("utm_install", json);
    }

    // -------------- 章节

    /**
     * 章节动作
     */
    protected void 章节(int series, int id, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
            json.put("chapter_id", id);
            json.put("chapter_operate", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter", json);
    }

    /**
     * 章节解锁
     */
    protected void 解锁(int series, int index, int chapter, String id, String type, float number, boolean isAudio) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
            // chapter_index is sent only when positive; coin_type and quantity only when number is
            // above zero, e.g. an unlock with number 0 sends neither.
            if (index > 0) json.put("chapter_index", index);
            json.put("chapter_id", chapter);
            json.put("unlock", id);
            if (number > 0) {
                json.put("coin_type", type);
                json.put("quantity", number);
            }
            // is_audio is sent only as true; false leaves the key out.
            if (isAudio) {
                json.put("is_audio", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("chapter_unlock", json);
    }

    protected void 打赏(int series, String type, float number) {
        JSONObject json = new JSONObject();
        try {
            json.put("book_id", series);
            json.put("coin_type", type);
            // All three fields are always sent, including a quantity of zero.
            json.put("quantity", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("reward", json);
    }

    // ---------------------- 订阅任务

    protected void 订阅任务奖励领取(String id) {
        JSONObject json = new JSONObject();
        try {
            // The source is sent under the key "from", the same key 任务页曝光 uses.
            json.put("from", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("subscription_reward_get", json);
    }
}
