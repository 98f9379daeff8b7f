/*
 * Shows a full-screen opening image passed in through the "数据" extra, counts down, and closes
 * itself or sends the user on when the image is tapped. The bean goes from onCreate or onNewIntent
 * into showOpenScreen, which stores it in a field and loads its image with Glide. The countdown
 * starts only once the image is ready, and a failed load closes the screen. Taps go to handleJump.
 * When a jump needs login it goes to the login flow first, and the EventLogin handler finishes
 * that jump from the stored bean. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.bravifen.weread.ui.activity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bravifen.weread.databinding.ActivityOpenScreenBinding
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.OpenScreenBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventScreen
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.NavigationBarMonitor
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class OpenScreenActivity() : Activity() {
    private lateinit var binding: ActivityOpenScreenBinding
    private var timer: Timer? = null
    private var navBarMonitor: NavigationBarMonitor? = null
    /**
     * Holds the bean most recently shown, so the EventLogin handler can complete a login-gated
     * jump. It is replaced each time showOpenScreen runs.
     */
    private var openScreenBean: OpenScreenBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navBarMonitor = NavigationBarMonitor(this)
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarDarkTheme(this, true)

        // A missing extra gives null, and the screen closes before any listener is set or EventBus
        // registration happens.
        val openScreenBean = intent.getSerializableExtra("数据") as OpenScreenBean?
        if (openScreenBean == null) {
            finish()
            return
        }
        Language.get().applyChange(this)
        // Registers both onMessageEvent overloads, so this screen receives login results and
        // navigation-bar height updates.
        EventBus.getDefault().register(this)
        binding.skipBtn.setOnClickListener {
            finish()
        }
        showOpenScreen(openScreenBean)
    }

    private fun showOpenScreen(openScreenBean: OpenScreenBean) {
        this.openScreenBean = openScreenBean
        // The listener ties the countdown to the moment the image is actually shown, not to when
        // the activity starts.
        Glide.with(this).load(openScreenBean.plan_img)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    timer = Timer()
                    // Each tick with a time above zero appends it to the skip label, for example
                    // "label (3)". A tick at or below zero closes the screen.
                    timer!!.倒计时(5) { time ->
                        if (time > 0) {
                            binding.skipBtn.text = getString(2131820554) + " (" + time + ")"
                        } else {
                            finish()
                        }
                    }
                    // Returning false lets Glide go on and put the drawable into bgIv.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    finish()
                    return false
                }
            }).into(binding.bgIv)

        // Taps on the whole layout trigger the jump. The skip button has its own listener, so
        // tapping it only closes the screen.
        binding.root.setOnClickListener {
            handleJump(openScreenBean)
        }
    }

    /**
     * Types 1 and 2 need a user id other than 0. For a guest, login opens with source
     * "open_screen" and touchpoint "confirm", and this screen stays open so the EventLogin handler
     * can continue. Type 3 opens jumpValue as a link, type 4 opens a book, type 5 only closes, and
     * any other value does nothing.
     */
    private fun handleJump(openScreenBean: OpenScreenBean) {
        try {
            val jumpType = openScreenBean.jumpType
            if (jumpType == 1) {
                if (Sera.getUser().id == 0) {
                    AdTracker.toLogin(
                        this,
                        "open_screen",
                        "confirm"
                    )
                } else {
                    ReaderNavigator.openTaskHome(this, "open_screen", "confirm")
                    finish()
                }
            } else if (jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    AdTracker.toLogin(
                        this,
                        "open_screen",
                        "confirm"
                    )
                } else {
                    AdTracker.openPage(
                        this,
                        "open_screen",
                        "confirm",
                        0
                    )
                    finish()
                }
            } else if (jumpType == 3) {
                AdTracker.openLink(this, "", openScreenBean.jumpValue)
                finish()
            } else if (jumpType == 4) {
                // A jumpValue that is not numeric throws here. The catch below swallows it, and
                // the screen stays open.
                val bookId = openScreenBean.jumpValue.toInt()
                AdTracker.openBook(
                    this,
                    "open_screen_confirm", bookId
                )
                finish()
            } else if (jumpType == 5) {
                finish()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer = null
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Only login results carrying the same source and touchpoint that handleJump sent are
        // acted on. Logins started elsewhere cause no navigation.
        if (event.login && TextUtils.equals(event.来源, "open_screen")
            && TextUtils.equals(event.触点, "confirm")
        ) {
            val bean = openScreenBean
            if (bean != null && bean.jumpType == 1) {
                ReaderNavigator.openTaskHome(this, "open_screen", "confirm")
                finish()
            } else if (bean != null && bean.jumpType == 2) {
                AdTracker.openPage(
                    this,
                    "open_screen",
                    "confirm",
                    0
                )
                finish()
            }
        }
    }

    /**
     * A new intent delivered to this instance replaces the shown bean and starts a fresh image
     * load and countdown. A missing bean closes the screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val openScreenBean = intent.getSerializableExtra("数据") as OpenScreenBean?
        if (openScreenBean == null) {
            finish()
            return
        }
        showOpenScreen(openScreenBean)
    }

    override fun onPause() {
        super.onPause()
        setNavBarMonitoring(false)
    }

    override fun onResume() {
        super.onResume()
        setNavBarMonitoring(true)
    }

    /**
     * Monitoring runs only on devices that report a navigation bar. It starts in onResume and
     * stops in onPause.
     */
    private fun setNavBarMonitoring(monitor: Boolean) {
        if (Sera.hasNavBar()) {
            if (monitor) navBarMonitor?.start() else navBarMonitor?.stop()
        }
    }

    companion object {
        /**
         * Shows over the caller the cold (1) or hot (2) start plan that Hapi picks for today; nothing
         * opens when no plan is due.
         */
        @JvmStatic
        fun show(context: Context, type: Int) {
            Hapi.get().开屏页(type, object : OnSeraCallBack<OpenScreenBean> {
                override fun onResult(event: Int, data: OpenScreenBean?) {
                    // The activity is started only when a plan arrives. The event code is ignored.
                    if (data != null) context.startActivity(Intent(context, OpenScreenActivity::class.java).putExtra("数据", data))
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventScreen) {
        // Moves the bottom padding to the reported height, keeps the top padding, and zeroes the
        // sides.
        binding.root.setPadding(
            0,
            binding.root.paddingTop,
            0,
            event.height
        )
    }
}
