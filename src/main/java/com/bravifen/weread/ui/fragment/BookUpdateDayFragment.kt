/*
 * Fetches the daily-update list page by page from Api.每日更新书籍, turns each JSON entry into a 每日更新书籍
 * record, appends it to items and hands the whole list to the adapter. Page 1 is requested by the
 * first load, by pull-to-refresh, by a gender change and by an EventBook with flag 4. Later pages
 * come from LoadMoreListener when the grid is scrolled to its last row. page, items and endReached
 * are shared between the request callbacks and the scroll listener. The EventBus registration in
 * initViews is matched by the unregister in onDestroy.
 */
package com.bravifen.weread.ui.fragment

import app.adapter.BookUpdateAdapter
import app.ui.AdTracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.FragmentBookUpdateDayBinding
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.bean.每日更新书籍
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.utils.Toast

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Daily-update list for one weekDay, shown as a three-column grid. autoLoad picks the first load:
 * in initViews, or on first visibility. Both are kept in the arguments, so a fragment that the
 * system recreates through the no-argument constructor has them too.
 */
@Deprecated("")
class BookUpdateDayFragment() : LazyFragment<FragmentBookUpdateDayBinding?>() {
    constructor(weekDay: Int, autoLoad: Boolean) : this() {
        arguments = Bundle().apply { putInt("weekDay", weekDay); putBoolean("autoLoad", autoLoad) }
    }

    /**
     * Both getters read the arguments on every access, and requireArguments throws if the fragment
     * was built with the no-argument constructor and never given any.
     */
    private val weekDay: Int get() = requireArguments().getInt("weekDay")
    private val autoLoad: Boolean get() = requireArguments().getBoolean("autoLoad")
    private var adapter: BookUpdateAdapter? = null
    /**
     * Holds the page most recently requested. LoadMoreListener advances it before a request, and
     * onError moves it back when that request fails.
     */
    private var page: Int = 1
    /**
     * Used only by the load-more threshold in LoadMoreListener.
     */
    private val pageSize: Int = 20
    private val items = ArrayList<每日更新书籍?>()
    /**
     * Set only in onResult, when a reply carries fewer than 30 entries or a nonzero error code;
     * loading page 1 does not clear it.
     */
    private var endReached = false

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * When autoLoad is true, initViews has already requested page 1, so the first load happens
     * here only otherwise.
     */
    override fun firstResumeVisible() {
        // 如果是第一次可见时没有 autoLoad，则在这里加载一次
        if (!autoLoad) {
            loadPage(1)
        }
    }

    override fun pauseVisible() {
    }

    override fun resumeVisible() {
    }

    override fun initViews() {
        // 订阅性别变化事件和通用事件
        EventBus.getDefault().register(this)

        // 初始化刷新与列表
        mBinding!!.refreshLayout.setColorSchemeColors(resources.getColor(R.color.background))
        mBinding!!.refreshLayout.setOnRefreshListener { this.reload() }

        val manager: GridLayoutManager = GridLayoutManager(mContext, 3)
        // 1 is RecyclerView.VERTICAL, so the three columns scroll from top to bottom.
        manager.setOrientation(1)
        mBinding!!.rv.setLayoutManager(manager)
        adapter = BookUpdateAdapter(mContext, autoLoad)
        mBinding!!.rv.setAdapter(adapter)
        mBinding!!.rv.addOnScrollListener(LoadMoreListener(manager, this))
        adapter?.setOnItemClickListener(OnItemClickListener { position: Int, data: 每日更新书籍? ->
            this.onItemClick(
                position,
                data!!
            )
        })

        // 空态按钮尝试去刷新父页
        mBinding!!.btnTv.setOnClickListener(View.OnClickListener { v: View? ->
            (requireParentFragment() as BookUpdateFragment).notifyParentRefresh()
        })
        if (autoLoad) {
            loadPage(1)
        }
    }


    override fun inflate(inf: LayoutInflater): FragmentBookUpdateDayBinding {
        return FragmentBookUpdateDayBinding.inflate(inf)
    }

    fun loadPage(p: Int) {
        page = p
        // Page 1 replaces the list and shows the spinner, while higher pages append to items.
        if (p == 1) {
            mBinding!!.refreshLayout.setRefreshing(true)
            items.clear()
        }
        val map = User.params()
        map.put("page", p)
        map.put("weekDay", weekDay)
        Http().get(Api.每日更新书籍(), map, object : HttpCallBack() {
            override fun onError(msg: Throwable) {
                // Any exception in this handler, for instance from a null binding, is swallowed.
                try {
                    // Rolls page back only if no later request has changed it. Example: a scroll
                    // sets page to 3 and this request fails, so page returns to 2 and the next
                    // scroll to the bottom asks for 3 again.
                    if (p > 1 && page == p) {
                        page = p - 1
                    }
                    mBinding!!.refreshLayout.setRefreshing(false)
                    // The empty-state layout replaces the grid only when the first page failed and
                    // nothing is listed.
                    if (p == 1 && items.size == 0) {
                        mBinding!!.rv.setVisibility(View.GONE)
                        mBinding!!.otherLay.setVisibility(View.VISIBLE)
                    }
                    Toast.singleToast(getString(R.string.net_error))
                } catch (ignored: Exception) {
                }
            }

            override fun onResult(result: String) {
                try {
                    val `object` = JSONObject(result)
                    // A nonzero error code stops parsing and sets endReached. A missing data
                    // object or updateCalendar array leaves items unchanged.
                    if (`object`.optInt("error") == 0) {
                        val json = `object`.optJSONObject("data")
                        if (json != null) {
                            val jsonArray = json.optJSONArray("updateCalendar")
                            if (jsonArray != null) {
                                if (jsonArray.length() < 30) {
                                    endReached = true
                                }
                                for (i in 0..<jsonArray.length()) {
                                    val obj = jsonArray.optJSONObject(i)
                                    val id = obj.optInt("id")
                                    val title = obj.optString("title")
                                    val thumb = obj.optString("thumb")
                                    val tagJsonArray = obj.optJSONArray("tag")
                                    val list = ArrayList<TagBean>()
                                    // Only the first tag of each entry is kept, so list holds zero
                                    // or one TagBean.
                                    if (tagJsonArray != null && tagJsonArray.length() > 0) {
                                        val tag = tagJsonArray.optJSONObject(0)
                                        val tagBean = TagBean()
                                        tagBean.id = (tag.optInt("id"))
                                        tagBean.tag_name = (tag.optString("tag_name"))
                                        list.add(tagBean)
                                    }
                                    val lastUpdateTime = obj.optString("last_update_time")
                                    val is_finish = obj.optInt("is_finish")
                                    val update_status = obj.optInt("update_status")
                                    val is_add = obj.optInt("is_add")
                                    val record = 每日更新书籍(
                                        id,
                                        title,
                                        thumb,
                                        is_finish,
                                        list,
                                        lastUpdateTime,
                                        update_status,
                                        is_add
                                    )
                                    items.add(record)
                                }
                                // The adapter receives the full accumulated list, not just this
                                // page.
                                adapter!!.setData(items)
                            }
                        }
                    } else {
                        endReached = true
                    }
                } catch (ignored: Exception) {
                }
                // This runs in its own try, so the spinner stops and the grid or empty state is
                // chosen even when parsing threw.
                try {
                    mBinding!!.refreshLayout.setRefreshing(false)
                    if (p == 1 && items.size == 0) {
                        mBinding!!.rv.setVisibility(View.GONE)
                        mBinding!!.otherLay.setVisibility(View.VISIBLE)
                    } else {
                        mBinding!!.rv.setVisibility(View.VISIBLE)
                        mBinding!!.otherLay.setVisibility(View.GONE)
                    }
                } catch (ignored: Exception) {
                }
            }
        })
    }

    // 订阅性别变化事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(gender: EventGender?) {
        loadPage(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: EventBook) {
        // Only flag 4 triggers a reload, and other EventBook flags are ignored.
        if (e.flag == 4) {
            // 收到通用事件时刷新
            loadPage(1)
        }
    }

    // 触底加载更多
    class LoadMoreListener(private val manager: GridLayoutManager, private val fragment: BookUpdateDayFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // The threshold blocks duplicate requests. After page 1 returns 20 items and the user
            // reaches the bottom, page becomes 2. While that request is in flight, itemCount stays
            // at 20, below 2 × 20 = 40, so further scroll events do nothing. A first page of 15
            // items never reaches 20, so no second page is requested.
            if (manager.itemCount >= fragment.page * fragment.pageSize &&
                manager.findLastVisibleItemPosition() == manager.itemCount - 1
            ) {
                fragment.page++
                fragment.loadPage(fragment.page)
            }
        }
    }

    private fun reload() {
        items.clear()
        loadPage(1)
    }

    private fun onItemClick(position: Int, data: 每日更新书籍) {
        // component1 is the record's first constructor value, its id.
        AdTracker.openBook(mContext!!, "update", data.component1(), "章节倒序")
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initViews, so the subscribers stay active until the
        // fragment itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this)
    }
}
