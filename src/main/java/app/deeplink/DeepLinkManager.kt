/*
 * Collects deep links from five channels, each tagged with a source code: 1 landing page from
 * Hare, 2 Intent data, 3 Facebook deferred link, 4 AppsFlyer, 5 Install Referrer resolved by the
 * server. Every channel funnels into dispatch, which keeps one current DeepLinkInfo and its source
 * as object-wide state and applies gender, book id, logging and, for live callers, an EventBus
 * event. init clears that state and starts the Facebook and referrer lookups, so it should run
 * before their callbacks arrive.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.DeepLinkInfo
import com.cyririx.lib.event.EventDeepLink
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Timer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object DeepLinkManager {

    /**
     * Set when the object is first initialised; logEvent2 reports each event's elapsed_ms relative
     * to it.
     */
    private val startTime: Long = SystemClock.elapsedRealtime()
    /**
     * Last accepted deep link and its source code (0 when none); cleared by init and reset.
     */
    private var currentInfo: DeepLinkInfo? = null
    private var currentSource: Int = 0

    /**
     * 统一分发入口。
     * 已有 referrer(5) 结果时，忽略 FB(3) 与 AF(4) 的结果；其余情况后到的有效深链覆盖先前的。
     */
    private fun dispatch(source: Int, scheme: String, method: String, live: Boolean) {
        // Once a referrer (5) link is held, Facebook (3) and AppsFlyer (4) results are dropped;
        // otherwise the newer link wins, e.g. AppsFlyer then referrer ends with the referrer link.
        if (currentInfo != null && currentSource == 5 && (source == 3 || source == 4)) {
            return
        }
        // Only an instance whose end flag is true is accepted; otherwise the current link stays
        // unchanged.
        val deepLinkInfo = DeepLinkInfo(scheme, Sera.deeplink, method)
        if (!deepLinkInfo.end) {
            return
        }
        currentInfo = deepLinkInfo
        currentSource = source
        applyGenderSetting(deepLinkInfo)
        // Persisted only while the stored value is still 0, so the first accepted link keeps its
        // book even after a later link replaces currentInfo.
        if (SP.get().getInt("深链书籍ID", 0) == 0) {
            SP.get().putInt("深链书籍ID", deepLinkInfo.book_id)
        }
        logEvent2("deeplink_ready", source, deepLinkInfo.book_id, "")
        // Launch-time dispatches pass live=false, so they update state and logging without posting
        // the event.
        if (live) {
            EventBus.getDefault().post(EventDeepLink("hub", source, true))
        }
    }

    // AppsFlyer 深链与转化回调
    @JvmStatic
    fun createConversionListener(): AppsFlyerConversionListener {
        // Registers the AppsFlyer deep-link callback while building the listener; a failure here
        // is swallowed and the listener is still returned.
        try {
            AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
                handleAppsFlyerResult(result)
            }
        } catch (_: Exception) {
        }

        return object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: Map<String, Any>) {
                try {
                    val status = data["af_status"]?.toString()
                    // Only non-organic installs on their first launch are considered; any other
                    // status or a missing key returns without dispatching.
                    if (status != "Non-organic") return
                    val isFirst = data["is_first_launch"]?.toString()
                    if (isFirst != "true") return

                    // campaign 拼接 bookId-chapterOrder
                    val campaign = data["campaign"]?.toString()
                    if (!campaign.isNullOrEmpty()) {
                        // Campaign format bookId-chapterOrder: "123-7" gives book 123 chapter 7,
                        // "123" gives chapter 1, and "abc-7" has no numeric book id, so control
                        // falls through to af_dp.
                        val parts = campaign.split("-")
                        val bookId = parts[0].toIntOrNull()
                        if (bookId != null) {
                            val chapterOrder = parts.getOrNull(1)?.toIntOrNull() ?: 1
                            dispatch(4, "${Sera.deeplink}/reader?book_id=$bookId&chapter_order=$chapterOrder", "AF投放", true)
                            // Returns even if dispatch rejected the built link, so af_dp is not
                            // tried once the campaign yields a book id.
                            return
                        }
                    }

                    val deepLinkValue = data["af_dp"] as? String
                    // af_dp is used only when the payload has no deep_link_value key and the value
                    // begins with Sera.deeplink.
                    if (!data.containsKey("deep_link_value") && deepLinkValue != null && deepLinkValue.startsWith(
                            Sera.deeplink)) {
                        dispatch(4, deepLinkValue, "AF投放", true)
                    }
                } catch (_: Exception) {
                }
            }

            override fun onConversionDataFail(error: String) {}
            override fun onAppOpenAttribution(data: Map<String, String>) {}
            override fun onAttributionFailure(error: String) {}
        }
    }

    private fun handleAppsFlyerResult(result: DeepLinkResult) {
        if (result.status != DeepLinkResult.Status.FOUND) return

        try {
            val deepLink = result.deepLink
            // Fallback order: deepLinkValue, then the af_dp parameter, then link; empty strings
            // from the first two are skipped, while link is taken as is.
            val deepLinkValue = deepLink.deepLinkValue?.takeIf { it.isNotEmpty() }
                ?: deepLink.getStringValue("af_dp")?.takeIf { it.isNotEmpty() }
                ?: deepLink.getStringValue("link")

            if (deepLinkValue != null && deepLinkValue.startsWith(Sera.deeplink)) {
                dispatch(4, deepLinkValue, "AF投放", true)
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun reset() {
        // Clears the stored landing-page link and the current state; the persisted book id is left
        // as it is.
        Hare.get().官网深度链接("")
        currentInfo = null
        currentSource = 0
    }

    // 解析 Intent 携带的深链并发送通知
    @JvmStatic
    fun handleIntent(intent: Intent) {
        try {
            val uri: Uri = intent.data ?: return
            val scheme = uri.toString()
            if (scheme.startsWith(Sera.deeplink)) {
                dispatch(2, scheme, "NULL投放", true)
            }
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun init(context: Context) {
        currentInfo = null
        currentSource = 0
        // The flag defaults to true when absent; this method only reads it and never writes it.
        if (SP.get().getBoolean("首次安装启动", true)) {
            fetchInstallReferrer(context)
            fetchDeferredAppLink(context)
        }
    }

    @JvmStatic
    val deepLinkInfo: DeepLinkInfo? get() = currentInfo

    // 通过服务端解析 referrer 对应的深链
    private fun parseRemote(referer: String, live: Boolean) {
        try {
            val params = Sera.params()
            params["referer"] = referer
            // Each outcome is logged under source 5 as server_error, hit, empty or http_error.
            Http().json(Api.深链解析(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val json = JSONObject(result)
                        if (json.optInt("error") != 0) {
                            logEvent2("deeplink_referrer", 5, 0, "server_error")
                            return
                        }
                        val data = json.optJSONObject("data")
                        val scheme = data?.optString("deep_link_url").orEmpty()
                        if (scheme.isNotEmpty() && scheme.startsWith(Sera.deeplink)) {
                            logEvent2("deeplink_referrer", 5, 0, "hit")
                            // The referrer result always dispatches live, whatever the live
                            // argument was.
                            dispatch(5, scheme, "referrer投放", true)
                        } else {
                            logEvent2("deeplink_referrer", 5, 0, "empty")
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    logEvent2("deeplink_referrer", 5, 0, "http_error")
                    // live only gates the retry: the first attempt (false) schedules one more call
                    // with live=true when the Timer callback receives 0, and that retry cannot
                    // schedule another.
                    if(!live){
                        Timer().start(2) {
                            if (it == 0L) {
                                parseRemote(referer, true)
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    // Facebook回调
    private fun fetchDeferredAppLink(context: Context) {
        try {
            AppLinkData.fetchDeferredAppLinkData(context) { appLinkData ->
                handleFacebookLink(appLinkData)
            }
        } catch (_: Exception) {
        }
    }

    private fun handleFacebookLink(appLinkData: AppLinkData?) {
        // A null result from the Facebook lookup means there is nothing to dispatch.
        if (appLinkData == null) return
        try {
            val targetUri = appLinkData.targetUri
            if (targetUri != null) {
                val scheme = targetUri.toString()
                if (scheme.startsWith(Sera.deeplink)) {
                    dispatch(3, scheme, "FB投放", true)
                }
            }
        } catch (_: Exception) {
        }
    }

    // Install Referrer回调
    private fun fetchInstallReferrer(context: Context) {
        try {
            val client = InstallReferrerClient.newBuilder(context).build()
            // The listener reads the referrer and closes the client; a null referrer is sent to
            // the server as an empty string.
            client.startConnection(InstallReferrerListener(client))
        } catch (_: Exception) {
        }
    }

    // 启动时处理官网落地页深链与 Intent 深链（不发送通知）
    @JvmStatic
    fun handleLaunchIntent(intent: Intent) {
        try {
            // Runs before the Intent check, so a valid Intent link below replaces the landing-page
            // link (source 2 after 1).
            val deepLinkUrl = Hare.get().官网深度链接()
            if (deepLinkUrl.startsWith(Sera.deeplink)) {
                dispatch(1, deepLinkUrl, "landpage", false)
            }
        } catch (_: Exception) {
        }

        try {
            val uri: Uri = intent.data ?: return
            val scheme = uri.toString()
            if (scheme.startsWith(Sera.deeplink)) {
                dispatch(2, scheme, "NULL投放", false)
            }
        } catch (_: Exception) {
        }
    }

    private fun logEvent2(event: String, source: Int, bookId: Int, result: String) {
        try {
            val bundle = Bundle()
            bundle.putInt("source", source)
            if (bookId > 0) bundle.putInt("book_id", bookId)
            bundle.putLong("elapsed_ms", SystemClock.elapsedRealtime() - startTime)
            if (result.isNotEmpty()) bundle.putString("result", result)
            FirebaseAnalytics.getInstance(Sera.mContext).logEvent(event, bundle)
        } catch (e: Exception) {

        }
    }

    // 深链携带男女频且用户尚未设置时 → 应用设置
    private fun applyGenderSetting(info: DeepLinkInfo) {
        try {
            val gender = info.gender
            if (gender == 1 || gender == 0) {
                // -1 means no preference is stored yet; an existing choice is never overwritten by
                // a deep link.
                if (SP.get().getInt("男女频设置", -1) == -1) {
                    Sera.setGender(if (info.gender == 1) 1 else 0)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The client is ended on both the OK and the failure branch; a service disconnect is left
     * unhandled and triggers no reconnection.
     */
    class InstallReferrerListener(val client: InstallReferrerClient) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    val referrer = client.installReferrer.installReferrer
                    parseRemote(referrer.orEmpty(), false)
                } catch (_: Exception) {
                } finally {
                    try {
                        client.endConnection()
                    } catch (_: Exception) {
                    }
                }
            } else {
                try {
                    client.endConnection()
                } catch (_: Exception) {
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    }
}
