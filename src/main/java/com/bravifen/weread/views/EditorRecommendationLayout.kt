/*
 * Shows one editor-recommended book at a time: a card pager supplied through initAdapter, plus a
 * detail area (title, up to two tags, description, collect and read buttons) that follows the
 * selected page. setData stores the list that both the pager callback and setBook read, and cur
 * holds the index of the book shown. initAdapter has to come before setData for the list to reach
 * the pager.
 */
package com.bravifen.weread.views

import app.adapter.EditorBookAdapter
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bravifen.weread.R
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.LayoutEditorRecommendationBinding
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.statistics.SeraAnalytics

class EditorRecommendationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val mBinding: LayoutEditorRecommendationBinding =
        LayoutEditorRecommendationBinding.inflate(LayoutInflater.from(context), this)
    private val mContext: Context = context
    private var adapter: EditorBookAdapter? = null

    private var books: MutableList<HomeBookBean>? = null
    var downX = 0
    var downY = 0

    /**
     * The selected position is wrapped by the list size, so with 5 books position 7 shows index 2.
     */
    init {
        mBinding.vp.setFindCardView {
            return@setFindCardView it.findViewById<View>(R.id.cardView)
        }
        mBinding.vp.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    if (books != null) {
                        val index = position % books!!.size
                        cur = index
                        setBook(books!![cur])
                    }
                } catch (e: Exception) {

                }
            }
        })
    }

    private var cur = 0

    /**
     * Rebinds the collect and read buttons on every render, so they always act on the book
     * currently shown.
     */
    private fun setBook(book: HomeBookBean) {
        try {
            mBinding.bookNameTv.text = book.title
            val tags = book.tag
            // Only the first two tags are used; the second tag view appears only when the list has
            // more than one.
            if (tags.isNullOrEmpty()) {
                mBinding.bookTag1Tv.visibility = View.GONE
                mBinding.bookTag2Tv.visibility = View.GONE
            } else {
                book.tag?.let { list ->
                    mBinding.bookTag1Tv.setText(list[0].tag_name)
                    mBinding.bookTag1Tv.visibility = View.VISIBLE
                    if (list.size > 1) {
                        mBinding.bookTag2Tv.setText(list[1].tag_name)
                        mBinding.bookTag2Tv.visibility = View.VISIBLE
                    } else {
                        mBinding.bookTag2Tv.visibility = View.GONE
                    }
                }
            }
            mBinding.bookBriefTv.text = book.description

            // Collected state is checked once per render. A collected book gets the filled icon
            // and a no-op listener. Otherwise a guest (user id 0) goes to login with the book id
            // in the source, and a signed-in user triggers 加收藏.
            if (SeraCollectionBook_.isExist(book.id)) {
                mBinding.addIv.setImageDrawable(mContext.getDrawable(R.mipmap.icon_book_collected))
                mBinding.addBtn.setOnClickListener { }
            } else {
                mBinding.addIv.setImageDrawable(mContext.getDrawable(R.mipmap.icon_book_collect))
                mBinding.addBtn.setOnClickListener {
                    if (Sera.getUser().id == 0) {
                        AdTracker.toLogin(mContext, "home", "edit_recommend" + book.id)
                    } else {
                        Hare.get().加收藏("home", book.id, 0)
                    }
                }
            }

            mBinding.toReadBtn.setOnClickListener {
                ReaderNavigator.openReader(mContext, "home", "Ads unlock", book.id)
                SeraAnalytics.get().推荐位点击("home_editor_reader", book.id)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Null is ignored. Keeps three pages on each side of the current one attached and allows
     * swiping.
     */
    fun initAdapter(adapter: EditorBookAdapter?) {
        if (adapter == null) return
        try {
            this.adapter = adapter
            mBinding.vp.vp.adapter = adapter
            mBinding.vp.vp.offscreenPageLimit = 3
            mBinding.vp.vp.setUserInputEnabled(true)
        } catch (e: Exception) {

        }
    }

    /**
     * Renders beans[cur] right away with the previous cur. On the next frame it jumps to page 1
     * and back to 0 without animation; the two jumps make onPageSelected fire even if the pager
     * already sat on 0, so cur ends at 0.
     */
    fun setData(beans: MutableList<HomeBookBean>) {
        try {
            books = beans
            adapter?.setData(beans)
            mBinding.vp.vp.post {
                try {
                    mBinding.vp.vp.setCurrentItem(1, false)
                } catch (e: Exception) {

                }
                try {
                    mBinding.vp.vp.setCurrentItem(0, false)
                } catch (e: Exception) {

                }
            }
            setBook(beans[cur])
        } catch (e: Exception) {

        }
    }

    /**
     * Renders the first book whose id equals bookId into the detail area, whatever page is
     * selected, recomputing its icon and listeners. An unknown id or a missing list changes
     * nothing.
     */
    fun setData(bookId: Int) {
        try {
            books?.let {
                val it2 = it.iterator()
                while (it2.hasNext()) {
                    val next = it2.next()
                    if (next.id == bookId) {
                        setBook(next)
                        break
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
