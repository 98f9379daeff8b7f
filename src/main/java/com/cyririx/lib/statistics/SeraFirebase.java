/*
 * Sends Firebase Analytics events, reached through get() from SeraAnalytics. Each method gets
 * FirebaseAnalytics for Sera.mContext, fills a Bundle and logs it, catching and discarding any
 * exception so callers never see a failure. Two methods keep state through SP. 章节阅读数 holds a
 * running chapter count, and 解锁 keeps a per-day unlock tally as a single string. Both read and
 * then write storage on every call.
 */
package com.cyririx.lib.statistics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyririx.lib.Sera;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;

class SeraFirebase {
    private static volatile SeraFirebase singleton;

    protected static SeraFirebase get() {
        if (singleton == null) {
            synchronized (SeraFirebase.class) {
                if (singleton == null) {
                    singleton = new SeraFirebase();
                }
            }
        }
        return singleton;
    }

    protected void 书籍详情页展示(String from, int novelId) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", novelId);
            firebase.logEvent("detail_show", params);
        } catch (Exception ignored) {
        }
    }

    protected void 书籍详情页点击(String from, int novelId) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", from);
            params.putInt("book_id", novelId);
            firebase.logEvent("detail_click", params);
        } catch (Exception ignored) {
        }
    }

    protected void 启动() {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            firebase.logEvent("app_open", new Bundle());
        } catch (Exception e) {
        }
    }

    protected void 投放书籍章节阅读(String deeplink, int bookId, int chapterOrder, int chapterId) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("deeplink_flag", deeplink);
            ret.putInt("book_id", bookId);
            ret.putInt("chapter_id", chapterId);
            ret.putInt("chapter_order", chapterOrder);
            firebase.logEvent("chapter_read", ret);
        } catch (Exception ignored) {
        }
    }

    protected void 推荐位点击(String name, int bookId, String key, String value) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("position_name", name);
            // A bookId of 0 or below leaves book_id out; callers with no book pass 0.
            if (bookId > 0) {
                params.putInt("book_id", bookId);
            }
            // The extra pair is added only when both key and value are non-empty, so an empty
            // button name drops the button_name entry.
            if(!TextUtils.isEmpty(key)&&!TextUtils.isEmpty(value)){
                params.putString(key,value);
            }
            firebase.logEvent("operaposition_click", params);
        } catch (Exception ignored) {
        }
    }

    protected void 搜索(String content) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("search_term", content);
            firebase.logEvent("search", params);
        } catch (Exception ignored) {
        }
    }

    //解锁成功数按天记录，格式为 日期——数量，当天第2次解锁时额外上报
    protected void 解锁(String unlockType, String coinType, double coin) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            // Only one package name logs chapter_unlock and keeps the daily tally; other packages
            // go straight to the coin check.
            if (TextUtils.equals(App.get().getPackageName(),"com.shushan.manhua")) {
                Bundle params = new Bundle();
                params.putString("unlock_type", unlockType);
                params.putString("coin_type", coinType);
                firebase.logEvent("chapter_unlock", params);
                // Stored as "<yyyyMMdd>——<count>". An empty or malformed value does not split into
                // two parts, so it is reset to today with count 1.
                String 解锁成功数量  = SP.get().getString("firebase_章节解锁成功数","");
                String date = Format.formatDate(System.currentTimeMillis(), "yyyyMMdd");
                String[] s = 解锁成功数量.split("——");
                // Trace: on the same day with a stored count of 1, the count becomes 2,
                // chapter_unlock_2 fires and 2 is stored. The next unlock moves 2 to 3 with no
                // event. A new day restarts at 1 without looking at the old count.
                if(s.length == 2){
                    if(TextUtils.equals(s[0],date)){
                        //加1
                        int 成功解锁数 = 0;
                        try {
                            // A non-numeric count falls back to 0, so this call stores 1.
                            成功解锁数 = Integer.parseInt(s[1]);
                        }catch (NumberFormatException e){

                        }
                        成功解锁数 += 1;
                        if(成功解锁数==2){
                            // Reuses the chapter_unlock Bundle, so this event carries the same
                            // unlock and coin types.
                            firebase.logEvent("chapter_unlock_2", params);
                        }
                        SP.get().putString("firebase_章节解锁成功数", date + "——" + 成功解锁数);
                    }else {
                        SP.get().putString("firebase_章节解锁成功数", date + "——1");
                    }
                }else {
                    SP.get().putString("firebase_章节解锁成功数", date + "——1");
                }
            }
            // This runs regardless of the package check: any paid unlock logs
            // spend_virtual_currency with the fixed currency name and the coin amount as value.
            if(coin>0){
                Bundle params = new Bundle();
                params.putString("virtual_currency_name","Gold Coin");
                params.putDouble("value", coin);
                firebase.logEvent("spend_virtual_currency",params);
            }
        } catch (Exception ignored) {
        }
    }

    //累计阅读章节数，第3、5、10次阅读时上报
    protected void 章节阅读数() {
        try {
            // The value read comes before this call's increment, so events fire on the 4th, 6th
            // and 11th calls (reading 3, 5 and 10). The event name embeds that value, e.g.
            // book_chapter_5.
            int 阅读次数 = SP.get().getInt("firebase_章节阅读数", 0);
            SP.get().putInt("firebase_章节阅读数", 阅读次数 + 1);
            if (阅读次数 == 3 || 阅读次数 == 5 || 阅读次数 == 10) {
                FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
                Bundle param = new Bundle();
                firebase.logEvent("book_chapter_" + 阅读次数, param);
            }
        } catch (Exception ignored) {
        }
    }

    protected void 注册() {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            firebase.logEvent("register", ret);
        } catch (Exception e) {
        }
    }

    protected void 登录(String channel) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("method", channel);
            // A plain login is logged under the sign_up event with channel as the method;
            // registration goes through 注册 instead.
            firebase.logEvent("sign_up", ret);
        } catch (Exception e) {
        }
    }

    protected void 发起支付(String pageSource, int chapterId, String pageType, String productId, String currencyCode, double regularPrice) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle params = new Bundle();
            params.putString("page_source", pageSource);
            // The chapterId argument is stored under book_id. Two events are sent: purchase_click,
            // and begin_checkout with the product SKU as transaction_id.
            params.putInt("book_id", chapterId);
            params.putString("goods_id", productId);
            params.putDouble("value", regularPrice);
            firebase.logEvent("purchase_click", params);
            Bundle ret = new Bundle();
            ret.putString("content_type", pageType);
            ret.putString("transaction_id", productId);
            ret.putInt("quantity", 1);
            ret.putString("currency", currencyCode);
            ret.putDouble("value", regularPrice);
            ret.putDouble("price", regularPrice);
            firebase.logEvent("begin_checkout", ret);
        } catch (Exception e) {
        }
    }

    protected void 支付成功(String pageSource, int chapterId, String orderId, double price) {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            ret.putString("page_source", pageSource);
            ret.putInt("book_id", chapterId);
            ret.putString("goods_id", orderId);
            ret.putDouble("value", price);
            firebase.logEvent("purchase_sus", ret);
            Bundle ret2 = new Bundle();
            ret2.putString("transaction_id", orderId);
            ret2.putInt("quantity", 1);
            // Currency is always "USD" here. value and price both take the amount SeraAnalytics
            // parsed from vault.
            ret2.putString("currency", "USD");
            ret2.putDouble("value", price);
            ret2.putDouble("price", price);
            firebase.logEvent("purchase", ret2);
        } catch (Exception e) {
        }
    }

    protected void 收藏() {
        try {
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(Sera.mContext);
            Bundle ret = new Bundle();
            firebase.logEvent("collect_book", ret);
        } catch (Exception e) {
        }
    }

}
