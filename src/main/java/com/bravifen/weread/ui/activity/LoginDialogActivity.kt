/*
 * Shows a full-screen, bottom-anchored login sheet offering Facebook, Google and a separate
 * account-login screen, all gated by a privacy checkbox. Each provider helper reports through an
 * OnLoginCallBack. start shows loading. result sends the provider credentials, with the ase value
 * passed through AseHelper.process, to the backend login call. success parses a UserBean with Gson
 * and, when error is 0, stores the user and config before onLoginSuccess runs. The loginPending
 * flag is shared across all paths: checkPrivacyAgreed sets it to block repeat taps, and callbacks
 * and onActivityResult clear it. onLoginSuccess saves the login method in SP, and
 * updateLastLoginTag reads it on the next launch to place the last-login badge.
 */
package com.bravifen.weread.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import common.AseHelper
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.UserInfo.UserBean
import com.bravifen.weread.databinding.ActivityDialogLoginBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.callback.OnLoginCallBack
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventScreen
import com.cyririx.lib.login.政策协议
import com.cyririx.lib.login.脸书登录
import com.cyririx.lib.login.设备登录
import com.cyririx.lib.login.谷歌登录
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.NavigationBarMonitor
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Toast
import app.ui.AdTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginDialogActivity : ComponentActivity() {

    private lateinit var binding: ActivityDialogLoginBinding

    /**
     * Both helpers stay null until initLoginHelpers runs in onCreate; the Facebook one is released
     * in onDestroy.
     */
    private var facebookLogin: 脸书登录? = null
    private var googleLogin: 谷歌登录? = null
    /**
     * Read from the intent extras "来源" and "触点". They are forwarded unchanged in EventLogin and in
     * the account-login intent.
     */
    private var source: String? = null
    private var entryPoint: String? = null

    // 监听导航条
    private var navMonitor: NavigationBarMonitor? = null

    //log登录中
    private var loginPending: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        facebookLogin?.destroy()
        // Matches the register call in onCreate, so onMessageEvent stops receiving EventScreen
        // once the activity is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 suppresses the system transition, because exitWithAnimation has already
        // played its own fade and slide.
        overridePendingTransition(0, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDialogLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window fills the screen, so taps outside the sheet land on binding.root and close
        // the dialog through onRootClick.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupWindow()

        // The root fades in while rootLay slides up from the bottom; exitWithAnimation plays the
        // matching out animations.
        binding.root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_alpha_in))
        binding.rootLay.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_bottom_in))

        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)

        Language.get().applyChange(this)
        EventBus.getDefault().register(this)
        navMonitor = NavigationBarMonitor(this)
        loginPending = false

        source = intent.getStringExtra("来源")
        entryPoint = intent.getStringExtra("触点")

        // The dispatcher path finishes at once, without the exit animation; onKeyDown handles the
        // back key separately.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Runs after setContentView because every helper and listener touches binding.
        initLoginHelpers()
        updateLastLoginTag()
    }

    private fun initLoginHelpers() {

        // In the Facebook flow, a server error, a parse exception or most failures fall back to an
        // anonymous device login. Google has no such fallback.
        facebookLogin = 脸书登录(object : OnLoginCallBack {
            override fun start() {
                binding.pageStatus.loading()
            }

            override fun success(srcType: Int, result: String) {
                binding.pageStatus.hide()
                loginPending = false
                try {
                    // For example, {"error":0,...} with is_register_user = 1 stores the user and
                    // config, then reports "facebook" with isRegister true. Any non-zero error
                    // shows msg instead.
                    val msg = Gson().fromJson(result, UserBean::class.java)
                    if (msg.error == 0) {
                        Sera.setUser(msg.data.user)
                        User.saveConfig(msg.data)
                        onLoginSuccess(
                            "facebook",
                            if (msg.data.user.is_register_user != 0) true else false
                        )
                    } else {
                        Toast.singleToast(msg.msg)
                        onLoginError(msg.msg)
                        loginWithDevice()
                    }
                } catch (e2: Exception) {
                    onLoginError(e2.toString())
                    loginWithDevice()
                }
            }

            override fun fail(error: Int, message: String) {
                binding.pageStatus.hide()
                loginPending = false
                // Code 702 adds the network-retry toast. Every code except 102 then starts the
                // device fallback, so 702 shows the toast and also falls back.
                if (error == 702) {
                    Toast.singleToast(R.string.tip_network_error_retry)
                }
                onLoginError(message)
                if (error != 102) loginWithDevice()
            }

            override fun result(id: String, token: String, name: String, ase: String, icon: String) {
                // The ase value from the provider is transformed before it is sent with the id,
                // token, name, icon, language and gender to the Facebook login endpoint.
                val unical = AseHelper.process(ase)
                facebookLogin?.登录(Api.LOGIN_FACEBOOK(), Sera.getLanguage(), Sera.getGender(), id, token, name, unical, icon)
            }

            // Sets loginPending again because the Facebook callback has just cleared it. The
            // device callbacks clear it and do not fall back any further.
            private fun loginWithDevice() {
                loginPending = true
                设备登录(object : OnLoginCallBack {
                    override fun start() {
                        binding.pageStatus.loading()
                    }

                    override fun success(srcType: Int, result: String) {
                        binding.pageStatus.hide()
                        loginPending = false
                        try {
                            val msg = Gson().fromJson(result, UserBean::class.java)
                            if (msg.error == 0) {
                                Sera.setUser(msg.data.user)
                                User.saveConfig(msg.data)
                                onLoginSuccess(
                                    "device",
                                    msg.data.user.is_register_user != 0
                                )
                            } else {
                                Toast.singleToast(msg.msg)
                                onLoginError(msg.msg)
                            }
                        } catch (e: Exception) {
                            onLoginError(e.toString())
                        }
                    }

                    override fun fail(srcType: Int, message: String) {
                        binding.pageStatus.hide()
                        loginPending = false
                        if (srcType == 702) {
                            Toast.singleToast(R.string.tip_network_error_retry)
                        }
                        onLoginError(message)
                    }
                }).登录(
                    Api.LOGIN_DEVICE(),
                    Sera.getLanguage(),
                    Sera.getGender()
                )
            }
        })

        // Same parse-and-store flow as Facebook under the tag "google". The sign-in screen comes
        // from launch() and returns through request code 1002.
        googleLogin = 谷歌登录(
            this,
            getString(R.string.default_web_client_id),
            object : OnLoginCallBack {
                override fun start() {
                    binding.pageStatus.loading()
                }

                override fun success(srcType: Int, result: String) {
                    binding.pageStatus.hide()
                    loginPending = false
                    try {
                        val msg = Gson().fromJson(result, UserBean::class.java)
                        if (msg.error == 0) {
                            Sera.setUser(msg.data.user)
                            User.saveConfig(msg.data)
                            onLoginSuccess(
                                "google",
                                if (msg.data.user.is_register_user != 0) true else false
                            )
                        } else {
                            Toast.singleToast(msg.msg)
                            onLoginError(msg.msg)
                        }
                    } catch (e2: Exception) {
                        onLoginError(e2.toString())
                    }
                }

                override fun fail(error: Int, message: String) {
                    binding.pageStatus.hide()
                    loginPending = false
                    if (error == 702) {
                        Toast.singleToast(R.string.tip_network_error_retry)
                    }
                    onLoginError(message)
                }

                override fun result(id: String, token: String, name: String, ase: String, icon: String) {
                    var unical = AseHelper.process(ase)
                    googleLogin?.登录(Api.LOGIN_GOOGLE(), Sera.getLanguage(), Sera.getGender(), id, token, name, unical, icon)
                }
            })

        binding.closeBtn.setOnClickListener { onCloseClick() }
        binding.root.setOnClickListener { onRootClick() }
        binding.toast.setToast(getString(R.string.login_msg_cancel_any_time))

        binding.facebookBtn.setOnClickListener { onFacebookClick() }
        binding.googleBtn.setOnClickListener { onGoogleClick() }

        binding.priCb.setOnClickListener { onPrivacyCheckClick() }
        // The checkbox starts checked, so checkPrivacyAgreed passes unless the user unchecks it.
        // isSelected holds the state, and the icon is kept in step with it.
        binding.priCb.isSelected = true
        binding.priCb.setImageResource(R.mipmap.icon_rech_select)
        val sch = 政策协议()
        // Makes the policy and terms links inside priTv. The callback's data value becomes the
        // "type" extra.
        sch.set(binding.priTv, resources.getColor(R.color.COLOR_7C00FF),
            getString(R.string.login_reminders),
            getString(R.string.privacy_policy),
            getString(R.string.term_of_service), object : OnSeraCallBack<Int> {
                override fun onResult(failed: Int, data: Int?) {
                    val title = (data as Number).toInt()
                    // Reuses this activity's own intent, so the "来源" and "触点" extras also travel
                    // to TextActivity.
                    intent.setClass(this@LoginDialogActivity, TextActivity::class.java)
                    intent.putExtra("type", title)
                    startActivity(intent)
                }
            })

        binding.accountBtn.setOnClickListener { onAccountClick() }
    }

    private fun setupWindow() {
        // Clears the dim, fills the screen, pins the sheet to the bottom and sets the cutout mode.
        // On API 28 and above the second assignment wins, leaving ALWAYS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        // 内容延伸到刘海屏区域
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        if (Build.VERSION.SDK_INT >= 28) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
        window.attributes = params
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // These flags let the content draw behind the status and navigation bars. The bottom
        // padding set in onMessageEvent keeps the sheet clear of that area.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * The tag saved here is one of "facebook", "google", "device" or "account". updateLastLoginTag
     * only recognises the first two, so the others hide the badge next time. The steps post
     * EventLogin(true, source, entryPoint), clear SeraCollectionBook_, log analytics under
     * "login2", show a toast and then animate out.
     */
    private fun onLoginSuccess(tag: String, isRegister: Boolean) {
        SP.get().putString("上次登录方式", tag)
        EventBus.getDefault().post(EventLogin(true, source, entryPoint))
        SeraCollectionBook_.clear()
        SeraAnalytics.get().登录(tag, "login2", isRegister)
        Toast.toast(R.string.tip_login_succ)
        exitWithAnimation()
    }

    private fun onLoginError(msg: String) {
    }

    /**
     * Delivered on the main thread. It replaces only the bottom padding of rootLay with e.height
     * and keeps the other three sides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: EventScreen) {
        binding.rootLay.setPadding(
            binding!!.rootLay.paddingLeft,
            binding!!.rootLay.paddingTop,
            binding!!.rootLay.paddingRight,
            e.height
        )
    }

    /**
     * Doubles as a tap lock. A second tap while the first is pending returns false before the
     * checkbox is even read. An unchecked box releases the lock and shows a reminder.
     */
    private fun checkPrivacyAgreed(): Boolean {
        if (loginPending) return false
        loginPending = true
        if (binding!!.priCb.isSelected) {
            return true
        } else {
            loginPending = false
            Toast.singleToast(R.string.login_first_reminders)
            return false
        }
    }

    // 隐私复选框
    private fun onPrivacyCheckClick() {
        if (binding!!.priCb.isSelected) {
            binding!!.priCb.isSelected = false
            binding!!.priCb.setImageResource(R.mipmap.icon_privacy_normal)
        } else {
            binding!!.priCb.isSelected = true
            binding!!.priCb.setImageResource(R.mipmap.icon_rech_select)
        }
    }

    // 谷歌
    private fun onGoogleClick() {
        if (checkPrivacyAgreed() == false) return
        // Request code 1002 routes the result to googleLogin in onActivityResult.
        startActivityForResult(googleLogin?.launch()!!, 1002)
    }

    // facebook
    private fun onFacebookClick() {
        if (checkPrivacyAgreed() == false) return
        // If the Facebook app is not installed, the lock is released and the binding.toast view is
        // shown, and no login starts.
        if (!App.get().isAvailable("com.facebook.katana")) {
            loginPending = false
            binding!!.toast.show()
            return
        }
        // The Facebook result comes back through the final else branch of onActivityResult.
        facebookLogin?.脸书回调(this)
    }

    // 其它方式
    private fun onAccountClick() {
        if (checkPrivacyAgreed() == false) return
        // The account screen gets source and entryPoint. Its result, request 1003, counts as a
        // login success whenever data is present.
        startActivityForResult(AdTracker.accountLoginIntent(this, source, entryPoint), 1003)
    }

    /**
     * Reads the method saved by onLoginSuccess, defaulting to "". It aligns the badge's top with
     * the matching button or hides it.
     */
    private fun updateLastLoginTag() {
        val lp = binding.lastLoginTag.getLayoutParams() as RelativeLayout.LayoutParams
        val last = SP.get().getString("上次登录方式", "")
        if (last == "facebook") {
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.facebookBtn)
            binding.lastLoginTag.setLayoutParams(lp)
            binding.lastLoginTag.setVisibility(View.VISIBLE)
        } else if (last == "google") {
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.googleBtn)
            binding.lastLoginTag.setLayoutParams(lp)
            binding.lastLoginTag.setVisibility(View.VISIBLE)
        } else {
            binding.lastLoginTag.setVisibility(View.GONE)
        }
    }

    private fun onCloseClick() {
        exitWithAnimation()
    }

    private fun onRootClick() {
        exitWithAnimation()
    }

    /**
     * finish runs only in onAnimationEnd of the slide-out, so the sheet leaves the screen before
     * the activity closes.
     */
    private fun exitWithAnimation() {
        binding!!.root.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_alpha_out));
        val out = AnimationUtils.loadAnimation(this, R.anim.dd_bottom_out)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                this@LoginDialogActivity.finish()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding!!.rootLay.startAnimation(out)
    }

    /**
     * Does nothing when Sera.hasNavBar() is false. Otherwise onResume starts the monitor and
     * onPause stops it, so it only runs in the foreground.
     */
    private fun 监听(start: Boolean) {
        if (!Sera.hasNavBar()) return
        if (start) {
            navMonitor?.start()
        } else {
            navMonitor?.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        监听(false)
    }

    override fun onResume() {
        super.onResume()
        监听(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Posted to the decor view so it runs after layout, resetting the window's y offset so the
        // sheet sits flush with the bottom.
        if (hasFocus) window.decorView.post {
            val params = window.attributes
            params?.y = 0
            window.attributes = params
        }
    }

    /**
     * Starts the exit animation for the back key and still passes the event to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithAnimation()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared for every result, cancellations included, so the buttons respond again after any
        // provider screen closes.
        loginPending = false
        if (requestCode == 1002) { // 谷歌
            googleLogin?.谷歌回调(data)
        } else if (requestCode == 1003 || resultCode == 2003) { // 账号登录
            if (data != null) {
                var isRegister = false
                try {
                    // A missing "注册" extra gives false, so an account login without it counts as a
                    // non-registration.
                    isRegister = data.getBooleanExtra("注册", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                onLoginSuccess("account", isRegister)
            }
        } else {
            // Any other request code, including the one the Facebook flow uses, is passed to the
            // Facebook helper.
            facebookLogin?.onActivityResult(requestCode, resultCode, data)
        }
    }

}
