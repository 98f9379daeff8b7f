/*
 * Builds the settings screen from the current Sera user and Language state and routes each row to
 * its action. Gender opens SetGenderActivity for a result, language opens SetLanguageActivity,
 * update queries Api.UPDATE(), and the bottom button either shows LogoutDialog or records a login
 * tracking event. Auto-buy changes go through ApiUtil.get().开启自动购买 when a user id is set. With id
 * 0 the tap is tracked as setting/autobuy, and a later EventLogin carrying that 来源 and 触点 sends
 * the request from onMessageEvent. initialGender is captured before the gender screen launches, so
 * the result callback can tell whether the gender changed.
 */
package com.bravifen.weread.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.VersionBean
import com.bravifen.weread.databinding.ActivitySettingBinding
import com.bravifen.weread.http.ApiUtil
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.UserInfo
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.Toast
import dialogs.LogoutDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import push.PushRegistrar
import app.ui.AdTracker
import app.ui.DebouncedClickListener
import app.ui.DialogHelper

class SettingsActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Set to true before checkUpdate runs. It is cleared on a request error or a nonzero server
     * error; while it is true, taps on the update row are ignored.
     */
    private var updateChecking: Boolean = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val genderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            try {
                // Only result code 101 is acted on. 开屏页 is then called and EventGender(2) posted
                // only if the gender differs from the value saved before launch, for example 0
                // before and 1 now.
                if (result.resultCode == 101) {
                    if (initialGender != Sera.getGender()) {
                        Hapi.get().开屏页()
                        EventBus.getDefault().post(EventGender(2))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Gender read in initViews and read again just before SetGenderActivity is launched.
     */
    private var initialGender: Int = 0

    private fun setAutoBuy(isChecked: Boolean) {
        // A user id of 0 means no request is sent. Instead the tap is tracked with source setting
        // and point autobuy, which onMessageEvent matches after login.
        if (Sera.getUser().id == 0) {
            AdTracker.track(this, "setting", "autobuy")
            return
        }
        // The request sends the new checked state, where 1 turns auto-buy on.
        val autoBuy = if (isChecked) 1 else 0
        ApiUtil.get().开启自动购买(autoBuy, object : OnSeraCallBack<Int> { override fun onResult(it: Int) {
            // On result 43 the checkbox's selected state is reset from the stored user's auto_buy,
            // where 1 means selected.
            if (it == 43) {
                mBinding.autoBuyCb.isSelected = Sera.getUser().auto_buy==1
            }
        } })

    }

    /**
     * Debounced handler for setItem3Lay that shows the feedback string as a toast.
     */
    class SettingsToastClickListener : DebouncedClickListener() {
        protected override fun onNoDoubleClick(v: View) {
            Toast.singleToast(R.string.feedback)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        mBinding.titleLay.setTitle(getString(R.string.value_regular_settings)) { this.goBack() } // Initialize title
        mBinding.pageStatus.hide() // Hide initial states

        initialGender = Sera.getGender()
        // Set button text and click listeners
        if (Sera.getUser().id != 0) {
            mBinding.setBtn.setText(R.string.signOut)
        } else {
            mBinding.setBtn.setText(R.string.signIn)
        }

        mBinding.autoBuyCb.setOnCheckedChangeListener { buttonView, isChecked -> setAutoBuy(isChecked) }

        mBinding.autoBuyCb.isChecked = Sera.getUser().auto_buy==1

        // Gender 0 shows the female string and any other value shows the male one.
        mBinding.genderTv.setText(if (Sera.getGender() == 0) getString(R.string.female) else getString(
            R.string.male
        ))

        // The first matching language wins. Anything not listed here, including 英语, falls through
        // to the en string.
        if (Language.get().印尼语()) {
            mBinding.languageTv.setText(R.string.setting_language_indo)
        } else if (Language.get().马来语()) {
            mBinding.languageTv.setText(R.string.setting_language_malay)
        } else if (Language.get().越南语()) {
            mBinding.languageTv.setText(R.string.setting_language_vietnam)
        } else if (Language.get().泰语()) {
            mBinding.languageTv.setText(R.string.setting_language_thailand)
        } else if (Language.get().日语()) {
            mBinding.languageTv.setText(R.string.setting_language_japan)
        } else {
            mBinding.languageTv.setText(R.string.setting_language_en)
        }

        mBinding.appVersionTv.setText("V " + App.get().getVersionName())

        mBinding.setItem2Lay.setOnClickListener(object : DebouncedClickListener() {
            protected override fun onNoDoubleClick(v: View) {
                // Recaptured right before launch, so the result callback compares against the
                // gender in effect when SetGenderActivity opened.
                this@SettingsActivity.initialGender = Sera.getGender()
                this@SettingsActivity.genderLauncher.launch(
                    Intent(
                        this@SettingsActivity,
                        SetGenderActivity::class.java
                    )
                )
            }
        })

        mBinding.setItem3Lay.setOnClickListener(SettingsToastClickListener())

        mBinding.setItem4Lay.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, SetLanguageActivity::class.java))
        }

        mBinding.setItem5Lay.setOnClickListener(object : DebouncedClickListener() {
            protected override fun onNoDoubleClick(v: View) {
                // While updateChecking is true the tap does nothing. The error paths in
                // checkUpdate set it back to false.
                if (!this@SettingsActivity.updateChecking) {
                    this@SettingsActivity.updateChecking = true
                    checkUpdate()
                }
            }
        })

        mBinding.setBtn.setOnClickListener { v: View ->
            if (Sera.getUser().id != 0) {
                this.showLogoutDialog()
            } else {
                AdTracker.track(this@SettingsActivity, "setting", "login")
            }
        }
    }


    /**
     * Held so the listener callbacks can dismiss their own dialog. It is replaced on each
     * showLogoutDialog call.
     */
    var dialog: LogoutDialog? = null
        private set

    private fun showLogoutDialog() {
        dialog = LogoutDialog(this, 0)
        dialog?.setListener(object : LogoutDialog.Listener {
            override 
            fun onConfirm() {
                // Logout runs in this order: unregister push, clear saved books, replace the user
                // with an empty UserInfo, post EventLogin(false), then dismiss the dialog and
                // close this screen.
                PushRegistrar.logout()
                SeraCollectionBook_.clear()
                Sera.setUser(UserInfo())
                EventBus.getDefault().post(EventLogin(false))
                dialog?.dismiss()
                finish()
            }

            override 
            fun cancel() {
                dialog?.dismiss()
            }
        })

        dialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // A login that came from this screen's auto-buy tap sends the toggled value: 1 if the
        // checkbox is not selected, otherwise 0. A logout event only clears the selection.
        if (event.login) {
            if (TextUtils.equals(event.来源, "setting")
                && TextUtils.equals(
                    event.触点,
                    "autobuy"
                )
            ) {
                val autoBuy = if (!mBinding.autoBuyCb.isSelected) 1 else 0
                ApiUtil.get().开启自动购买(autoBuy, object : OnSeraCallBack<Int> { override fun onResult(it: Int) {
                    if (it == 43) {
                        mBinding.autoBuyCb.isSelected = Sera.getUser().auto_buy==1
                    }
                } })
            }
        } else {
            mBinding.autoBuyCb.isSelected = false
        }
    }

    private fun checkUpdate() {
        // Shows the loading state, then sends the common User.params() plus the current version
        // code as v.
        mBinding.pageStatus.loading(0)
        val map = User.params()
        map.put("v", App.get().getVersionCode())
        Http().get(Api.UPDATE(), map, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                mBinding.pageStatus.hide()
                Toast.singleToast(R.string.update_err)
                updateChecking = false
            }

            public override fun onResult(result: String) {
                mBinding.pageStatus.hide()
                try {
                    val gson = com.google.gson.Gson()
                    val bean = gson.fromJson(result, VersionBean::class.java)
                    // An error of 0 passes bean.data to DialogHelper.showUpdateDialog. Any other
                    // value shows the update_no string and allows another check.
                    if (bean.error == 0) {
                        DialogHelper.showUpdateDialog(
                            this@SettingsActivity,
                            bean.data
                        )
                    } else {
                        Toast.singleToast(R.string.update_no)
                        updateChecking = false
                    }
                } catch (e: Exception) {
                    // A parse failure only prints the stack trace; the loading state was already
                    // hidden above.
                    e.printStackTrace()
                }
            }
        })
    }

    private fun goBack() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        try {
            // The gender label is refreshed each time the screen returns to the front, such as
            // after SetGenderActivity closes.
            mBinding.genderTv.setText(if (Sera.getGender() == 0) getString(R.string.female) else getString(
                R.string.male
            ))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun 退出() {
        finish()
    }
}
