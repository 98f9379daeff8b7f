/*
 * Wraps the backend calls of a reading app: each method builds a request from Sera.params() plus
 * the current user's id and token, sends it through Http().json, and either hands the raw reply to
 * the caller's HttpCallBack or parses it itself. Parsed replies report back through OnSeraCallBack
 * as an integer code plus a string: 42 when the request errors, 43 on success, and 44 or 45 on
 * failure. getApp turns the running package name into a number, and several methods act only when
 * it is 5. Parsed results are copied into Sera fields or written to SP under fixed keys, so later
 * readers depend on these calls having finished.
 */
package com.cyririx.lib.data

import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.api.TopNovelApi
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Device
import com.cyririx.lib.utils.InitSDK
import com.cyririx.lib.utils.SP
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

object ApiDataUtils {

    /**
     * Maps the running package name to a fixed number, with 0 for any package not listed; for
     * example "com.read.novel.topnovel" gives 5, the only value the methods below act on.
     */
    private fun getApp(): Int {
        val packageName = App.get().packageName
        return when (packageName) {
            "com.novel.bagus" -> 4
            "com.shushan.manhua" -> 3
            "com.bravifen.weread" -> 1
            "com.xiaoshuo.beststory" -> 2
            "com.read.novel.topnovel" -> 5
            "com.novela.livros.lera" -> 6
            else -> 0
        }
    }

    /**
     * Does nothing and never calls back unless getApp() is 5. With retry left at its default of
     * true, at most two requests are made, because the second call passes false. On a failed first
     * reply the caller's callback therefore fires once for that reply and again for the retry.
     */
    fun appConfig(callBack: OnSeraCallBack<String>, retry: Boolean = true) {
        return when (getApp()) {
            5 -> {
                val url = TopNovelApi.应用配置信息
                val params = Sera.params()
                params["user_id"] = Sera.user.id
                params["token"] = Sera.user.token
                // The guest switch is cleared before the request, so it stays 0 unless a later
                // successful reply with an appSetting object writes a new value.
                SP.get().putInt(
                    "游客自动登录开关",
                    0
                )
                Http().json(url, params, object : HttpCallBack() {
                    // A request error reports 42 with the throwable's text, and skips both the
                    // user reset and the retry below.
                    override fun onError(throwable: Throwable) {
                        callBack.onResult(42, "$throwable")
                    }

                    override fun onResult(result: String) {
                        try {
                            val resJsonObj = JSONObject(result)
                            val error = resJsonObj.optInt("error")
                            val msg = resJsonObj.optString("msg")
                            // Success needs both error 0 and a "data" object. A non-zero error or
                            // a missing "data" falls through to report 44.
                            if (error == 0) {
                                val data = resJsonObj.optJSONObject("data")
                                if (data != null) {

                                    //签名部分
                                    val sign = data.optString("sign")

                                    //网络IP部分
                                    val netWorkIP = data.optString("ip")

                                    //邀请好友地址
                                    val inviteUrl = data.optString("inviteUrl")

                                    //超级VIP跳转地址
                                    val svipUrl = data.optString("svip_url")

                                    //作者中心跳转地址
                                    val authorCenter = data.optString("author_center")

                                    //Facebook客服跳转地址
                                    val custom = data.optString("custom")

                                    //版权信息
                                    val copyRight = data.optString("copyRight")

                                    //覆盖部分登录界面UI文案
                                    val loginRewardTip = data.optString("loginRewardTip")


                                    Sera.sign = sign
                                    SP.get().putString(
                                        "net_ip",
                                        netWorkIP
                                    )
                                    SP.get().putString(
                                        "邀请好友——地址",
                                        inviteUrl
                                    )
                                    SP.get().putString(
                                        "超级VIP——地址",
                                        svipUrl
                                    )
                                    SP.get().putString(
                                        "作者中心——地址",
                                        authorCenter
                                    )
                                    SP.get().putString(
                                        "FB_客服_地址信息",
                                        custom
                                    )
                                    Sera.copyRight = copyRight
                                    SP.get().putString(
                                        "登录诱导文案",
                                        loginRewardTip
                                    )

                                    //弹框控制，开关等等
                                    val appSetting = data.optJSONObject("appSetting")
                                    // When appSetting is absent, all three settings are written
                                    // back to their defaults (empty string, 0, 0), so values from
                                    // an earlier reply do not survive.
                                    if (appSetting != null) {
                                        //阅读器金币解锁-询问自动购买-配置参数
                                        val autoUnlockPop = appSetting.optString("auto_unlock_pop")
                                        SP.get().putString(
                                            "阅读器金币解锁-询问自动购买-配置参数",
                                            autoUnlockPop
                                        )

                                        //阅读器退出承接弹窗开关
                                        val finishBookPopup =
                                            appSetting.optInt("finish_book_popup")
                                        SP.get().putInt(
                                            "阅读器退出承接弹窗开关", finishBookPopup
                                        )


                                        //自动注册开关
                                        val autoDeviceRegister =
                                            appSetting.optInt("auto_device_register")
                                        // This overwrites the 0 written before the request; optInt
                                        // yields 0 if the key is missing.
                                        SP.get().putInt(
                                            "游客自动登录开关",
                                            autoDeviceRegister
                                        )

                                    } else {
                                        SP.get().putString(
                                            "阅读器金币解锁-询问自动购买-配置参数",
                                            ""
                                        )
                                        SP.get().putInt(
                                            "阅读器退出承接弹窗开关", 0
                                        )
                                        SP.get().putInt(
                                            "游客自动登录开关",
                                            0
                                        )
                                    }

                                    //缓存通知信息
                                    val notice = data.optString("notice")
                                    SP.get().putString("notice_info", notice)

                                    // The return is what keeps a successful reply out of the user
                                    // reset and retry that follow the try block.
                                    callBack.onResult(43, "")
                                    return
                                }
                            }
                            callBack.onResult(44, "")
                        } catch (ex: Exception) {
                            // Any exception thrown while parsing or storing the reply reports 45.
                            // Like 44, it then also reaches the reset and the retry.
                            callBack.onResult(45, "")
                        }

                        //失败-恢复默认参数
                        Sera.user = UserInfo()
                        // A non-success reply (44 or 45) resets the user and logs out, then falls
                        // through to request appConfig once more; a failing retry stops there.
                        SeraAnalytics.get().注销登录(true, 3)

                        //异步再请求一次
                        if (retry) appConfig(callBack, false)
                    }

                })

            }

            else -> {}
        }
    }

    /**
     * Sends no user id or token, only platform and currency. The reply goes unparsed to the
     * caller's callback, and the URL is not gated by getApp().
     */
    fun svipSku(callBack: HttpCallBack) {

        val params = Sera.params()
        params["pt"] = App.get().site
        params["currency"] = Sera.currency

        Http().json(
            TopNovelApi.SVIP商品SKU,
            params,
            callBack
        )
    }

    /**
     * Takes no callback. Its only effect is to refresh the SVIP carousel books and comment text in
     * SP when a reply has error 0 and a "data" object; other replies leave those entries
     * unchanged.
     */
    fun svip附件() {
        // For any app other than 5 the request is sent to an empty URL.
        val url = when (getApp()) {
            5 -> TopNovelApi.SVIP详情页书籍和评论
            else -> ""
        }
        val params = Sera.params()
        params["pt"] = App.get().site
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        Http().json(url, params, object : HttpCallBack() {
            override fun onResult(result: String) {
                val resJsonObj = JSONObject(result)
                val error = resJsonObj.optInt("error")
                val msg = resJsonObj.optString("msg")
                if (error == 0) {
                    val data = resJsonObj.optJSONObject("data")
                    if (data != null) {
                        val book = data.optJSONArray("book") as JSONArray
                        val bookList =
                            arrayListOf<Triple<Int, String, Int>>()
                        // Each entry of "book" becomes one Triple of id, thumb and is_free, in
                        // array order. An empty array stores an empty list.
                        for (i in 0 until book.length()) {
                            val alt = book.optJSONObject(i)
                            // optInt and optString fall back to 0 and "" for missing fields, so a
                            // book without is_free is stored with 0.
                            val data = Triple<Int, String, Int>(
                                alt.optInt("id"),
                                alt.optString("thumb"),
                                alt.optInt("is_free")
                            )
                            bookList.add(data)
                        }
                        SP.get().putList(
                            "svip_轮播书籍_Triple",
                            bookList
                        )
                        // optString returns the comment as text even when the server sends an
                        // object or array, so it is stored as JSON text.
                        val comment = data.optString("comment")
                        SP.get().putString(
                            "svip_轮播评论",
                            comment
                        )
                    }
                }
            }
        })
    }

    /**
     * Reports 42 on request error and 43 with the data on success. Every other reply, including
     * one that fails to parse, reports 44 with an empty string.
     */
    fun urgeData(bookId: Int, callBack: OnSeraCallBack<String>) {

        val params = Sera.params()
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["book_id"] = bookId

        Http().json(
            TopNovelApi.催更打赏页,
            params,
            object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    callBack.onResult(42, "")
                }

                override fun onResult(result: String) {
                    var type = 0
                    try {
                        val resJsonObj = JSONObject(result)
                        val error = resJsonObj.optInt("error")
                        val msg = resJsonObj.optString("msg")
                        if (error == 0) {
                            // "data" is passed on as a string, and the caller must parse it; a
                            // nested object arrives as its JSON text.
                            val data = resJsonObj.optString("data")
                            callBack.onResult(43, data)
                            return
                        }
                        type = 44
                    } catch (ex: Exception) {
                        type = 44
                    }
                    callBack.onResult(type, "")
                }
            })
    }

    /**
     * 用户信息
     */
    fun userInfo(back: OnSeraCallBack<String>?) {
        // For apps other than 5 this returns at once, and the callback, if given, is never called.
        val url = when (getApp()) {
            5 -> {
                TopNovelApi.用户信息
            }
            else -> return
        }

        val params = Sera.params()
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["site"] = App.get().site
        // The ad id and the push token are read from InitSDK at call time, so they are only as
        // current as InitSDK's values when the request is built.
        params["google_ad_id"] = InitSDK.get().gaid
        params["google_device_token"] = InitSDK.get().fcmToken

        Http().json(url, params, object : HttpCallBack() {
            override fun onError(throwable: Throwable) {
                back?.onResult(42, throwable.toString())
            }

            override fun onResult(result: String) {
                try {
                    val resJsonObj = JSONObject(result)
                    val error = resJsonObj.optInt("error")
                    val msg = resJsonObj.optString("msg")
                    if (error == 0) {
                        val data = resJsonObj.optJSONObject("data")
                        if (data != null) {
                            val userJson = data.optString("user")
                            // The "user" field is taken as a JSON string and fully replaces
                            // Sera.user with the decoded UserInfo.
                            val user = Gson().fromJson(userJson, UserInfo::class.java)
                            Sera.user = user
                            // Sera.af(null) runs on every successful reply, with or without a
                            // callback.
                            Sera.af(null)

                            // The refresh event with code 6 is posted only when a callback was
                            // given, so a call with null updates Sera.user silently.
                            if (back != null) {
                                EventBus.getDefault().post(
                                    EventRefresh(6)
                                )
                                back.onResult(43, "")
                                return
                            }
                            return
                        }
                    }
                    // A failed reply resets the user and logs out only when a callback was given.
                    // With null, the current Sera.user is kept.
                    if (back != null) {
                        back.onResult(44, "")
                        Sera.user = UserInfo()
                        SeraAnalytics.get().注销登录(true, 3)
                    }
                } catch (ex: Exception) {
                    // An exception reports 45 with the exception text, but unlike a 44 reply it
                    // neither resets the user nor logs out.
                    back?.onResult(45, ex.toString())
                }
            }
        })
    }

    /**
     * 书籍评论列表
     */
    fun 书籍评论列表(bookId: Int, callback: HttpCallBack) {
        // For apps other than 5 the URL is empty. The reply is not parsed here but goes straight
        // to the caller's callback.
        val url = when (getApp()) {
            5 -> TopNovelApi.评论列表书籍
            else -> ""
        }
        val params = Sera.params()
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["book_id"] = bookId
        // The page and limit are fixed, so only the first three comments of the book are
        // requested.
        params["page"] = 1
        params["limit"] = 3
        Http().json(url, params, callback)
    }

    /**
     * 绑定账号
     */
    fun 安全账号绑定(账户: String, 密码: String, callback: HttpCallBack) {
        // The account and password are sent as given, alongside the current user's id, token and
        // time zone. Api.BIND_ACCOUNT() is used without checking getApp().
        val params = Sera.params()
        params["time_zone"] = Device.currentTimeZone
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["account"] = 账户
        params["password"] = 密码
        Http().json(
            Api.BIND_ACCOUNT(),
            params, callback
        )
    }

    /**
     * 推荐书籍
     */
    fun 推荐书籍(page: Int, callBack: OnSeraCallBack<String>) {
        // Code 40 is sent synchronously before the request starts, so the caller always sees 40
        // first and then exactly one of 42, 43 or 44.
        callBack.onResult(40, "")
        val params = Sera.params()
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["page"] = page
        Http().json(Api.猜你喜欢(), params,
            object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    callBack.onResult(42, "")
                }

                override fun onResult(result: String) {
                    var type = 0
                    try {
                        val resJsonObj = JSONObject(result)
                        val error = resJsonObj.optInt("error")
                        val msg = resJsonObj.optString("msg")
                        if (error == 0) {
                            val data = resJsonObj.optJSONObject("data")
                            if (data != null) {
                                // book_list is handed over as a string; if the server sends an
                                // array, the caller receives its JSON text.
                                val book_list = data.optString("book_list")
                                callBack.onResult(43, book_list)
                                return
                            }
                        }
                        // Both a non-zero error and a missing "data" object end here as 44, the
                        // same code the catch block gives a parse failure.
                        type = 44
                    } catch (ex: Exception) {
                        type = 44
                    }
                    callBack.onResult(type, "")
                }
            })
    }

    /**
     * 脸书 绑定
     */
    fun 脸书绑定(
        id: String,
        token: String,
        nickname: String,
        avatar: String,
        ase: String,
        callback: HttpCallBack
    ) {
        // Sends the Facebook id, token, avatar and nickname with the current user's id and token;
        // the ase argument goes out under the key "aes". The reply is passed unparsed to the
        // callback.
        val params = Sera.params()
        params["time_zone"] = Device.currentTimeZone
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["face_id"] = id
        params["face_token"] = token
        params["aes"] = ase
        params["avatar"] = avatar
        params["nickname"] = nickname
        Http().json(
            TopNovelApi.FB账户绑定,
            params,
            callback
        )
    }

    /**
     * 谷歌 绑定
     */
    fun 谷歌绑定(
        id: String,
        token: String,
        ase: String,
        callback: HttpCallBack
    ) {
        // Same pattern as the Facebook binding, but with only the Google id and token plus ase
        // under "aes", posted to the Google binding URL with no getApp() check.
        val params = Sera.params()
        params["time_zone"] = Device.currentTimeZone
        params["user_id"] = Sera.user.id
        params["token"] = Sera.user.token
        params["google_id"] = id
        params["google_token"] = token
        params["aes"] = ase
        Http().json(
            TopNovelApi.谷歌账户绑定,
            params,
            callback
        )
    }
}
