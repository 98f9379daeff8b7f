/*
 * Builds a discover screen from an inflated view binding and exposes each book section through two
 * methods with the same name. The Boolean overload shows or hides the section's container, and for
 * most sections scrolls its list back to the first item when showing it. The no-argument overload
 * installs a layout manager on the section's RecyclerView and returns the view for the caller to
 * fill. Grid sections go through getGridManager and list sections through getListManager, both of
 * which use mContext, which is set in init. Call the grid getters once per section, since each
 * call adds another spacing decoration.
 */
package com.bravifen.weread.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravifen.weread.databinding.LayoutDiscoverBinding
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.views.FlowLayoutManager
import com.cyririx.lib.views.decoration.SpaceItemDecoration

class DiscoverLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * The two-argument generated inflate attaches the layout's views straight into this
     * RelativeLayout; it is declared before init, so it is ready when initLay runs.
     */
    private val mBinding = LayoutDiscoverBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in init from the constructor argument and used as the Context for every layout
     * manager built here.
     */
    private val mContext: Context

    /* ************************************************************************** */
    /* *********************************  子View  ******************************** */
    /* ************************************************************************** */
    /**
     * 网格竖向排列
     */
    private fun getGridManager(spanCount: Int, rv: RecyclerView, space: Int) {
        rv.run {
            layoutManager = GridLayoutManager(
                mContext, spanCount
            ).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            // Turns off nested scrolling for the list, so its scrolling is not coordinated with a
            // nested-scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(SpaceItemDecoration(Screen.get().dpToPxInt(space), false, 1))
        }
    }

    /**
     * 列表竖向排列
     */
    private fun getListManager(rv: RecyclerView) {
        rv.run {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.VERTICAL
            }
            isNestedScrollingEnabled = false
        }
    }

    init {
        mContext = context
        initLay()
    }

    /**
     * Empty hook called from init after mBinding and mContext are set; nothing is configured here.
     */
    open fun initLay() {

    }

    /**
     * Shows the all-books section with its list reset to the top, or sets it to GONE so it takes
     * no space in the layout.
     */
    fun allBooksRv(who: Boolean) {
        if (who) {
            mBinding.allBooksRv.scrollToPosition(0)
            mBinding.allBooksLay.visibility = View.VISIBLE
        } else {
            mBinding.allBooksLay.visibility = View.GONE
        }
    }

    /**
     * Same show-or-hide pattern as allBooksRv, but any exception from the scroll or the visibility
     * change is caught and dropped.
     */
    fun boutiqueRecommendationBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.boutiqueRecommendationBooksRv.scrollToPosition(0)
                mBinding.boutiqueRecommendationBooksLay.visibility = View.VISIBLE
            } else {
                mBinding.boutiqueRecommendationBooksLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun featuredBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.featuredBooksRv.scrollToPosition(0)
                mBinding.featuredBooksLay.visibility = View.VISIBLE
            } else {
                mBinding.featuredBooksLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches freeBooksLay and item3Lay together and does not scroll freeBooksRv, unlike the
     * sections whose lists are reset to position 0.
     */
    fun freeBooksRv(who: Boolean) {
        if (who) {
            mBinding.freeBooksLay.visibility = View.VISIBLE
            mBinding.item3Lay.visibility = View.VISIBLE
        } else {
            mBinding.freeBooksLay.visibility = View.GONE
            mBinding.item3Lay.visibility = View.GONE
        }
    }

    fun hotBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.hotBooksRv.scrollToPosition(0)
                mBinding.hotBooksLay.visibility = View.VISIBLE
            } else {
                mBinding.hotBooksLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun newBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.newBooksRv.scrollToPosition(0)
                mBinding.newBooksLay.visibility = View.VISIBLE
            } else {
                mBinding.newBooksLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Like freeBooksRv, it switches offerBooksLay and item4Lay as a pair without scrolling.
     */
    fun offerBooksRv(who: Boolean) {
        if (who) {
            mBinding.offerBooksLay.visibility = View.VISIBLE
            mBinding.item4Lay.visibility = View.VISIBLE
        } else {
            mBinding.offerBooksLay.visibility = View.GONE
            mBinding.item4Lay.visibility = View.GONE
        }
    }

    fun shortBooksRv(who: Boolean) {
        if (who) {
            mBinding.shortBooksRv.scrollToPosition(0)
            mBinding.shortBooksLay.visibility = View.VISIBLE
        } else {
            mBinding.shortBooksLay.visibility = View.GONE
        }
    }

    /**
     * Controls the section bound to rv9 and lay9, the same views that updateRv() configures as a
     * list.
     */
    fun updateRv(who: Boolean) {
        try {
            if (who) {
                mBinding.rv9.scrollToPosition(0)
                mBinding.lay9.visibility = View.VISIBLE
            } else {
                mBinding.lay9.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    fun todayHotBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.todayHotBooksRv.scrollToPosition(0)
                mBinding.todayHotBooksLay.visibility = View.VISIBLE
            } else {
                mBinding.todayHotBooksLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows or hides the editor section through editorLay(); no list is scrolled here.
     */
    fun editorBooksRv(who: Boolean) {
        if (who) {
            editorLay().visibility = View.VISIBLE
        } else {
            editorLay().visibility = View.GONE
        }
    }

    fun feedBooksRv(who: Boolean) {
        try {
            if (who) {
                mBinding.feedRv.scrollToPosition(0)
                mBinding.feedLay.visibility = View.VISIBLE
            } else {
                mBinding.feedLay.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    private var callBack: GuideCallBack? = null
    /**
     * Stores the GuideCallBack; passing null clears it.
     */
    fun setCallBack(callBack: GuideCallBack?) {
        this.callBack = callBack
    }

    interface GuideCallBack {
        fun scroll(y: Int)
    }

    fun hotBooksLay(): LinearLayout {
        return mBinding.hotBooksLay
    }

    fun newBooksLay(): LinearLayout {
        return mBinding.newBooksLay
    }

    fun editorLay(): EditorRecommendationLayout {
        return mBinding.editorLay
    }

    /**
     * Sets a two-column vertical grid directly, without the SpaceItemDecoration that
     * getGridManager adds, so repeated calls only swap the manager.
     */
    fun todayHotBooksRv(): RecyclerView {
        mBinding.todayHotBooksRv.run {
            layoutManager = GridLayoutManager(
                mContext, 2
            ).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
        }
        return mBinding.todayHotBooksRv
    }

    /**
     * Each list getter (feedRv, freeBooksRv, offerBooksRv, updateRv) replaces the layout manager
     * with a fresh vertical list on every call before returning the view.
     */
    fun feedRv(): RecyclerView {
        getListManager(mBinding.feedRv)
        return mBinding.feedRv
    }

    fun freeBooksRv(): RecyclerView {
        getListManager(mBinding.freeBooksRv)
        return mBinding.freeBooksRv
    }

    fun offerBooksRv(): RecyclerView {
        getListManager(mBinding.offerBooksRv)
        return mBinding.offerBooksRv
    }

    /**
     * Three columns with 15dp spacing; each call adds another decoration, so fetch this view once
     * and keep it.
     */
    fun hotBooksRv(): RecyclerView {
        getGridManager(3, mBinding.hotBooksRv, 15)
        return mBinding.hotBooksRv
    }

    /**
     * Four columns with 15dp spacing, the only four-column grid here.
     */
    fun newBooksRv(): RecyclerView {
        getGridManager(4, mBinding.newBooksRv, 15)
        return mBinding.newBooksRv
    }

    fun boutiqueRecommendationBooksRv(): RecyclerView {
        getGridManager(3, mBinding.boutiqueRecommendationBooksRv, 15)
        return mBinding.boutiqueRecommendationBooksRv
    }

    fun shortBooksRv(): RecyclerView {
        // Three columns with the wider 20dp spacing, which allBooksRv also uses.
        getGridManager(3, mBinding.shortBooksRv, 20)
        return mBinding.shortBooksRv
    }

    fun allBooksRv(): RecyclerView {
        getGridManager(3, mBinding.allBooksRv, 20)
        return mBinding.allBooksRv
    }

    fun featuredBooksRv(): RecyclerView {
        getGridManager(3, mBinding.featuredBooksRv, 15)
        return mBinding.featuredBooksRv
    }

    fun updateRv(): RecyclerView {
        getListManager(mBinding.rv9)
        return mBinding.rv9
    }

    /**
     * Builds a new FlowLayoutManager on rv90 on each call, with no decoration and nested scrolling
     * left unchanged.
     */
    fun flowRv(): RecyclerView {
        val manager = FlowLayoutManager(
            false, RecyclerView.LayoutParams.MATCH_PARENT, 8, 8
        )
        mBinding.rv90.layoutManager = manager
        return mBinding.rv90
    }

    /**
     * Returns the bound bottomIv view directly; nothing is configured on it here.
     */
    fun bottomIv(): ImageView {
        return mBinding.bottomIv
    }
}
