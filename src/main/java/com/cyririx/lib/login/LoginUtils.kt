/*
 * Runs Facebook and Google sign-in and server login requests, reporting each outcome to one
 * LoginUtilsCallBack as a (provider, state, text) call. Provider sign-in outcomes go to onResult,
 * and server logins go to onStatus. initLogin must run before anything that reports, initFaceBook
 * before faceBookLogin or faceBookResult, and initGoogle before googleLogin, or the lateinit
 * fields throw. Every server login builds the shared params map, adds its own fields and hands it
 * to the private login overload.
 */
package com.cyririx.lib.login

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.facebook.GraphRequest
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.cyririx.lib.Sera
import com.cyririx.lib.api.TopNovelApi
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Device
import com.cyririx.lib.utils.Encrypt
import com.cyririx.lib.utils.Log

import java.util.HashMap

import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginUtils {

    /**
     * Set only by initFaceBook; the same manager must receive both the login callback and the
     * activity results.
     */
    private lateinit var fbCallBackManage: CallbackManager
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var callback: LoginUtilsCallBack
    /**
     * A constant switch, so log always forwards to Log.e.
     */
    private val log = true

    private fun log(msg: String) {
        if (log) Log.e("zzs", javaClass.simpleName + "--->\n" + msg)
    }

    /**
     * A fresh map on each call, so each login can add its own keys without touching another
     * request's fields.
     */
    private fun params(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["a"] = App.get().packageName
        params["v"] = App.get().versionCode
        params["time_zone"] = Device.getCurrentTimeZone()
        params["device"] = Sera.getDeviceId()
        params["language"] = Sera.getLanguage()
        params["gender"] = Sera.getGender()
        params["site"] = App.get().site
        return params
    }

    fun destroy() {
        try {
            // Any exception from the logout is discarded.
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
        }
    }

    fun faceBookLogin(activity: Activity) {
        // NATIVE_ONLY limits the flow to the installed Facebook app.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_ONLY)
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
        // Results reach this callback only after the host activity forwards its onActivityResult
        // through faceBookResult.
        LoginManager.getInstance().registerCallback(fbCallBackManage, object : FacebookCallback<LoginResult> {

            override fun onCancel() {
                callback.onResult(LoginEnum.FACEBOOK, LoginEnum.cancel, "cancel")
            }

            override fun onError(error: FacebookException) {
                callback.onResult(LoginEnum.FACEBOOK, LoginEnum.fail, error.toString())
            }

            // The token alone is not reported: a Graph "me" request fetches the profile, so
            // success arrives later, from that request's completion.
            override fun onSuccess(loginResult: LoginResult) {
                val token = loginResult.accessToken
                val request = GraphRequest.newMeRequest(token) { `object`, response ->
                    try {
                        log("fb response " + response)
                    } catch (e: Exception) {
                    }
                    if (null != `object`) {
                        val userId = `object`.optString("id") // 获取用户的ID
                        val accessToken = token.token
                        val name = `object`.optString("name")
                        val email = `object`.optString("email")
                        val gender = `object`.optString("gender")
                        val locale = `object`.optString("locale")
                        val jsonObject = `object`.optJSONObject("picture")
                        // Any missing level of picture.data.url gives an empty avatar instead of a
                        // null.
                        val avatar = jsonObject?.optJSONObject("data")?.optString("url") ?: ""
                        // optString returns "" for absent fields, so an ungranted email arrives as
                        // an empty string. Arguments follow the same order as the Google success:
                        // id, token, name, avatar, email.
                        callback.onResult(LoginEnum.FACEBOOK, LoginEnum.success, userId, accessToken, name, avatar, email)
                    } else {
                        callback.onResult(LoginEnum.FACEBOOK, LoginEnum.empty, "object is null")
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "id, name, link, gender, birthday, email, picture, locale, updated_time, timezone, age_range, first_name, last_name")
                request.parameters = parameters
                request.executeAsync()
            }
        })
    }


    /**
     * Must be called from the host activity's onActivityResult, or no Facebook callback ever
     * fires.
     */
    fun faceBookResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fbCallBackManage.onActivityResult(requestCode, resultCode, data)
    }

    fun googleLogin(): Intent {
        // The caller launches this intent and passes the returned data to googleResult.
        return mGoogleSignInClient.getSignInIntent()
    }

    /**
     * A missing id, token or email makes a !! throw, and that surfaces through
     * the catch as exception rather than success.
     */
    fun googleResult(data: Intent) {
        try {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (null != result) {
                if (result.isSuccess) {
                    // Signed in successfully
                    val acct: GoogleSignInAccount = result.signInAccount!!
                    val userId = acct.id // 这个 userId
                    val idToken = acct.idToken // id Token
                    val displayName = acct.displayName ?: ""
                    val email = acct.email
                    val photoUrl = acct.photoUrl?.toString() ?: ""
                    // Name and photo default to "" when absent.
                    callback.onResult(LoginEnum.GOOGLE, LoginEnum.success, userId!!, idToken!!, displayName, photoUrl, email!!)
                } else {
                    // On failure the text is the numeric Google status code as a string.
                    callback.onResult(LoginEnum.GOOGLE, LoginEnum.fail, result.status.statusCode.toString())
                }
            } else {
                callback.onResult(LoginEnum.GOOGLE, LoginEnum.empty, "result is null")
            }
        } catch (e: Exception) {
            callback.onResult(LoginEnum.GOOGLE, LoginEnum.exception, e.toString())
        }
    }

    fun initFaceBook() {
        // Creates a new manager, so a later faceBookLogin registers on this one.
        fbCallBackManage = CallbackManager.Factory.create()
    }

    fun initGoogle(activity: Activity, googleID: String) {
        // googleID is used as the server client ID for which the ID token is issued.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestId().requestIdToken(googleID)
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun initLogin(callback: LoginUtilsCallBack) {
        // Every other public method reports through this callback, so it must be set first.
        this.callback = callback
    }

    /**
     * Only FACEBOOK and GOOGLE proceed; any other type returns without even a start status. key
     * prefixes the id and token fields: key "fb" gives "fb_id" and "fb_token".
     */
    fun login(type: LoginEnum, key: String, id: String, token: String, nickname: String, avatar: String, ase: String) {
        val link = when (type) {
            LoginEnum.FACEBOOK -> TopNovelApi.FB登录
            LoginEnum.GOOGLE -> TopNovelApi.谷歌登录
            else -> return
        }
        // Each attempt past the type check reports start, then success, error or exception.
        callback.onStatus(type, LoginEnum.start, "")
        try {
            val params = params()
            params["${key}_id"] = id
            params[key + "_token"] = token
            // The ase argument is sent under the "aes" key.
            params["aes"] = ase
            params["avatar"] = avatar
            params["nickname"] = nickname
            login(type, link, params)
        } catch (e: Exception) {
            callback.onStatus(type, LoginEnum.exception, e.toString())
        }
    }

    /**
     * No type check here: every call reports as ACCOUNT.
     */
    fun login(账户: String, 密码: String) {
        val type = LoginEnum.ACCOUNT
        callback.onStatus(type, LoginEnum.start, "")
        try {
            val params = params()
            params["account"] = 账户
            params["password"] = 密码
            login(type, TopNovelApi.账号登录, params)
        } catch (e: Exception) {
            callback.onStatus(LoginEnum.ACCOUNT, LoginEnum.exception, e.toString())
        }
    }

    /**
     * Only GUEST and DEVICE proceed; other types return silently.
     */
    fun login(type: LoginEnum) {
        val link = when (type) {
            LoginEnum.GUEST -> TopNovelApi.游客登录
            LoginEnum.DEVICE -> TopNovelApi.设备登录
            else -> return
        }
        callback.onStatus(type, LoginEnum.start, "")
        try {
            val params = params()
            // Built after params(), so the signed device value is the same one sent in the
            // request; it joins that value and Sera.key with an underscore.
            params["sign"] = Encrypt.md5("${params["device"]}_${Sera.key}")
            params["id_token"] = Sera.游客token()
            login(type, link, params)
        } catch (e: Exception) {
            callback.onStatus(type, LoginEnum.exception, e.toString())
        }
    }

    /**
     * The callers' try blocks only catch errors while building and starting the request; later
     * failures arrive here through onError. The raw response text is passed on unparsed.
     */
    private fun login(type: LoginEnum, link: String, params: HashMap<String, Any>) {
        Http().json(link, params, object : HttpCallBack() {
            override fun onResult(data: String) {
                callback.onStatus(type, LoginEnum.success, data)
                log(data)
                Sera.af(null)
            }

            override fun onError(error: Throwable) {
                callback.onStatus(type, LoginEnum.error, error.toString())
                log(error.toString())
            }
        })
    }
}
