/*
 * Singleton that requests bookstore home modules, a paged feed, recharge reward claims,
 * splash-screen plans and operations dialogs over HTTP, and turns each JSON reply into string maps
 * or beans for a callback. Each request takes the common map from Sera.params(), adds user_id and
 * token from Sera.getUser(), and sends it through Http. Module calls report to OnApiCallBack with
 * a module code and a status from HapiStatus. getData starts five module requests at once without
 * waiting on any of them, so results arrive in any order and callers must dispatch on the module
 * code. Splash selection keeps the plan lists and a per-day play counter in SP under separate
 * cold-start and hot-start keys. 开屏页(int, ...) reads and updates them, and the no-argument 开屏页()
 * clears only the counters.
 */
package com.cyririx.lib;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.CumulativeActivity;
import com.cyririx.lib.bean.DialogBean;
import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventMessage;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Day;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Hapi {

    /**
     * Codes 101 to 105 identify the module in a callback and 10 to 49 are the status codes. With
     * SOURCE retention the annotation exists only for compile-time checks of the int parameter and
     * is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HapiStatus {

        int feed流 = 105;
        int 书城数据 = 101;
        int 小编推荐 = 102;
        int 精品推荐 = 103;
        int 特供书籍 = 104;

        int 调用开始 = 10;
        int 调用异常 = 20;
        int 调用失败 = 30;
        int 调用成功 = 40;
        int 解析异常 = 42;
        int 结果失败 = 43;
    }

    /**
     * module is one of the 101 to 105 codes. In the methods below, result is non-null only when
     * status is 调用成功.
     */
    public interface OnApiCallBack {
        void onResult(int module, @HapiStatus int status, HashMap<String, String> result);
    }

    private int userId = 0;

    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the double-checked locking in get() relies on.
     */
    private static volatile Hapi instance;

    /**
     * The first check skips locking once the instance exists, and the second check inside the lock
     * stops two racing threads from each creating one.
     */
    public static Hapi get() {
        if (instance == null) {
            synchronized (Hapi.class) {
                if (instance == null) {
                    instance = new Hapi();
                }
            }
        }
        return instance;
    }

    /**
     * Reports 调用开始 synchronously, then exactly one outcome: 调用失败 on a network error, 调用成功 with a
     * twelve-entry map, 结果失败 when error is non-zero or data is missing, 解析异常 when the reply can't
     * be parsed, or 调用异常 if building or sending the request throws.
     */
    private void 书城数据(OnApiCallBack callBack) {
        try {
            callBack.onResult(HapiStatus.书城数据, HapiStatus.调用开始, null);
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            // pt and v are sent only by this request, not by the other module requests.
            params.put("pt", App.get().getSite());
            params.put("v", App.get().getVersionCode());
            new Http().get(Api.BOOKSTORES_INDEX(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(HapiStatus.书城数据, HapiStatus.调用失败, null);
                }

                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    try {
                        JSONObject object = new JSONObject(result);
                        // optInt yields 0 when "error" is absent, so a reply without that field
                        // takes the success branch.
                        int error = object.optInt("error");
                        String msg = object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                // optString returns "" for a missing key, so every map value is a
                                // non-null string holding that field's raw JSON text, which
                                // callers can turn into objects with getList.
                                String focus = data.optString("focus");
                                String tag = data.optString("tag");
                                String hotRecommend = data.optString("hotRecommend");
                                String latest = data.optString("latest");
                                String adsBook = data.optString("adsBook");
                                String discountBook = data.optString("discountBook");
                                String shortBook = data.optString("shortBook");
                                String todayHot = data.optString("todayHot");
                                String book = data.optString("book");
                                String updateMax = data.optString("updateMax");
                                String reward = data.optString("reward");
                                String complete = data.optString("complete");
                                // The hot-recommend text is handed to Sera before the callback
                                // runs, so it is stored even if the callback throws.
                                Sera.热门书籍(hotRecommend);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("轮播图", focus);
                                map.put("分类标签", tag);
                                map.put("热门书籍", hotRecommend);
                                map.put("新书上架", latest);
                                map.put("广告书籍", adsBook);
                                map.put("折扣书籍", discountBook);
                                map.put("短篇书籍", shortBook);
                                map.put("今日热门书籍", todayHot);
                                map.put("好友喜欢书籍", book);
                                map.put("更新最勤书籍", updateMax);
                                map.put("打赏书籍", reward);
                                map.put("完结书籍", complete);
                                callBack.onResult(HapiStatus.书城数据, HapiStatus.调用成功, map);
                                // Returning here keeps the 结果失败 report below from also firing
                                // after a success.
                                return;
                            }
                        }
                        callBack.onResult(HapiStatus.书城数据, HapiStatus.结果失败, null);
                    } catch (Exception e) {
                        // Catches both JSON errors and exceptions thrown by the caller's own
                        // onResult for 调用成功, which then gets a second call with 解析异常.
                        callBack.onResult(HapiStatus.书城数据, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.书城数据, HapiStatus.调用异常, null);
        }
    }

    /**
     * Sends no 调用开始 and has no onError handling. It reports only 调用成功 with the "book" text, 解析异常,
     * or 调用异常. A non-zero error, missing data or network failure produce no callback.
     */
    private void 精品推荐(OnApiCallBack callBack) {
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            new Http().get(Api.精品推荐(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        String msg = object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                String book = data.optString("book");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("精品推荐", book);
                                callBack.onResult(HapiStatus.精品推荐, HapiStatus.调用成功, map);
                            }
                        }
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.精品推荐, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.精品推荐, HapiStatus.调用异常, null);
        }
    }

    /**
     * Same status sequence as 书城数据, with page forwarded to the server. getData always asks for
     * page 1, and later pages must be requested by calling this directly.
     */
    public void feed(int page, OnApiCallBack callBack) {
        try {
            callBack.onResult(HapiStatus.feed流, HapiStatus.调用开始, null);
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("page", page);
            new Http().get(Api.书城Feed流(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(HapiStatus.feed流, HapiStatus.调用失败, null);
                }

                @Override
                public void onResult(String result) {
                    super.onResult(result);
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        String msg = object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                String book = data.optString("book");
                                // This map is a new local inside the callback and is separate from
                                // the request params built above.
                                HashMap<String, String> params = new HashMap<>();
                                params.put("feed", book);
                                callBack.onResult(HapiStatus.feed流, HapiStatus.调用成功, params);
                                return;
                            }
                        }
                        callBack.onResult(HapiStatus.feed流, HapiStatus.结果失败, null);
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.feed流, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.feed流, HapiStatus.调用异常, null);
        }
    }

    /**
     * The five calls only start requests and return at once, so replies come back through the
     * shared callBack in network order. 精品推荐 and 特供书籍 never send 调用开始, so a caller counting starts
     * against finishes sees only three starts.
     */
    public void getData(OnApiCallBack callBack) {
        书城数据(callBack);
        小编推荐(callBack);
        精品推荐(callBack);
        特供书籍(callBack);
        feed(1, callBack);
    }

    /**
     * TypeToken.getParameterized builds the runtime type ArrayList<cls>, so Gson creates elements
     * of cls instead of generic maps. An example use is getList(map.get("热门书籍"), SomeBean.class)
     * on a result map.
     */
    public <T> List<T> getList(String json, Class<T> cls) {
        Type type = TypeToken.getParameterized(ArrayList.class, cls).getType();
        return new Gson().fromJson(json, type);
    }


    /**
     * Sends no request. A null callBack makes it return at once, which is why the call inside the
     * reward claim has no effect. Otherwise it reports code 1 with a null list, and 41 only if
     * that first callback throws.
     */
    public void 充值活动列表(String tag, OnSeraCallBack<List<CumulativeActivity>> callBack) {
        if (callBack == null) {
            return;
        }
        try {
            callBack.onResult(1, null);
        } catch (Exception e) {
            callBack.onResult(41, null);
        }
    }


    /**
     * Does nothing when the current user id is 0. On error 0 it refreshes the user from data.user,
     * posts EventMessage code 12 carrying the claimed bean, then calls 充值活动列表. Error 2 shows the
     * server message and posts code 14. Error 1, other codes, network errors and exceptions are
     * silently dropped.
     */
    public void 充值活动奖励领取(String tag, CumulativeActivity bean) {
        try {
            if (Sera.getUser().id == 0) {
                return;
            }
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            params.put("plan_id", bean.planId);
            new Http().get(Api.充值活动奖励领取(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        String msg = object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                Sera.refresh(data.optString("user"));
                            }
                            // The event payload is a list, so the single claimed bean is wrapped
                            // in a one-item list.
                            List<CumulativeActivity> post = new ArrayList<>();
                            post.add(bean);
                            EventBus.getDefault().post(new EventMessage<>(12, "", post));
                            充值活动列表(tag, null);
                        } else if (error == 1) {
                        } else if (error == 2) {
                            Toast.singleToast(msg);
                            EventBus.getDefault().post(new EventMessage<>(14));
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public void 检查用户状态() {
    }

    /**
     * Reports 调用开始, then 调用成功 with the recommendBook text, 结果失败 for a non-zero error or missing
     * data, or 解析异常. With no onError override, a network failure leaves the caller with only the
     * start status.
     */
    public void 小编推荐(OnApiCallBack callBack) {
        try {
            callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用开始, null);
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            new Http().get(Api.书城小编推荐(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                String recommendBook = data.optString("recommendBook");
                                HashMap<String, String> map = new HashMap<>();
                                map.put("小编推荐", recommendBook);
                                callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用成功, map);
                                return;
                            }
                        }
                        callBack.onResult(HapiStatus.小编推荐, HapiStatus.结果失败, null);
                    } catch (Exception e) {
                        callBack.onResult(HapiStatus.小编推荐, HapiStatus.解析异常, null);
                    }
                }
            });
        } catch (Exception e) {
            callBack.onResult(HapiStatus.小编推荐, HapiStatus.调用异常, null);
        }
    }


    /**
     * type 1 serves the cold-start list and type 2 the hot-start list from SP without a network
     * call whenever that cache is non-empty. When the cache is empty it falls through to the
     * request below, which saves the fresh list and selects from it. Any other type clears both
     * caches and then fetches only to refill them. Every result uses code 1, with the chosen bean
     * or null.
     */
    public void 开屏页(int type, OnSeraCallBack<OpenScreenBean> callBack) {
        if (type == 1) {
            // callBack is non-null beyond this point for types 1 and 2, which the selection code
            // here and in 处理列表 relies on when it calls it without a check.
            if (callBack == null) {
                return;
            }
            try {
                List<OpenScreenBean> cacheData = SP.get().getList("冷启动-开屏页-数据", new TypeToken<List<OpenScreenBean>>() {
                });
                if (cacheData != null && cacheData.size() > 0) {
                    // The counter string holds three parts joined by "<—>": plan id, the day as
                    // yyyy.MM.dd, and how many times that plan has been shown that day.
                    String cache = SP.get().getString("冷启动-开屏页-次数", "");
                    String today = Day.get().今天("yyyy.MM.dd");
                    int planId = 0;
                    int playCount = 0;
                    try {
                        String[] split = cache.split("<—>");
                        // Only a counter written today with exactly three parts is used. A counter
                        // from another day, a missing one or an unparsable one leaves planId 0 and
                        // playCount 0, so the day starts again from the first plan.
                        if (split.length == 3 && TextUtils.equals(today, split[1])) {
                            planId = Integer.parseInt(split[0]);
                            playCount = Integer.parseInt(split[2]);
                        }
                    } catch (Exception e) {
                    }
                    // When 先走 is true, the next plan reached in the loop is shown with its count
                    // set to 1, without checking its day_num. For plans A (id 3, day_num 2) then B
                    // (id 5, day_num 1) and counter "3<—>today<—>1", A is shown and the counter
                    // becomes 2. With counter 2, A is used up, 先走 flips, and B is shown with
                    // counter 1.
                    boolean 先走 = (planId == 0);

                    for (int i = 0; i < cacheData.size(); i++) {
                        OpenScreenBean data = cacheData.get(i);
                        if (先走) {
                            callBack.onResult(1, data);
                            SP.get().putString("冷启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + "1");
                            return;
                        }
                        if (data.plan_id == planId) {
                            // Continuing the A/B example, B with counter 1 gives count 0, so 先走 is
                            // set with no plan after it. The loop then ends and null is reported
                            // until the date changes.
                            int count = data.day_num - playCount;
                            if (count > 0) {
                                callBack.onResult(1, data);
                                SP.get().putString("冷启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + (playCount + 1));
                                return;
                            }
                            先走 = true;
                        }
                    }
                    // Reached when the stored plan id is not in the list or the last matching plan
                    // is used up. There is no wrap back to the first plan on the same day.
                    callBack.onResult(1, null);
                    return;
                }
            } catch (Exception e) {
                callBack.onResult(1, null);
                return;
            }
        } else if (type == 2) {
            if (callBack == null) {
                return;
            }
            try {
                List<OpenScreenBean> cacheData = SP.get().getList("热启动-开屏页-数据", new TypeToken<List<OpenScreenBean>>() {
                });
                if (cacheData != null && cacheData.size() > 0) {
                    String cache = SP.get().getString("热启动-开屏页-次数", "");
                    String today = Day.get().今天("yyyy.MM.dd");
                    int planId = 0;
                    int playCount = 0;
                    try {
                        String[] split = cache.split("<—>");
                        if (split.length == 3 && TextUtils.equals(today, split[1])) {
                            planId = Integer.parseInt(split[0]);
                            playCount = Integer.parseInt(split[2]);
                        }
                    } catch (Exception e) {
                    }
                    boolean 先走 = (planId == 0);
                    for (int i = 0; i < cacheData.size(); i++) {
                        OpenScreenBean data = cacheData.get(i);
                        if (先走) {
                            callBack.onResult(1, data);
                            SP.get().putString("热启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + "1");
                            return;
                        }
                        if (data.plan_id == planId) {
                            int count = data.day_num - playCount;
                            if (count > 0) {
                                callBack.onResult(1, data);
                                SP.get().putString("热启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + (playCount + 1));
                                return;
                            }
                            先走 = true;
                        }
                    }
                    callBack.onResult(1, null);
                    return;
                }
            } catch (Exception e) {
                callBack.onResult(1, null);
                return;
            }
        } else {
            // Clearing both lists forces the fetch below to rebuild them. If clearing throws, null
            // is reported when a callback exists and no request is sent.
            try {
                SP.get().putList("冷启动-开屏页-数据", null);
                SP.get().putList("热启动-开屏页-数据", null);
            } catch (Exception e) {
                if (callBack != null) {
                    callBack.onResult(1, null);
                }
                return;
            }
        }


        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            // Unlike the other requests, this one goes through Http.json rather than Http.get.
            new Http().json(Api.开屏页(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (callBack != null) {
                        callBack.onResult(1, null);
                    }
                }

                // Needs each bean's order to start as its list index, which the parser sets at
                // construction. The pairwise swaps keep the orders a permutation, and each bean is
                // then placed at the index equal to its order. For weights 1,3,2 with orders
                // 0,1,2, only the pair of weights 3 and 2 swaps, giving orders 0,2,1 and a list
                // with weights 1,2,3.
                private void 排序(List<OpenScreenBean> originData) {
                    for (int j = 0; j < originData.size(); j++) {
                        for (int m = 0; m < originData.size(); m++) {
                            if (originData.get(j).weight > originData.get(m).weight) {
                                if (originData.get(j).order < originData.get(m).order) {
                                    int s = originData.get(j).order;
                                    originData.get(j).order = originData.get(m).order;
                                    originData.get(m).order = s;
                                }
                            } else {
                                if (originData.get(j).order > originData.get(m).order) {
                                    int s = originData.get(j).order;
                                    originData.get(j).order = originData.get(m).order;
                                    originData.get(m).order = s;
                                }
                            }
                        }
                    }
                    // The copy keeps the old references so beans can be moved by order without
                    // being overwritten while originData is rewritten in place.
                    List<OpenScreenBean> clone = new ArrayList<>(originData);
                    for (int j = 0; j < clone.size(); j++) {
                        OpenScreenBean data = clone.get(j);
                        originData.set(data.order, data);
                    }
                }

                // Returns true only after it has handed a bean to callBack. For types 1 and 2 it
                // saves the sorted fresh list, replacing the cache, or clears that cache when the
                // list is missing or empty, then runs the same daily counter selection as the
                // cache path. For other types it only saves whichever lists are non-empty.
                private boolean 处理列表(List<OpenScreenBean> 冷启动data, List<OpenScreenBean> 热启动data) {
                    if (type == 1) {
                        if (冷启动data != null && 冷启动data.size() > 0) {
                            //排序
                            排序(冷启动data);
                            SP.get().putList("冷启动-开屏页-数据", 冷启动data);
                            String cache = SP.get().getString("冷启动-开屏页-次数", "");
                            String today = Day.get().今天("yyyy.MM.dd");
                            int planId = 0;
                            int playCount = 0;
                            try {
                                String[] split = cache.split("<—>");
                                if (split.length == 3 && TextUtils.equals(today, split[1])) {
                                    planId = Integer.parseInt(split[0]);
                                    playCount = Integer.parseInt(split[2]);
                                }
                            } catch (Exception e) {
                            }
                            boolean 先走 = (planId == 0);

                            for (int i = 0; i < 冷启动data.size(); i++) {
                                OpenScreenBean data = 冷启动data.get(i);
                                if (先走) {
                                    callBack.onResult(1, data);
                                    SP.get().putString("冷启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + "1");
                                    return true;
                                }
                                if (data.plan_id == planId) {
                                    int count = data.day_num - playCount;
                                    if (count > 0) {
                                        callBack.onResult(1, data);
                                        SP.get().putString("冷启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + (playCount + 1));
                                        return true;
                                    }
                                    先走 = true;
                                }
                            }
                        } else {
                            SP.get().putList("冷启动-开屏页-数据", null);
                        }
                    } else if (type == 2) {
                        if (热启动data != null && 热启动data.size() > 0) {
                            //排序
                            排序(热启动data);
                            SP.get().putList("热启动-开屏页-数据", 热启动data);
                            String cache = SP.get().getString("热启动-开屏页-次数", "");
                            String today = Day.get().今天("yyyy.MM.dd");
                            int planId = 0;
                            int playCount = 0;
                            try {
                                String[] split = cache.split("<—>");
                                if (split.length == 3 && TextUtils.equals(today, split[1])) {
                                    planId = Integer.parseInt(split[0]);
                                    playCount = Integer.parseInt(split[2]);
                                }
                            } catch (Exception e) {
                            }
                            boolean 先走 = (planId == 0);
                            for (int i = 0; i < 热启动data.size(); i++) {
                                OpenScreenBean data = 热启动data.get(i);
                                if (先走) {
                                    callBack.onResult(1, data);
                                    SP.get().putString("热启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + "1");
                                    return true;
                                }
                                if (data.plan_id == planId) {
                                    int count = data.day_num - playCount;
                                    if (count > 0) {
                                        callBack.onResult(1, data);
                                        SP.get().putString("热启动-开屏页-次数", data.plan_id + "<—>" + today + "<—>" + (playCount + 1));
                                        return true;
                                    }
                                    先走 = true;
                                }
                            }
                        } else {
                            SP.get().putList("热启动-开屏页-数据", null);
                        }
                    } else {
                        if (冷启动data != null && 冷启动data.size() > 0) {
                            //排序
                            排序(冷启动data);
                            SP.get().putList("冷启动-开屏页-数据", 冷启动data);
                        }
                        if (热启动data != null && 热启动data.size() > 0) {
                            //排序
                            排序(热启动data);
                            SP.get().putList("热启动-开屏页-数据", 热启动data);
                        }
                    }
                    // A false result makes onResult report null to a non-null callback, covering
                    // both no matching plan and the refill-only case.
                    return false;
                }

                @Override
                public void onResult(String json) {
                    super.onResult(json);
                    try {
                        JSONObject object = new JSONObject(json);
                        int error = object.optInt("error");
                        if (error == 0) {
                            JSONArray data = object.optJSONArray("data");
                            if (data != null) {
                                List<OpenScreenBean> 热启动data = null;
                                List<OpenScreenBean> 冷启动data = null;
                                // Each slot's slot_plan becomes a list of beans whose order is the
                                // plan's index j. A later slot with the same slot_type replaces an
                                // earlier one, and a slot without slot_plan is skipped.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject O = data.optJSONObject(i);
                                    int slotId = O.optInt("slot_id");
                                    String slotType = O.optString("slot_type");
                                    String slotName = O.optString("slot_name");
                                    JSONArray slot_plan = O.optJSONArray("slot_plan");
                                    List<OpenScreenBean> list = new ArrayList<>();
                                    if (slot_plan != null) {
                                        for (int j = 0; j < slot_plan.length(); j++) {
                                            JSONObject o = slot_plan.optJSONObject(j);
                                            OpenScreenBean bean = new OpenScreenBean(j, o.optInt("plan_id"));
                                            bean.plan_img = o.optString("plan_img");
                                            bean.jumpType = o.optInt("jumpType");
                                            bean.jumpValue = o.optString("jumpValue");
                                            bean.day_num = o.optInt("day_num");
                                            bean.weight = o.optInt("weight");
                                            bean.set(slotId, slotType, slotName);
                                            list.add(bean);
                                        }
                                        // An empty slot_plan stops the whole loop, so slots after
                                        // it are never read.
                                        if (list.isEmpty()) {
                                            break;
                                        }
                                        if (TextUtils.equals(slotType, "cold_start")) {
                                            冷启动data = list;
                                        }
                                        if (TextUtils.equals(slotType, "hot_start")) {
                                            热启动data = list;
                                        }
                                    }
                                }
                                // A delivered bean ends processing here. Otherwise control falls
                                // through to the null report below.
                                if (处理列表(冷启动data, 热启动data)) return;
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Reached for a non-zero error, a missing data array, any parse exception, or
                    // when 处理列表 chose no plan.
                    if (callBack != null) {
                        callBack.onResult(1, null);
                    }
                }
            });
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onResult(1, null);
            }
        }
    }


    /**
     * Removes only the per-day counters and keeps both cached plan lists, so the next selection
     * starts again from the first plan in each list.
     */
    public void 开屏页() {
        SP.get().remove("冷启动-开屏页-次数");
        SP.get().remove("热启动-开屏页-次数");
    }

    /**
     * Sends no 调用开始 and no failure statuses. Error 0 stores the bookList text in Sera and reports
     * it with 调用成功. Error 1 reports whatever Sera.特供书籍() returns, also as 调用成功. Other codes, a
     * missing data object, network errors and exceptions produce no callback.
     */
    public void 特供书籍(OnApiCallBack callBack) {
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            new Http().get(Api.特供书籍列表(), params, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        String msg = object.optString("msg");
                        if (error == 0) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                String bookList = data.optString("bookList");
                                Sera.特供书籍(bookList);
                                HashMap<String, String> map = new HashMap<>();
                                map.put("特供书籍", bookList);
                                callBack.onResult(HapiStatus.特供书籍, HapiStatus.调用成功, map);
                            }
                        } else if (error == 1) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("特供书籍", Sera.特供书籍());
                            callBack.onResult(HapiStatus.特供书籍, HapiStatus.调用成功, map);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * callBack is invoked without a null check, so it must not be null. A parsed list is passed
     * with code HapiStatus.结果失败 (43). A network error, a non-zero error, a missing data array or a
     * parse failure all give code 0 with a null list.
     */
    public void 运营位(OnSeraCallBack<List<DialogBean>> callBack) {
        try {
            HashMap<String, Object> params = Sera.params();
            params.put("user_id", Sera.getUser().id);
            params.put("token", Sera.getUser().token);
            new Http().get(Api.运营弹窗配置(), params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    callBack.onResult(0, null);
                }

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        if (error == 0) {
                            JSONArray data = object.optJSONArray("data");
                            // The list is created before the data check, so an empty data array
                            // yields an empty list with code 43, while a missing array falls
                            // through to code 0 and null.
                            List<DialogBean> list = new ArrayList<>();
                            if (data != null) {
                                for (int i = 0; i < data.length(); i++) {
                                    // A non-object array element makes o null, and the following
                                    // call throws. That failure lands in the catch, and the whole
                                    // result becomes code 0 with null.
                                    JSONObject o = data.optJSONObject(i);
                                    DialogBean bean = new DialogBean();
                                    bean.setPageType(o.optInt("pageType"));
                                    bean.setDialogType(o.optInt("dialogType"));
                                    bean.setImage(o.optString("image"));
                                    bean.setJumpType(o.optInt("jumpType"));
                                    bean.setJumpValue(o.optString("jumpValue"));
                                    bean.setDailyShowNum(o.optInt("dailyShowNum"));
                                    list.add(bean);
                                }
                                callBack.onResult(HapiStatus.结果失败, list);
                                return;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    callBack.onResult(0, null);
                }
            });
        } catch (Exception ignored) {
            callBack.onResult(0, null);
        }
    }

}
