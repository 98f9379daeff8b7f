/*
 * Sends an account and password login as a JSON request and reports the outcome through the
 * callback inherited from 登录: start first, then code 700 on a result, or 701 or 702 on failure.
 */
package com.cyririx.lib.login;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

public class 账号登录 extends 登录 {

    public 账号登录(OnLoginCallBack callBack) {
        super(callBack);
    }

    public void 登录(String url, String language, int gender, String account, String password) {

        callback.start();

        try {
            HashMap<String, Object> params = getParams(language, gender);
            // These puts overwrite any same-named keys that getParams returned.
            params.put("account", account);
            params.put("password", password);

            new Http().json(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callback.fail(702, e.toString());
                }

                @Override
                public void onResult(String value) {

                    // Success is reported before Sera.INSTANCE.af runs.
                    callback.success(700, value);

                    Sera.INSTANCE.af(null);
                }
            });

        } catch (Exception e) {
            // 701 covers exceptions thrown while building the parameters or starting the request;
            // failures reported later by Http use 702.
            callback.fail(701, e.toString());
        }
    }

}
