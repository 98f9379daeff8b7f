package com.cyririx.lib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.DiscountPopup
import com.cyririx.lib.bean.Goods
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraBookReadHistory_
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Day
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * 应用全局状态：用户、阅读位置、优惠券与开关。用户、性别、优惠券等经 SP 保存，其余只在本次运行内有效。
 * mContext 由 Application 在 onCreate 最先设置，SP 的读取都在它之后才发生。
 */
@SuppressLint("StaticFieldLeak")
object Sera {

    /**
     * lateinit: reading it before Application.onCreate sets it throws.
     */
    lateinit var mContext: Context

    // ==================== 用户 ====================

    /**
     * Read straight from the field it is the last user set or loaded; getUser() loads the stored
     * user on first use.
     */
    @JvmField
    var user: UserInfo = UserInfo()
    /**
     * A separate flag, so setUser can mark the user as loaded without reading storage.
     */
    private var userLoaded = false

    @JvmField
    var sign: String = ""

    @JvmField
    var copyRight: String = ""

    /**
     * Empty means the currency follows the app language (see getCurrency).
     */
    @JvmField
    var currency: String = ""

    @JvmField
    var key: String = ""

    @JvmField
    var channel: String = "google"

    @JvmField
    var deeplink: String = "app://novel"

    // ==================== 阅读与听书位置 ====================

    @JvmField
    var 书ID: Int = 0

    @JvmField
    var 章ID: Int = 0

    @JvmField
    var 章index: Int = 0

    @JvmField
    var 章名: String = ""

    @JvmField
    var 书名: String? = ""

    @JvmField
    var 作者: String? = ""

    @JvmField
    var 封面: String? = ""

    @JvmField
    var 当前播放书ID: Int = 0

    @JvmField
    var ＳＶＩＰ临时失效: Boolean = false

    /**
     * User ids whose comments are hidden for this run.
     */
    @JvmField
    val 屏蔽评论: MutableList<Int> = ArrayList()

    /**
     * Maximum of Settings.System.SCREEN_BRIGHTNESS.
     */
    @JvmField
    var 亮度max: Float = 255f

    @JvmField
    var 待领取任务奖励: Int = 0

    // ==================== 上报与支付渠道 ====================

    /**
     * Held while an AppsFlyer id report is in flight; SeraAfReportCallBack releases it.
     */
    @JvmField
    val lock: Lock = ReentrantLock()

    /**
     * Countries (as the region lookup names them) where PayerMax is offered.
     */
    @JvmField
    val 支持地区: Iterable<String> = listOf("Indonesia")

    /**
     * 1 shows PayerMax among the pay channels.
     */
    @JvmField
    var PayerMax: Int = 0

    private var afUid: String = ""
    private var svip: Goods? = null
    private var 推荐VIP商品: String = ""
    private var 广告超限或者广告失灵 = false

    @JvmStatic
    fun getUser(): UserInfo {
        // Loads once per run; a failed or empty read still counts as loaded and keeps the default
        // user.
        if (!userLoaded) {
            userLoaded = true
            try {
                // The local shelf is kept per user, so it is pointed at the loaded id.
                SP.get().getObject("user", UserInfo::class.java)?.let { user = it }
                SeraCollectionBook_.setUserId(user.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return user
    }

    @JvmStatic
    fun setUser(user: UserInfo) {
        this.user = user
        // Marks the user as loaded so getUser never replaces it with the stored copy.
        userLoaded = true
        SP.get().putObject("user", user)
        // 本地书架按用户存放
        SeraCollectionBook_.setUserId(user.id)
    }

    @JvmStatic
    fun setSign(sign: String) {
        this.sign = sign
    }

    @JvmStatic
    fun getCopyRight(): String = copyRight

    @JvmStatic
    fun getCurrency(): String {
        // A currency that has been set takes precedence; otherwise it follows the language, with
        // USD as the fallback.
        if (currency.isNotEmpty()) return currency
        val language = Language.get()
        return when {
            language.马来语() -> "MYR"
            language.印尼语() -> "IDR"
            language.越南语() -> "VND"
            language.泰语() -> "THB"
            language.葡语() -> "BRC"
            else -> "USD"
        }
    }

    /**
     * Replaces the user with the one in userJson (a server "user" object).
     */
    @JvmStatic
    fun refresh(userJson: String) {
        try {
            val info = Gson().fromJson(userJson, UserInfo::class.java)
            // Invalid or null JSON leaves the current user as it is.
            if (info != null) setUser(info)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the coin balance to the server's figure.
     */
    @JvmStatic
    fun refresh(coupon: Double) {
        val user = getUser()
        user.coupon_float = coupon
        // The whole user is stored, so the balance survives a restart.
        SP.get().putObject("user", user)
    }

    @JvmStatic
    fun add(coins: Number) {
        // Works on the cached balance: 120.5 plus 30 stores 150.5.
        refresh(getUser().coupon_float + coins.toDouble())
    }

    @JvmStatic
    fun subtract(coins: Number) {
        refresh(getUser().coupon_float - coins.toDouble())
    }

    @JvmStatic
    fun 用户金币数(coins: Double): String = Format.formatDouble(coins)

    /**
     * Stores the auto-buy setting the server accepted; false when it could not be stored.
     */
    @JvmStatic
    fun autoBuy(type: Int): Boolean {
        return try {
            val user = getUser()
            user.auto_buy = type
            SP.get().putObject("user", user)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun bind(account: String) {
        val user = getUser()
        user.account = account
        user.is_bind = 1
        SP.get().putObject("user", user)
    }

    /**
     * The server ended the session (error 2): the user is cleared, screens are told by
     * EventLogin(false) and msg is shown.
     */
    @JvmStatic
    fun logout(code: Int, msg: String) {
        // The stored user is replaced by a fresh UserInfo before screens are told.
        setUser(UserInfo())
        EventBus.getDefault().post(EventLogin(false))
        // With an empty msg the logout happens without a toast.
        if (msg.isNotEmpty()) Toast.singleToast(msg)
    }

    @JvmStatic
    fun 游客token(): String = SP.get().getString("游客token", "")

    @JvmStatic
    fun 游客token(idToken: String, showSwitchButton: Int) {
        SP.get().putString("游客token", idToken)
        val user = getUser()
        user.显示切换按钮 = showSwitchButton == 1
        SP.get().putObject("user", user)
    }

    /**
     * Reports the AppsFlyer id once per user. uid is the id (a later call with null reuses it).
     * The report state is kept in "af—id上报情况" as "user-id[false]" / "user-id[true]".
     */
    @JvmStatic
    fun af(uid: Any?) {
        // A non-null uid replaces the stored id; with null, the stored one is used when none is in
        // memory.
        if (uid != null) {
            afUid = uid.toString()
            SP.get().putString("af—id", afUid)
        } else if (afUid.isEmpty()) {
            afUid = SP.get().getString("af—id", "")
        }
        val user = getUser()
        // Nothing is reported without a user id or an id to report.
        if (user.id == 0 || afUid.isEmpty()) return
        // Another report is still running; this call is dropped, not queued.
        if (!lock.tryLock()) return
        try {
            val pattern = "${user.id}-$afUid"
            val ids: MutableSet<String> = SP.get().getStringSet("af—id上报情况") ?: HashSet()
            val target = Ref.ObjectRef<String?>()
            // When several entries match, the last one found wins.
            for (s in ids) {
                if (s.startsWith(pattern)) target.element = s
            }
            // Already reported for this user and id: no request is made, so the lock is released
            // here.
            if (target.element == pattern + "[true]") {
                lock.unlock()
                return
            }
            // First attempt: saved as "[false]" before the request goes out.
            if (target.element == null) {
                target.element = pattern + "[false]"
                ids.add(pattern + "[false]")
                SP.get().putStringSet("af—id上报情况", ids)
            }
            val params = params()
            // Sera.params() has no user_id or token, so they are added here.
            params["user_id"] = user.id
            params["token"] = user.token
            params["appsflyer_id"] = afUid
            // On this path the lock stays held until SeraAfReportCallBack releases it.
            Http().get(Api.AppsFlyer上报(), params, SeraAfReportCallBack(target, ids, pattern))
        } catch (e: Exception) {
            e.printStackTrace()
            // The request never started, so the lock is released here; otherwise later reports in
            // this run would be skipped.
            lock.unlock()
        }
    }

    // ==================== 请求参数 ====================

    /**
     * A new map on every call, so each request can add its own keys.
     */
    @JvmStatic
    fun params(): HashMap<String, Any> = hashMapOf<String, Any>().apply {
        put("v", App.get().versionCode)
        put("a", App.get().packageName)
        put("device", getDeviceId())
        put("language", getLanguage())
        put("gender", getGender())
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        // ANDROID_ID, or "" when the system returns null.
        return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getLanguage(): String = Language.get().getSp()

    /**
     * 0 female, 1 male.
     */
    @JvmStatic
    fun getGender(): Int = SP.get().getInt("男女频设置", 0)

    @JvmStatic
    fun setGender(gender: Int) {
        SP.get().putInt("男女频设置", gender)
    }

    /**
     * Parses "k=v&k2=v2", or the query part of a URL, into a map.
     */
    @JvmStatic
    fun getC(data: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (data.isNullOrEmpty()) return map
        // For example, "a?x=1&y=" gives {x=1, y=""}; values are not URL-decoded, and a repeated
        // key keeps its last value.
        val query = if (data.contains("?")) data.substringAfter("?") else data
        for (pair in query.split("&")) {
            val index = pair.indexOf("=")
            // index > 0 drops pairs such as "=v" and bare keys that have no "=".
            if (index > 0) map[pair.substring(0, index)] = pair.substring(index + 1)
        }
        return map
    }

    // ==================== 界面 ====================

    /**
     * Lays the page under a transparent status bar (dark icons unless dark is false) and pads
     * view by the status bar height.
     */
    @JvmStatic
    fun setViewHon(activity: Activity, dark: Boolean = true, view: View) {
        StatusBar.透明化状态栏(activity)
        StatusBar.setStatusBarMode(activity, dark)
        // The padding is applied right away, because getViewHon answers synchronously.
        getViewHon(activity, SeraPaddingCallBack(view))
    }

    /**
     * Answers onResult(0, status bar height in px) at once: the height is a system resource, so
     * callers can build their views before anything else runs.
     */
    @JvmStatic
    fun getViewHon(activity: Activity, callBack: OnSeraCallBack<Int>) {
        callBack.onResult(0, Screen.get().getStatusBarHeight(activity))
    }

    @JvmStatic
    fun hasNavBar(): Boolean {
        val resources = mContext.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // An id of 0 means the resource is missing, which is treated as no navigation bar.
        return id > 0 && resources.getBoolean(id)
    }

    /**
     * Starts cls as a new task, closing the current one.
     */
    @JvmStatic
    fun reStart(activity: Activity, cls: Class<*>) {
        val intent = Intent(activity, cls)
        // Together these flags clear the whole back stack before cls starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Drops, at launch, the coupon list the previous run kept: its remaining times were counted
     * from that run, so it is fetched again.
     */
    @JvmStatic
    fun removeSp() {
        SP.get().remove("discount_sku")
    }

    // ==================== 阅读记录 ====================

    /**
     * The current user's most recent local read, as book and chapter; ids are 0 when there is none.
     */
    @JvmStatic
    fun getBook(): Pair<SeraBookInfo, SeraChapterInfo> {
        val book = SeraBookInfo()
        val chapter = SeraChapterInfo()
        try {
            val userId = getUser().id
            // Takes this user's first entry in the order getBooks returns.
            val last = SeraBookReadHistory_.getBooks()?.firstOrNull { it.userId == userId }
            if (last != null) {
                book.id = last.bookId
                book.title = last.bookName
                book.thumb = last.bookThumb
                book.open_speech = last.open_speech
                chapter.id = last.chapterId
                chapter.chapter_title = last.chapterName
            }
        } catch (e: Exception) {
            // On any read error the empty pair is returned.
            e.printStackTrace()
        }
        return Pair(book, chapter)
    }

    @JvmStatic
    fun 热门书籍(books: String) {
        SP.get().putString("热门书籍", books)
    }

    @JvmStatic
    fun 特供书籍(): String = SP.get().getString("特供书籍", "")

    @JvmStatic
    fun 特供书籍(books: String) {
        SP.get().putString("特供书籍", books)
    }

    // ==================== 优惠券 ====================

    /**
     * The running coupon; the pay page reads the same entry ("current_discount_sku").
     */
    @JvmStatic
    fun 优惠券(): DiscountPopup? = SP.get().getObject("current_discount_sku", DiscountPopup::class.java)

    @JvmStatic
    fun 优惠券(coupon: DiscountPopup?) {
        // null is stored too; 置空优惠券 clears the coupon this way.
        SP.get().putObject("current_discount_sku", coupon)
    }

    @JvmStatic
    fun 优惠券列表(): List<DiscountPopup>? =
        SP.get().getList("discount_sku", object : TypeToken<List<DiscountPopup>>() {})

    @JvmStatic
    fun 优惠券列表(list: List<DiscountPopup>?) {
        SP.get().putList("discount_sku", list)
    }

    /**
     * "vip" or "coins", as the last coupon response set it.
     */
    @JvmStatic
    fun 优惠券类型(): String = SP.get().getString("discount_type", "")

    @JvmStatic
    fun 置空优惠券() {
        SP.get().putList("discount_sku", null)
        SP.get().putObject("current_discount_sku", null)
    }

    // ==================== SVIP ====================

    @JvmStatic
    fun SVIP(): Goods? = svip

    @JvmStatic
    fun SVIP(goods: Goods?) {
        svip = goods
    }

    /**
     * Per-day price of the yearly SVIP goods, "" while none is loaded.
     */
    @JvmStatic
    fun SvipPrice(): String = svip?.折合每天多少钱() ?: ""

    @JvmStatic
    fun svip显示开关(): Boolean = getUser().show_svip == 1

    @JvmStatic
    fun 畅读卡(all: List<Goods>?, part: List<Goods>?) {
        SP.get().putList("畅读卡_全部", all)
        SP.get().putList("畅读卡_部分", part)
    }

    @JvmStatic
    fun 推荐VIP(sku: String) {
        推荐VIP商品 = sku
    }

    /**
     * True once a day per user, when the SVIP daily chapter limit is reached (exhausted true).
     */
    @JvmStatic
    fun ＳＶＩＰ临时失效提示(userId: Int, exhausted: Boolean): Boolean {
        if (!exhausted) return false
        val key = Day.get().今天("yyyy-MM-dd") + "-" + userId + "-ＳＶＩＰ临时失效提示"
        // The key is per day and per user, so this returns true at most once a day for each user.
        if (SP.get().getBoolean(key, false)) return false
        SP.get().putBoolean(key, true)
        return true
    }

    // ==================== 广告 ====================

    /**
     * The ad-failure flag of this run; setting it also marks today as a day the ad unlock failed.
     */
    @JvmStatic
    fun set广告超限或者广告失灵(flag: Boolean) {
        广告超限或者广告失灵 = flag
        // Only true writes the date; clearing the flag keeps today's date, so 今日不可用广告解锁 stays true
        // until the day changes.
        if (flag) SP.get().putString("广告超限或者广告失灵-日期", Day.get().今天("yyyy-MM-dd"))
    }

    @JvmStatic
    fun get广告超限或者广告失灵(): Boolean = 广告超限或者广告失灵

    @JvmStatic
    fun 今日不可用广告解锁(): Boolean =
        SP.get().getString("广告超限或者广告失灵-日期", "") == Day.get().今天("yyyy-MM-dd")
}
