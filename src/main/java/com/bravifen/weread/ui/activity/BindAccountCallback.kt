/*
 * Receives the reply to a bind request started by BindActivity; when the reply's error code is 0
 * it records the account with Sera and closes that activity.
 */
package com.bravifen.weread.ui.activity

import com.google.gson.Gson
import com.bravifen.weread.R
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast

class BindAccountCallback : HttpCallBack {
    private val activity: BindActivity

    private val account: String

    constructor(account: String, activity: BindActivity) : super() {
        this.activity = activity
        this.account = account
    }

    /**
     * 返回结果
     *
     * @param result 返回内容
     */
    override fun onResult(result: String) {
        try {
            val model = Gson().fromJson<BaseBean>(result, BaseBean::class.java)
            if (model.error == 0) {
                Sera.bind(this.account)
                activity.finish()
            }
            // The server's message is shown whether the error code was 0 or not.
            Toast.singleToast(model.msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after success, a nonzero error or a failed parse alike, so the activity's
        // duplicate-submit guard is always released.
        this.activity.setSubmitting(false)
    }

    /**
     * 异常
     */
    override fun onError(error: Throwable) {
        this.activity.setSubmitting(false)
        Toast.singleToast(R.string.wr_weread2026_7F51_7EJ1_5C)
    }
}
