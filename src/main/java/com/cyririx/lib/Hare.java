/*
 * Singleton facade over account, bookshelf, deep-link, referrer and push-message helpers, reached
 * through Hare.get(). Most network calls build a parameter map from Sera.params(), add the current
 * user's id and token when needed, send it through Http, and turn the outcome into either an
 * OnHareCallBack status code or an EventCollection posted on the default EventBus. Every public
 * network helper wraps its body in try/catch, so failures reach the caller as a status code or
 * failure event rather than as a thrown exception. The official-site deep link is the only state
 * this class keeps itself, stored in SP under one shared key.
 */
package com.cyririx.lib;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.event.EventCollection;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.login.游客登录;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.InitSDK;
import com.cyririx.lib.utils.SP;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import io.reactivex.exceptions.UndeliverableException;

public class Hare {

    /**
     * volatile is what makes the double-checked locking in get() publish a fully built instance to
     * other threads.
     */
    private static volatile Hare instance ;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static Hare get(){
        if(instance == null){
            synchronized (Hare.class){
                if(instance == null){
                    instance = new Hare();
                }
            }
        }
        return instance;
    }

    private String 时间(){
        return Format.formatDate(System.currentTimeMillis(),"HH:mm:ss.SSS") + "   ";
    }

    /**
     * 1 失败
     * 2 成功使用  dt 服务端 string
     * @param callBack 回调
     */
    public void 游客登录(OnHareCallBack<String> callBack){
        try {
            // Both a login failure and any exception thrown while starting the login end up as
            // code 1 with an empty string, so the caller cannot tell them apart.
            new 游客登录(new OnLoginCallBack() {
                @Override
                public void success(int loginType, String data) {
                    callBack.onResult(2,data);
                }

                @Override
                public void fail(int loginType, String error) {
                    callBack.onResult(1, "");
                }
            })
                    .登录(
                            Api.游客登录(),Sera.getLanguage(),Sera.getGender()
                    );
        }catch (Exception ignored){
            callBack.onResult(1,"");
        }
    }

    /**
     * 1 失败
     * 2 成功使用  dt 服务端 string
     * @param callBack 回调
     */
    public void APP登录(OnHareCallBack<String> callBack){
        try {
            // The refresh request carries user id, token, site, version code and advertising id on
            // top of the shared base parameters.
            HashMap<String,Object> pm = Sera.params();
            pm.put("user_id", Sera.getUser().id);
            pm.put("token",Sera.getUser().token);
            pm.put("site",App.get().getSite());
            pm.put("v",App.get().getVersionCode());
            pm.put("google_ad_id", InitSDK.get().getGAID());
            new Http().get(
                    Api.REFRESH_TOKEN(),
                    pm,
                    new HttpCallBack() {
                        @Override
                        public void onResult(String data) {
                            super.onResult(data);
                            // The raw response string is handed over unparsed, so the caller must
                            // read the server's error field itself.
                            callBack.onResult(2,data);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            callBack.onResult(1, "");
                        }
                    }
            );
        }catch (Exception ignored){
            callBack.onResult(1,"");
        }
    }

    /**
     * 申请游客token
     * 1 错误
     * 2 成功，没有领取
     * @param callBack 回调
     */
    public void 申请账户(OnHareCallBack<Integer> callBack){
        try {
            String token = Sera.游客token();
            // 登陆
            if (TextUtils.isEmpty(token)){
                HashMap<String, Object> pm = Sera.params();
                pm.put("channel", Sera.channel);
                new Http().get(Api.申请游客账户(), pm, new HttpCallBack() {
                    @Override
                    public void onError(Throwable throwable) {
                        callBack.onResult(1,0);
                    }

                    @Override
                    public void onResult(String result) {
                        super.onResult(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int error = jsonObject.optInt("error");
                            String msg = jsonObject.optString("msg");
                            // Only a response with error 0, a data object, isFirstLogin 1 and
                            // showSwitchButton 0 yields (2, 1); for example isFirstLogin 1 with
                            // showSwitchButton 1 still stores the token but falls through to (1,
                            // 0).
                            if (error == 0){
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null){
                                    // 存储 游客token
                                    String idToken = data.optString("idToken");
                                    // 1 新用户  0 老用户
                                    int isFirstLogin = data.optInt("isFirstLogin");
                                    // 1 展示切换按钮   0 不展示
                                    int showSwitchButton = data.optInt("showSwitchButton");

                                    // The token and switch flag are saved whenever a data object
                                    // is present, before the new-user check, so later calls take
                                    // the stored-token branch.
                                    Sera.游客token(idToken,showSwitchButton);

                                    if (isFirstLogin == 1 && showSwitchButton == 0){
                                        callBack.onResult(2,1);
                                        return;
                                    }
                                }
                            }
                        }catch (Exception e){
                        }
                        // Reached for a non-zero error, missing data, an old user, or JSON that
                        // fails to parse.
                        callBack.onResult(1,0);
                    }
                });
            }
            // 免登录
            else {
                callBack.onResult(1,0);
            }
        }catch (Exception ignored){
            callBack.onResult(1,0);
        }
    }

    /**
     * Installs a process-wide RxJava error handler only if none is set and the plugins are not
     * locked down, so an existing handler is never replaced.
     */
    public void setRxJavaErrorHandler(){
        try {
            if(RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()){
                RxJavaPlugins.setErrorHandler(throwable -> {

                    // UndeliverableException, IOException and InterruptedException are absorbed
                    // silently, while NullPointerException, IllegalArgumentException and
                    // IllegalStateException are passed to the current thread's uncaught-exception
                    // handler.
                    if(throwable instanceof UndeliverableException){
                        Throwable ex = throwable.getCause();
                    }else if(throwable instanceof IOException){
                        //请求异常
                    }else if(throwable instanceof InterruptedException){
                        //线程中断异常
                    }else if(throwable instanceof NullPointerException || throwable instanceof IllegalArgumentException){
                        //空指针或参数错误异常
                        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                        // Without a thread handler these exceptions are dropped too.
                        if(uncaughtExceptionHandler != null){
                            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(),throwable);
                        }
                    }else if(throwable instanceof IllegalStateException){
                        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                        if(uncaughtExceptionHandler != null){
                            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(),throwable);
                        }
                    }

                });
            }
        }catch (Exception ignored){

        }
    }

    /**
     *
     * @param key 删除位置
     * @param ids bid
     */
    public void 删收藏(String key, int ...ids){
        try {

            //删除bookId
            StringBuilder stringBuilder=new StringBuilder();
            // Joins the ids with underscores, e.g. ids 12 and 34 give "12_34_", trimmed below to
            // "12_34".
            for (int id : ids) {
                stringBuilder.append(id).append("_");
            }
            // With no ids there is nothing to send, so the failure event -2 is posted without any
            // request.
            if (stringBuilder.length()==0) {
                EventBus.getDefault().post(new EventCollection(-2,key));
                return;
            }
            String bookId = stringBuilder.substring(0,stringBuilder.length()-1);
            StringBuilder bookIds=new StringBuilder(bookId);

            HashMap<String, Object> pm = Sera.params();
            pm.put("user_id", Sera.getUser().id);
            pm.put("token", Sera.getUser().token);
            pm.put("book_id",bookIds.toString());
            new Http().get(Api.REMOVE_BOOKSHELF(), pm, new HttpCallBack() {
                @Override
                public void onResult(String result) {
                    try {

                        // A null or unparseable body throws inside this try and is treated as
                        // failure, posting -2 below.
                        BaseBean baseBean=new Gson().fromJson(result,
                                BaseBean.class);
                        if(baseBean.error==0){
                            // Success event 2 carries the original ids so listeners can drop
                            // exactly those books for this key.
                            EventBus.getDefault().post(new EventCollection(2,key,ids));
                            return;
                        }
                    }catch (Exception ignored){

                    }
                    EventBus.getDefault().post(new EventCollection(-2,key));
                }

                @Override
                public void onError(Throwable throwable) {
                    // A transport error posts -3, kept separate from -2 so listeners can tell a
                    // network problem from a server rejection.
                    EventBus.getDefault().post(new EventCollection(-3,key));
                }
            });
        }catch (Exception ignored){
            EventBus.getDefault().post(new EventCollection(-2,key));
        }
    }

    /**
     *
     * @param key 添加位置
     * @param bookId bookId
     * @param chapterId chapterId
     */
    public void 加收藏(String key,int bookId,int chapterId){
        try {
            HashMap<String, Object> pm = Sera.params();
            pm.put("user_id", Sera.getUser().id);
            pm.put("token", Sera.getUser().token);
            pm.put("book_id",bookId);
            pm.put("chapter_id",chapterId);
            new Http().get(Api.ADD_BOOKSHELF(), pm, new HttpCallBack() {
                @Override
                public void onResult(String result) {

                    try {
                        BaseBean baseBean=new Gson().fromJson(result,
                                BaseBean.class);
                        // Success event 1 carries the book and chapter ids; a non-zero error or
                        // unparseable body posts -1 and a transport error posts -3.
                        if(baseBean.error==0){
                            EventBus.getDefault().post(new EventCollection(1,key,bookId,chapterId));
                            return;
                        }
                    }catch (Exception ignored){}
                    EventBus.getDefault().post(new EventCollection(-1,key));



                }

                @Override
                public void onError(Throwable throwable) {
                    EventBus.getDefault().post(new EventCollection(-3,key));
                }
            });
        }catch (Exception ignored){
            EventBus.getDefault().post(new EventCollection(-1,key));
        }
    }

    /**
     * 设置官网深度链接
     * @param url 深度链接
     */
    public void 官网深度链接(String url){
        // Setter and getter share this SP key, so renaming it in one place breaks the other.
        SP.get().putString("官网深度链接",url);
    }

    /**
     * 获取官网深度链接
     */
    public String 官网深度链接(){
        // Returns an empty string when no link has been saved.
        return SP.get().getString("官网深度链接","");
    }

    /**
     * 上报安装来源 referrer
     */
    public void 上报Referrer(String referrer){
        try {
            HashMap<String, Object> pm = Sera.params();
            pm.put("referer", referrer);
            // The plain HttpCallBack means the outcome is not reported to any caller.
            new Http().json(Api.安装来源上报(), pm, new HttpCallBack());
        }catch (Exception ignored){}
    }

    /**
     * 解析推送消息
     * @param level 未使用
     * @param source 1 从 intent 的 extra 读取（启动来源为 1 时），其他 从 extras 读取
     * @param callBack 回调  first:jump_type  second:book_id
     */
    public void 推送消息(String level, int source, Intent intent,OnHareCallBack<Pair<Integer,Integer>> callBack){

        // Both values default to 0, which is what the callback receives when nothing is found or
        // parsing fails.
        int Type = 0;
        int URLCode = 0;

        try {
            // For source 1, int extras are read only when the launch-source extra equals 1;
            // reading them as ints cannot fail to parse.
            if (source == 1){
                int startSource = intent.getIntExtra("启动来源",0);
                if (startSource == 1){
                    String type = intent.getIntExtra("jump_type",0) + "";
                    String url = intent.getIntExtra("book_id",0) + "";

                    URLCode = Integer.parseInt(url.toString());
                    Type = Integer.parseInt(type.toString());
                }
            }else {
                BaseBundle bundle = intent.getExtras();
                if(bundle != null){
                    for(String key : bundle.keySet()){
                        bundle.get(key);
                    }
                    // Other sources read raw bundle values and parse their toString(), so both
                    // string and numeric values are accepted; if jump_type parses but book_id is
                    // "abc", Type keeps its value and URLCode stays 0.
                    Object type = bundle.get("jump_type");
                    Object url = bundle.get("book_id");

                    if (type != null){
                        Type = Integer.parseInt(type.toString());
                    }
                    if (url != null){
                        URLCode = Integer.parseInt(url.toString());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The callback always fires with code 1, including after an exception, carrying
        // (jump_type, book_id).
        callBack.onResult(
                1,
                new Pair<>(Type,URLCode)
        );

    }

    /**
     * The meaning of the int status code differs per method and is listed on each method's
     * comment.
     */
    public interface OnHareCallBack<T>{
        void onResult(int type, T data);
    }

}
