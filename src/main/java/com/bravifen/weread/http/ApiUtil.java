/*
 * Wraps the app's server calls for login, token refresh, book details, cached reads, reporting,
 * auto-buy, error logging, version checks and task reward counting, and reports outcomes through
 * callbacks or EventBus events. Most methods build parameters from User.params(), send them with
 * Http, parse the JSON with Gson or JSONObject, and answer with integer codes: 41 when setting up
 * the request throws, 42 on a network error, 43 on success and 44 when the server returns a
 * non-zero error, with getBook and 开启自动购买 also using 45 when parsing throws. Successful logins and
 * refreshes write the session into Sera, User and SP before the callback fires. start fixes an
 * order: account application, then an optional guest login, then APP登录. One shared instance is
 * reached through get().
 */
package com.bravifen.weread.http;

import app.ui.SignSource;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravifen.weread.R;
import com.bravifen.weread.User;
import com.bravifen.weread.bean.BookDetailBean;
import com.bravifen.weread.bean.UserInfo.UserBean;
import com.bravifen.weread.bean.VersionBean;
import com.cyririx.lib.Hare;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.db.SeraCollectionBook_;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.event.EventTask;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.statistics.SeraAnalytics;
import com.cyririx.lib.utils.ACache;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Encrypt;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import perfect.planet.bean.NewTaskDetail;
import perfect.planet.bean.NewTaskResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApiUtil {
    /**
     * Held volatile so the double-checked locking in get() publishes a fully built instance to
     * other threads.
     */
    private static volatile ApiUtil instance;

    /**
     * Opens the support chat link with an ACTION_VIEW intent; any failure to start it, such as no
     * app able to handle the link, is caught and only printed.
     */
    private void Tele客服_1(Context mContext) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://t.me/example_support"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a feedback message through a bot HTTP endpoint and, only once a result arrives, asks
     * App to launch the named messaging app activity; on a network error nothing is launched.
     */
    private void Tele客服_2() {
        String url = "https://api.telegram.org/bot" + "BOT_TOKEN_PLACEHOLDER" + "/sendMessage";
        HashMap<String, Object> params = new HashMap<>();
        params.put("chat_id=", "CHAT_ID_PLACEHOLDER");
        params.put("text=", "有问题要反馈！");
        new Http().get(url, params, new HttpCallBack() {
            @Override
            public void onResult(String resultJson) {
                super.onResult(resultJson);
                App.get().launch("org.telegram.messenger.web", "org.telegram.ui.LaunchActivity");
            }
        });
    }

    /**
     * Lazily creates the instance; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static ApiUtil get() {
        if (instance == null) {
            synchronized (ApiUtil.class) {
                if (instance == null) {
                    instance = new ApiUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the Hare login and turns its (type, data) reply into (2, 1) on success or (1, 0)
     * otherwise; a null callback makes the call do nothing.
     */
    public void APP登录(Hare.OnHareCallBack<Integer> callBack) {
        if (callBack == null) return;
        Hare.get().APP登录((type, data) -> {
            // Only type 2 with a non-empty JSON body counts; anything else, including a parse
            // error or a missing data field that throws, falls through to the (1, 0) reply below.
            if (type == 2 && !TextUtils.isEmpty(data)) {
                try {
                    Gson gson = new Gson();
                    UserBean user = gson.fromJson(data, UserBean.class);
                    // Session values are stored before the callback so the caller already sees the
                    // new sign and user when it runs.
                    if (user.error == 0) {
                        Sera.setSign(user.data.sign);
                        Sera.setUser(user.data.user);
                        User.saveConfig(user.data);
                        User.saveNotice(user.data.notice);
                        SP.get().putInt("ads_type", user.data.ads_type);
                        SP.get().putObject("应用开关", user.data.switchStatus);
                        callBack.onResult(2, 1);

                        // Runs after the success callback; the return keeps the failure reply
                        // below from also firing.
                        Sera.INSTANCE.af(null);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            callBack.onResult(1, 0);
        });
    }

    /**
     * Read by getData's subscriber to decide whether an emitted string is written back to the
     * cache; set when a cache lookup misses.
     */
    boolean 网络数据 = false;

    /**
     * Reports 40 before sending, then one of 42, 43 with the book data, 44 or 45 from the
     * response; 41 if building the request throws.
     */
    public void getBook(int bookId, OnSeraCallBack<BookDetailBean.DataBean> callBack) {
        try {
            callBack.onResult(40);
            HashMap<String, Object> params = User.params();
            params.put("book_id", bookId);
            new Http().get(Api.BOOKDETAIL(), params, new HttpCallBack() {
                @Override
                public void onResult(String resultJson) {
                    try {
                        Gson gson = new Gson();
                        BookDetailBean bean = gson.fromJson(resultJson, BookDetailBean.class);
                        if (bean.error == 0) {
                            callBack.onResult(43, bean.data);
                        } else {
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * Delivers on the main thread either the cached string stored under key[1] in cache key[0], or
     * on a miss the network string, which is then cached; key needs at least two entries.
     */
    @SuppressLint("CheckResult")
    public void getData(String[] key, String url, HashMap<String, Object> params, HttpCallBack callBack) {
        // cached value first, then the network result
        io.reactivex.Observable<String> cache = io.reactivex.Observable.create(emitter -> {
            // The stored object is cast to String, so a non-string entry throws inside create and
            // reaches the error callback.
            String o = (String) ACache.getACache(key[0]).getAsObject(key[1]);
            if (o != null) {
                emitter.onNext(o);
            } else {
                // A miss completes at once so concat moves straight on to the network request.
                网络数据 = true;
                emitter.onComplete();
            }
        });
        io.reactivex.Observable<String> net = new Http().get(url, params);
        // concat subscribes to the network observable only after the cache one completes; on a hit
        // the cache branch emits without completing, so no network request is made and only the
        // cached value reaches the callback.
        io.reactivex.Observable.concat(cache, net)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Stores the string as Serializable under the same two keys, so the next call
                    // with those keys is served from the cache.
                    if (网络数据) {
                        ACache.getACache(key[0]).put(key[1], (Serializable) s);
                    }
                    callBack.onResult(s);
                }, throwable -> {
                    // Errors from either branch, including a failed cache read, go to onError.
                    callBack.onError(throwable);
                });
    }

    /**
     * Adds site, version code and advertising id to the user params; on success stores the same
     * session fields as APP登录 and replies 43, 44 on a non-zero error or parse failure, 42 on
     * network error and 41 if setup throws.
     */
    public void refreshToken(OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            params.put("site", App.get().getSite());
            params.put("v", App.get().getVersionCode());
            params.put("google_ad_id", InitSDK.get().getGAID());

            new Http().get(Api.REFRESH_TOKEN(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }

                @Override
                public void onResult(String resultJson) {
                    super.onResult(resultJson);
                    try {
                        Gson gson = new Gson();
                        UserBean user = gson.fromJson(resultJson, UserBean.class);
                        if (user.error == 0) {
                            Sera.setSign(user.data.sign);
                            Sera.setUser(user.data.user);
                            User.saveConfig(user.data);
                            User.saveNotice(user.data.notice);
                            SP.get().putInt("ads_type", user.data.ads_type);
                            SP.get().putObject("应用开关", user.data.switchStatus);
                            callBack.onResult(43);

                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onResult(44);
                }
            });
        } catch (Exception e) {

            callBack.onResult(41);
        }
    }

    /**
     * Only an account reply of type 2 with data 1 triggers a guest login first; in both branches
     * APP登录 then runs with the caller's callback.
     */
    public void start(Hare.OnHareCallBack<Integer> callBack) {
        Hare.get().申请账户((type, data) -> {
            if (type == 2 && data == 1) {
                Hare.get().游客登录(((type1, data1) -> {
                    // On a successful guest login the user and config are saved, "guest" is
                    // recorded as the last login method, a login event is posted,
                    // SeraCollectionBook_ is cleared and analytics get whether is_register_user is
                    // non-zero.
                    if (type1 == 2 && !TextUtils.isEmpty(data1)) {
                        Gson gson = new Gson();
                        UserBean user = gson.fromJson(data1, UserBean.class);
                        if (user.error == 0) {
                            Sera.setUser(user.data.user);
                            User.saveConfig(user.data);
                            SP.get().putString("上次登录方式", "guest");
                            EventBus.getDefault().post(new EventLogin(true, "start", ""));
                            SeraCollectionBook_.INSTANCE.clear();
                            SeraAnalytics.get().登录("guest", "start", user.data.user.is_register_user != 0);
                        }
                    }
                    // Runs whether or not the guest login succeeded.
                    APP登录(callBack);
                }));
            } else {
                APP登录(callBack);
            }
        });
    }

    /**
     * Posts the report as JSON; only a network failure is surfaced, as a toast, and success is
     * silent.
     */
    public void 举报(HashMap<String, Object> params) {
        try {
            Http Http = new Http();
            Http.json(Api.REPORT_COMMENT(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    Toast.singleToast(R.string.tip_report_fail);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a server error of 0, 43 is reported only if Sera.autoBuy(isAuto) returns true;
     * otherwise the callback is not called at all.
     */
    public void 开启自动购买(final int isAuto, OnSeraCallBack<Integer> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            params.put("type", isAuto);
            new Http().get(Api.AUTO_BUY(), params, new HttpCallBack() {
                @Override
                public void onResult(String resultJson) {
                    try {
                        Gson gson = new Gson();
                        BaseBean bean = gson.fromJson(resultJson, BaseBean.class);
                        if (bean.error == 0) {
                            if (Sera.autoBuy(isAuto)) {
                                callBack.onResult(43);
                            }
                        } else {
                            callBack.onResult(44);
                        }
                    } catch (Exception e) {
                        callBack.onResult(45);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    public void 加书架(Context context, String extraClz, int id, int isAdd, OnSeraCallBack<Integer> callBack) {
    }

    /**
     * Recomputes a double MD5 of SignSource.c() and sends an error log only when it differs from
     * sign_1; matching signatures send nothing.
     */
    public void 收集错误信息(String extra, String sign_1, String log) {
        try {
            String sign_2 = Encrypt.md5(Encrypt.md5(SignSource.c()));
            if (!TextUtils.equals(sign_2, sign_1)) {
                String user_model = Device.getAndroidSDK() + "_" + Device.getDeviceModel();
                // Packs extra, both signatures and the log into one string, e.g. extra "E1" gives
                // "E1SIGN:<local>_|_MD5(SIGN):<sign_1>_|_LOG:<log>".
                String data = extra + "SIGN:" + sign_2 + "_|_MD5(SIGN):" + sign_1 + "_|_LOG:" + log;
                HashMap<String, Object> params = User.params();
                params.put("site", App.get().getSite());
                params.put("user_model", user_model);
                params.put("type", "bookContentDecrypt");
                params.put("data", data);
                // The empty callback leaves the response and any error unhandled here.
                new Http().get(Api.ERROR_LOG(), params,
                        new HttpCallBack() {
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies 43 with data.recommendBook when error is 0 and data is an object; optString yields
     * an empty string if that field is missing, and every other response, including a parse error,
     * gives 44.
     */
    public void 新人福利页(OnSeraCallBack<String> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            new Http().json(Api.新人福利页(), params, new HttpCallBack() {
                @Override
                public void onResult(String resultJson) {
                    try {
                        JSONObject object = new JSONObject(resultJson);
                        int error = object.optInt("error");
                        object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                String recommendBook = data.optString("recommendBook");
                                callBack.onResult(43, recommendBook);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onResult(44);
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * When error is 0 but data is null the method returns without any callback; other errors and
     * parse failures give 44.
     */
    public void 检查版本(OnSeraCallBack<VersionBean.AppVersionInfo> callBack) {
        try {
            HashMap<String, Object> params = User.params();
            new Http().get(Api.UPDATE(), params, new HttpCallBack() {
                @Override
                public void onResult(String resultJson) {
                    try {
                        Gson gson = new Gson();
                        VersionBean bean = gson.fromJson(resultJson, VersionBean.class);
                        if (bean.error == 0) {
                            if (bean.data != null) {
                                callBack.onResult(43, bean.data);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onResult(44);
                }

                @Override
                public void onError(Throwable e) {
                    callBack.onResult(42);
                }
            });
        } catch (Exception e) {
            callBack.onResult(41);
        }
    }

    /**
     * Does nothing for user id 0; otherwise the pending-reward counter is cleared before the
     * request, so an error or unparseable reply posts EventTask with 0.
     */
    public void 检查任务领取() {
        try {
            if (Sera.getUser().id == 0) return;
            Sera.待领取任务奖励 = 0;
            HashMap<String, Object> params = User.params();
            new Http().get(Api.任务列表(), params, new HttpCallBack() {
                @Override
                public void onResult(String resultJson) {
                    try {
                        JSONObject object = new JSONObject(resultJson);
                        int error = object.optInt("error");
                        if (error == 0) {
                            String string = object.optString("data");
                            Gson gson = new Gson();
                            // The data field is taken as a string and parsed a second time into
                            // NewTaskResult.
                            NewTaskResult result = gson.fromJson(string, NewTaskResult.class);
                            //===============// 每日签到 //===============//
                            if (result.DAILY_CHECK_IN != null && result.DAILY_CHECK_IN.size() > 0) {
                                // Each task with status 1 adds one across all four groups; e.g.
                                // one claimable check-in, two daily tasks and nothing else give a
                                // count of 3.
                                for (NewTaskDetail item : result.DAILY_CHECK_IN) {
                                    if (item.getStatus() == 1) {
                                        Sera.待领取任务奖励++;
                                    }
                                }
                            }
                            //===============// 日常任务 //===============//
                            for (NewTaskDetail item : result.getTasks()) {
                                // If parsing or a loop throws part way, the count reached so far
                                // is kept and still posted below.
                                if (item.getStatus() == 1) {
                                    Sera.待领取任务奖励++;
                                }
                            }
                            //===============// VIP成长 //===============//
                            if (result.VIP_GROWTH != null && result.VIP_GROWTH.size() > 0) {
                                for (NewTaskDetail item : result.VIP_GROWTH) {
                                    if (item.getStatus() == 1) {
                                        Sera.待领取任务奖励++;
                                    }
                                }
                            }
                            //===============// 阅读任务 //===============//
                            if (result.DAILY_READING != null && result.DAILY_READING.size() > 0) {
                                for (NewTaskDetail item : result.DAILY_READING) {
                                    if (item.getStatus() == 1) {
                                        Sera.待领取任务奖励++;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posted after every response, parsed or not, so listeners always receive the
                    // current count.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On network failure the counter, already reset to 0, is posted as it stands.
                    EventBus.getDefault().post(new EventTask(Sera.待领取任务奖励));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
