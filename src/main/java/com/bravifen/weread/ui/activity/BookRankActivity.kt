/*
 * Shows a tabbed ranking screen: the launching intent carries a JSON list of RankBean plus a
 * starting index, and initViews turns them into a vertical TabAdapter list of rank titles and one
 * BookRankFragment per rank inside a ViewPager. Tab i and page i always refer to the same rank, so
 * a tab click only stores currentIndex, and selectCurrentRank moves both the tab highlight and the
 * pager to it. Swiping is turned off on the pager, so the tab list is the way to move between
 * pages.
 */
package com.bravifen.weread.ui.activity

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.adapter.FragmentListPagerAdapter
import app.adapter.TabAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.bean.RankBean
import com.bravifen.weread.databinding.ActivityBookRankBinding
import com.bravifen.weread.ui.fragment.BookRankFragment
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.utils.StatusBar

class BookRankActivity : BaseActivity<ActivityBookRankBinding>() {
    /**
     * Position shared by the tab list and the pager; it starts from the intent's index extra,
     * which defaults to 0.
     */
    private var currentIndex = 0
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: TabAdapter

    override fun inflate(inflater: LayoutInflater): ActivityBookRankBinding {
        return ActivityBookRankBinding.inflate(inflater)
    }

    override fun initViews() {
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, false)
        mBinding.backBtn.setOnClickListener { finish() }

        val ranksString = intent.getStringExtra("书籍—榜单")
        // The RankListType token lets Gson build a List<RankBean> rather than raw maps, because
        // the element type is erased at runtime.
        val ranks: List<RankBean> = Gson().fromJson(ranksString, RankListType().type)
        currentIndex = intent.getIntExtra("书籍—榜单—索引", 0)

        mBinding.rv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rv.layoutManager = layoutManager
        adapter = TabAdapter(mContext)
        mBinding.rv.adapter = adapter
        // The clicked index is a position in titles, which is also the fragment position, so it
        // can be passed straight to the pager.
        adapter.setOnItemClickListener(OnItemClickListener<String> { index, _ ->
            currentIndex = index
            selectCurrentRank()
        })

        mBinding.vp.setNoScroll(true)
        mBinding.vp.addOnPageChangeListener(PageChangeListener())

        val titles = ArrayList<String>()
        // Titles are added in rank order so that title i lines up with the fragment i built below.
        for (i in ranks.indices) {
            titles.add(i, ranks[i].rank_title)
        }
        adapter.setData(titles)

        // Clearing first keeps the list at exactly one fragment per rank.
        fragments.clear()
        for (i in ranks.indices) {
            fragments.add(
                BookRankFragment.newInstance(
                    i,
                    ranks[i].rank,
                )
            )
        }
        val fragmentAdapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        mBinding.vp.adapter = fragmentAdapter
        // A limit equal to the page count keeps every rank fragment alive, so jumping between
        // distant tabs does not rebuild pages.
        mBinding.vp.offscreenPageLimit = fragments.size

        // This runs after both adapters have their data, so the start index from the intent lands
        // on an existing tab and page.
        selectCurrentRank()
    }

    override fun navBarPaddingBottom(bottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, bottom)
    }

    /**
     * Passing false switches pages without the scroll animation; for example, tapping tab 3 while
     * on page 0 jumps straight to page 3.
     */
    private fun selectCurrentRank() {
        adapter.setSelectedIndex(currentIndex)
        mBinding.vp.setCurrentItem(currentIndex, false)
    }

    /**
     * Subclassing TypeToken captures List<RankBean> as a concrete type that Gson can read.
     */
    class RankListType : TypeToken<List<RankBean>>()

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun 退出() {
        finish()
    }

}
