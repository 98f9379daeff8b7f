/*
 * Shows a paged list of books from one of four WeReadApi list endpoints, picked by the intent's
 * list type; any other type closes the screen. Each request sends the user's id, token and page
 * number. Page 1 replaces the contents of the shared books list, and later pages append to it.
 * Scrolling to the last item loads the next page, while pull-to-refresh and the refresh button
 * reload page 1. Both the result and error callbacks end by showing either the list or the empty
 * layout, depending on whether books holds anything.
 */
package com.bravifen.weread.ui.activity

import app.adapter.BookListAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.databinding.ActivityBookListBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import org.json.JSONObject
import app.ui.AdTracker
import app.ui.DebouncedClickListener

class BookListActivity : BaseActivity<ActivityBookListBinding>() {
    private var listType = 0
    /**
     * Number of the most recently requested page. It is advanced before a load and rolled back
     * when a later page fails.
     */
    private var page = 1
    private val pageSize = 20
    private lateinit var apiUrl: String
    private var noMoreData = false
    private var adapter: BookListAdapter? = null
    /**
     * All pages loaded so far, in order; the whole list is handed to the adapter after every
     * reply.
     */
    private val books: MutableList<HomeBookBean> = ArrayList()

    override fun inflate(inflater: LayoutInflater): ActivityBookListBinding {
        return ActivityBookListBinding.inflate(inflater)
    }

    override fun initViews() {
        val root = mBinding.root
        Sera.setViewHon(this, false, root)
        mBinding.backBtn.setOnClickListener { goBack(it) }
        listType = getIntent().getIntExtra("书籍列表—类型", 0)
        val title = getIntent().getStringExtra("书籍列表—标题")
        // Types 1 to 4 map to endpoints; anything else, including a missing extra (0), closes the
        // screen before any loading starts.
        apiUrl = when (listType) {
            1 -> WeReadApi.BOOK_LIST_HOT
            2 -> WeReadApi.BOOK_LIST_NEW
            3 -> WeReadApi.BOOK_LIST_FREE
            4 -> WeReadApi.BOOK_LIST_BOUTIQUE
            else -> {
                退出()
                return
            }
        }
        mBinding.titleTv.text = title
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.wr_weread2026_4164CF))
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mBinding.refreshBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                onRefresh()
            }
        })
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        mBinding.rv.layoutManager = layoutManager
        adapter = BookListAdapter(this, Screen.get().dpToPxInt(23.0f))
        mBinding.rv.adapter = adapter
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Of the reachable types, only 1 and 2 page further. A load also needs
                    // itemCount to reach page * pageSize and the last item to be visible. Example:
                    // with 20 items on page 1, the check passes and page becomes 2. Later scroll
                    // events then test 20 >= 40 and stop until page 2 arrives, which prevents
                    // duplicate requests. A short final page never fills the count, so loading
                    // ends.
                    if (listType != 16 &&
                        layoutManager.itemCount >= page * pageSize &&
                        listType != 4 &&
                        listType != 3 &&
                        listType != 5 &&
                        layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                    ) {
                        page++
                        loadPage(page)
                    }
                } catch (_: Exception) {
                }
            }
        })
        adapter?.setOnItemClickListener(OnItemClickListener { position: Int, bean: HomeBookBean ->
            onBookClick(position, bean!!)
        })
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // Only a first-page load shows the spinner and resets noMoreData.
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(true)
            noMoreData = false
        }
        this.page = page
        val params = Sera.params()
        params.put("user_id", Sera.getUser().id)
        params.put("token", Sera.getUser().token)
        params.put("page", page)
        Http().json(
            apiUrl,
            params,
            object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        mBinding.refreshLayout.setRefreshing(false)
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        json.optString("msg")
                        if (error == 0) {
                            val data = json.optJSONObject("data")
                            if (null != data) {
                                val bookJson = data.optString("book")
                                // BookListTypeToken supplies the generic list type Gson needs for
                                // the "book" array.
                                val homeBookList: MutableList<HomeBookBean> = Gson().fromJson(
                                    bookJson,
                                    BookListTypeToken().getType()
                                )
                                // An empty page changes nothing, so a refresh that returns no
                                // books still leaves the earlier books on screen.
                                if (homeBookList.size > 0) {
                                    if (page == 1) {
                                        books.clear()
                                    }
                                    // A page shorter than pageSize (for example 12 of 20) marks
                                    // the list as finished.
                                    if (homeBookList.size < pageSize) {
                                        noMoreData = true
                                    }
                                    books.addAll(homeBookList)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    // Reached even when parsing failed, so the view always leaves its loading
                    // state.
                    if (books.isEmpty()) {
                        mBinding.otherLay.setVisibility(View.VISIBLE)
                        mBinding.rv.setVisibility(View.GONE)
                    } else {
                        adapter?.setData(books)
                        mBinding.rv.setVisibility(View.VISIBLE)
                        mBinding.otherLay.setVisibility(View.GONE)
                    }
                }

                override fun onError(error: Throwable) {
                    try {
                        // Rolls page back after a failed later page so the next scroll retries it,
                        // but only if no newer load has changed page since. Example: if page 3
                        // fails while page is still 3, page becomes 2, and 40 >= 40 lets scrolling
                        // request page 3 again.
                        if (page > 1 && this@BookListActivity.page == page) this@BookListActivity.page = page - 1
                        mBinding.refreshLayout.setRefreshing(false)
                        Toast.singleToast(R.string.wr_weread2026_7F51_7EJ1_5C)
                    } catch (_: Exception) {
                    }
                    if (books.isEmpty()) {
                        mBinding.otherLay.setVisibility(View.VISIBLE)
                        mBinding.rv.setVisibility(View.GONE)
                    } else {
                        adapter?.setData(books)
                        mBinding.rv.setVisibility(View.VISIBLE)
                        mBinding.otherLay.setVisibility(View.GONE)
                    }
                }
            })
    }

    private fun goBack(view: View) {
        退出()
    }

    private fun onRefresh() {
        this.loadPage(1)
    }

    private fun onBookClick(position: Int, bean: HomeBookBean) {
        // Passes the clicked book's id, the nearby covers and a label such as "list2" to
        // AdTracker. Nothing happens if the adapter is missing.
        val list = adapter?.getNearbyCovers(position)
        if (list != null) {
            AdTracker.track(mContext, "list" + listType, bean.id, list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun 退出() {
        finish()
    }

    /**
     * Keeps the existing top padding, zeroes the sides and applies the navigation-bar inset at the
     * bottom.
     */
    override fun navBarPaddingBottom(paddingBottom: Int) {
        mBinding.root.setPadding(
            0,
            mBinding.root.getPaddingTop(),
            0,
            paddingBottom
        )
    }
}
