/*
 * Collects a feedback message of up to 500 characters and a contact email, then posts them along
 * with the device and app version. Two TextWatchers keep the counter, hint and confirm button in
 * step as either field changes. refreshConfirmButton only recolours the button; submitIfValid does
 * the real checks (login, non-empty email, email pattern, non-empty message, length) in that order
 * before submitFeedback sends the request. The submitting flag drops repeat requests while one is
 * pending. An EventLogin with 来源 "feedback" and 触点 "post" re-runs submitIfValid after login.
 */
package com.bravifen.weread.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.AdTracker
import app.ui.CustomerServiceHelper
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.ActivityFeedbackBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Device
import com.cyririx.lib.utils.KeyBoard
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects
import java.util.regex.Pattern

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /*-- 类方法 --------------------------------------------------------------------------------*/
    override fun inflate(layoutInflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }
    /**
     * True from the moment a request is sent until its callback returns; submitFeedback ignores
     * calls while it is set.
     */
    private var submitting = false


    override fun initViews() {
        val root = mBinding.root
        Sera.setViewHon(this, view = root)
        mBinding.titleLay.setTitle(getString(R.string.feedback_title)) {
            KeyBoard.closeKeybord(mBinding.feedBackEt, this)
            finish()
        }
        mBinding.feedBackEt.addTextChangedListener(contentWatcher)
        // On touch-down the message field takes focus from the email field and forces the soft
        // keyboard up; returning false lets the EditText still handle the touch itself, such as
        // cursor placement.
        mBinding.feedBackEt.setOnTouchListener { view, event ->
            try {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mBinding.feedBackEt.isCursorVisible = true
                    mBinding.feedBackEt.setTextIsSelectable(true)
                    mBinding.postboxEt.clearFocus()
                    mBinding.feedBackEt.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(mBinding.feedBackEt, InputMethodManager.SHOW_FORCED)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            false
        }
        mBinding.postboxEt.addTextChangedListener(postboxWatcher)
        // Same touch handling as the message field, with focus moving the other way.
        mBinding.postboxEt.setOnTouchListener { view, event ->
            try {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mBinding.postboxEt.isCursorVisible = true
                    mBinding.postboxEt.setTextIsSelectable(true)
                    mBinding.feedBackEt.clearFocus()
                    mBinding.postboxEt.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(mBinding.postboxEt, InputMethodManager.SHOW_FORCED)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            false
        }
        // The counter starts at zero; contentWatcher rewrites it on every edit.
        mBinding.textCount.text = "0/500"
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Email edits only need the button state refreshed; the 500 limit applies to the message field
     * alone.
     */
    private val postboxWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            refreshConfirmButton()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            val contentNow = mBinding.feedBackEt.text.toString()
            try {
                val length = contentNow.length
                /* 判断非空 */
                if (length > 0) {
                    // The hint shows only while the field is empty; whitespace alone already
                    // counts as content here.
                    mBinding.textTips.visibility = View.GONE
                } else {
                    mBinding.textTips.visibility = View.VISIBLE
                }
                // Over-length input, e.g. a 510-character paste, is cut to its first 500
                // characters with the cursor at the end. setText fires this watcher again, and
                // that inner pass sees length 500 and takes the else branch.
                if (length > 500) {
                    showToastById(R.string.feedback_countMax)
                    mBinding.feedBackEt.setText(contentNow.substring(0, 500))
                    mBinding.feedBackEt.setSelection(500)
                    mBinding.textCount.text = "500/500"
                } else {
                    // The counter uses the raw length, so leading and trailing spaces are counted.
                    mBinding.textCount.text = "" + length + "/500"
                }
                refreshConfirmButton()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Both buttons hide the keyboard on the message field before acting.
     */
    fun bindClickListeners() {
        mBinding.confirmBtn.setOnClickListener {
            KeyBoard.closeKeybord(mBinding.feedBackEt, this)
            submitIfValid()
        }
        mBinding.feedbackFacebookBtn.setOnClickListener {
            KeyBoard.closeKeybord(mBinding.feedBackEt, this)
            CustomerServiceHelper.openCustomerService(this)
        }
    }

    /**
     * Centred short toast for string resources, used for validation messages; network results go
     * through Toast.singleToast instead.
     */
    private fun showToastById(resId: Int) {
        android.widget.Toast.makeText(this, resId, android.widget.Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /**
     * Changes only the button's colours; the click listener is always active and submitIfValid
     * repeats every check itself.
     */
    private fun refreshConfirmButton() {
        try {
            val countInput = mBinding.feedBackEt.text.toString()
            // Hand-rolled trim: start walks forward past characters <= ' ' (space and control
            // characters), then end walks back the same way. For "  hi \n", start stops at 2 and
            // end at 3, giving "hi". An all-blank string ends with start past end and yields "".
            var start = 0
            var end = countInput.length - 1
            var startFound = false
            while (start <= end) {
                /* 去除开头和末尾的 长度小于空格长度的字符 */
                val c = if (!startFound) {
                    countInput[start]
                } else {
                    countInput[end]
                }
                if (!startFound) {
                    if (c > ' ') {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (c > ' ') {
                        break
                    }
                    end--
                }
            }
            val mfeedBack = countInput.subSequence(start, end + 1).toString()
            // A null Editable would throw here; the catch swallows it and the button keeps its
            // last colours.
            val countInput2 = Objects.requireNonNull(mBinding.postboxEt.text).toString()
            var start2 = 0
            var end2 = countInput2.length - 1
            var startFound2 = false
            // Same trim applied to the email field.
            while (start2 <= end2) {
                val c = if (!startFound2) {
                    countInput2[start2]
                } else {
                    countInput2[end2]
                }
                if (!startFound2) {
                    if (c > ' ') {
                        startFound2 = true
                    } else {
                        start2++
                    }
                } else {
                    if (c > ' ') {
                        break
                    }
                    end2--
                }
            }
            val postboxContent = countInput2.subSequence(start2, end2 + 1).toString()
            // Both trimmed values must be non-empty for the enabled colours, so a message of only
            // spaces keeps the button grey.
            val isEnabled = mfeedBack.isNotEmpty() && postboxContent.isNotEmpty()
            if (isEnabled) {
                mBinding.confirmBtn.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.confirmBtn.setColor("#EF563F")
            } else {
                mBinding.confirmBtn.setTextColor(Color.parseColor("#999999"))
                mBinding.confirmBtn.setColor("#EEEEEE")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitIfValid() {
        // When Sera.user.id is 0, requestLogin is called with "feedback" and "post";
        // onMessageEvent matches those same values to resume the submission after login.
        if (Sera.user.id==0) {
            AdTracker.requestLogin(this, "feedback", "post")
            return
        }
        // The email is trimmed with the same loop as in refreshConfirmButton.
        val countInput2 = mBinding.postboxEt.text.toString()
        var start2 = 0
        var end2 = countInput2.length - 1
        var startFound2 = false
        while (start2 <= end2) {
            val c = if (!startFound2) {
                countInput2[start2]
            } else {
                countInput2[end2]
            }
            if (!startFound2) {
                if (c > ' ') {
                    startFound2 = true
                } else {
                    start2++
                }
            } else {
                if (c > ' ') {
                    break
                }
                end2--
            }
        }
        val postboxContent = countInput2.subSequence(start2, end2 + 1).toString()
        if (TextUtils.isEmpty(postboxContent)) {
            showToastById(R.string.feedback_postInputTipss)
            return
        }
        val postboxPattern = Pattern.compile("^[a-z0-9A-Z]+([._\\-]*[a-z0-9A-Z])*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$").matcher(postboxContent)
        if (!postboxPattern.matches()) {
            showToastById(R.string.feedback_postInputTipssss)
            return
        }
        val countInput = mBinding.feedBackEt.text.toString()
        var start = 0
        var end = countInput.length - 1
        var startFound = false
        while (start <= end) {
            val c = if (!startFound) {
                countInput[start]
            } else {
                countInput[end]
            }
            if (!startFound) {
                if (c > ' ') {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (c > ' ') {
                    break
                }
                end--
            }
        }
        // The message is checked after trimming, so a message made only of spaces is rejected
        // here.
        val feedbackContent = countInput.subSequence(start, end + 1).toString()
        if (TextUtils.isEmpty(feedbackContent)) {
            showToastById(R.string.feedback_inputTips)
            return
        }
        // The limit is applied to the trimmed text and matches the 500 that contentWatcher
        // enforces on raw input.
        if (feedbackContent.length > 500) {
            showToastById(R.string.feedback_countMax)
            return
        }
        submitFeedback(feedbackContent, postboxContent)
    }

    private fun submitFeedback(feedbackContent: String, postboxContent: String) {
        // Guards against double taps, and against the login event re-running submission while a
        // request is in flight.
        if (submitting) {
            return
        }
        submitting = true
        // Starts from the map returned by User.params(); the four feedback fields are added on
        // top.
        val feedbackParams = User.params()
        feedbackParams["content"] = feedbackContent
        feedbackParams["email"] = postboxContent
        // Brand and model are joined with '—' into one value.
        feedbackParams["model"] = Device.getDeviceBrand() + "—" + Device.getDeviceModel()
        feedbackParams["version"] = App.get().versionName
        Http().json(Api.FEEDBACK(), feedbackParams, object : HttpCallBack() {
            // On failure the flag is cleared so the user can retry; the screen stays open and
            // keeps the typed text.
            override fun onError(ex: Throwable) {
                Toast.singleToast(getString(R.string.cancel_failed))
                submitting = false
            }

            // Any response shows its msg and closes the screen; if parsing fails, only the toast
            // is skipped. Only onError keeps the user on this screen.
            override fun onResult(result: String) {
                try {
                    val success = Gson().fromJson(result, BaseBean::class.java)
                    Toast.singleToast(success.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                submitting = false
                finish()
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Back hides the keyboard and finishes. The method returns true for every key code, so no
     * key-down reaches the superclass handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyBoard.closeKeybord(mBinding.feedBackEt, this)
            finish()
        }
        return true
    }

    /**
     * Delivered on the main thread. Only a successful login that carries the tags passed to
     * requestLogin resumes submission, and it uses the field contents as they are at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        if (event.login) {
            if (TextUtils.equals("feedback", event.来源) && TextUtils.equals(event.触点, "post")) {
                submitIfValid()
            }
        }
    }

    override fun 退出() {
        finish()
    }

}
