/*
 * Shows the user's bookshelf as either a three-column grid or a vertical list, both fed from the
 * single books list. The shelf loads from the bookshelf API on first visibility, on
 * pull-to-refresh and on book, gender and login events. refreshModeView picks which RecyclerView
 * is visible and saves that choice in shared preferences. The edit button posts the current books
 * in an EventBookBatch, and an incoming batch event with code 11 removes the chosen books from the
 * list. The public showBanners fills a ViewFlipper with recommendation banners.
 */
package com.bravifen.weread.ui.fragment

import com.cyririx.lib.event.EventBookBatch
import app.adapter.BookGridAdapter
import app.adapter.ViewedBookAdapter
import app.listener.CoverClickListener
import app.listener.OnBookClickListener
import app.listener.OnEditRequestListener
import app.ui.DebouncedClickListener
import app.reader.core.ReaderNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.bravifen.weread.R
import com.bravifen.weread.bean.BookShelfBean
import com.bravifen.weread.databinding.FragmentLibraryBinding
import com.bravifen.weread.databinding.LayoutBookShelfFlipperBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.LazyFragment
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class LibraryFragment : LazyFragment<FragmentLibraryBinding>() {

    /**
     * Backing list for both adapters. A successful response replaces it, a network error leaves it
     * unchanged, and batch-removal events trim it.
     */
    private val books = mutableListOf<BookShelfBean>()
    /**
     * True shows the vertical list and false shows the grid. initViews restores it from
     * preferences.
     */
    private var listMode = false
    private var gridAdapter: BookGridAdapter? = null
    private var listAdapter: ViewedBookAdapter? = null
    /**
     * Created once in initViews and reused for every edit click. It must not be touched before
     * initViews runs.
     */
    private lateinit var selectionEvent: EventBookBatch

    override fun inflate(inflater: LayoutInflater): FragmentLibraryBinding = FragmentLibraryBinding.inflate(inflater)

    override fun onBackPressed(): Boolean = false

    override fun initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        selectionEvent = EventBookBatch(1)
        mBinding.scrollLay.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        mBinding.scrollLay.setOnRefreshListener { loadBookshelf() }

        mBinding.libraryList.isNestedScrollingEnabled = false
        mBinding.libraryList.layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.VERTICAL }
        listAdapter = ViewedBookAdapter(mContext, false).apply {
            // runCatching stops a failure in opening the reader from escaping the click.
            // clearUpdateFlag runs only if onBookClicked did not throw.
            setItemListener(OnBookClickListener { bean, position -> runCatching { onBookClicked(bean); clearUpdateFlag(position) } })
            // A long press goes through the edit button, so it gets the same debounce and
            // non-empty check.
            setLongClickListener(OnEditRequestListener { mBinding.editBtn.performClick() })
        }
        mBinding.libraryList.adapter = listAdapter

        mBinding.libraryGrid.layoutManager = GridLayoutManager(mContext, 3).apply { orientation = RecyclerView.VERTICAL }
        gridAdapter = BookGridAdapter(mContext, false).apply {
            setItemListener(OnBookClickListener { bean, position -> runCatching { onBookClicked(bean); clearUpdateFlag(position) } })
            setLongClickListener(OnEditRequestListener { mBinding.editBtn.performClick() })
            // Tapping the grid's cover slot switches to the home tab, just like the discovery
            // link.
            setCoverClickListener(CoverClickListener { selectTab(1, 0) })
        }
        mBinding.libraryGrid.adapter = gridAdapter

        // Reads the saved mode, falling back to the current false (grid). refreshModeView writes
        // it straight back.
        listMode = SP.get().getBoolean("\u4e66\u67b6-\u6a21\u5f0f", listMode)
        refreshModeView()
        mBinding.modeBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                // The toggle is ignored while the shelf is empty, because updateViews then shows
                // the empty layout instead of either list.
                if (books.size > 0) {
                    listMode = !listMode
                    refreshModeView()
                }
            }
        })
        mBinding.editBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (books.size > 0) {
                    // Sends the live books list together with the current mode, so subscribers see
                    // the same list that this fragment later edits.
                    selectionEvent.setItems(listMode, books)
                    EventBus.getDefault().post(selectionEvent)
                }
            }
        })
        mBinding.toDiscoveryTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                selectTab(1, 0)
            }
        })
    }

    override fun resumeVisible() = Unit

    override fun pauseVisible() = Unit

    /**
     * Only the first visibility loads data. resumeVisible and pauseVisible do nothing, so coming
     * back to the tab does not reload.
     */
    override fun firstResumeVisible() = loadBookshelf()

    /**
     * Makes exactly one of the two RecyclerViews visible and persists the mode each time it runs.
     */
    private fun refreshModeView() {
        if (listMode) {
            mBinding.modeBtn.setImageResource(R.mipmap.icon_reorder)
            mBinding.libraryList.visibility = View.VISIBLE
            mBinding.libraryGrid.visibility = View.GONE
        } else {
            mBinding.modeBtn.setImageResource(R.mipmap.icon_library_book_mode)
            mBinding.libraryList.visibility = View.GONE
            mBinding.libraryGrid.visibility = View.VISIBLE
        }
        SP.get().putBoolean("\u4e66\u67b6-\u6a21\u5f0f", listMode)
    }

    /**
     * Throws if the parent fragment is not a BookShelfFragment.
     */
    private fun selectTab(stage: Int, item: Int) {
        (requireParentFragment() as BookShelfFragment).openHomeTab(stage, item)
    }

    /**
     * Opens the reader at the user's saved chapter, then records the book's last chapter id
     * through SeraCollectionBook_.
     */
    private fun onBookClicked(bean: BookShelfBean) {
        ReaderNavigator.openReader(
            mContext,
            "library",
            "book",
            bean.id,
            chapterId = bean.user_chapter.id
        )
        SeraCollectionBook_.设置最新章节(bean.id, bean.last_chapter.id)
    }

    /**
     * A null or empty array hides the flipper. Otherwise the flipper is rebuilt with one child per
     * entry.
     */
    fun showBanners(tip: String, items: JSONArray?) {
        runCatching {
            val banners = items?.takeIf { it.length() > 0 }
            if (banners == null) {
                mBinding.viewFlipper.visibility = View.GONE
                return@runCatching
            }
            // The old children are removed first, so repeated calls replace the banners instead of
            // adding more.
            mBinding.viewFlipper.stopFlipping()
            mBinding.viewFlipper.clearAnimation()
            mBinding.viewFlipper.removeAllViews()
            for (index in 0 until banners.length()) {
                val item = banners.optJSONObject(index)
                val view = LayoutBookShelfFlipperBinding.inflate(layoutInflater)
                Glide.with(mContext).load(item.optString("thumb")).placeholder(R.mipmap.img_load_loading_cover).error(R.mipmap.img_load_loading_cover).into(view.bookCoverIv)
                item.optString("operation_tag").let {
                    if (it.isNotEmpty()) {
                        view.bookLabelTv.text = it
                        view.bookLabelTv.visibility = View.VISIBLE
                    } else
                        view.bookLabelTv.visibility = View.GONE
                }
                view.bookNameTv.text = item.optString("title")
                view.labelTv.text = tip
                val tags = item.optJSONArray("tag")
                // Only the first tag's name is shown. A missing or empty tag array leaves the text
                // blank.
                view.bookTagTv.text = if (tags != null && tags.length() > 0) tags.optJSONObject(0).optString("tag_name") else ""
                view.root.elevation = 2f
                mBinding.viewFlipper.addView(view.root)
            }
            // One listener covers the whole flipper. onBannerClick maps displayedChild back to the
            // array index, which works because the children were added in array order.
            mBinding.viewFlipper.setOnClickListener { onBannerClick(banners, it) }
            // A single banner stays still. With, say, three banners the flipper cycles with the in
            // and out animations.
            if (banners.length() > 1) {
                mBinding.viewFlipper.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_anim_in)
                mBinding.viewFlipper.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.menu_anim_out)
                mBinding.viewFlipper.startFlipping()
            }
            mBinding.viewFlipper.visibility = View.VISIBLE
        }.onFailure {
            mBinding.viewFlipper.visibility = View.GONE
        }
    }

    private fun loadBookshelf() {
        // The spinner starts at once and is cleared in both callbacks.
        mBinding.scrollLay.isRefreshing = true
        runCatching {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            Http().json(Api.GET_BOOKSHELF(), params, object : HttpCallBack() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    runCatching {
                        mBinding.scrollLay.isRefreshing = false
                        Toast.singleToast(R.string.warn_net)
                    }
                    // books is not cleared here, so the previous shelf stays on screen after a
                    // network error.
                    updateViews(true)
                }

                override fun onResult(result: String) {
                    super.onResult(result)
                    runCatching {
                        mBinding.scrollLay.isRefreshing = false
                        // The list is cleared before parsing. A nonzero error code or a parse
                        // failure therefore leaves the shelf empty, and the empty state is shown.
                        books.clear()
                        val root = JSONObject(result)
                        if (root.optInt("error") == 0) {
                            root.optJSONObject("data")?.let {
                                // The book field holds a JSON string, which Gson parses into the
                                // bean list.
                                val list: List<BookShelfBean> = Gson().fromJson(it.optString("book"), object : TypeToken<List<BookShelfBean>>() {}.type)
                                books.addAll(list)
                            }
                        }
                    }
                    // Runs outside runCatching, so the views update even when parsing failed.
                    updateViews(true)
                }
            })
        }
    }

    /**
     * With refreshMode false and books present, the current visibility is kept; local removals use
     * this. An empty list resets the icons and shows otherLay.
     */
    private fun updateViews(refreshMode: Boolean) {
        runCatching {
            gridAdapter?.setData(books)
            listAdapter?.setDisplayData(1, books)
            if (books.size > 0) {
                if (refreshMode) refreshModeView()
                mBinding.editBtn.setImageResource(R.mipmap.icon_bookshelf_editor)
                mBinding.otherLay.visibility = View.GONE
            } else {
                mBinding.modeBtn.setImageResource(R.mipmap.icon_library_grid_mode)
                mBinding.editBtn.setImageResource(R.mipmap.icon_bookshelf_edit_notice)
                mBinding.libraryList.visibility = View.GONE
                mBinding.libraryGrid.visibility = View.GONE
                mBinding.otherLay.visibility = View.VISIBLE
            }
        }
    }

    private fun onBannerClick(banners: JSONArray, view: View) {
        // displayedChild gives the index of the banner currently on screen.
        val id = banners.optJSONObject(mBinding.viewFlipper.displayedChild).optInt("id")
        ReaderNavigator.openReader(mContext, "library", "banner", id)
        SeraAnalytics.get().推荐位点击("library_banner", id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Flags 2 and 6 are ignored. Every other flag reloads the shelf.
        if (event.flag != 2 && event.flag != 6) loadBookshelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGender) = loadBookshelf()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) = loadBookshelf()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBookBatch) {
        // Only code 11 passes, since 11 - 10 == 1. Each item is removed by equality, and the views
        // update without resetting the mode.
        if (event.getCode() - 10 == 1) {
            for (bean in event.getItems() as List<BookShelfBean>) {
                books.remove(bean)
            }
            updateViews(false)
        }
    }
}
