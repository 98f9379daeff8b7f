/*
 * Sends the install referrer to the server until the server accepts it or rejects it ten times.
 * reportInstallReferrer connects to the install referrer service, reads the referrer and posts it
 * with Sera.params(), and ReportCallback stores the outcome in SP and logs it to Firebase
 * Analytics. The in-memory reported flag stops repeat calls within a process, while the SP flag
 * stops later launches. Every failure is caught and dropped.
 */
package app.referrer

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import org.json.JSONObject

// 安装来源(Install Referrer)上报，上报结果记录到 Firebase Analytics
object InstallReferrerReporter {

    /**
     * Taken when the object is first initialised, so elapsed_ms counts from first use of the
     * reporter.
     */
    private val startTime = SystemClock.elapsedRealtime()
    @Volatile private var reported = false
    private const val 安装referrer已上报 = "安装referrer已上报"
    private const val 安装referrer拒绝次数 = "安装referrer拒绝次数"

    fun reportInstallReferrer(context: Context) {
        try {
            if (reported) return
            // 本地已成功上报时不重复请求
            if (SP.get().getBoolean(安装referrer已上报, false)) return
            // Set before connecting, so later calls in this process skip even if the connection or
            // post fails.
            reported = true
            val client = InstallReferrerClient.newBuilder(context).build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            try {
                                val referrer = client.installReferrer.installReferrer
                                // A null referrer is posted as an empty string.
                                postReferrer(referrer ?: "")
                            } catch (_: Exception) {
                            }
                        }
                    } finally {
                        // Runs in finally, so the connection is closed whatever the response code.
                        try { client.endConnection() } catch (_: Exception) {}
                    }
                }
                override fun onInstallReferrerServiceDisconnected() {}
            })
        } catch (_: Exception) {
        }
    }

    private fun logFirebase(referer: String) {
        try {
            val bundle = Bundle()
            bundle.putLong("elapsed_ms", SystemClock.elapsedRealtime() - startTime)
            bundle.putString("result", referer)
            FirebaseAnalytics.getInstance(Sera.mContext).logEvent("referrer_upload", bundle)
        } catch (_: Exception) {
        }
    }

    private fun postReferrer(referer: String) {
        try {
            val params = Sera.params()
            params.put("referer", referer)
            Http().json(Api.安装来源上报(), params, ReportCallback())
        } catch (_: Exception) {
        }
    }

    class ReportCallback : HttpCallBack() {
        override fun onResult(result: String) {
            try {
                val json = JSONObject(result)
                if (json.optInt("error") == 0) {
                    // 服务端确认成功才设置已上报
                    SP.get().putBoolean(安装referrer已上报, true)
                    logFirebase("ok")
                } else {
                    // 记录拒绝次数，达到10次后放弃
                    val count = SP.get().getInt(安装referrer拒绝次数, 0) + 1
                    SP.get().putInt(安装referrer拒绝次数, count)
                    if (count >= 10) {
                        SP.get().putBoolean(安装referrer已上报, true)
                        logFirebase("server_error_giveup")
                    } else {
                        logFirebase("server_error")
                    }
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Only logs http_error and changes neither SP value, so the next launch tries again.
         */
        override fun onError(ex: Throwable) {
            super.onError(ex)
            logFirebase("http_error")
        }
    }
}
