/*
 * Shows the user's reading history as a paged list with pull-to-refresh, loading of further pages
 * on scroll, and a selection mode for deleting entries. initViews wires the views and requests
 * page 1. loadPage fetches one page from the history endpoint, then either replaces or extends the
 * shared books list, hands it to the adapter, and switches between the data, empty and no-network
 * states. The scroll listener advances page and calls loadPage once the last row is visible, and
 * deleteHistory sends the ids of the selected entries. The page counter and noMoreData flag are
 * shared by all of these paths.
 */
package com.bravifen.weread.ui.activity

import app.adapter.HistoryBookAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.book.BookBean
import com.bravifen.weread.bean.列表书籍
import com.bravifen.weread.databinding.ActivityHisBookListNewBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.BaseBean
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.AdTracker

class NewBookListHistoryActivity : BaseActivity<ActivityHisBookListNewBinding>() {
    private var adapter: HistoryBookAdapter? = null
    /**
     * Set when a page comes back shorter than pageSize and cleared at the start of every page-1
     * load; showDataState reads it to show the red "no more data" tip.
     */
    private var noMoreData = false
    /**
     * The 1-based page last requested. The scroll listener increments it, while refresh, events
     * and initViews reset it to 1.
     */
    private var page = 1
    /**
     * A page shorter than this is treated as the last one, both in loadPage and in the scroll
     * listener's item-count check.
     */
    private val pageSize = 20
    /**
     * Accumulates rows across pages and is cleared only when a page-1 result arrives.
     * selectedBooks scans it for checked items.
     */
    private val books: MutableList<列表书籍> = ArrayList<列表书籍>()

    public override fun inflate(layoutInflater: LayoutInflater): ActivityHisBookListNewBinding {
        return ActivityHisBookListNewBinding.inflate(layoutInflater)
    }

    public override fun initViews() {
        Sera.setViewHon(this, view = mBinding.root)
        mBinding.backBtn.setOnClickListener(View.OnClickListener { v: View -> onBackClick(v) })

        // 列表
        val manager = LinearLayoutManager(this)
        // 1 is the vertical orientation constant of LinearLayoutManager.
        manager.setOrientation(1)
        mBinding.rv.setLayoutManager(manager)
        adapter = HistoryBookAdapter(this)
        mBinding.rv.setAdapter(adapter)

        // 刷新控件
        mBinding.refresh.setColorSchemeColors(getResources().getColor(R.color.main_color))
        mBinding.refresh.setOnRefreshListener { onRefresh() }

        // 加载
        mBinding.rv.addOnScrollListener(NewBookListHistoryActivity.ScrollLoadListener(manager, this))

        // 列表
        adapter!!.setOnItemClickListener(OnItemClickListener<列表书籍> { i: Int, bean: 列表书籍 ->
            onItemClick(
                i,
                bean
            )
        })
        mBinding.deleteBtn.setOnClickListener(View.OnClickListener { v: View? -> onDeleteClick(v) })
        adapter!!.setCallback(EmptyResultCallback())

        // 删除
        mBinding.deleteLay.setOnClickListener(View.OnClickListener { v: View? -> onDeleteBarClick(v) })
        mBinding.noDataBtn.setOnClickListener(View.OnClickListener { v: View -> onNoDataBtnClick(v) })
        mBinding.noNetBtn.setOnClickListener(View.OnClickListener { v: View -> onNoNetBtnClick(v) })

        // 加载
        mBinding.noNet.setVisibility(View.GONE)
        // Hides every alternative state so that only the list area with its refresh spinner shows
        // while page 1 loads.
        mBinding.noData.setVisibility(View.GONE)
        mBinding.tipsTv.setVisibility(View.GONE)
        mBinding.refresh.setVisibility(View.VISIBLE)
        page = 1
        loadPage(page)
    }

    override fun navBarPaddingBottom(navBarHeight: Int) {
        mBinding.root.setPadding(0, mBinding.root.getPaddingTop(), 0, navBarHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Only flags 1 and 2 reload the list from page 1; any other flag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        if (event.flag != 1 && event.flag != 2) {
            return
        }
        page = 1
        loadPage(page)
    }

    /**
     * In selection mode, back only leaves selection, hiding the delete bar and clearing the
     * checks; a second back closes the screen.
     */
    override fun 退出() {
        if (adapter!!.selectMode) {
            mBinding.deleteLay.setVisibility(View.GONE)
            adapter!!.clearSelection()
            return
        }
        finish()
    }

    private fun onBackClick(view: View?) {
        退出()
    }

    private fun onRefresh() {
        page = 1
        loadPage(page)
    }

    private fun onItemClick(position: Int, item: 列表书籍) {
        // In selection mode a tap toggles the row's check, then recounts the delete bar and
        // redraws the list. Otherwise the row's id is passed to AdTracker.track under the "his"
        // key.
        if (adapter!!.selectMode) {
            item.select = !item.select
            updateDeleteBar()
            adapter!!.notifyDataSetChanged()
        } else {
            AdTracker.track(this, "his", item.id)
        }
    }

    private fun onDeleteClick(view: View?) {
    }

    private fun onDeleteBarClick(view: View?) {
        val list = selectedBooks
        // With nothing checked, no request is sent.
        if (list.size > 0) {
            deleteHistory(list)
        }
    }

    // The request deletes the selected books from the history; on success they are removed here and, once none is left, the empty state is shown
    private fun deleteHistory(list: MutableList<列表书籍>) {
        // The spinner stays on during the request and is stopped in both callbacks.
        mBinding.refresh.setRefreshing(true)
        val params = User.params()
        // Ids are comma-joined, so rows with ids 5 and 9 are sent as "5,9".
        params.put("book_ids", list.joinToString(",") { it.id.toString() })
        Http().get(WeReadApi.阅读记录删除, params, object : HttpCallBack() {
            public override fun onError(error: Throwable) {
                mBinding.refresh.setRefreshing(false)
                Toast.singleToast(R.string.network_error)
            }

            public override fun onResult(result: String) {
                mBinding.refresh.setRefreshing(false)
                // A response that cannot be parsed is only logged, and the list stays unchanged.
                try {
                    val response =
                        Gson().fromJson<BaseBean>(result, BaseBean::class.java)
                    if (response.error == 0) {
                        adapter!!.removeItems(list)
                        if (books.isEmpty()) showEmptyState()
                    } else {
                        Toast.singleToast(response.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * With three rows checked, the icon and texts turn red and the count reads "(3)". With none
     * checked they turn grey and the count is hidden. Either way the bar is made visible, which is
     * what puts the screen into the look of selection mode.
     */
    private fun updateDeleteBar() {
        val selectCount: Int = selectedBooks.size
        if (selectCount > 0) {
            mBinding.deleteIv.setImageResource(R.drawable.img_delete)
            mBinding.deleteTv.setTextColor(Color.parseColor("#F84F70"))
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#F84F70"))
            mBinding.deleteNumTv.setText("(" + selectCount + ")")
            mBinding.deleteNumTv.setVisibility(View.VISIBLE)
        } else {
            mBinding.deleteIv.setImageResource(R.drawable.img_delete_unselected)
            mBinding.deleteTv.setTextColor(Color.parseColor("#999999"))
            mBinding.deleteNumTv.setTextColor(Color.parseColor("#999999"))
            mBinding.deleteNumTv.setVisibility(View.GONE)
        }
        mBinding.deleteLay.setVisibility(View.VISIBLE)
    }

    /**
     * Rebuilt by a full scan of books on every access, as a new list, so changing the returned
     * list does not affect the selection.
     */
    private val selectedBooks: MutableList<列表书籍>
        get() {
            val list: MutableList<列表书籍> = ArrayList<列表书籍>()
            for (item in books) {
                if (item.select) {
                    list.add(item)
                }
            }
            return list
        }

    private fun onNoDataBtnClick(view: View?) {
        try {
            // Returns result code 111 with the launching intent to the caller before closing.
            setResult(111, getIntent())
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onNoNetBtnClick(view: View) {
        // Retries whatever page value is current, which is 1 when the first load failed.
        loadPage(page)
    }

    /**
     * The parameter shadows the field. Page 1 resets noMoreData and uses the pull spinner, while
     * later pages show a grey loading tip under the list instead.
     */
    private fun loadPage(page: Int) {
        if (page == 1) {
            noMoreData = false
            mBinding.refresh.setRefreshing(true)
        } else {
            mBinding.tipsTv.setText(R.string.loading)
            mBinding.tipsTv.setTextColor(Color.parseColor("#999999"))
            mBinding.tipsTv.setVisibility(View.VISIBLE)
        }
        val params = User.params()
        params.put("page", page)
        Http().get(Api.READ_HISTORY(), params, object : HttpCallBack() {
            public override fun onError(error: Throwable) {
                try {
                    mBinding.refresh.setRefreshing(false)
                    // A failed first page switches to the no-network screen. A failed later page
                    // keeps the rows already shown and only restores the tips.
                    if (page == 1) {
                        showNoNetState()
                    } else {
                        showDataState()
                    }
                    Toast.singleToast(R.string.network_error)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            public override fun onResult(result: String) {
                mBinding.refresh.setRefreshing(false)
                try {
                    val response =
                        Gson().fromJson(result, BookBean::class.java)
                    if (response.error == 0) {
                        // For example, a page of 12 rows sets noMoreData, so the tip appears and
                        // no further page is requested.
                        if (response.data.book.size < pageSize) {
                            noMoreData = true
                        }
                        if (page == 1) {
                            // Page 1 replaces rather than appends, so a refresh does not duplicate
                            // rows.
                            books.clear()
                        }
                        books.addAll(response.data.book)
                        adapter!!.setData(books)
                        showDataState()
                    } else {
                        // A non-zero error code empties the screen only on the first page. Later
                        // pages keep the rows already loaded.
                        if (page == 1) {
                            showEmptyState()
                        } else {
                            showDataState()
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure is handled exactly like a server error code.
                    if (page == 1) {
                        showEmptyState()
                    } else {
                        showDataState()
                    }
                }
            }
        })
    }

    /**
     * Marks the delete button active and decides the footer tip from noMoreData.
     */
    private fun showDataState() {
        mBinding.deleteBtn.setImageResource(R.drawable.img_delete_unique)
        mBinding.deleteBtn.setSelected(true)
        if (noMoreData) {
            mBinding.tipsTv.setText(R.string.no_more_data)
            mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"))
            mBinding.tipsTv.setVisibility(View.VISIBLE)
        } else {
            mBinding.tipsTv.setVisibility(View.GONE)
        }
        mBinding.noNet.setVisibility(View.GONE)
        mBinding.noData.setVisibility(View.GONE)
        mBinding.refresh.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the list and shows the empty screen, whose button returns result 111.
     */
    private fun showEmptyState() {
        mBinding.deleteBtn.setImageResource(R.drawable.img_delete_unselected)
        mBinding.deleteBtn.setSelected(false)
        mBinding.noNet.setVisibility(View.GONE)
        mBinding.refresh.setVisibility(View.GONE)
        mBinding.noData.setVisibility(View.VISIBLE)
    }

    /**
     * Hides the list and shows the no-network screen, whose button retries loadPage.
     */
    private fun showNoNetState() {
        mBinding.deleteBtn.setImageResource(R.drawable.img_delete_unselected)
        mBinding.deleteBtn.setSelected(false)
        mBinding.noData.setVisibility(View.GONE)
        mBinding.refresh.setVisibility(View.GONE)
        mBinding.noNet.setVisibility(View.VISIBLE)
    }

    /**
     * Checks on every scroll event whether the last row is visible. If so, the item count is
     * compared with the rows that full pages would give.
     */
    private class ScrollLoadListener(
        private val manager: LinearLayoutManager,
        private val activity: NewBookListHistoryActivity
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                // After page 1 returns 20 rows, 20 is not below 1 * 20, so page 2 is requested. If
                // page 2 then brings 15 more rows, 35 is below 2 * 20, so only the tip is shown.
                if (manager.getItemCount() < activity.page * activity.pageSize) {
                    activity.mBinding.tipsTv.setText(R.string.no_more_data)
                    activity.mBinding.tipsTv.setTextColor(Color.parseColor("#EE4044"))
                    activity.mBinding.tipsTv.setVisibility(View.VISIBLE)
                } else {
                    activity.page++
                    activity.loadPage(activity.page)
                }
            }
        }
    }

    /**
     * Receives a result size from the adapter and ignores it.
     */
    private class EmptyResultCallback : OnSeraCallBack<Any> {
        override fun onResult(size: Int) {
        }
    }
}
