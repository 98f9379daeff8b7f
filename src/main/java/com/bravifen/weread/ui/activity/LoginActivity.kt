/*
 * Shows the sign-in screen and turns a completed sign-in into an opened HomeActivity. initViews
 * skips straight to home when Sera already holds a user. Otherwise setupLogin builds the provider
 * objects and wires the buttons. Each provider reports through an OnLoginCallBack whose success
 * parses the reply with Gson into a UserBean, stores the user through Sera and User, and calls
 * completeLogin. completeLogin records the method, logs the event and opens home. The loginPending
 * flag is shared by the button handlers and every callback, and it stops two sign-ins from running
 * at once.
 */
package com.bravifen.weread.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.UserInfo.UserBean
import com.bravifen.weread.databinding.ActivityLoginBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.callback.OnLoginCallBack
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.login.政策协议
import com.cyririx.lib.login.脸书登录
import com.cyririx.lib.login.设备登录
import com.cyririx.lib.login.谷歌登录
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast
import app.ui.AdTracker
import common.AseHelper

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Filled from the launching intent's extras in initViews; null when that extra is absent.
     */
    private var source: String? = null
    private var touchPoint: String? = null
    /**
     * True while a sign-in is running. tryStartLogin and loginAsDevice set it, and the callbacks'
     * fail and success reset it, so every button stays inert until one of those runs.
     */
    private var loginPending = false
    /**
     * Nullable because initViews can return before setupLogin runs, which is why onActivityResult
     * and onDestroy null-check it.
     */
    private var facebookLogin: 脸书登录? = null
    private var googleLogin: 谷歌登录? = null
    /**
     * Both launchers are registered as field initializers, since AndroidX requires registration
     * before the activity is started; registering inside a click handler would throw.
     */
    private val googleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleGoogleResult(result) }
    private val accountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleAccountResult(result) }

    override fun inflate(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setIntent(getIntent())
        // A user id other than zero means a session is already stored, so the screen forwards to
        // home without building any login UI.
        if (Sera.getUser().id != 0) {
            openHome()
            return
        }
        // A failure to apply the language is only printed, so the screen still loads in the
        // current locale.
        try {
            Language.get().applyChange(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        source = getIntent().getStringExtra("来源")
        touchPoint = getIntent().getStringExtra("触点")
        loginPending = false
        Sera.setViewHon(this, view = mBinding.getRoot())
        // setupLogin must run before updateLastLoginTag, and only on this not-signed-in path.
        setupLogin()
        updateLastLoginTag()
    }

    override fun 退出() {
        finish()
    }

    override fun navBarPaddingBottom(paddingBottom: Int) {
        // Keeps the current top padding, zeroes the sides and applies the bottom inset passed in
        // by the base class.
        mBinding.getRoot().setPadding(0, mBinding.getRoot().getPaddingTop(), 0, paddingBottom)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // facebookLogin receives its result through this legacy callback, while the Google and
        // account flows return through the registered launchers.
        if (facebookLogin != null) facebookLogin!!.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupLogin() {
        facebookLogin = 脸书登录(object : OnLoginCallBack {
            override fun fail(code: Int, error: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                if (code == 702) Toast.singleToast(R.string.no_network)
                // Any failure other than code 102 falls back to device login.
                if (code != 102) loginAsDevice()
            }

            override fun result(_id: String, token: String, nickname: String, ase: String, avatar: String) {
                // The ase value goes through AseHelper before being sent along with the current language and
                // gender settings.
                facebookLogin!!.登录(Api.LOGIN_FACEBOOK(), Sera.getLanguage(), Sera.getGender(), _id,
                    token, nickname, AseHelper.process(ase), avatar)
            }

            override fun start() {
                mBinding.pageStatus.loading()
            }

            // An error field of 0 means success. Unlike the Google and device handlers, a nonzero
            // error or a parse exception here falls back to loginAsDevice.
            override fun success(code: Int, result: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                try {
                    val user = Gson().fromJson(result, UserBean::class.java)
                    if (user.error == 0) {
                        Sera.setUser(user.data.user)
                        User.saveConfig(user.data)
                        // A nonzero is_register_user becomes the register flag, so 1 gives true
                        // and 0 gives false.
                        completeLogin("facebook", user.data.user.is_register_user != 0)
                    } else {
                        Toast.singleToast(user.msg)
                        loginAsDevice()
                    }
                } catch (e: Exception) {
                    loginAsDevice()
                }
            }
        })
        // Built with the server id string resource; on failure this callback only clears the
        // spinner and the flag, with no fallback.
        googleLogin = 谷歌登录(this, getString(R.string.weread_app_server_id), object : OnLoginCallBack {
            override fun fail(code: Int, error: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                if (code == 702) Toast.singleToast(R.string.no_network)
            }

            override fun result(_id: String, token: String, nickname: String, ase: String, avatar: String) {
                googleLogin!!.登录(Api.LOGIN_GOOGLE(), Sera.getLanguage(), Sera.getGender(), _id,
                    token, nickname, AseHelper.process(ase), avatar)
            }

            override fun start() {
                mBinding.pageStatus.loading()
            }

            override fun success(code: Int, result: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                try {
                    val user = Gson().fromJson(result, UserBean::class.java)
                    if (user.error == 0) {
                        Sera.setUser(user.data.user)
                        User.saveConfig(user.data)
                        completeLogin("google", user.data.user.is_register_user != 0)
                    } else Toast.singleToast(user.msg)
                } catch (_: Exception) {
                }
            }
        })
        // Skipping opens home without calling completeLogin, so no method is stored and no login
        // event is logged.
        mBinding.skipBtn.setOnClickListener { openHome() }
        mBinding.toast.setToast(getString(R.string.join_discord))
        mBinding.facebookBtn.setOnClickListener {
            if (tryStartLogin()) {
                // The package check decides the path: if it fails, the flag is cleared and the
                // toast prepared with join_discord is shown instead of starting a login.
                if (App.get().isAvailable("com.facebook.katana")) {
                    facebookLogin!!.脸书回调(this)
                } else {
                    loginPending = false
                    mBinding.toast.show()
                }
            }
        }
        mBinding.googleBtn.setOnClickListener {
            // googleLogin supplies the intent, and its result comes back through
            // handleGoogleResult.
            if (tryStartLogin()) googleLauncher.launch(googleLogin!!.launch())
        }
        // priCb works as a checkbox: isSelected is the agreement state read by tryStartLogin, and
        // the image is swapped to match.
        mBinding.priCb.setOnClickListener {
            if (mBinding.priCb.isSelected) {
                mBinding.priCb.setSelected(false)
                mBinding.priCb.setImageResource(R.mipmap.ic_livecard_default)
            } else {
                mBinding.priCb.setSelected(true)
                mBinding.priCb.setImageResource(R.mipmap.ic_livecard_selected)
            }
        }
        // Agreement starts selected, so a first tap on a login button passes the check.
        mBinding.priCb.setSelected(true)
        mBinding.priCb.setImageResource(R.mipmap.ic_livecard_selected)
        // Renders the agreement text into priTv in colorAccent; tapping a link reports a position
        // and an Int value.
        政策协议().set(mBinding.priTv,
            getResources().getColor(R.color.colorAccent),
            getString(R.string.agree),
            getString(R.string.privacy_policy),
            getString(R.string.sub),
            object : OnSeraCallBack<Int> {
                override fun onResult(pos: Int, o: Int?) {
                    // The callback's value becomes the type extra of the TextActivity that is
                    // opened.
                    openTextPage(pos, (o as Number).toInt())
                }

                private fun openTextPage(pos: Int, type: Int) {
                    val 协议 = Intent()
                    协议.setClass(this@LoginActivity, TextActivity::class.java)
                    协议.putExtra("type", type)
                    startActivity(协议)
                }
            })
        mBinding.accountBtn.setOnClickListener {
            if (tryStartLogin()) {
                // The last two arguments are empty strings. The flag is cleared right after
                // launching, so the buttons stay usable while the account screen is open.
                accountLauncher.launch(AdTracker.Companion.accountLoginIntent(this, "", ""))
                loginPending = false
            }
        }
    }

    // Blocks a second login while one is running and requires the agreement checkbox.
    private fun tryStartLogin(): Boolean {
        if (loginPending) return false
        // The flag is set before the checkbox test and cleared again on refusal, so a refused
        // attempt leaves no lock behind.
        loginPending = true
        if (!mBinding.priCb.isSelected) {
            loginPending = false
            com.cyririx.lib.utils.Toast.singleToast(R.string.please_agree_terms)
            return false
        }
        return true
    }

    private fun handleGoogleResult(result: ActivityResult) {
        try {
            // Hands the returned intent to googleLogin, which then drives the callback's result
            // and success methods; exceptions are only printed.
            googleLogin!!.谷歌回调(result.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleAccountResult(result: ActivityResult) {
        // Only result code 2003 with data counts. The boolean extra becomes the register flag,
        // defaulting to false, and no user is stored on this path.
        if (result.resultCode == 2003 && result.data != null) {
            completeLogin("account", result.data!!.getBooleanExtra("注册", false))
        }
    }

    private fun loginAsDevice() {
        // Sets the flag itself because it is reached from Facebook callbacks that have just
        // cleared it, not through tryStartLogin.
        loginPending = true
        // Device login sends only the language and gender, with no token or profile fields.
        设备登录(object : OnLoginCallBack {
            override fun fail(code: Int, error: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                if (code == 702) Toast.singleToast(R.string.no_network)
            }

            override fun start() {
                mBinding.pageStatus.loading()
            }

            override fun success(code: Int, result: String) {
                mBinding.pageStatus.hide()
                loginPending = false
                try {
                    val user = Gson().fromJson(result, UserBean::class.java)
                    if (user.error == 0) {
                        Sera.setUser(user.data.user)
                        User.saveConfig(user.data)
                        completeLogin("device", user.data.user.is_register_user != 0)
                    } else Toast.singleToast(user.msg)
                } catch (_: Exception) {
                }
            }
        }).登录(Api.LOGIN_DEVICE(), Sera.getLanguage(), Sera.getGender())
    }

    private fun openHome() {
        // The incoming intent is reused with HomeActivity as its target, so every extra that
        // launched this screen carries over.
        getIntent().setClass(this, HomeActivity::class.java)
        startActivity(getIntent())
        finish()
    }

    private fun completeLogin(fromWay: String, register: Boolean) {
        // updateLastLoginTag reads this value on a later visit. Only facebook and google show the
        // tag, so account and device hide it. SeraCollectionBook_ is cleared before home opens.
        SP.get().putString("上次登录方式", fromWay)
        SeraCollectionBook_.clear()
        // Analytics receive the method, the fixed label login1 and the register flag.
        SeraAnalytics.get().登录(fromWay, "login1", register)
        openHome()
    }

    private fun updateLastLoginTag() {
        // Rules are added to the existing layout params, so the tag lines up with the top of the
        // chosen button.
        val issSSSClick = mBinding.lastLoginTag.getLayoutParams() as RelativeLayout.LayoutParams
        val way = SP.get().getString("上次登录方式", "")
        if (way == "facebook") {
            issSSSClick.addRule(RelativeLayout.ALIGN_TOP, R.id.facebookBtn)
            mBinding.lastLoginTag.setLayoutParams(issSSSClick)
            mBinding.lastLoginTag.setVisibility(View.VISIBLE)
        } else if (way == "google") {
            issSSSClick.addRule(RelativeLayout.ALIGN_TOP, R.id.googleBtn)
            mBinding.lastLoginTag.setLayoutParams(issSSSClick)
            mBinding.lastLoginTag.setVisibility(View.VISIBLE)
        } else {
            mBinding.lastLoginTag.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when initViews returned early for an existing user, so setupLogin never ran.
        if (facebookLogin != null) facebookLogin!!.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes this activity, and the key event is still passed to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) finish()
        return super.onKeyDown(keyCode, event)
    }
}
