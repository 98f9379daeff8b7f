/*
 * Hosts a home page and a discover page in a ViewPager2 that the user cannot swipe, switched by
 * two text tabs above it. Each tab's click listener restyles both tabs and then sets the pager
 * item. The page-change callback clicks the tab that matches the new page, so a page change made
 * from code through selectTab restyles the tabs too. The tab bar's top margin comes from the
 * viewHon argument that Factory.create stores. initViews must have run before selectTab or
 * showDiscover, since both dereference the binding.
 */
package com.bravifen.weread.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.ui.AdTracker
import com.bravifen.weread.databinding.FragmentBookstoresBinding
import com.cyririx.lib.base.BaseFragment
import com.cyririx.lib.base._PagerAdapter
import com.cyririx.lib.utils.Screen

import java.util.ArrayList

class BookStoresFragment : BaseFragment<FragmentBookstoresBinding?>() {
    /**
     * Both faces are assigned once in the init block at construction, before initViews attaches
     * the tab listeners that use them.
     */
    private val regularTypeface: Typeface?
    private val boldTypeface: Typeface?

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun initViews() {
        // 读取从外部传入的 viewHon 参数
        val fVH: Int = Screen.get().dpToPxInt(25f)
        val fragmentArgs = arguments
        // With no arguments or no viewHon key, this falls back to 25dp converted to pixels. A
        // value passed through create is used directly as pixels, so create(60) gives a 60 px top
        // margin.
        var viewHeight: Int = fragmentArgs?.getInt("viewHon", fVH) ?: fVH

        //设置顶部窗口高度，
        val layoutParams: ConstraintLayout.LayoutParams =
            mBinding!!.tabLay.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = viewHeight
        mBinding!!.tabLay.setLayoutParams(layoutParams)

        val fragments: MutableList<Fragment?> = ArrayList<Fragment?>()
        fragments.add(HomeFragment())
        fragments.add(DiscoverFragment())
        val adapter = _PagerAdapter(
            getChildFragmentManager(),
            getLifecycle(),
            fragments
        )
        mBinding!!.vp.setAdapter(adapter)
        mBinding!!.vp.setOffscreenPageLimit(1)
        // Child 0 of a ViewPager2 is its internal RecyclerView, and turning off its overscroll
        // removes the edge glow.
        mBinding!!.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // With swiping off, pages change only through the tabs, selectTab and showDiscover.
        mBinding!!.vp.setUserInputEnabled(false)
        mBinding!!.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 0 maps to the discover tab. The click then sets the
                // pager to the page that is already selected, so the round trip stops here instead
                // of looping.
                if (position == 0) {
                    mBinding!!.homeBtn.performClick()
                } else {
                    mBinding!!.discoverBtn.performClick()
                }
            }
        })



        // The two listeners mirror each other. The chosen tab turns bold and dark and shows its
        // indicator view, while the other turns regular and grey and hides its indicator; both
        // keep 18sp text.
        mBinding!!.homeBtn.setOnClickListener(View.OnClickListener { view: View? ->
            mBinding!!.homeBtn.setTypeface(boldTypeface)
            mBinding!!.homeBtn.setTextColor(Color.parseColor("#242323"))
            mBinding!!.homeBtn.setTextSize(18f)
            mBinding!!.homeSelectV.setVisibility(View.VISIBLE)

            mBinding!!.discoverBtn.setTypeface(regularTypeface)
            mBinding!!.discoverBtn.setTextColor(Color.parseColor("#999999"))
            mBinding!!.discoverBtn.setTextSize(18f)
            mBinding!!.discoverSelectV.setVisibility(View.GONE)
            markTabSelected(mBinding!!.homeBtn)
            mBinding!!.vp.setCurrentItem(0)
        })
        mBinding!!.discoverBtn.setOnClickListener(View.OnClickListener { view: View? ->
            mBinding!!.discoverBtn.setTypeface(boldTypeface)
            mBinding!!.discoverBtn.setTextColor(Color.parseColor("#242323"))
            mBinding!!.discoverBtn.setTextSize(18f)
            mBinding!!.discoverSelectV.setVisibility(View.VISIBLE)

            mBinding!!.homeBtn.setTypeface(regularTypeface)
            mBinding!!.homeBtn.setTextColor(Color.parseColor("#999999"))
            mBinding!!.homeBtn.setTextSize(18f)
            mBinding!!.homeSelectV.setVisibility(View.GONE)
            markTabSelected(mBinding!!.discoverBtn)
            mBinding!!.vp.setCurrentItem(1)
        })

        // 首页默认选中
        mBinding!!.homeBtn.performClick()

        mBinding!!.searchBtn.setOnClickListener(View.OnClickListener { view: View? ->
            AdTracker.openSearch(mContext!!)
        })
    }

    init {
        regularTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        boldTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    }

    private fun markTabSelected(tab: TextView) {
        // 可扩展为更新指示条/下划线等
    }


    override fun inflate(inflater: LayoutInflater): FragmentBookstoresBinding {
        return FragmentBookstoresBinding.inflate(inflater)
    }
    
    /**
     * 切换 Tab
     * @param position 0：首页；1：发现
     */
    fun selectTab(position: Int) {
        // Only 1 selects the discover page, and any other value, such as -1 or 5, selects home.
        // Tab styling follows through the page-change callback, not here.
        if (position == 1) {
            mBinding!!.vp.setCurrentItem(1)
        } else {
            mBinding!!.vp.setCurrentItem(0)
        }
    }

    /**
     * 切换到发现 Tab
     */
    fun showDiscover() {
        // This goes through the tab's click listener rather than the pager, so the styling and the
        // page change happen together.
        mBinding!!.discoverBtn.performClick()
    }

    companion object Factory {
        /**
         * Storing the height in the arguments lets a fragment that the system recreates read it
         * again in initViews.
         */
        fun create(viewHon: Int): BookStoresFragment {
            val f = BookStoresFragment()
            val bundle = Bundle()
            bundle.putInt("viewHon", viewHon)
            f.setArguments(bundle)
            return f
        }
    }
}
