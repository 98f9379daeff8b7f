/*
 * Shows one ranking list, chosen by the "rank" argument, fetched from Api.BOOKSTORES_RANKLIST in
 * pages of up to 20 and shown in a pull-to-refresh RecyclerView. Every shown caller goes through
 * reloadFirstPage, which calls loadPage(1). That call empties the shared books list, and the
 * response appends parsed RankInfo items to it before the whole list goes to the adapter. Loading
 * starts in firstResumeVisible and repeats on a swipe refresh or an EventGender event; initViews
 * must run first because it sets rankType and creates the adapter.
 */
package com.bravifen.weread.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RankBookAdapter
import app.reader.core.ReaderNavigator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.HomeRankBean.RankInfo
import com.bravifen.weread.databinding.FragmentBookRankBinding
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookRankFragment : LazyFragment<FragmentBookRankBinding>() {
    companion object {
        /**
         * Packs index and rank into the arguments bundle; initViews reads rank back as rankType,
         * defaulting to 1 when it is absent.
         */
        fun newInstance(index: Int, rank: Int): BookRankFragment {
            val fragment = BookRankFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("rank", rank)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Compared with each response's item count to decide whether the list has run out.
     */
    private val pageSize = 20
    private val books = arrayListOf<RankInfo>()
    private var adapter: RankBookAdapter? = null

    //是否加载完毕
    private var reachedEnd = false

    //当前加载页码
    private var page = 1

    private var rankType = 1

    /**
     * For page 1 the spinner is shown and the list emptied before the request, so a refresh starts
     * from nothing; the page number goes out as "page" together with "type" set to rankType.
     */
    private fun loadPage(pageNo: Int) {
        if (pageNo == 1) {
            mBinding.refreshLayout.setRefreshing(true)
            books.clear()
        }
        page = pageNo
        val params = User.params().also { it.put("page", pageNo) }
        params.put("type", rankType)
        Http().json(Api.BOOKSTORES_RANKLIST(), params, object : HttpCallBack() {
            override fun onResult(result: String) {
                // The spinner stops before parsing, so it also stops when the body is not valid
                // JSON.
                mBinding.refreshLayout.setRefreshing(false)
                try {
                    val o = JSONObject(result)
                    // optInt yields 0 when "error" is absent, so a body without it but with a
                    // "data" object counts as success.
                    val err_code = o.optInt("error")
                    val data = o.optJSONObject("data")
                    if (err_code == 0 && data != null) {
                        val listString = data.optString("book")
                        val g = Gson()
                        val type: Type = object : TypeToken<List<RankInfo?>>() {}.type
                        val infoList: List<RankInfo> = g.fromJson<List<RankInfo>>(listString, type)
                        // For example, 12 items against a page size of 20 sets reachedEnd, while
                        // exactly 20 leaves it false.
                        if (infoList.size < pageSize) {
                            reachedEnd = true
                        }

                        //刷新books等信息
                        //刷新第一页
                        if (pageNo == 1) {
                            // Clearing again on arrival keeps page 1 to this response's items,
                            // even if other results were added to books after the request was
                            // sent.
                            books.clear()
                        }
                        for (info in infoList) {
                            // Stamps each item with this list's rank type.
                            info.rank = rankType
                        }
                        books.addAll(infoList)
                        // Passes the whole accumulated list, not just the new page.
                        adapter?.setData(books)
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun onError(throwable: Throwable) {
                // Any exception from stopping the spinner or reading the string resource is
                // swallowed, and the list stays as it was.
                try {
                    mBinding.refreshLayout.setRefreshing(false)
                    Toast.singleToast(getString(R.string.api_error_tips))
                } catch (ignored: Exception) {
                }
            }
        })
    }

    //一切刷新恢复第一页
    private fun reloadFirstPage() {
        loadPage(1)
    }

    private fun onRankItemClick(position: Int, book: RankInfo) {
        // Rows without book_info are ignored; position indexes the clicked row in books.
        val info = book.book_info
        if (info != null) {
            ReaderNavigator.openReader(mContext, "rank", "rank", info.id)
            books.get(position).rank
        }
    }

    override fun firstResumeVisible() {
        reloadFirstPage()
    }

    override fun initViews() {
        val arguments = getArguments()
        val index = arguments?.getInt("index", 0) ?: 0
        rankType = arguments?.getInt("rank", 1) ?: 1
        // Registered here and unregistered in onDestroy, so onMessageEvent can reload for as long
        // as the fragment exists.
        EventBus.getDefault().register(this)
        mBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_theme_color))
        mBinding.refreshLayout.setOnRefreshListener(object :
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                reloadFirstPage()
            }
        })
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        adapter = RankBookAdapter(mContext, 2)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (reachedEnd) {
                }
            }
        })
        adapter?.setOnItemClickListener(object :
            OnItemClickListener<RankInfo> {
            override fun onItemClick(position: Int, data: RankInfo) {
                onRankItemClick(position, data)
            }
        })
    }

    override fun resumeVisible() {
    }

    override fun pauseVisible() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so loadPage can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGender?) {
        //性别刷新
        reloadFirstPage()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun inflate(inflater: LayoutInflater): FragmentBookRankBinding {
        return FragmentBookRankBinding.inflate(inflater)
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
