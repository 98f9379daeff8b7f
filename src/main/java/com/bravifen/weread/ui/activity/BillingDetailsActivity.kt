/*
 * Shows three BillingDetailsListFragment pages in a ViewPager2, with three radio-button tabs kept
 * in step with it. initViews builds the fragments, installs the pager adapter and links tabs and
 * pager in both directions. Checking a tab calls selectTab, which restyles the tabs and moves the
 * pager. Swiping the pager checks the matching radio button, whose listener then runs selectTab
 * for that position.
 */
package com.bravifen.weread.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.viewpager2.widget.ViewPager2
import com.bravifen.weread.databinding.ActivityBillingdetailBinding
import com.bravifen.weread.ui.fragment.BillingDetailsListFragment
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base._PagerAdapter

class BillingDetailsActivity : BaseActivity<ActivityBillingdetailBinding>() {

    /**
     * Holds the pages in adapter order, so an index here is the position passed to selectTab and
     * reported by onPageSelected.
     */
    private val fragments: ArrayList<BillingDetailsListFragment> = ArrayList()

    /**
     * Created only when null, so a later initViews reuses these instances instead of building new
     * ones.
     */
    private var fragmentL: BillingDetailsListFragment? = null
    private var fragmentC: BillingDetailsListFragment? = null
    private var fragmentR: BillingDetailsListFragment? = null

    override fun inflate(layoutInflater: LayoutInflater): ActivityBillingdetailBinding {
        return ActivityBillingdetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, view = mBinding.rootLay)
        mBinding.titleLay.setTitle(getString(2131820602)) {
            finishActivity()
        }
        // Type codes do not follow page order: page 0 gets type 2, page 1 type 1 and page 2 type
        // 3.
        if (fragmentL == null) {
            fragmentL = BillingDetailsListFragment()
            fragmentL!!.setType(2)
        }
        if (fragmentC == null) {
            fragmentC = BillingDetailsListFragment()
            fragmentC!!.setType(1)
        }
        if (fragmentR == null) {
            fragmentR = BillingDetailsListFragment()
            fragmentR!!.setType(3)
        }
        fragments.add(fragmentL!!);
        fragments.add(fragmentC!!);
        fragments.add(fragmentR!!);
        mBinding.viewPager.setAdapter(
            _PagerAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
        )
        mBinding.rbTabL.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onTabLChecked(compoundButton, b)
        }
        mBinding.rbTabC.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onTabCChecked(compoundButton, b)
        }
        mBinding.rbTabR.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            onTabRChecked(compoundButton, b)
        }
        // This is how swipes reach the tabs. Setting isChecked fires the tab's listener only when
        // the checked state changes, and that listener calls setCurrentItem with the page already
        // showing.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 2) {
                    mBinding.rbTabR.isChecked = true
                }
                if (position == 1) {
                    mBinding.rbTabC.isChecked = true
                }
                if (position == 0) {
                    mBinding.rbTabL.isChecked = true
                }
            }
        })
        // Checking rbTabL does not call its listener if it was already checked, so selectTab is
        // also called directly to set the first colours and page 0.
        mBinding.rbTabL.isChecked = true
        selectTab(
            mBinding.rbTabL,
            mBinding.vTabL,
            mBinding.rbTabC,
            mBinding.vTabC,
            mBinding.rbTabR,
            mBinding.vTabR,
            0
        )
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Acts only when the tab becomes checked; the unchecked callback is ignored.
     */
    private fun onTabLChecked(compoundButton: CompoundButton, b: Boolean) {
        if (b) {
            selectTab(
                mBinding.rbTabL,
                mBinding.vTabL,
                mBinding.rbTabC,
                mBinding.vTabC,
                mBinding.rbTabR,
                mBinding.vTabR,
                0
            )
        }
    }

    private fun onTabCChecked(compoundButton: CompoundButton, b: Boolean) {
        if (b) {
            selectTab(
                mBinding.rbTabC,
                mBinding.vTabC,
                mBinding.rbTabL,
                mBinding.vTabL,
                mBinding.rbTabR,
                mBinding.vTabR,
                1
            )
        }
    }

    private fun onTabRChecked(compoundButton: CompoundButton, b: Boolean) {
        if (b) {
            selectTab(
                mBinding.rbTabR,
                mBinding.vTabR,
                mBinding.rbTabL,
                mBinding.vTabL,
                mBinding.rbTabC,
                mBinding.vTabC,
                2
            )
        }
    }

    /**
     * Left and right padding are reset to zero, the current top padding is kept and the bottom
     * padding is set to the passed value.
     */
    override fun navBarPaddingBottom(i: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, i)
    }

    override fun 退出() {
        finish()
    }

    /**
     * The first button and view are the active tab: its label and underline turn red, while the
     * other two labels turn grey and their underlines white. Null underline views are skipped. The
     * pager then moves to position; for example, onTabCChecked passes 1 to show fragmentC.
     */
    private fun selectTab(
        rbTab: RadioButton, vTab: View?,
        rbTab2: RadioButton, vTab2: View?,
        rbTab3: RadioButton, vTab3: View?,
        position: Int
    ) {
        rbTab.setTextColor(Color.parseColor("#EE4044"))
        rbTab2.setTextColor(Color.parseColor("#FF666666"))
        rbTab3.setTextColor(Color.parseColor("#FF666666"))
        vTab?.setBackgroundColor(Color.parseColor("#EE4044"))
        vTab2?.setBackgroundColor(Color.parseColor("#FFffffff"))
        vTab3?.setBackgroundColor(Color.parseColor("#FFffffff"))
        mBinding.viewPager.setCurrentItem(position)
    }
}
