/*
 * Lets the user pick a gender with one checkbox. Checked stores 0 through Sera.setGender and shows
 * the girl face; unchecked stores 1 and shows the default face. The stored value decides the
 * initial state, and leaving by the back key returns result code 101 through 退出.
 */
package com.bravifen.weread.ui.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivitySetGenderBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity

//设置性别
class SetGenderActivity : BaseActivity<ActivitySetGenderBinding>() {

    /**
     * Sets result code 101 before finishing so the calling screen receives it.
     */
    public override fun 退出() {
        setResult(101)
        finish()
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivitySetGenderBinding {
        return ActivitySetGenderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        // 标题设置
        mBinding.titleLay.setTitle("") {
            onBackPressed()

        }
        // 单选按钮
        mBinding.genderCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.genderCbBTv.visibility = View.GONE
                mBinding.genderCbGTv.visibility = View.VISIBLE
                mBinding.genderIv.setImageResource(R.drawable.ic_face_girl)
                // Each toggle writes the new value at once; there is no separate save step.
                Sera.setGender(0)
            } else {
                mBinding.genderCbGTv.visibility = View.GONE
                mBinding.genderCbBTv.visibility = View.VISIBLE
                mBinding.genderIv.setImageResource(R.drawable.ic_face)
                Sera.setGender(1)

            }

        }
        // 设置单选按钮
        if (Sera.getGender() == 0) {
            // Set after the listener is attached, so a change to checked runs it, which draws the
            // girl state and writes 0 again.
            mBinding.genderCb.isChecked = true
        } else {
            // Any value other than 0 draws the unchecked state directly, without writing the
            // stored gender.
            mBinding.genderCbGTv.visibility = View.GONE
            mBinding.genderCbBTv.visibility = View.VISIBLE
            mBinding.genderIv.setImageResource(R.drawable.ic_face)

        }
    }

    // 退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and routed through 退出; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            退出()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
