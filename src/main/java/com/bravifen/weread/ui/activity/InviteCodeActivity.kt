/*
 * Lets the user type an invite code and send it to the server. The submit button trims the input
 * and ignores blank text. submitCode adds the code to the user parameters and posts them to the
 * write-code endpoint. A success clears the field, and the server's message is toasted in both
 * success and failure.
 */
package com.bravifen.weread.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.ActivityInvitecodeBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import org.json.JSONObject

class InviteCodeActivity : BaseActivity<ActivityInvitecodeBinding>() {

    override fun inflate(inflater: LayoutInflater): ActivityInvitecodeBinding {
        return ActivityInvitecodeBinding.inflate(inflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        mBinding.titleLay.setTitle(getString(R.string.我的邀请码内是空的)) { finish() }
        mBinding.inviteCodeDelete.setOnClickListener { mBinding.inviteCodeEt.setText("") }
        mBinding.inviteCodeSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so nothing is sent; for example
            // "  AB1 " is sent as "AB1".
            val code = mBinding.inviteCodeEt.text.toString().trim()
            if (!TextUtils.isEmpty(code)) {
                submitCode(code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun submitCode(code: String) {
        val params = User.params()
        // The code is added onto the map returned by User.params(), alongside the user parameters
        // already in it.
        params["code"] = code
        Http().json(Api.WRITECODE(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                Toast.singleToast(getString(R.string.网络异常))
            }

            override fun onResult(result: String) {
                super.onResult(result)
                try {
                    val json = JSONObject(result)
                    // optInt returns 0 when the key is absent, so a response with no error field
                    // is also treated as success and clears the field.
                    if (json.optInt("error") == 0) {
                        mBinding.inviteCodeEt.setText("")
                    }
                    // The server message is shown for success and failure alike.
                    Toast.singleToast(json.optString("msg"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun 退出() {
        finish()
    }
}
