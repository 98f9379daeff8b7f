/*
 * Polls every 500 ms on one background thread for processes of this app that the system lists as
 * not responding. When one is found, it saves an ANR report keyed by the main thread's stack.
 * start schedules runCheck, and runCheck gets the ActivityManager from the application context and
 * passes it to checkProcessErrors. lastReportedState keeps the last saved stack key, so a main
 * thread stuck on the same stack is saved once rather than on every poll.
 */
package anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import crashguard.CrashGuard
import instrument.ANRReport
import instrument.AnrUtils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrWatchdog {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastReportedState = ""

    private val checkRunnable = Runnable { runCheck() }

    @JvmStatic
    fun start() {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            // Runs at once, then 500 ms after each check ends; each call schedules another task,
            // and AnrReporter's started flag limits it to one.
            executor.scheduleWithFixedDelay(checkRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashGuard.recordError(e, AnrWatchdog::class.java)
        }
    }

    private fun runCheck() {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            val context = FacebookSdk.getApplicationContext()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrors(activityManager)
        } catch (_: Exception) {
            // ignore
        } catch (t: Throwable) {
            // Only throwables that are not Exceptions, such as Errors, reach this branch, since
            // Exceptions are ignored above.
            CrashGuard.recordError(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(activityManager: ActivityManager?) {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            // A null manager or a null list, meaning no process is in an error state, ends the
            // check.
            val processesInErrorState = activityManager?.processesInErrorState ?: return
            for (processError in processesInErrorState) {
                if (processError.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                // Skips entries whose uid differs from this app's uid.
                if (processError.uid != uid) continue
                val mainThread = Looper.getMainLooper().thread
                val stackKey = AnrUtils.stackKey(mainThread)
                // A stack that was already reported is skipped
                if (stackKey != lastReportedState && AnrUtils.isBlocked(mainThread)) {
                    // The key is stored before saving, so the next poll with the same stack is
                    // skipped.
                    lastReportedState = stackKey
                    ANRReport.create(processError.shortMsg, stackKey).save()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.recordError(t, AnrWatchdog::class.java)
        }
    }
}
