/*
 * Shows one screen that either logs in with an account and password (intent extra "type" 1) or
 * binds an account to the current user (any other nonzero type), and closes at once for type 0. A
 * submit trims and checks both fields against their patterns, then starts a login call or a JSON
 * bind request. A shared submitting flag blocks a second request while one is in flight. The login
 * path clears that flag in its own callbacks, while the bind path relies on BindAccountCallback
 * calling setSubmitting(false).
 */
package com.bravifen.weread.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.UserInfo.UserBean
import com.bravifen.weread.databinding.ActivityBindBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.callback.OnLoginCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.http.Http
import com.cyririx.lib.login.账号登录
import com.cyririx.lib.utils.Toast
import java.util.regex.Pattern

class BindActivity : BaseActivity<ActivityBindBinding>() {
    private var submitting = false

    override fun inflate(inflater: LayoutInflater): ActivityBindBinding {
        return ActivityBindBinding.inflate(inflater)
    }

    override fun initViews() {
        val root = mBinding.root
        Sera.setViewHon(this, false, root)
        mBinding.backBtn.setOnClickListener { goBack(it) }
        // A missing extra also reads as 0, so the screen closes before any listener on the submit
        // button is set.
        val type = intent.getIntExtra("type", 0)
        if (type == 0) {
            退出()
            return
        }
        if (type == 1) {
            mBinding.titleTv.setText(R.string.wr_weread2026_7CC3)
            mBinding.anQuanTv.setVisibility(View.GONE)
            mBinding.anQuanTipsTv.setVisibility(View.GONE)
            mBinding.zhangHuTv.setText(R.string.wr_weread2026_7CBT)
            mBinding.miMaTv.setText(R.string.wr_weread2026_6BU1)
            mBinding.btn.setText(R.string.wr_weread2026_6CLN_8005)
        } else {
            mBinding.titleTv.setText(R.string.wr_weread2026_4FDE_6539_8D26_53F7)
            mBinding.anQuanTv.setVisibility(View.VISIBLE)
            mBinding.anQuanTipsTv.setVisibility(View.VISIBLE)
            mBinding.zhangHuTv.setText(R.string.wr_weread2026_7CCG)
            mBinding.miMaTv.setText(R.string.wr_weread2026_5F53_524D_5BC6_7801)
            mBinding.btn.setText(R.string.wr_weread2026_63D0_4EA4)
            // For an already bound user (is_bind not 0), the account is shown read-only and the
            // password field and button are hidden, so no new bind can be submitted from here.
            if (Sera.getUser().is_bind == 0) {
                mBinding.zhangHuEt.isFocusableInTouchMode = true
                mBinding.zhangHuEt.isFocusable = true
                mBinding.zhangHuEt.requestFocus()

                mBinding.miMaTv.visibility = View.VISIBLE
                mBinding.miMaEt.visibility = View.VISIBLE
                mBinding.btn.visibility = View.VISIBLE
            } else {
                mBinding.zhangHuEt.setText(Sera.getUser().account)
                mBinding.zhangHuEt.isFocusable = false
                mBinding.zhangHuEt.isFocusableInTouchMode = false

                mBinding.zhangHuTipsTv.visibility = View.GONE
                mBinding.miMaTv.visibility = View.GONE
                mBinding.miMaEt.visibility = View.GONE
                mBinding.btn.visibility = View.GONE
            }
        }
        // The listener captures type, so every submit uses the branch chosen when the screen was
        // set up.
        mBinding.btn.setOnClickListener { submitForm(type, it) }
    }

    private fun goBack(view: View) {
        退出()
    }

    private fun submitForm(type: Int, view: View) {
        try {
            if (!validateField(
                    mBinding.zhangHuEt,
                    "^[a-zA-Z0-9_\\-\\@\\.]{6,24}$",
                    getString(R.string.wr_weread2026_8BF7_8F93_5165_8D26_53F7),
                    getString(R.string.wr_weread2026_8D26_53F7_683C_5F0F_9519_8BEF)
                )
            ) {
                return
            }
            val account = readTrimmedText(mBinding.zhangHuEt)
            // Password rule: 6 to 16 letters, digits, underscores or hyphens. "pass word" fails
            // because of the space.
            if (!validateField(
                    mBinding.miMaEt,
                    "^[a-zA-Z0-9_-]{6,16}$",
                    getString(R.string.wr_weread2026_8BF7_8F93_5165_5BC6_7801),
                    getString(R.string.wr_weread2026_5E74_4EFD_5BC6_7801_957F_5EA6_9519_8BL1)
                )
            ) {
                return
            }
            val password = readTrimmedText(mBinding.miMaEt)
            if (type == 1) {
                loginByAccount(account, password)
            } else {
                bindAccount(account, password)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loginByAccount(account: String, password: String) {
        // Ignores taps while a login or bind request is still pending.
        if (submitting) {
            return
        }
        submitting = true
        try {
            val callBack: OnLoginCallBack = object : OnLoginCallBack {
                override fun success(id: Int, result: String) {
                    submitting = false
                    try {
                        val bean = Gson().fromJson(result, UserBean::class.java)
                        if (bean.error == 0) {
                            Sera.setUser(bean.data.user)
                            User.saveConfig(bean.data)
                            // Runs only after the new user and config are stored, and before this
                            // screen returns its result.
                            SeraCollectionBook_.clear()
                            val intent = getIntent()
                            // getIntent() is the same object each time, so this extra travels back
                            // with result code 2003. It is true when is_register_user is nonzero.
                            intent.putExtra("注册", bean.data.user.is_register_user != 0)
                            setResult(2003, getIntent())
                            退出()
                        } else {
                            Toast.singleToast(bean.msg)
                        }
                    } catch (ignored: Exception) {
                    }
                }

                override fun fail(id: Int, error: String) {
                    submitting = false
                    // Only failure id 702 shows a message; any other failure just releases the
                    // guard.
                    if (id == 702) {
                        Toast.singleToast(R.string.wr_weread2026_4FDE_6539_8D26_53F7_5931_8D25L)
                    }
                }
            }
            账号登录(callBack).登录(
                Api.LOGIN_ACCOUNT(),
                Sera.getLanguage(),
                Sera.getGender(),
                account,
                password
            )
        } catch (_: Exception) {
            // Releases the guard if the login call cannot be started, so the user can retry.
            submitting = false
        }
    }

    private fun bindAccount(account: String, password: String) {
        if (submitting) {
            return
        }
        submitting = true
        try {
            val params = User.params()
            params.put("account", account)
            params.put("password", password)
            Http().json(
                Api.BIND_ACCOUNT(),
                params,
                BindAccountCallback(account, this@BindActivity)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Same release for the bind path, since BindAccountCallback will never run if the
            // request was not sent.
            submitting = false
        }
    }

    fun setSubmitting(value: Boolean) {
        submitting = value
    }

    /**
     * Returns true only when the trimmed text is non-empty and fully matches regex. Otherwise it
     * shows the matching message and returns false. The pattern is compiled on each call.
     */
    fun validateField(
        editText: EditText,
        regex: String,
        emptyMessage: String?,
        invalidMessage: String?
    ): Boolean {
        val value = readTrimmedText(editText)
        if (TextUtils.isEmpty(value)) {
            Toast.singleToast(emptyMessage)
            return false
        }
        if (!Pattern.compile(regex).matcher(value).matches()) {
            Toast.singleToast(invalidMessage)
            return false
        }
        return true
    }

    /**
     * Strips leading and trailing whitespace, so " abc123 " is both validated and sent as
     * "abc123".
     */
    fun readTrimmedText(editText: EditText): String {
        return editText.getText().toString().trim()
    }

    override fun 退出() {
        finish()
    }
}
