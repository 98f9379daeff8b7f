/*
 * Hosts two child pages, LibraryFragment at position 0 and ViewedFragment at position 1, in a
 * ViewPager2 that ignores swipes, so the page changes only through the two tab buttons, which also
 * restyle themselves. The viewed page needs a signed-in user: with user id 0 its click opens login
 * tagged "library"/"his", and an EventLogin carrying those values clicks the button again.
 * firstResumeVisible builds the pages, wires the buttons, then requests WeReadApi.书架今日精选 and hands
 * its title and book array to both child fragments, or an empty title and null when no data comes
 * back. It must run before the picks callback or onMessageEvent, which rely on the lateinit
 * fragments and click listeners it sets up.
 */
package com.bravifen.weread.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.AdTracker
import com.bravifen.weread.databinding.FragmentBookshelfBinding
import com.bravifen.weread.ui.activity.HomeActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.base._PagerAdapter
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Screen
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookShelfFragment : LazyFragment<FragmentBookshelfBinding>() {
    companion object {
        /**
         * viewHon becomes the top margin of the tab row in initViews; without it a 25dp default is
         * used.
         */
        fun newInstance(viewHon: Int): BookShelfFragment {
            val fragment = BookShelfFragment()
            val bundle = Bundle()
            bundle.putInt("viewHon", viewHon)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var libraryFragment: LibraryFragment
    private lateinit var viewedFragment: ViewedFragment

    private val pagerFragments = arrayListOf<Fragment>()

    /**
     * The selected tab's text is bold and the other is normal; both use the monospace family.
     */
    private val boldTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    private val normalTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)

    /**
     * Both tabs keep size 18, so only weight, colour and the indicator view mark the selection;
     * setCurrentItem(0) relies on libraryFragment being added first to pagerFragments.
     */
    private fun onLibraryClick(view: View) {
        mBinding.libraryBtn.setTypeface(boldTypeface)
        mBinding.libraryBtn.setTextColor(Color.parseColor("#242323"))
        mBinding.libraryBtn.setTextSize(18f)
        mBinding.librarySelectV.setVisibility(View.VISIBLE)
        mBinding.viewedBtn.setTypeface(normalTypeface)
        mBinding.viewedBtn.setTextColor(Color.parseColor("#999999"))
        mBinding.viewedBtn.setTextSize(18f)
        mBinding.viewedSelectV.setVisibility(View.GONE)
        mBinding.vp.setCurrentItem(0)
    }

    /**
     * Returns before any restyling, so without login the library tab stays selected and the pager
     * does not move.
     */
    private fun onViewedClick(view: View) {
        if (Sera.getUser().id == 0) {
            AdTracker.openLogin(mContext, "library", "his")
            return
        }
        mBinding.viewedBtn.setTypeface(boldTypeface)
        mBinding.viewedBtn.setTextColor(Color.parseColor("#242323"))
        mBinding.viewedBtn.setTextSize(18f)
        mBinding.viewedSelectV.setVisibility(View.VISIBLE)
        mBinding.libraryBtn.setTypeface(normalTypeface)
        mBinding.libraryBtn.setTextColor(Color.parseColor("#999999"))
        mBinding.libraryBtn.setTextSize(18f)
        mBinding.librarySelectV.setVisibility(View.GONE)
        mBinding.vp.setCurrentItem(1)
    }

    private fun onTaskClick(view: View) {
        openHomeTab(3, 0)
    }

    private fun onSearchClick(view: View) {
        //搜索页
        AdTracker.openSearch(mContext)
    }

    /**
     * Called once from firstResumeVisible after libraryFragment and viewedFragment are assigned;
     * the callback reads them, so an earlier call would throw for an uninitialized lateinit
     * property.
     */
    private fun loadTodayPicks() {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            Http().json(WeReadApi.书架今日精选, params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    super.onResult(result)
                    try {
                        val o = JSONObject(result)
                        // optInt gives 0 when "error" is missing, so such a response counts as
                        // success if it has a "data" object.
                        val errCode = o.optInt("error")
                        val msg = o.optString("msg")
                        if (errCode == 0) {
                            val data = o.optJSONObject("data")
                            if (data != null) {
                                val title = data.optString("recommend_title")
                                val books = data.optJSONArray("book")
                                libraryFragment.showBanners(title, books)
                                viewedFragment.renderBannerFlipper(title, books)
                                // Returning here skips the fallback below, which is reached for a
                                // non-zero error, a missing data object or a parse exception.
                                return
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    libraryFragment.showBanners("", null)
                    viewedFragment.renderBannerFlipper("", null)
                }
            })
        } catch (ignored: Exception) {
        }
    }

    override fun firstResumeVisible() {
        // Registered on the first visible resume and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        libraryFragment = LibraryFragment()
        viewedFragment = ViewedFragment()
        pagerFragments.add(libraryFragment)
        pagerFragments.add(viewedFragment)
        val adapter = _PagerAdapter(childFragmentManager, lifecycle, pagerFragments)
        mBinding.vp.setAdapter(adapter)
        mBinding.vp.setOffscreenPageLimit(1)
        //去除viewpager2 左右滑阴影
        mBinding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // With swiping off, the current page and the tab styling cannot drift apart.
        mBinding.vp.setUserInputEnabled(false)
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        mBinding.libraryBtn.setOnClickListener { view -> onLibraryClick(view) }
        mBinding.viewedBtn.setOnClickListener { view -> onViewedClick(view) }
        // Must come after the listener setup just above, otherwise the click does nothing and no
        // tab is styled as selected.
        mBinding.libraryBtn.performClick()
        mBinding.taskBtn.setOnClickListener { view -> onTaskClick(view) }
        mBinding.searchBtn.setOnClickListener { view -> onSearchClick(view) }
        loadTodayPicks()
    }

    override fun initViews() {
        val screen = Screen.get()
        val viewHon = screen.dpToPxInt(25f)
        val barHon = arguments?.getInt("viewHon", viewHon) ?: viewHon
        // Requires tabLay to sit in a ConstraintLayout, since its layout params are cast to
        // ConstraintLayout.LayoutParams.
        val layoutParams: ViewGroup.MarginLayoutParams =
            mBinding.tabLay.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = barHon
        mBinding.tabLay.setLayoutParams(layoutParams)
    }

    override fun resumeVisible() {
    }

    override fun pauseVisible() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Only a successful login whose event carries the same "library" and "his" values that
        // onViewedClick passes to openLogin switches to the viewed page.
        if (event.login) {
            if (event.来源 == "library" && event.触点 == "his") {
                mBinding.viewedBtn.performClick()
            }
        }
    }

    override fun inflate(inflater: LayoutInflater): FragmentBookshelfBinding {
        return FragmentBookshelfBinding.inflate(inflater)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Throws ClassCastException unless the host activity is a HomeActivity.
     */
    fun openHomeTab(tab: Int, subTab: Int) {
        (requireActivity() as HomeActivity).selectTab(tab, subTab)
    }

    /**
     * Tab 1 selects the viewed page and any other value the library page; going through
     * performClick keeps the login check and the styling.
     */
    fun selectTab(tab: Int) {
        if (tab == 1) {
            mBinding.viewedBtn.performClick()
        } else {
            mBinding.libraryBtn.performClick()
        }
    }
}
