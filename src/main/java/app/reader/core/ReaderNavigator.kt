/*
 * Central place for reader-side navigation and analytics. Unlock and task-click events are mapped
 * onto SeraAnalytics calls, and helper methods build Intents for the reader, home task tab, login,
 * pay and VIP screens, resolving most of them by class name under AppConfig.appPackage. It also
 * requests a chapter's speech URL over HTTP and stores the result in MusicService only if the user
 * is still on that chapter. lastLoginClickTime is shared state used to debounce login launches.
 */
package app.reader.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraCoinIngredients
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Toast
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.listening.MusicService
import perfect.planet.reader.NewReaderActivity

object ReaderNavigator {

    /**
     * Unlock ways 1 to 3 report the tags "ad", "jd" and "svip"; way 4 splits the coin spend into
     * purchase and task events under the tag "coins". Any other value reports nothing.
     */
    fun reportChapterUnlock(
        unlockWay: Int,
        bookId: Int,
        chapter: SeraChapterInfo,
        userCoupon: SeraCoinIngredients,
        flag: Boolean
    ) {
        val chapterOrder = chapter.chapter_order
        val id = chapter.id
        when (unlockWay) {
            1 -> SeraAnalytics.get().解锁(bookId, chapterOrder, id, "ad", flag)
            2 -> SeraAnalytics.get().解锁(bookId, chapterOrder, id, "jd", flag)
            3 -> SeraAnalytics.get().解锁(bookId, chapterOrder, id, "svip", flag)
            4 -> reportCoinUsage(bookId, chapterOrder, id, userCoupon.consumeByCoupon, userCoupon.consumeTaskCoupon, "coins", flag)
        }
    }

    /**
     * Same mapping as reportChapterUnlock, but the caller chooses the tag used for coin unlocks.
     */
    private fun reportUnlock(
        unlockWay: Int,
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int,
        ingredients: SeraCoinIngredients,
        tag: String,
        flag: Boolean
    ) {
        when (unlockWay) {
            1 -> SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "ad", flag)
            2 -> SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "jd", flag)
            3 -> SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, "svip", flag)
            4 -> reportCoinUsage(bookId, chapterOrder, chapterId, ingredients.consumeByCoupon, ingredients.consumeTaskCoupon, tag, flag)
        }
    }

    /**
     * Always reports with flag true and the tag "coins_auto_audio".
     */
    fun reportAudioAutoUnlock(
        unlockWay: Int,
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int,
        userCoupon: SeraCoinIngredients
    ) {
        reportUnlock(unlockWay, bookId, chapterOrder, chapterId, userCoupon, "coins_auto_audio", true)
    }

    fun reportAutoUnlock(
        unlockWay: Int,
        bookId: Int,
        chapter: SeraChapterInfo,
        userCoupon: SeraCoinIngredients,
        flag: Boolean
    ) {
        reportUnlock(unlockWay, bookId, chapter.chapter_order, chapter.id, userCoupon, "coins_auto", flag)
    }

    /**
     * Sends up to two events, one per coin source, and skips a source whose spend is zero or
     * negative. For example, 5 purchase coins and 0 task coins produce only the "purchase_coin"
     * event.
     */
    fun reportCoinUsage(
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int,
        consumeByPurchase: Float,
        consumeByTask: Float,
        tag: String,
        flag: Boolean
    ) {
        if (consumeByPurchase > 0) {
            SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, tag, "purchase_coin", consumeByPurchase, flag)
        }
        if (consumeByTask > 0) {
            SeraAnalytics.get().解锁(bookId, chapterOrder, chapterId, tag, "task_coin", consumeByTask, flag)
        }
    }

    fun reportCoinBalance(bookId: Int, balance: Float, bonusBalance: Float) {
    }

    /**
     * Type 3 reports only when chapterId is 1 and passes chapterOrder + 1; unknown task types
     * report nothing.
     */
    fun reportTaskClick(taskType: Int, bookId: Int, chapterId: Int, chapterOrder: Int) {
        when (taskType) {
            3 -> if (chapterId == 1) SeraAnalytics.get().任务点击("ad_task", chapterOrder + 1, 1)
            4 -> SeraAnalytics.get().任务点击("pay_task", chapterId)
            5 -> SeraAnalytics.get().任务点击("share_task", chapterId)
            6 -> SeraAnalytics.get().任务点击("invite_task", chapterId)
            7 -> SeraAnalytics.get().任务点击("vip_task", bookId, chapterId)
            12 -> SeraAnalytics.get().任务点击("Top-up_task", bookId, chapterId)
            13 -> SeraAnalytics.get().任务点击("invite_star", chapterId)
        }
    }

    /**
     * With the default SINGLE_TOP flag, a reader already at the top of the stack is reused rather
     * than stacked again.
     */
    fun openReader(
        context: Context,
        源: String,
        点: String,
        bookId: Int,
        chapterOrder: Int = 0,
        chapterId: Int = 0,
        flag: String = "",
        audioUnlock: Boolean? = false,
        flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP
    ) {
        // Any exception while building or starting the intent is swallowed, so a failed launch is
        // silent.
        try {
            val intent = Intent(context, NewReaderActivity::class.java)
            intent.putExtra("来源", 源)
            intent.putExtra("触点", 点)
            intent.putExtra("flag", flag)
            intent.putExtra("bookId", bookId)
            intent.putExtra("chapterOrder", chapterOrder)
            intent.putExtra("chapterId", chapterId)
            intent.putExtra("audioUnlock", audioUnlock)
            intent.flags = flags
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }
    }

    fun openTaskHome(context: Context, 源: String, 点: String) {
        val intent = Intent()
        intent.component = ComponentName(
            context,
            "${AppConfig.appPackage}.ui.activity.HomeActivity"
        )
        intent.addFlags(131072)
        intent.putExtra("来源", 源)
        intent.putExtra("触点", 点)
        intent.putExtra("goto", "task")
        context.startActivity(intent)
    }

    fun openLoginDialog(context: Context, 源: String, 点: String) {
        // A second call within 500 ms of the last accepted one is ignored; only accepted calls
        // move the timestamp.
        if (System.currentTimeMillis() - lastLoginClickTime < 500) return
        lastLoginClickTime = System.currentTimeMillis()
        val intent = Intent()
        intent.component = ComponentName(
            context,
            "${AppConfig.appPackage}.ui.activity.LoginDialogActivity"
        )
        intent.putExtra("来源", 源)
        intent.putExtra("触点", 点)
        context.startActivity(intent)
    }

    fun openPayPage(context: Context, 源: String, 点: String, bookId: Int) {
        val intent = Intent()
        intent.component = ComponentName(
            context,
            "${AppConfig.appPackage}.pay.NewPayActivity"
        )
        intent.putExtra("来源", 源)
        intent.putExtra("触点", 点)
        intent.putExtra("bookId", bookId)
        context.startActivity(intent)
    }

    fun openVipPage(context: Context, 源: String, 点: String, bookId: Int) {
        val intent = Intent()
        intent.component = ComponentName(
            context,
            "${AppConfig.appPackage}.pay.ActivityPayYear"
        )
        intent.putExtra("来源", 源)
        intent.putExtra("触点", 点)
        // With an empty touch point the method returns before starting anything, so the VIP page
        // does not open.
        if (TextUtils.isEmpty(点)) return
        // Matching is exact, so the touch point must equal one of these strings character for
        // character. Any other value leaves the "from" extra unset.
        when {
            TextUtils.equals(点, "pay_svip") -> {
                intent.putExtra("from", "reader")
            }
            TextUtils.equals(点, "dialog") -> {
                intent.putExtra("from", "pop-up_home")
            }
            TextUtils.equals(点, " floating window") -> {
                intent.putExtra("from", "pop-up_suspend")
            }
            TextUtils.equals(点, "reader_middle_page_pay_svip") -> {
                intent.putExtra("from", "middle_page")
            }
        }
        intent.putExtra("bookId", bookId)
        context.startActivity(intent)
    }

    /**
     * The chapter id is passed to the callback so the reply can be checked against the chapter
     * open at that time. Exceptions raised while building the request are printed and dropped.
     */
    fun loadSpeechUrl(chapterId: Int, bookId: Int) {
        try {
            val params = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["book_id"] = bookId
            params["chapter_id"] = chapterId
            Http().json(Api.getSpeechChapterUrl(), params, SpeechUrlCallback(chapterId))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class SpeechUrlCallback(
        private val chapterId: Int
    ) : HttpCallBack() {
        override fun onError(ex: Throwable) {
            Toast.singleToast(R.string.网络错误)
        }

        /**
         * A nonzero error code or a parse failure leaves MusicService.speechUrl unchanged.
         */
        override fun onResult(result: String) {
            try {
                val obj = JSONObject(result)
                val error = obj.optInt("error")
                obj.optString("msg")
                if (error == 0) {
                    val data = obj.optString("data")
                    // Destructuring relies on SpeechChapterUrl's component order: the info object
                    // first, the status second.
                    val (info, status) = Gson().fromJson(data, SpeechChapterUrl::class.java)
                    // only keep the URL if the user is still on the requested chapter
                    if (status == 0 && Sera.章ID == chapterId) {
                        MusicService.speechUrl = info.speech_url
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Starts at 0, so the first login call always passes the 500 ms check.
     */
    private var lastLoginClickTime = 0L
}
