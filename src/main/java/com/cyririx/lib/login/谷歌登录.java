/*
 * Wraps Google Sign-In. The constructor builds a client that requests email, account id and an ID
 * token for the given web client id. The caller launches the Intent from launch() and passes the
 * returned data Intent to 谷歌回调. 谷歌回调 reports id, ID token, display name, email and photo URL
 * through callback.result. The inherited 登录 then sends these values to the server tagged "google".
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Objects;

public class 谷歌登录 extends 登录 {

    private final GoogleSignInClient mGoogleSignInClient;

    public 谷歌登录(Activity activity, String web_client_id, OnLoginCallBack callback) {
        super(callback);

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(web_client_id)
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity, options);
    }

    public Intent launch() {
        return mGoogleSignInClient.getSignInIntent();
    }

    public void 登录(String url, String language, int gender, String id, String token, String nickname, String aes, String avatar) {
        super.登录(url, language, gender, "google", id, token, nickname, aes, avatar);
    }

    public void 谷歌回调(Intent data) {

        try {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result == null) {
                callback.fail(201, "result is null");
                return;
            }

            if (!result.isSuccess()) {
                // The failure code sent is the sign-in status code converted to text, for example
                // "12501".
                callback.fail(200, result.getStatus().getStatusCode() + "");
                return;
            }

            GoogleSignInAccount account = result.getSignInAccount();
            String id = account.getId();
            String token = account.getIdToken();
            String nickname = account.getDisplayName();
            String email = account.getEmail();
            // A photo is optional on a Google account, so a missing one becomes "" rather than
            // null.
            String thumbUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
            callback.result(id, token, nickname, email, thumbUrl);

        } catch (Exception e) {
            // Any exception while reading the result, including one from a missing account, is
            // reported as code 202.
            callback.fail(202, e.toString());
        }
    }

}
