/*
 * Shows the user's reading history as a paged list, with pull-to-refresh, loading more as the
 * outer scroll view reaches its bottom, and an optional banner flipper above it. Each load goes
 * through loadPage, which posts the user id, token and page number to the history API and parses
 * the reply into the shared books list. Before sending, loadPage sets loading and the page field;
 * the reply handlers clear loading, and the scroll check will not start a load while it is set.
 * EventBus events either update flags on loaded books, remove books, or reload from page 1, and
 * each path ends by pushing books back to the adapter.
 */
package com.bravifen.weread.ui.fragment

import app.adapter.ViewedBookAdapter
import app.reader.core.ReaderNavigator
import app.ui.DebouncedClickListener
import com.cyririx.lib.event.EventBookBatch
import app.listener.OnBookClickListener
import app.listener.OnEditRequestListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookShelfBean
import com.bravifen.weread.databinding.FragmentViewedBinding
import com.bravifen.weread.databinding.LayoutBookShelfFlipperBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.SimpleChapterInfo
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Registers with EventBus in initViews and unregisters in onDestroy, so its three onMessageEvent
 * handlers run on the main thread only between those two calls.
 */
class ViewedFragment : LazyFragment<FragmentViewedBinding>() {

    private var loading = false
    /**
     * Holds every loaded page in order. The adapter, the edit button and every event handler read
     * or change this same list.
     */
    private val books = ArrayList<BookShelfBean>()
    private var adapter: ViewedBookAdapter? = null
    /**
     * Last page requested. loadPage sets it, and onError moves it back one when a later page
     * fails.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Created in initViews before the edit button's listener is set, so that listener always finds
     * it initialized.
     */
    private lateinit var event: EventBookBatch
    /**
     * The first load runs from this hook, not from initViews.
     */
    override fun firstResumeVisible() {
        loadPage(1)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        EventBus.getDefault().register(this)
        event = EventBookBatch(2)
        mBinding.refreshLay.setColorSchemeColors(resources.getColor(R.color.primary))
        mBinding.refreshLay.setOnRefreshListener { onRefresh() }
        // Paging follows scrollLay's scroll position, not the list's own scrolling.
        mBinding.viewedList.setNestedScrollingEnabled(false)
        @SuppressLint("WrongConstant") val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.viewedList.setLayoutManager(layoutManager)
        adapter = ViewedBookAdapter(mContext, false)
        adapter?.setItemListener(object : OnBookClickListener {
            override fun onBookClick(item: BookShelfBean, position: Int) {
                ReaderNavigator.openReader(mContext, "his", "book", item.id)
            }

        })
        adapter?.setLongClickListener(object : OnEditRequestListener {
            // Routes a long press through the edit button, so it takes the same debounced path and
            // the same empty-list check.
            override fun onEditRequest() {
                mBinding.editBtn.performClick()
            }

        })
        mBinding.viewedList.setAdapter(adapter)
        // 滚动监听
        mBinding.scrollLay.getViewTreeObserver().addOnScrollChangedListener { loadMoreOnScroll(layoutManager) }
        mBinding.editBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Posts nothing while the list is empty. Otherwise it sends the whole current list
                // in the batch event.
                if (books.size > 0) {
                    event.setItems(true, books)
                    EventBus.getDefault().post(event)
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        return false
    }


    override fun resumeVisible() {
    }

    override fun pauseVisible() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun inflate(layoutInflater: LayoutInflater): FragmentViewedBinding {
        return FragmentViewedBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Flags 1, 2 and 6 are ignored. Flag 5 clears is_add_bookshelf on every listed id, and
        // flag 4 sets it on one book. Any flag not listed reloads page 1.
        when (event.flag) {
            1, 2, 6 -> {}
            5 -> {
                // Compares every loaded book against every event id, so the cost grows with both
                // counts. Ids not in the list have no effect.
                for (i in books.indices) {
                    for (bookId in event.bookIds) {
                        if (books[i]!!.id == bookId) {
                            books[i]!!.is_add_bookshelf = 0
                        }
                    }
                }
                adapter?.setDisplayData(2,books)
            }
            4 -> {
                for (i in books.indices) {
                    if (books[i]!!.id == event.bookId) {
                        books[i]!!.is_add_bookshelf = 1
                        adapter?.setDisplayData(2,books)
                        // Returns from the whole handler once the book is found, so the reload
                        // below runs only when the id is not loaded.
                        return
                    }
                }
                // book not in the loaded list: reload from the first page
                loadPage(1)
            }
            else -> loadPage(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBookBatch) {
        // Acts only on batch events whose code is 12, since 12 minus 10 equals 2.
        if (event.getCode() - 10 == 2) {
            val bookShelfBeans = event.getItems() as List<BookShelfBean>
            for (shelfBean in bookShelfBeans) {
                // Removes each item from books one at a time. An item not in the list leaves it
                // unchanged.
                books.remove(shelfBean)
            }
            updateEmptyState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        loadPage(1)
    }

    private fun onRefresh() {
        loadPage(1)
    }

    private fun loadMoreOnScroll(manager: LinearLayoutManager) {
        val scrollY = mBinding.scrollLay.getScrollY()
        val height = mBinding.scrollLay.height
        val bottom = mBinding.scrollLay.getChildAt(0).bottom

        // True when the content's bottom edge is within the visible height plus the scroll offset,
        // meaning the view is at the end. The loading check stops repeated scroll callbacks from
        // starting overlapping requests.
        if ((bottom <= height + scrollY) && !loading) {
            val itemCount = manager.getItemCount()
            // Loads more only while every page so far came back full. With a page size of 20 on
            // page 1, 20 items move to page 2, but 15 items mean the last page was short, so
            // nothing loads.
            if (itemCount >= pageSize * page) {
                page++
                loadPage(page)
            }
        }
    }

    private fun loadPage(page: Int) {
        loading = true
        // Every call updates the field, so a reload from page 1 also resets paging.
        this.page = page
        if (page == 1) {
            mBinding.refreshLay.setRefreshing(true)
        }
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("page", page)

        Http().json(Api.READ_HISTORY(), params, object : HttpCallBack() {
            override fun onResult(response: String) {
                mBinding.refreshLay.setRefreshing(false)

                try {
                    val json = JSONObject(response)
                    val error = json.optInt("error")
                    // The page here is this call's argument, not the field. The clear happens only
                    // after the reply parses as JSON, so an unreadable reply keeps the old list. A
                    // page 1 reply with a non-zero error still empties it.
                    if (page == 1) {
                        books.clear()
                    }
                    if (error == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            val booksJson = data.optJSONArray("book")
                            if (booksJson != null) {
                                val tmp: MutableList<BookShelfBean> = ArrayList()
                                for (i in 0..<booksJson.length()) {
                                    val book = booksJson.optJSONObject(i)
                                    val bean = BookShelfBean()
                                    bean.id = book.optInt("id")
                                    bean.title = book.optString("title")
                                    bean.thumb = book.optString("thumb")
                                    bean.last_read_time = book.optLong("browse_time")
                                    bean.user_chapter = SimpleChapterInfo()
                                    // A missing user_chapter object falls back to 1. An object
                                    // that exists but has no chapter_order gives 0 from optInt.
                                    bean.user_chapter.chapter_order =
                                        book.optJSONObject("user_chapter")?.optInt("chapter_order") ?: 1
                                    bean.last_chapter = SimpleChapterInfo()
                                    bean.last_chapter.chapter_order = book.optJSONObject("last_chapter")
                                        ?.optInt("chapter_order") ?: 1
                                    bean.is_add_bookshelf = book.optInt("is_add_bookshelf")

                                    // The index always equals tmp's current size here, so this
                                    // just appends.
                                    tmp.add(i, bean)
                                }
                                // Beans are collected in tmp first, so an exception on any entry,
                                // such as a null element, adds nothing from this page.
                                books.addAll(tmp)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the catch, so a parse failure still refreshes the view and clears the
                // loading flag.
                updateEmptyState()
                loading = false
            }

            override fun onError(ex: Throwable) {
                try {
                    // Rolls back only if no newer load has changed the field. For example, if page
                    // 3 fails while the field is still 3, it becomes 2, so the next scroll asks
                    // for page 3 again. If a refresh has since set it to 1, it stays 1.
                    if (page > 1 && this@ViewedFragment.page == page) this@ViewedFragment.page = page - 1
                    mBinding.refreshLay.setRefreshing(false)
                    Toast.singleToast(R.string.server_error)
                } catch (ignored: Exception) {
                }
                loading = false
            }
        })
    }

    /**
     * Pushes books to the adapter and shows otherLay only when the list is empty. Any exception is
     * swallowed, leaving the views as they were.
     */
    private fun updateEmptyState() {
        try {
            adapter?.setDisplayData(2,books)
            if (books.size > 0) {
                mBinding.otherLay.setVisibility(View.GONE)
            } else {
                mBinding.otherLay.setVisibility(View.VISIBLE)
            }
        } catch (ignored: Exception) {
        }
    }
    /**
     * Rebuilds the flipper from scratch each call. A null or empty array hides it, and any
     * exception while building also hides it.
     */
    fun renderBannerFlipper(labelText: String, banners: JSONArray?) {
        try {
            if (banners == null || banners.length() <= 0) {
                mBinding.viewFlipper.setVisibility(View.GONE)
                return
            }
            // Stops flipping and removes old children first, so repeated calls do not stack
            // banners.
            mBinding.viewFlipper.stopFlipping()
            mBinding.viewFlipper.clearAnimation()
            mBinding.viewFlipper.removeAllViews()
            for (i in 0..<banners.length()) {
                val item = banners.optJSONObject(i)
                val flipperBinding =
                    LayoutBookShelfFlipperBinding.inflate(
                        layoutInflater
                    )

                Glide.with(mContext)
                    .load(item.optString("thumb"))
                    .placeholder(R.mipmap.image_placeholder_vertical)
                    .error(R.mipmap.image_placeholder_vertical)
                    .into(flipperBinding.bookCoverIv)

                val tag = item.optString("operation_tag")
                // Hides the label view when the tag is empty, including when the key is missing.
                if (tag.length > 0) {
                    flipperBinding.bookLabelTv.setText(tag)
                    flipperBinding.bookLabelTv.setVisibility(View.VISIBLE)
                } else {
                    flipperBinding.bookLabelTv.setVisibility(View.GONE)
                }

                flipperBinding.bookNameTv.setText(item.optString("title"))
                flipperBinding.labelTv.setText(labelText)

                var bookTag = ""
                val tags = item.optJSONArray("tag")
                if (tags != null && tags.length() > 0) {
                    // Only the first tag's name is shown. With no tags, the text is set to an
                    // empty string.
                    bookTag = tags.optJSONObject(0).optString("tag_name")
                }
                flipperBinding.bookTagTv.setText(bookTag)
                flipperBinding.getRoot().setElevation(2.0f)

                mBinding.viewFlipper.addView(flipperBinding.getRoot())
            }
            mBinding.viewFlipper.setOnClickListener { view: View? ->
                val selected = mBinding.viewFlipper.getDisplayedChild()
                val book = banners.optJSONObject(selected)
                val id = book.optInt("id")
                ReaderNavigator.openReader(mContext, "his", "banner", id)
                SeraAnalytics.get().推荐位点击("his_banner", id)
            }

            // flip only when there is more than one banner
            if (banners.length() > 1) {
                // The in and out animations are set only when flipping starts, since one banner
                // stays still.
                mBinding.viewFlipper.setInAnimation(
                    AnimationUtils.loadAnimation(
                        mContext,
                        R.anim.view_flipper_in
                    )
                )
                mBinding.viewFlipper.setOutAnimation(
                    AnimationUtils.loadAnimation(
                        mContext,
                        R.anim.view_flipper_out
                    )
                )
                mBinding.viewFlipper.startFlipping()
            }
            mBinding.viewFlipper.setVisibility(View.VISIBLE)
        } catch (ignored: Exception) {
            mBinding.viewFlipper.setVisibility(View.GONE)
        }
    }
}
