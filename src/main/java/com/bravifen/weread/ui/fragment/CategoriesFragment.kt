/*
 * Shows a list of category tags and, for the selected tag, a vertical list of its books loaded
 * page by page from the server. initViews sets up the tag list and calls loadTags, which replaces
 * tags, clears pageCache and selects tags[tagPosition]; selectTag sets currentTag and calls
 * loadBooks. loadBooks either restores a cached first page or sends a request, and it drops any
 * reply whose tag is no longer currentTag. The page field is shared with LoadMoreScrollListener,
 * which bumps it and requests the next page when the last row becomes visible.
 */
package com.bravifen.weread.ui.fragment

import app.adapter.BookAdapter
import app.adapter.TabAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookStoresBean
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.FragmentCategoriesBinding
import com.bravifen.weread.ui.activity.HomeActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.reader.core.ReaderNavigator
import app.ui.DebouncedClickListener

class CategoriesFragment : LazyFragment<FragmentCategoriesBinding>() {

    companion object {
        /**
         * Stores the top margin for the tag title under "viewHon"; initViews reads it back and
         * falls back to 25dp when it is absent.
         */
        fun newInstance(viewHon : Int): CategoriesFragment {
            return CategoriesFragment() .apply {
                arguments = Bundle().apply {
                    putInt("viewHon", viewHon)
                }
            }
        }
    }


    private lateinit var adapter: TabAdapter
    private var bookAdapter: BookAdapter? = null
    /**
     * Replaced wholesale by each successful loadTags; its order matches the name list handed to
     * the TabAdapter, so adapter positions index straight into it.
     */
    private var tags: List<TagBean> = arrayListOf()
    private var currentTag: TagBean? = null
    /**
     * The highest page requested or restored for currentTag; LoadMoreScrollListener reads and
     * increments it, and onError may step it back.
     */
    private var page = 1
    private var tagPosition = 0
    private val pageSize = 30
    /**
     * Keyed by tag id and holding every page appended so far; emptied on each successful tag
     * reload, so cached books never outlive a tag list.
     */
    private val pageCache = linkedMapOf<Int, CategoryPage>()

    override fun inflate(inflater: LayoutInflater) = FragmentCategoriesBinding.inflate(inflater)

    /**
     * If the tags reply has not arrived yet, currentTag is null and loadBooks returns at once; the
     * later selectTag call then fills the list.
     */
    override fun firstResumeVisible() {

        mBinding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.c_pink_d2))
        bookAdapter = BookAdapter(mContext)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.rv.layoutManager = linearLayoutManager
        mBinding.rv.adapter = bookAdapter
        bookAdapter?.setOnItemClickListener { position, data -> onBookClicked(position, data) }
        // 刷新
        mBinding.refreshLayout.setOnRefreshListener { refreshCurrentTag() }
        // 加载
        mBinding.rv.addOnScrollListener(LoadMoreScrollListener(linearLayoutManager, this))
        // 数据
        loadBooks(true, 1, currentTag)
        updateTopPadding()
    }

    override fun initViews() {
        val heit = Screen.get().dpToPxInt(25f)
        val margin = arguments?.getInt("viewHon",heit)?: heit
        val layoutParams:ConstraintLayout.LayoutParams = mBinding.tv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin= margin
        mBinding.tv.layoutParams=layoutParams

        // Registered here and unregistered in onDestroy, so gender events reach this fragment for
        // that whole span.
        EventBus.getDefault().register(this)
        mBinding.refreshBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                loadTags()
            }
        })
        mBinding.categoryLabelRv.isNestedScrollingEnabled = false
        val lp = mBinding.bg.layoutParams
        (lp as? ConstraintLayout.LayoutParams)?.apply {
            width = Screen.get().width
            // Keeps the header image at 9:16 of the screen width, e.g. width 1080 gives 1080 ×
            // 0.5625 = 607.5, truncated to 607.
            height = (width * (9 / 16f)).toInt()
            mBinding.bg.layoutParams = this
        }
        val labelLayoutManager = LinearLayoutManager(mContext)

        labelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.categoryLabelRv.layoutManager = labelLayoutManager
        adapter = TabAdapter(mContext)
        mBinding.categoryLabelRv.adapter = adapter
        adapter.setOnItemClickListener { p, d -> onLabelClicked(p, d) }
        updateTopPadding()
        loadTags()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGender) {
        // Resets to the first tag, because the reloaded tag list may differ and the old index
        // could point past its end.
        tagPosition = 0
        loadTags()
    }

    override fun resumeVisible() {
        updateTopPadding()
    }

    override fun pauseVisible() {
    }

    override fun onBackPressed() = false

    private fun onLabelClicked(p: Int, d: String) {
        tagPosition= p
        // p comes from the tab list, which was built from tags in the same order.
        selectTag(tags[p])
    }

    private fun selectTag(tag: TagBean) {
        currentTag = tag
        adapter.setSelectedIndex(tagPosition)
        mBinding.tv.text = tag.tag_name
        Glide.with(mContext).load(tag.thumb).into(mBinding.bg)
        // Always passes showCache as true, so returning to a tag seen before shows its cached
        // pages without a request.
        loadBooks(true, 1, tag)
    }

    private fun loadTags() {
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        Http().json(Api.BOOK_CATEGORY(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    val json = JSONObject(result)
                    val error = json.optInt("error")
                    val msg = json.optString("msg")
                    if (error == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            val tagJson = data.optString("tag")
                            // An empty tag list makes tags[tagPosition] below throw; the catch
                            // then falls through and shows otherLay, just like a non-zero error or
                            // a missing data object.
                            tags = Gson().fromJson(tagJson, object : TypeToken<List<TagBean>>() {}.type)
                            val list = arrayListOf<String>()
                            for (i in tags.indices) {
                                list.add(i, tags[i].tag_name)
                            }
                            adapter.setData(list)
                            pageCache.clear()
                            selectTag(tags[tagPosition])
                            mBinding.otherLay.visibility = View.GONE
                            return
                        }
                    }
                } catch (e: Exception) {
                }
                mBinding.otherLay.visibility = View.VISIBLE
            }
        })
    }

    private fun refreshCurrentTag() {
        // Pull-to-refresh skips the cache and requests page 1 again, which replaces the cached
        // books for this tag on success.
        loadBooks(false, 1, currentTag)
    }

    private fun loadBooks(showCache: Boolean, requestPage: Int, tag: TagBean?) {
        if (tag == null) return
        mBinding.refreshLayout.isRefreshing = true
        // Only a first-page load may be served from the cache, and only when the tag has books
        // stored. Restoring page lets paging carry on after the cached pages: with 60 cached books
        // and page 2, the scroll threshold is 60, so reaching the end requests page 3.
        if (requestPage == 1 && showCache) {
            for ((key, value) in pageCache) {
                if (key == tag.id && value.page >= requestPage && value.books.size > 0) {
                    page = value.page
                    bookAdapter?.setData(value.books)
                    mBinding.rv.scrollToPosition(0)
                    mBinding.rv.visibility = View.VISIBLE
                    mBinding.refreshLayout.isRefreshing = false
                    return
                }
            }
        }
        page = requestPage
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("page", requestPage)
        params.put("cate_id", tag.id)
        Http().json(Api.BOOKLIST_BOOK_LABEL(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    // The user may have switched tags while this request was in flight; a late
                    // reply must not overwrite the other tag's list or its page counter.
                    if (tag != currentTag) return
                    mBinding.refreshLayout.isRefreshing = false
                    val booksBean = Gson().fromJson(result, BookStoresBean::class.java)
                    if (booksBean.error == 0 && booksBean.data.book.size > 0) {
                        // Reuses the cached holder so later pages append to it, e.g. a 30-book
                        // page 2 reply added to 30 cached books gives 60 shown.
                        val categoryPage = pageCache[tag.id] ?: CategoryPage(tag).apply { this.page = requestPage }
                        if (requestPage == 1) {
                            categoryPage.books.clear()
                            categoryPage.page = 1
                        }
                        categoryPage.books.addAll(booksBean.data.book)
                        categoryPage.page = requestPage
                        bookAdapter?.setData(categoryPage.books)
                        pageCache[tag.id] = categoryPage
                        if (requestPage == 1) mBinding.rv.scrollToPosition(0)
                        mBinding.rv.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                }
            }

            override fun onError(ex: Throwable) {
                try {
                    if (tag != currentTag) return
                    // Steps back only if no newer request has changed page since; going from 3
                    // back to 2 means the next scroll to the end retries page 3.
                    if (requestPage > 1 && page == requestPage) page = requestPage - 1
                    mBinding.refreshLayout.isRefreshing = false
                    // A failed first page hides the list rather than leaving another tag's books
                    // on screen.
                    if (requestPage == 1) mBinding.rv.visibility = View.GONE
                    Toast.singleToast(R.string.network_err)
                } catch (e: Exception) {
                }
            }
        })
    }

    private fun onBookClicked(p: Int, d: 列表书籍) {
        ReaderNavigator.openReader(mContext, "sort", "book", d.id)
    }

    private fun updateTopPadding() {
        // Adds 43dp of bottom padding while the host's last-read bar is showing. The cast assumes
        // HomeActivity is the host and throws otherwise. This runs on first show, in initViews and
        // on every resume.
        if ((requireActivity() as HomeActivity).isLastReadShowing()) {
            mBinding.dataLay.setPadding(0, Screen.get().dpToPxInt(19f), 0, Screen.get().dpToPxInt(43f))
        } else {
            mBinding.dataLay.setPadding(0, Screen.get().dpToPxInt(19f), 0, 0)
        }
    }

    /**
     * books holds every page loaded so far in order, and page is the last one appended; the label
     * argument is not kept.
     */
    class CategoryPage(label: TagBean) {
        val books = arrayListOf<列表书籍>()
        var page = 0
    }

    /**
     * Nested inside the fragment so it can read and change the fragment's private page, pageSize,
     * currentTag and loadBooks.
     */
    private class LoadMoreScrollListener(
        private val layoutManager: LinearLayoutManager,
        private val fragment: CategoriesFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                // Loads more only when every requested page came back full, e.g. page 2 with
                // pageSize 30 needs at least 60 items. A short page of 45 items stops further
                // requests.
                if (layoutManager.itemCount < fragment.page * fragment.pageSize) return
                // Fires once the final adapter row is on screen; each scroll event in that state
                // can trigger this check again.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    // The page counter is bumped before the request; a failed page steps it
                    // back, an empty result does not, which leaves the threshold above itemCount
                    // and stops further loading.
                    fragment.page += 1
                    fragment.loadBooks(false, fragment.page, fragment.currentTag)
                }
            } catch (e: Exception) {
            }
        }
    }
}
