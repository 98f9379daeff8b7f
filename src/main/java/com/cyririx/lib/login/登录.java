/*
 * Base class that holds the login callback and builds the request parameters shared by the login
 * variants. getParams fills a map with app, device, channel and locale details. The protected 登录
 * adds provider-specific fields, sends the map with Http.get, and reports through callback.
 * Instances made with the no-argument constructor have a null callback, so 登录 needs the other
 * constructor.
 */
package com.cyririx.lib.login;

import androidx.annotation.NonNull;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;

import java.util.HashMap;

public class 登录 {

    protected OnLoginCallBack callback;

    protected 登录(OnLoginCallBack callback) {
        this.callback = callback;
    }

    public 登录() {

    }

    @NonNull
    public HashMap<String, Object> getParams(String language, int gender) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("a", App.get().getPackageName());
        params.put("channel", Sera.channel);
        params.put("time_zone", Device.getCurrentTimeZone());
        params.put("device", Sera.getDeviceId());
        params.put("language", language);
        params.put("gender", gender);
        params.put("site", App.get().getSite());
        params.put("v", App.get().getVersionCode());
        params.put("is_test", "2");
        return params;
    }

    protected void 登录(String url, String language, int gender, String type, String id, String oauthToken, String nickname, String aes, String avatar) {

        // start is reported before any work, so the caller sees start even when building the
        // parameters throws and 701 follows.
        callback.start();

        try {
            HashMap<String, Object> params = getParams(language, gender);
            // The key comes from type. For example, type "google" produces "google_id" and type
            // "face" produces "face_id".
            params.put(type + "_id", id);
            params.put("token", oauthToken);
            params.put("aes", aes);
            params.put("avatar", avatar);
            params.put("nickname", nickname);

            new Http().get(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    // Codes are split by stage: 702 means the HTTP call itself reported an error,
                    // and 701 below means an exception was thrown while preparing or starting the
                    // request.
                    callback.fail(702, e.toString());
                }

                @Override
                public void onResult(String value) {
                    // success passes the raw response string unparsed, and af(null) runs only
                    // after it.
                    callback.success(700, value);
                    Sera.INSTANCE.af(null);
                }
            });

        } catch (Exception e) {
            callback.fail(701, e.toString());
        }
    }

}
