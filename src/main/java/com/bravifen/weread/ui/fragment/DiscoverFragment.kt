/*
 * Shows a two-column staggered grid of discover books fetched page by page, with pull-to-refresh,
 * a refresh button and an EventGender event each reloading page 1. firstResumeVisible wires the
 * views, registers with EventBus and starts the first load. loadPage sends the user id, token and
 * page number, parses the reply's "book" array with Gson into the shared books list, then switches
 * between the data and empty layouts. onDestroy unregisters from EventBus.
 */
package com.bravifen.weread.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapter.BookDiscoverAdapter
import app.reader.core.ReaderNavigator
import app.ui.DebouncedClickListener

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.bean.DiscoverBookBean
import com.bravifen.weread.databinding.FragmentDiscoverBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DiscoverFragment : LazyFragment<FragmentDiscoverBinding>() {
    /**
     * Page last requested; stored by loadPage before the request is sent.
     */
    private var page = 1
    /**
     * True from sending a request until onResult or onError finishes handling it.
     */
    private var loading = false
    /**
     * Accumulates across pages and is cleared only when a non-empty first page arrives, so a
     * failed or empty refresh keeps the earlier items.
     */
    private val books = mutableListOf<DiscoverBookBean>()
    // set when a page came back with a size other than 20
    private var noMore = false
    private var adapter: BookDiscoverAdapter? = null

    /**
     * Subclassing TypeToken keeps the generic List<DiscoverBookBean> type available at runtime,
     * which Gson needs to build a typed list.
     */
    private class BookListTypeToken : TypeToken<List<DiscoverBookBean>>()

    private val bookListType = BookListTypeToken().type
    override fun pauseVisible() {

    }

    override fun resumeVisible() {

    }

    /**
     * Runs on first visibility, so listeners, the adapter and the EventBus registration are set up
     * once.
     */
    override fun firstResumeVisible() {
        EventBus.getDefault().register(this)

        mBinding.refreshBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                loadPage(1)
            }
        })
        mBinding.refreshLay.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mBinding.refreshLay.setOnRefreshListener {
            loadPage(1)
        }
        mBinding.scLayout.viewTreeObserver.addOnScrollChangedListener {

        }
        mBinding.rv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        adapter = BookDiscoverAdapter(mContext)
        mBinding.rv.adapter = adapter
        // Opens the reader for the tapped book's id, passing "home" and "discover" as the fixed
        // first two arguments.
        adapter?.setOnItemClickListener { position, data ->
            ReaderNavigator.openReader(mContext, "home", "discover", data.id)
        }
        loadPage(1)
    }

    override fun initViews() {
    }

    /**
     * A page of 1 also resets noMore and shows the refresh spinner before the request.
     */
    private fun loadPage(pagee: Int) {
        try {
            if (pagee == 1) {
                noMore = false
                mBinding.refreshLay.isRefreshing = true
            }
            this.page = pagee
            loading = true
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("page", page)
            Http().json(WeReadApi.发现页, params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    try {
                        val jsonObject = JSONObject(result)
                        // Only error code 0 is handled as success; any other code leaves books
                        // unchanged and falls through to the layout update.
                        if (jsonObject.optInt("error") == 0) {
                            val data = jsonObject.optJSONObject("data")
                            if (data != null) {
                                val book = data.optString("book")
                                // optString gives an empty string for a missing key, so both that
                                // and a literal "[]" skip Gson parsing.
                                if (book.isNotEmpty().and(book != "[]")) {
                                    val list: List<DiscoverBookBean> =
                                        Gson().fromJson(book, bookListType)
                                    if (list.isNotEmpty()) {
                                        if (pagee == 1) {
                                            books.clear()
                                        }
                                        books.addAll(list)
                                        // For example, a page of 20 items leaves noMore false,
                                        // while 13 items sets it true.
                                        noMore = list.size != 20
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                    // The layout depends on the whole books list, not just this page. A page 2
                    // with no results still shows the earlier items.
                    if (books.isEmpty()) {
                        mBinding.otherLay.visibility = View.VISIBLE
                        mBinding.dataLay.visibility = View.GONE
                    } else {
                        adapter?.setData(books)
                        mBinding.otherLay.visibility = View.GONE
                        mBinding.dataLay.visibility = View.VISIBLE
                    }
                    mBinding.refreshLay.isRefreshing = false
                    loading = false
                }

                // Only a failed first page switches to the empty layout. Later pages keep the
                // items already shown.
                override fun onError(ex: Throwable) {
                    Toast.singleToast(R.string.app_network_error)
                    if (pagee == 1) {
                        mBinding.otherLay.visibility = View.VISIBLE
                        mBinding.dataLay.visibility = View.GONE
                    }
                    loading = false
                    mBinding.refreshLay.isRefreshing = false
                }

            })
        } catch (e: Exception) {

        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun inflate(inflater: LayoutInflater): FragmentDiscoverBinding {
        return FragmentDiscoverBinding.inflate(inflater)
    }

    /**
     * Delivered on the main thread because loadPage touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGender) {
        loadPage(1)
    }
}
