/*
 * Drives the Facebook login SDK and forwards its outcome to the OnLoginCallBack; the inherited 登录
 * then sends the result to the server. 脸书回调 starts native login and registers a result callback on
 * fbCallBackManage. The hosting Activity must pass its onActivityResult through to this object for
 * the SDK to deliver a result. On success, a Graph "me" request fetches the profile and
 * callback.result receives id, token, name, email and avatar URL; cancel reports 102 and errors
 * report 101. destroy logs the SDK session out.
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Arrays;

import org.json.JSONObject;

public class 脸书登录 extends 登录 {

	private final CallbackManager fbCallBackManage;

	public 脸书登录(OnLoginCallBack callback) {
		super(callback);
		// The same CallbackManager must both be passed to registerCallback and receive
		// onActivityResult, or login results never reach the callback.
		fbCallBackManage = CallbackManager.Factory.create();
	}

	public void destroy() {
		try {
			LoginManager.getInstance().logOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		fbCallBackManage.onActivityResult(requestCode, resultCode, intent);
	}

	public void 登录(String url, String language, int gender, String id, String token, String nickname, String aes, String avatar) {
		// Tags the request as "face", so the server receives the user id under the key face_id.
		super.登录(url, language, gender, "face", id, token, nickname, aes, avatar);
	}

	public void 脸书回调(Activity activity) {
		// NATIVE_ONLY limits login to the installed Facebook app rather than a web dialog.
		LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY);
		LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));// 这里写权限字符串
		// Registering after starting login still works because the result only arrives later,
		// through onActivityResult.
		LoginManager.getInstance().registerCallback(fbCallBackManage, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {// 验证回调
				AccessToken accessToken = loginResult.getAccessToken();
				GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
					// The Graph response carries no JSON object when the request failed, which is
					// reported as code 100.
					if (object == null) {
						callback.fail(100, "object is null");
						return;
					}
					String id = object.optString("id");
					String token = accessToken.getToken();
					final String name = object.optString("name");
					String email = object.optString("email");
					String gender = object.optString("gender");
					String locale = object.optString("locale");

					JSONObject jsonObject = object.optJSONObject("picture");
					// The avatar stays "" unless the response has a picture.data.url path;
					// optString also yields "" for a missing url key.
					String avatar = "";

					if (jsonObject != null) {
						JSONObject jsonObject2 = jsonObject.optJSONObject("data");
						if (jsonObject2 != null) {
							avatar = jsonObject2.optString("url");
						}
					}

					callback.result(id, token, name, email, avatar);
				});

				Bundle bundle = new Bundle();
				// The Graph API returns only the listed fields. email can be absent when the user
				// declined that permission, and optString then gives "".
				bundle.putString("fields", "id, name, link, gender, birthday, email, picture, locale, updated_time, timezone, age_range, first_name, last_name");
				request.setParameters(bundle);
				request.executeAsync();
			}

			@Override
			public void onCancel() {
				callback.fail(102, "cancel");
			}

			@Override
			public void onError(FacebookException error) {
				callback.fail(101, error.toString());
			}
		});
	}

}
