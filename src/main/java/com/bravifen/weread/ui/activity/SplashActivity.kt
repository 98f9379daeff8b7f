/*
 * Shows the launch screen: on a cold start it fires off analytics, deep link, install referrer,
 * push, ads and payment setup, reads book jump parameters from the launch intent, and after a
 * 3-step countdown logs in and opens either gender setup or the home screen. When the activity is
 * only brought back to the front, it skips all of that, forwards any jump parameters to
 * HomeActivity and finishes. Navigation can come from either the login callback or a 10-step
 * fallback timer, and the jumped flag lets only the first one through. Both timers are disposed in
 * onDestroy.
 */
package com.bravifen.weread.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivitySplashBinding
import com.bravifen.weread.http.ApiUtil
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.SwitchStatus
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.code.LanguageCode
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.InitSDK
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import app.deeplink.DeepLinkManager
import kotlin.jvm.internal.Intrinsics
import app.reader.core.ReaderLaunchParser
import app.reader.core.ShortcutHelper
import perfect.planet.pay.PayChannelHelper
import perfect.planet.pay.YearVipGoodsManager
import push.PushRegistrar
import app.referrer.InstallReferrerReporter

/**
 * 应用启动开屏页
 * 进统一登录 -> 初始化用户 -> 跳首页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding?>() {
    /**
     * startSource, jumpType and bookId are set only by readIntentParams and copied into the next
     * screen's intent by jumpToNextPage; they stay 0 unless the launch intent carries a book id
     * above 0.
     */
    private var startSource = 0// 启动来源 0 正常启动 1 带跳转参数启动
    private var jumpType = 0
    private var bookId = 0

    /**
     * Set once and never reset, so a second call to jumpToNextPage from the other trigger returns
     * at once.
     */
    private var jumped = false  // 防重复跳转
    /**
     * Fallback countdown for the login call, created the first time loginAndCountdown runs.
     */
    private var timer: Timer? = null
    /**
     * Countdown for the initial splash delay that starts the login.
     */
    private var splashTimer: Timer? = null

    /**
     * 按当前语言设置更新资源配置
     */
    override fun getResources(): Resources {
        // Until Language knows its languages, the default resources are returned unchanged.
        if (Language.get().languages == null) {
            return super.getResources()
        }
        var resources: Resources? = null
        try {
            resources = super.getResources()
            val configuration = Configuration()
            // A fresh Configuration is filled with the locale for the saved language setting on
            // every call, then applied to the resources.
            Language.get().getLocaleN(Language.get().sp, configuration)
            resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        return resources!!
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivitySplashBinding? {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // 被带回前台时不再重复初始化:有跳转参数则交给首页,随后关闭开屏
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (handlePushIntent()) {
                finishSplash()
                return
            }

            // With no jump parameters, the splash just closes and leaves the screen beneath it
            // showing.
            finishSplash()
            return
        }

        // 删除SP
        Sera.removeSp()

        // 打开应用统计上报,在子线程执行
        try {
            // Runs on its own thread so the analytics call does not hold up the splash.
            Thread { reportAppOpen() }.start()
        } catch (e: Exception) {
            // 上报异常不阻塞启动
        }

        // 深度链接初始化
        try {
            DeepLinkManager.init(this)
        } catch (e: Exception) {
            // 深度链接异常不阻塞启动
        }

        // 安装来源上报
        try {
            InstallReferrerReporter.reportInstallReferrer(this)
        } catch (e: Exception) {
            // 安装来源上报异常不阻塞启动
        }

        // 读取跳转参数
        readIntentParams()

        // 初始化多语言
        Language.get().init(this, LanguageCode.IN, LanguageCode.MY, LanguageCode.EN)
        // 初始化 Google 服务,回调返回 GAID
        try { InitSDK.get().initGoogle(this) { scene, gaId, cache -> Intrinsics.stringPlus("GAID", gaId) } } catch (e: Exception) {}
        // 推送注册
        try { PushRegistrar.register() } catch (e: Exception) { /* 异常不阻塞启动 */ }

        // 预热广告(异步初始化)
        try { val act = this; Thread { InitSDK.get().initMobileAds(act) }.start() } catch (e: Exception) { /* 广告异常不阻塞启动 */ }

        // 预拉年费商品
        YearVipGoodsManager.prefetchAll()

        // 加载支付渠道
        PayChannelHelper.loadChannels("start", null)

        Hapi.get().开屏页(0, null)

        // 检查用户状态
        Hapi.get().检查用户状态()

        Sera.setViewHon(this, false, mBinding!!.root)
        StatusBar.setStatusBarMode(this, true)
        // 刷新快捷方式
        ShortcutHelper.refreshShortcuts(this, R.string.shortcut_short, R.string.shortcut_continue, R.mipmap.shortcut_bookshelf)

        // 倒计时结束后登录并跳转
        try {
            // act is captured so the timer callback can call back into this activity.
            val act = this
            splashTimer = Timer()
            // The callback receives the remaining count, and only the value 0 starts the login, so
            // loginAndCountdown runs once the splash delay ends.
            splashTimer!!.start(3) { time -> if (time == 0L) { act.loginAndCountdown() } }
        } catch (e: Exception) { /* 异常不阻塞正常流程 */ }
    }

    /**
     * 结束开屏,释放倒计时定时器
     */
    private fun finishSplash() {
        // Only the login fallback timer is released here; splashTimer is released in onDestroy.
        try {
            // 释放开屏倒计时定时器
            if (timer != null) {
                timer?.dispose()
                timer = null
            }
        } catch (ignored: Exception) {}
        finish()
    }

    /**
     * 登录接口与倒计时(登录回调或倒计时结束时进首页)
     */
    private fun loginAndCountdown() {
        // 提前初始化开关数据
        SP.get().putObject("应用开关", SwitchStatus())
        val act = this@SplashActivity
        // Whatever the login result, the callback moves on; status 1 also stores a fresh UserInfo
        // first.
        ApiUtil.get().APP登录 { status, code ->
            if (status == 1) {
                Sera.setUser(UserInfo())
            }
            act.jumpToNextPage()
        }
        // 超时兜底，登录接口未返回时倒计时结束也进首页
        if (timer == null) {
            timer = Timer()
        }
        // If login has not answered by the time this count reaches 0, navigation happens anyway;
        // whichever comes first wins, thanks to the jumped guard.
        timer!!.倒计时(10) { time -> if (time == 0L) { act.jumpToNextPage() } }
    }

    /**
     * 跳转页面(避免登录回调和超时同时触发导致重复跳转)
     */
    private fun jumpToNextPage() {
        if (jumped) return
        jumped = true
        val intent = Intent()
        intent.putExtra("启动来源", startSource)
        intent.putExtra("来源", "start")
        // A stored value of -1, which is also the default when nothing is stored, means no gender
        // preference has been saved yet, so setup is shown first.
        if (SP.get().getInt("男女频设置", -1) == -1) {
            // 初始化男女频
            intent.setClass(this, InitGenderActivity::class.java)
        } else {
            intent.setClass(this, HomeActivity::class.java)
        }
        intent.putExtra("jump_type",jumpType)
        intent.putExtra("book_id",bookId)
        startActivity(intent)
        // 冷启动开屏页,盖在首页之上
        if (intent.component?.className == HomeActivity::class.java.name) OpenScreenActivity.show(this, 1)
        finishSplash()
    }

    /**
     * 解析 intent 中的跳转参数,有书籍或跳转类型时带参数起 HomeActivity。
     * 命中返回 true,否则返回 false。
     */
    private fun handlePushIntent(): Boolean {
        // A book id or a jump type above 0 counts as a hit; a parse exception is treated as no
        // parameters.
        return try {
            val args = ReaderLaunchParser.parseFromBundle(intent)
            val target = args?.bookId ?: 0
            val type = args?.jumpType ?: 0
            if (target > 0 || type > 0) {
                // 带跳转参数起 HomeActivity,复用栈内已有实例
                val intent = Intent(this, HomeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the stack and
                // removes the activities above it, instead of stacking a new home screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("启动来源", 1)
                intent.putExtra("来源", "start")
                intent.putExtra("jump_type", type)
                intent.putExtra("book_id", target)
                startActivity(intent)
                true
            } else false
        } catch (ignored: Exception) {
            false
        }

    }

    /**
     * 读取 intent 中的跳转参数
     */
    private fun readIntentParams() {
        try {
            val args = ReaderLaunchParser.parseFromBundle(intent)
            // Unlike handlePushIntent, a cold start needs a book id above 0, so an intent with
            // only a jump type launches normally with startSource 0.
            if (args != null && args.bookId > 0) {
                startSource = 1
                jumpType = args.jumpType
                bookId = args.bookId
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * 打开应用统计上报
     */
    private fun reportAppOpen() {
        SeraAnalytics.get().openApp()
    }

    /**
     * Left empty, so this base-class hook does nothing on the splash screen.
     */
    override fun 退出() {
    }

    /**
     * Disposing both timers stops a pending countdown from calling loginAndCountdown or
     * jumpToNextPage on a destroyed activity.
     */
    override fun onDestroy() {
        try {
            splashTimer?.dispose()
            splashTimer = null
        } catch (ignored: Exception) {}
        try {
            timer?.dispose()
            timer = null
        } catch (ignored: Exception) {}
        super.onDestroy()
    }
}
