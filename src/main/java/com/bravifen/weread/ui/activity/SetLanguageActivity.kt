/*
 * Shows a list of language rows, marks the row that matches the current Language setting, and
 * applies the chosen code when the user confirms. initViews wires each row's click to
 * selectLanguage through bindLanguageItem, then seeds selectedLanguage from Language.get().
 * selectLanguage and onConfirmClick share that field, so confirming sends the row tapped last, or
 * the seeded value if no row was tapped. A successful setLanguage clears SeraCollectionBook_,
 * calls Hapi.get().开屏页() and restarts at SplashActivity; otherwise the screen just closes.
 */
package com.bravifen.weread.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bravifen.weread.databinding.ActivitySetLanguageBinding
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.code.LanguageCode as 语言
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.utils.Language

class SetLanguageActivity : BaseActivity<ActivitySetLanguageBinding>() {

    /**
     * Language code sent on confirm. It is set by initViews and by each row tap; the sys row binds
     * an empty string.
     */
    private var selectedLanguage: String = ""

    override fun inflate(layoutInflater: LayoutInflater): ActivitySetLanguageBinding =ActivitySetLanguageBinding.inflate(layoutInflater)

    override fun 退出() {
        finish()
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        mBinding.backBtn.setOnClickListener { v: View -> this.closeOnBackClick(v) }
        // Only the en, in and my rows are visible. The hidden rows still get click handlers below.
        mBinding.sysLay.visibility = View.GONE
        mBinding.enLay.visibility = View.VISIBLE
        mBinding.inLay.visibility = View.VISIBLE
        mBinding.myLay.visibility = View.VISIBLE
        mBinding.viLay.visibility = View.GONE
        mBinding.thLay.visibility = View.GONE
        mBinding.jaLay.visibility = View.GONE
        bindLanguageItem(mBinding.sysLay, mBinding.sysBtn, "")
        bindLanguageItem(mBinding.enLay, mBinding.enBtn, 语言.英语)
        bindLanguageItem(mBinding.inLay, mBinding.inBtn, 语言.印尼语)
        bindLanguageItem(mBinding.myLay, mBinding.myBtn, 语言.马来语)
        bindLanguageItem(mBinding.viLay, mBinding.viBtn, 语言.越南语)
        bindLanguageItem(mBinding.thLay, mBinding.thBtn, 语言.泰语)
        bindLanguageItem(mBinding.jaLay, mBinding.jaBtn, 语言.日语)

        // The checks run in order and stop at the first match. If none matches, the en row is
        // selected with 语言.英语, so selectedLanguage is never left empty at start.
        if (Language.get().英语()) {
            mBinding.enBtn.isSelected = true
            this.selectedLanguage = 语言.英语
        } else if (Language.get().印尼语()) {
            mBinding.inBtn.isSelected = true
            this.selectedLanguage = 语言.印尼语
        } else if (Language.get().马来语()) {
            mBinding.myBtn.isSelected = true
            this.selectedLanguage = 语言.马来语
        } else if (Language.get().越南语()) {
            mBinding.viBtn.isSelected = true
            this.selectedLanguage = 语言.越南语
        } else if (Language.get().泰语()) {
            mBinding.thBtn.isSelected = true
            this.selectedLanguage = 语言.泰语
        } else if (Language.get().日语()) {
            mBinding.jaBtn.isSelected = true
            this.selectedLanguage = 语言.日语
        } else {
            mBinding.enBtn.isSelected = true
            this.selectedLanguage = 语言.英语
        }
        mBinding.confirmBtn.setOnClickListener { v: View -> this.onConfirmClick(v) }
    }

    private fun closeOnBackClick(v: View) {
        finish()
    }

    private fun onConfirmClick(v: View) {
        // The Boolean from setLanguage picks the path: true clears saved book data and restarts at
        // SplashActivity, false only closes this screen.
        if (Language.get().setLanguage(this@SetLanguageActivity, selectedLanguage)) {
            SeraCollectionBook_.clear()
            Hapi.get().开屏页()
            Sera.reStart(this@SetLanguageActivity, SplashActivity::class.java)
        } else {
            finish()
        }
    }

    private fun bindLanguageItem(container: RelativeLayout, indicator: ImageView, language: String) {
        container.setOnClickListener { v: View -> this.selectLanguage(indicator, language, v) }
    }

    private fun selectLanguage(indicator: ImageView, language: String, v: View) {
        // Every indicator is cleared first, so only the tapped row's indicator stays selected.
        mBinding.sysBtn.isSelected = false
        mBinding.enBtn.isSelected = false
        mBinding.inBtn.isSelected = false
        mBinding.myBtn.isSelected = false
        mBinding.viBtn.isSelected = false
        mBinding.thBtn.isSelected = false
        mBinding.jaBtn.isSelected = false
        indicator.isSelected = true
        this.selectedLanguage = language
    }
}
