/*
 * Shows a static text page selected by the int extra "type": 1 loads the privacy policy title and
 * text, and 2 loads the user agreement. A missing or 0 type closes the page immediately. The text
 * view scrolls by itself, and the back button closes the page.
 */
package com.bravifen.weread.ui.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.ui.DebouncedClickListener
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityTextBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity

class TextActivity : BaseActivity<ActivityTextBinding?>() {
    override fun 退出() {
        finish()
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivityTextBinding? {
        return ActivityTextBinding.inflate(layoutInflater)
    }

    override fun navBarPaddingBottom(height: Int) {
        // Keeps the existing top padding and sets the bottom padding to the navigation bar height,
        // so the text is not drawn under that bar.
        mBinding!!.root.setPadding(0, mBinding!!.root.paddingTop, 0, height) //底部
    }

    override fun initViews() {
        Sera.setViewHon(this, false, mBinding!!.root)

        //type  1隐私协议 2用户协议
        val type = intent.getIntExtra("type", 0)
        // 0 is also getIntExtra's default, so a missing extra ends here too.
        if (type == 0) {
            finish()
            return
        }
        mBinding!!.backBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                finish()
            }
        })
        // ScrollingMovementMethod lets the TextView scroll long agreement text without a wrapping
        // ScrollView.
        mBinding!!.tv.setMovementMethod(ScrollingMovementMethod())


        // Any type other than 1 or 2 leaves the page open with the title and text from the layout
        // unchanged.
        when (type) {
            1 -> {
                //隐私
                mBinding!!.titleNameTv.setText(R.string.privacy_policy)
                mBinding!!.tv.setText(R.string.privacyText)
            }

            2 -> {
                //用户
                mBinding!!.titleNameTv.setText(R.string.user_agreement)
                mBinding!!.tv.setText(R.string.protocolText)
            }

            else -> {}
        }


    }
}
