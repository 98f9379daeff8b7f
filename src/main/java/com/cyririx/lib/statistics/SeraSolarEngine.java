/*
 * Sends payment, order and registration events to the Solar Engine SDK through one lazily created
 * shared instance. Each public or protected method is guarded by 开关, so events go out only when
 * the running app's package name is one of the four listed there. Custom events are built as JSON
 * property objects and routed through post, which wraps them in an SECustomEventModel; order,
 * purchase and register events use the SDK's own models. Every tracking call swallows exceptions,
 * so a failed JSON put or SDK call drops that event without the caller seeing it.
 */
package com.cyririx.lib.statistics;

import android.text.TextUtils;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SECustomEventModel;
import com.reyun.solar.engine.infos.SEOrderEventModel;
import com.reyun.solar.engine.infos.SEPurchaseEventModel;
import com.reyun.solar.engine.infos.SERegisterEventModel;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.Log;

import org.json.JSONObject;

public class SeraSolarEngine {

    /**
     * Marked volatile so the double-checked creation in get hands a fully built object to other
     * threads.
     */
    private static volatile SeraSolarEngine 单例;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each creating an instance.
     */
    public static SeraSolarEngine get() {
        if (单例 == null) {
            synchronized (SeraSolarEngine.class) {
                if (单例 == null) {
                    单例 = new SeraSolarEngine();
                }
            }
        }
        return 单例;
    }

    private void log(String content) {
         Log.d("热力引擎统计_log",  content);
    }

    /**
     * The given JSON becomes the custom properties of a named custom event, with an empty JSON
     * object as the second argument. Any exception, including one from logging, is discarded.
     */
    private void post(String eventName, JSONObject purcJsonObject) {
        try {
            SECustomEventModel model = new SECustomEventModel(eventName, new JSONObject(), purcJsonObject);
            SolarEngineManager.getInstance().track(model);
            log(eventName + ":\t" + model);
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when the package name matches none of the four listed names. Callers act only
     * when it returns false, so tracking is limited to those four apps.
     */
    private boolean 开关() {
        return !TextUtils.equals(App.get().getPackageName(), "com.shushan.manhua") &&
                !TextUtils.equals(App.get().getPackageName(), "com.novel.bagus") &&
                !TextUtils.equals(App.get().getPackageName(), "com.read.novel.topnovel") &&
                !TextUtils.equals(App.get().getPackageName(), "com.bravifen.weread");
    }

    /**
     * Expects epoch milliseconds and formats them with the pattern yyyy/MM/dd HH:mm:ss; callers
     * that hold seconds must multiply by 1000 first.
     */
    private String time(long timestamp) {
        return Format.formatDate(timestamp, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * The order is tracked with its status always "success" and empty custom properties; the log
     * line reads the values back from the built model.
     */
    public void 创建订单(String transactionId, double payAmount, String currencyType, String payType) {
        if (!开关()) {
            try {
                SEOrderEventModel model = new SEOrderEventModel(transactionId, payAmount, currencyType, payType, "success", new JSONObject());
                SolarEngineManager.getInstance().trackOrder(model);
                log("创建订单:\t" + model.getOrderId() + "\t" + model.getPayAmount() + "\t" + model.getCurrencyType() + "\t" + model.getPayType());
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 发起支付
     *
     * @param page_source 所在页面
     * @param button_name 点击按钮
     * @param pay_channel 支付渠道
     * @param goods_id    商品id
     * @param value       价值
     */
    protected void 发起支付(String page_source, String button_name, String pay_channel, String goods_id, double value, int coupons_id, String coupons_name, String type) {
        // Optional fields are added only when set: coupons_id only when above zero, and
        // coupons_name and type only when non-empty. For example, a call with coupons_id 0 and
        // null names sends just page, button, channel, goods and value, plus the current time, as
        // the "purchase" event.
        if (!开关()) {
            try {
                JSONObject purcJsonObject = new JSONObject();
                purcJsonObject.put("page_source", page_source);
                purcJsonObject.put("button_name", button_name);
                purcJsonObject.put("channel", pay_channel);
                purcJsonObject.put("goods_id", goods_id);
                purcJsonObject.put("value", value);
                if (coupons_id > 0) {
                    purcJsonObject.put("coupons_id", coupons_id);
                }
                if (!TextUtils.isEmpty(coupons_name)) {
                    purcJsonObject.put("coupons_name", coupons_name);
                }
                if (!TextUtils.isEmpty(type)) {
                    purcJsonObject.put("type", type);
                }
                purcJsonObject.put("time", time(System.currentTimeMillis()));
                post("purchase", purcJsonObject);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reports a failed purchase through trackPurchase with the given error_code forwarded. The two
     * int arguments are 1 and 2 here, against 1 and 1 in 支付成功, and the custom property object is
     * empty.
     */
    protected void 支付不成功(String product_id, String pay_channel, double amount, String currencyType, String transactionId, String error_code) {
        if (!开关()) {
            try {
                JSONObject purcJsonObject = new JSONObject();
                SEPurchaseEventModel model = new SEPurchaseEventModel(transactionId, amount, currencyType, product_id, pay_channel, pay_channel, 1, 2, error_code, purcJsonObject);
                SolarEngineManager.getInstance().trackPurchase(model);
                log("支付:\t" + model);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends two events in order: first a custom "purchase_success" event with order ids, coupon
     * and book details, then an SDK purchase event.
     */
    protected void 支付成功(String page_source, String pay_channel, String product_id, double amount, String currencyType, String clientOrderId, String serverOrderId, int coupons_id, String coupons_name, String type, int book_id, long userRegisterTime) {
        if (!开关()) {
            try {
                // This inner try keeps a failure while building the custom event from blocking the
                // SDK purchase event below.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("page_source", page_source);
                    jsonObject.put("channel", pay_channel);
                    jsonObject.put("goods_id", product_id);
                    jsonObject.put("value", amount);
                    if (!TextUtils.isEmpty(clientOrderId)) {
                        jsonObject.put("clientOrderId", clientOrderId);
                    }
                    if (!TextUtils.isEmpty(serverOrderId)) {
                        jsonObject.put("serverOrderId", serverOrderId);
                    }
                    if (coupons_id > 0) {
                        jsonObject.put("coupons_id", coupons_id);
                    }
                    if (!TextUtils.isEmpty(coupons_name)) {
                        jsonObject.put("coupons_name", coupons_name);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        jsonObject.put("type", type);
                    }
                    jsonObject.put("book_id", book_id);
                    // userRegisterTime is taken as seconds; for example, 1,700,000,000 becomes
                    // 1,700,000,000,000 ms before formatting.
                    jsonObject.put("user_register_app_time", time(userRegisterTime * 1000));
                    jsonObject.put("time", time(System.currentTimeMillis()));
                    post("purchase_success", jsonObject);
                } catch (Exception ignored) {
                }
                JSONObject purcJsonObject = new JSONObject();
                // Uses clientOrderId as the order id and an empty error string. It runs even when
                // the custom event above failed.
                SEPurchaseEventModel model = new SEPurchaseEventModel(clientOrderId, amount, currencyType, pay_channel, product_id, product_id, 1, 1, "", purcJsonObject);
                SolarEngineManager.getInstance().trackPurchase(model);
                log("支付:\t" + model);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 注册
     *
     * @param login_type 登录方式
     */
    protected void 注册(String login_type) {
        // Two independent tries, as in 支付成功: first a custom "register" event with the login type
        // and time, then the SDK register event marked "success". Either can fail without stopping
        // the other.
        if (!开关()) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("login_type", login_type);
                jsonObject.put("time", time(System.currentTimeMillis()));
                post("register", jsonObject);
            } catch (Exception e) {
            }

            try {
                JSONObject purcJsonObject = new JSONObject();
                SERegisterEventModel model = new SERegisterEventModel(login_type, "success", purcJsonObject);
                SolarEngineManager.getInstance().trackAppRegister(model);
                log("注册:\t" + model);
            } catch (Exception e) {
            }
        }
    }
}
