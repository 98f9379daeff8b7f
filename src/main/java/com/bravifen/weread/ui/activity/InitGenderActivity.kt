/*
 * Shows a first-run screen where the user picks one of two gender options and then goes on to the
 * home screen. The two layouts behave as a mutually exclusive pair: selectGender and
 * unselectGender set each layout's isSelected flag and swap its check icon. At startup both are
 * cleared and the b option is then chosen by a simulated click. Confirm maps the selected layout
 * to a stored gender value before launching HomeActivity. getResources is overridden so that a
 * language setting, when present, is applied to the activity's resources.
 */
package com.bravifen.weread.ui.activity

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityInitGenderBinding
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.utils.Language

class InitGenderActivity : BaseActivity<ActivityInitGenderBinding>() {

    override fun inflate(layoutInflater: LayoutInflater): ActivityInitGenderBinding {
        return ActivityInitGenderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)

        // Each tap selects its own layout, clears the other and sets tips3 to that option's text,
        // so at most one layout is selected at a time.
        mBinding.bLay.setOnClickListener {
            mBinding.tips3.text = getString(R.string.U0)
            selectGender(mBinding.bLay, mBinding.bSIv)
            unselectGender(mBinding.gLay, mBinding.gSIv)
        }

        mBinding.gLay.setOnClickListener {
            mBinding.tips3.text = getString(R.string.U1)
            selectGender(mBinding.gLay, mBinding.gSIv)
            unselectGender(mBinding.bLay, mBinding.bSIv)
        }

        unselectGender(mBinding.bLay, mBinding.bSIv)
        unselectGender(mBinding.gLay, mBinding.gSIv)

        // performClick runs the b listener at once, which makes tips3 visible again with the U0
        // text and leaves b as the default choice.
        mBinding.tips3.visibility = View.GONE
        mBinding.bLay.performClick()

        mBinding.confirmBtn.setOnClickListener {
            // Once the default click has run, exactly one layout is selected, so only one branch
            // applies: b stores 1 and g stores 0.
            if (mBinding.bLay.isSelected) {
                Sera.setGender(1)
            }
            if (mBinding.gLay.isSelected) {
                Sera.setGender(0)
            }
            Hapi.get().开屏页()
            // Reuses the intent that opened this screen, so any extras it carried go on to
            // HomeActivity together with the two added here.
            intent.setClass(this@InitGenderActivity, HomeActivity::class.java)
            intent.putExtra("来源", "gender")
            intent.putExtra("触点", "confirm")
            startActivity(intent)
            finish()
        }

        mBinding.tips1.text = getString(R.string.初次使用时请输入您的性别3)

        mBinding.tips2.text = getString(R.string.初次使用时请输入您的性别2)

        mBinding.bTagTv.text = getString(R.string.男生)

        mBinding.gTagTv.text = getString(R.string.女生)

        mBinding.confirmBtn.text = getString(R.string.初次使用时请输入您的性别4)


    }

    private fun selectGender(t: LinearLayout, v: ImageView) {
        mBinding.tips3.visibility = View.VISIBLE
        t.isSelected = true
        v.setImageResource(R.mipmap.sel)
    }

    private fun unselectGender(t: LinearLayout, v: ImageView) {
        t.isSelected = false
        v.setImageResource(R.mipmap.unSel)
    }

    override fun 退出() {
        // 空方法实现
    }

    /**
     * When Language reports languages, a fresh Configuration is filled from Language's sp value
     * and applied to the base resources. A RuntimeException or Error is printed and the resources
     * are still returned. The result is null only if super.getResources() itself threw.
     */
    override fun getResources(): Resources? {
        if (Language.get().languages != null) {
            var resources: Resources? = null
            try {
                resources = super.getResources()
                val configuration = android.content.res.Configuration()
                Language.get().getLocaleN(Language.get().sp, configuration)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
            return resources
        } else {
            return super.getResources()
        }
    }
}
