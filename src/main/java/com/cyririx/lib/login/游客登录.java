/*
 * Sends a guest login request made of the shared base parameters plus an id_token taken from
 * Sera.游客token(). Results go to the OnLoginCallBack. start always comes first, then success 700
 * with the response body, or fail 702 on a request error, or fail 701 if building or sending the
 * request throws. After a success it calls Sera.INSTANCE.af(null).
 */
package com.cyririx.lib.login;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

public class 游客登录 extends 登录 {

    public 游客登录(OnLoginCallBack callBack) {
        super(callBack);
    }

    public void 登录(String url, String language, int gender) {

        callback.start();

        try {
            HashMap<String, Object> params = getParams(language, gender);
            params.put("id_token", Sera.游客token());
            new Http().get(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callback.fail(702, e.toString());
                }

                @Override
                public void onResult(String value) {

                    callback.success(700, value);

                    Sera.INSTANCE.af(null);
                }
            });

        } catch (Exception e) {
            callback.fail(701, e.toString());
        }
    }

}
