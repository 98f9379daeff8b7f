/*
 * Starts ANR reporting once per process and uploads saved reports. On the first start it uploads
 * stored reports if automatic app event logging is enabled, then starts AnrWatchdog to record new
 * ones. sendReports reads the report files, drops invalid ones, sorts them with compareWith, sends
 * up to five as a JSON array and hands the reply to onUploadResponse, which calls send() on the
 * reports after a success flag. Every method first checks CrashGuard and passes any thrown error
 * to CrashGuard.recordError.
 */
package anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import crashguard.CrashGuard
import instrument.ANRReport
import instrument.AnrUtils
import org.json.JSONArray
import org.json.JSONException
import sdk.InternalSettings
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            // getAndSet returns the old value and sets it to true, so only the first call goes on
            // and later calls return here.
            if (started.getAndSet(true)) return
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }
            AnrWatchdog.start()
        } catch (t: Throwable) {
            CrashGuard.recordError(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            if (InternalSettings.isSdkDisabled()) return
            val reportFiles = AnrUtils.listReportFiles()
            val reports = reportFiles.map { ANRReport.fromFile(it) }
                .filter { it.isValid() }
                .sortedWith { a, b -> compareReports(a, b) }
            val toSend = JSONArray()
            // Caps the upload at five: with 8 valid reports indices 0 to 4 are put in the array,
            // and with 3 all three are.
            for (i in 0 until minOf(reports.size, 5)) {
                toSend.put(reports[i])
            }
            AnrUtils.sendRequest("anr_reports", toSend) { response ->
                onUploadResponse(reports, response)
            }
        } catch (t: Throwable) {
            CrashGuard.recordError(t, AnrReporter::class.java)
        }
    }

    private fun compareReports(a: ANRReport, b: ANRReport): Int {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return 0
        return try {
            a.compareWith(b)
        } catch (t: Throwable) {
            CrashGuard.recordError(t, AnrReporter::class.java)
            0
        }
    }

    private fun onUploadResponse(reports: List<ANRReport>, response: GraphResponse) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            val error = response.error
            // On a request error or an empty JSON body the reports are not passed to send().
            if (error != null) return
            val json = response.jsonObject ?: return
            // getBoolean throws JSONException when "success" is missing or not a boolean, and the
            // catch below ignores it.
            if (json.getBoolean("success")) {
                for (report in reports) report.send()
            }
        } catch (_: JSONException) {
            // ignore
        } catch (t: Throwable) {
            CrashGuard.recordError(t, AnrReporter::class.java)
        }
    }
}
