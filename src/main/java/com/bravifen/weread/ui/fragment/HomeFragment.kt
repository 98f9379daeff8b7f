/*
 * Drives the bookstore home screen. loadData requests the index endpoint and parses each section
 * of the response with Gson. It fills adapters that setupViews creates once, and shows or hides
 * each section's container depending on whether its list parsed non-empty. A scroll listener on
 * scLayout then calls loadFeedPage to append more feed items; isLoading and feedEnded guard those
 * calls, and page is shared with loadData so a refresh restarts paging. The fragment is registered
 * with EventBus from initViews until onDestroy: gender and login events trigger a full reload, and
 * book events refresh matching entries in the free-books view.
 */
package com.bravifen.weread.ui.fragment

import app.adapter.EditorBookAdapter
import app.adapter.HomeBookAdapter
import app.adapter.HomeFeedAdapter
import app.adapter.HomeRankAdapter
import app.adapter.HomeTagAdapter
import app.adapter.TagBookAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.bean.HomeBookBean
import com.bravifen.weread.bean.HomeRankBean
import com.bravifen.weread.bean.HomeTagBean
import com.bravifen.weread.databinding.FragmentHomeBinding
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseFragment
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventGender
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Toast
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import app.ui.DebouncedClickListener

/**
 * 书城首页。数据来自 BOOKSTORES_INDEX 接口，展示热门、新书、榜单、免费、精品、标签与 feed 各栏目，
 * 滚动到底部时分页加载 feed。
 * 热门/新书/精品书籍点击：User.SKIP_CONFIG 为 1 时交由 AdTracker.openBookDetail；否则直接进入阅读器。
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Each adapter is assigned once in setupViews. Later code reaches the adapters through ?.
     * calls, so any write before setup is skipped rather than thrown.
     */
    private var hotBooksAdapter: HomeBookAdapter? = null
    private var newBooksAdapter: HomeBookAdapter? = null
    private var rankAdapter: HomeRankAdapter? = null
    /**
     * The free adapter is handed to freeBooksRv.initAdapter, and data reaches it through
     * freeBooksRv.setData rather than through this field.
     */
    private var freeBooksAdapter: EditorBookAdapter? = null
    private var bouBooksAdapter: HomeBookAdapter? = null
    private var tagsAdapter: HomeTagAdapter? = null
    private var tagBooksAdapter: TagBookAdapter? = null
    private var feedAdapter: HomeFeedAdapter? = null

    /**
     * True only while a feed page request is outstanding. The scroll listener fires many times per
     * gesture, and this flag keeps it from starting overlapping requests.
     */
    private var isLoading = false
    /**
     * Set when the last feed page came back short, empty or unparsable, which stops further scroll
     * loads. Only loadData clears it.
     */
    private var feedEnded = false
    /**
     * Holds the last non-empty free list, so the EventBook handler can match book ids against what
     * is shown.
     */
    private var freeBookList: List<HomeBookBean> = ArrayList()
    /**
     * One list shared by both load paths: loadData replaces its contents and loadFeedPage appends
     * to it. The feed adapter is always given this same list.
     */
    private val feedBookList = ArrayList<HomeBookBean>()
    /**
     * The last feed page requested. The index response already carries page 1, so the first scroll
     * load asks for page 2.
     */
    private var page = 1

    /**
     * Built once and reused for the hot, new, free, boutique and feed lists. The TypeToken keeps
     * the generic element type, which Gson needs to produce HomeBookBean items.
     */
    private val bookListType: Type = object : TypeToken<List<HomeBookBean>>() {}.type

    override fun onResume() {
        super.onResume()
        resumeHook()
    }

    private fun resumeHook() {
    }

    override fun inflate(inflater: LayoutInflater): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun initViews() {
        // This registration pairs with the unregister in onDestroy. The three @Subscribe methods
        // receive events only between the two calls.
        EventBus.getDefault().register(this)

        mBinding.refreshLay.setColorSchemeColors(resources.getColor(R.color.tc_main))
        // Pull-to-refresh and the retry button both do a full reload through the same loadData
        // path.
        mBinding.refreshLay.setOnRefreshListener {
            loadData()
        }
        mBinding.refreshBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) { loadData() }
        })

        // Order matters here: setupViews creates the adapters and listeners that loadData's
        // callback writes through.
        setupViews()
        loadData()
    }

    private fun loadData() {
        // The spinner is shown for every trigger and is cleared in both onResult and onError.
        mBinding.refreshLay.setRefreshing(true)
        // Resetting feedEnded and page lets scrolling load feed pages again after a refresh, even
        // if the previous feed had ended.
        feedEnded = false
        page = 1

        // The user id and token are read on every call, so a reload after login sends the new
        // credentials.
        val httpParams = Sera.params().also {
            it.put("user_id", Sera.getUser().id)
            it.put("token", Sera.getUser().token)
        }
        Http().json(Api.BOOKSTORES_INDEX(), httpParams, object : HttpCallBack() {
            override fun onResult(result: String) {
                super.onResult(result)
                // The spinner is cleared before parsing, so it stops even when parsing throws.
                mBinding.refreshLay.setRefreshing(false)
                try {
                    val json = JSONObject(result)
                    // JSONObject.optInt returns 0 when "error" is missing, so a response without
                    // that key is treated as success. Any non-zero code, a missing data object or
                    // an exception falls through to the error state below.
                    if (json.optInt("error") == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {

                            // Global flag read at click time by the hot, new and boutique
                            // listeners. optInt yields 0 when the key is absent, which makes those
                            // taps open the reader.
                            User.SKIP_CONFIG = data.optInt("book_detail_config")

                            // Section pattern: if the "hot" object is absent, the section keeps
                            // its previous state. Otherwise optString gives "" for a missing
                            // book_list, and both "" and "[]" skip parsing; for example, book_list
                            // "[]" clears the adapter and hides hotBooksLay.
                            data.optJSONObject("hot")?.let { hot ->
                                mBinding.hotBooksTv.text = hot.optString("title")
                                val list = hot.optString("book_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    // A malformed list makes Gson throw. The outer catch handles
                                    // it, so one bad section switches the whole screen to
                                    // otherLay.
                                    val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                    if (beans.isNotEmpty()) {
                                        hotBooksAdapter?.setData(beans)
                                        mBinding.hotBooksLay.visibility = View.VISIBLE
                                    } else { hotBooksAdapter?.clearData(); mBinding.hotBooksLay.visibility = View.GONE }
                                } else { hotBooksAdapter?.clearData(); mBinding.hotBooksLay.visibility = View.GONE }
                            }

                            // Same handling as the hot section, applied to the "new" object.
                            data.optJSONObject("new")?.let { nb ->
                                mBinding.newBooksTv.text = nb.optString("title")
                                val list = nb.optString("book_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                    if (beans.isNotEmpty()) {
                                        newBooksAdapter?.setData(beans)
                                        mBinding.newBooksLay.visibility = View.VISIBLE
                                    } else { newBooksAdapter?.clearData(); mBinding.newBooksLay.visibility = View.GONE }
                                } else { newBooksAdapter?.clearData(); mBinding.newBooksLay.visibility = View.GONE }
                            }

                            // Unlike the other sections, rankLay is hidden up front. An absent
                            // "rank" object therefore leaves it hidden instead of keeping the old
                            // boards.
                            mBinding.rankLay.visibility = View.GONE
                            val rank = data.optJSONObject("rank")
                            run {
                                if (rank != null) {
                                    mBinding.rankTv.text = rank.optString("title")
                                    // rank_list is an object with five title and list key pairs.
                                    // Each block below builds a HomeRankBean with a fixed rank
                                    // number from 1 to 5, a set of four mipmaps and three color
                                    // strings.
                                    val rankList = rank.optJSONObject("rank_list")
                                    val rankDataList = ArrayList<HomeRankBean>()
                                    if (rankList != null) {
                                        // This token deserializes each board's entries as
                                        // HomeRankBean.RankInfo items.
                                        val rankType = object : TypeToken<List<HomeRankBean.RankInfo>>() {}.type
                                        run {
                                            val rankRank = 1
                                            val bean = HomeRankBean(rankRank, rankList.optString("popular_rank_title"))
                                            bean.title(R.mipmap.rank_pop_bg, R.mipmap.rank_pop_title, R.mipmap.rank_pop_shadow, R.mipmap.rank_pop_smile)
                                            bean.color("#FFB4B4","#FF3915","#FF8409")
                                            // Gson.fromJson returns null for the empty string that
                                            // optString yields when a key is missing, so the elvis
                                            // operator substitutes an empty list.
                                            bean.info = Gson().fromJson(rankList.optString("popular_rank"), rankType) ?: ArrayList()
                                            if (bean.info.isNotEmpty()) {
                                                // Each entry gets its board's rank number. A board
                                                // with no entries is dropped, so list position and
                                                // rank can differ: if the popular board is empty,
                                                // the new board sits at position 0 with rank 2.
                                                for (info in bean.info) info.rank = bean.rank
                                                rankDataList.add(bean)
                                            }
                                        }

                                        run {
                                            val rankRank = 2
                                            val bean = HomeRankBean(rankRank, rankList.optString("new_rank_title"))
                                            bean.title(R.mipmap.rank_new_bg, R.mipmap.rank_new_title, R.mipmap.rank_new_shadow, R.mipmap.rank_new_smile)
                                            bean.color("#FFD88C","#F55F00","#FFB013")
                                            bean.info = Gson().fromJson(rankList.optString("new_rank"), rankType) ?: ArrayList()
                                            if (bean.info.isNotEmpty()) {
                                                for (info in bean.info) info.rank = bean.rank
                                                rankDataList.add(bean)
                                            }
                                        }

                                        run {
                                            val rankRank = 3
                                            val bean = HomeRankBean(rankRank, rankList.optString("finish_rank_title"))
                                            bean.title(R.mipmap.rank_com_bg, R.mipmap.rank_com_title, R.mipmap.rank_com_shadow, R.mipmap.rank_com_smile)
                                            bean.color("#96C1F4","#118CF9","#00B7C8")
                                            bean.info = Gson().fromJson(rankList.optString("finish_rank"), rankType) ?: ArrayList()
                                            if (bean.info.isNotEmpty()) {
                                                for (info in bean.info) info.rank = bean.rank
                                                rankDataList.add(bean)
                                            }
                                        }

                                        run {
                                            val rankRank = 4
                                            val bean = HomeRankBean(rankRank, rankList.optString("collection_rank_title"))
                                            bean.title(R.mipmap.rank_fav_bg, R.mipmap.rank_fav_title, R.mipmap.rank_fav_shadow, R.mipmap.rank_fav_smile)
                                            bean.color("#CEBDFF","#9542FF","#4B96FF")
                                            bean.info = Gson().fromJson(rankList.optString("collection_rank"), rankType) ?: ArrayList()
                                            if (bean.info.isNotEmpty()) {
                                                for (info in bean.info) info.rank = bean.rank
                                                rankDataList.add(bean)
                                            }
                                        }

                                        run {
                                            val rankRank = 5
                                            val bean = HomeRankBean(rankRank, rankList.optString("reward_rank_title"))
                                            bean.title(R.mipmap.rank_rew_bg, R.mipmap.rank_rew_title, R.mipmap.rank_rew_shadow, R.mipmap.rank_rew_smile)
                                            bean.color("#FFB1D2","#F1065D","#FF4D4D")
                                            bean.info = Gson().fromJson(rankList.optString("reward_rank"), rankType) ?: ArrayList()
                                            if (bean.info.isNotEmpty()) {
                                                for (info in bean.info) info.rank = bean.rank
                                                rankDataList.add(bean)
                                            }
                                        }

                                    }
                                    // The rank row is shown if at least one of the five boards
                                    // kept entries.
                                    if (rankDataList.isNotEmpty()) {
                                        rankAdapter?.setData(rankDataList)
                                        mBinding.rankLay.visibility = View.VISIBLE
                                    } else { rankAdapter?.clearItems(); mBinding.rankLay.visibility = View.GONE }
                                }
                            }

                            // The free section only changes visibility when its list is empty.
                            // freeBookList is replaced only when a non-empty list arrives.
                            data.optJSONObject("free")?.let { free ->
                                mBinding.freeBooksTv.text = free.optString("title")
                                val list = free.optString("book_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                    if (beans.isNotEmpty()) {
                                        freeBookList = beans
                                        mBinding.freeBooksRv.setData(beans)
                                        mBinding.freeBooksLay.visibility = View.VISIBLE
                                    } else { mBinding.freeBooksLay.visibility = View.GONE }
                                } else { mBinding.freeBooksLay.visibility = View.GONE }
                            }

                            // Same handling as the hot section, applied to the "boutique" object.
                            data.optJSONObject("boutique")?.let { bou ->
                                mBinding.bouBooksTv.text = bou.optString("title")
                                val list = bou.optString("book_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                    if (beans.isNotEmpty()) {
                                        bouBooksAdapter?.setData(beans)
                                        mBinding.bouBooksLay.visibility = View.VISIBLE
                                    } else { bouBooksAdapter?.clearData(); mBinding.bouBooksLay.visibility = View.GONE }
                                } else { bouBooksAdapter?.clearData(); mBinding.bouBooksLay.visibility = View.GONE }
                            }

                            // Tags are parsed as HomeTagBean items, each of which can carry its
                            // own book_list.
                            data.optJSONObject("tag")?.let { tag ->
                                mBinding.tagsTv.text = tag.optString("title")
                                val list = tag.optString("tag_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    val beans: MutableList<HomeTagBean> = Gson().fromJson(list, object : TypeToken<List<HomeTagBean>>() {}.type)
                                    if (beans.isNotEmpty()) {
                                        tagsAdapter?.setData(beans)
                                        mBinding.tagsLay.visibility = View.VISIBLE
                                        // Calling the tag listener directly selects the first tag
                                        // and fills tagBooksRv through the same path as a user tap
                                        // at position 0. This relies on setupViews having set that
                                        // listener.
                                        tagsAdapter?.listener?.onItemClick(0, beans[0])
                                    } else { tagsAdapter?.clearItems(); mBinding.tagsLay.visibility = View.GONE }
                                } else { tagsAdapter?.clearItems(); mBinding.tagsLay.visibility = View.GONE }
                            }

                            // The feed list is replaced in place with clear and addAll, so
                            // loadFeedPage later appends to the same list object.
                            data.optJSONObject("feed")?.let { feed ->
                                mBinding.feedBooksTv.text = feed.optString("title")
                                val list = feed.optString("feed_list")
                                if (list.isNotEmpty() && list != "[]") {
                                    val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                    if (beans.isNotEmpty()) {
                                        feedBookList.clear()
                                        feedBookList.addAll(beans)
                                        feedAdapter?.setData(feedBookList)
                                        mBinding.feedBooksLay.visibility = View.VISIBLE
                                    } else { feedAdapter?.clearData(); mBinding.feedBooksLay.visibility = View.GONE }
                                } else { feedAdapter?.clearData(); mBinding.feedBooksLay.visibility = View.GONE }
                            }

                            // This is the success path: the bottom indicator and dataLay are
                            // shown. The return skips the error-state lines that follow.
                            mBinding.bottomIv.visibility = View.VISIBLE
                            mBinding.otherLay.visibility = View.GONE
                            mBinding.dataLay.visibility = View.VISIBLE
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached on a non-zero error code, a null data object or any parsing exception.
                mBinding.dataLay.visibility = View.GONE
                mBinding.otherLay.visibility = View.VISIBLE
            }
            // On a network failure the spinner stops, otherLay replaces dataLay and a
            // network-error toast appears. Any exception from these UI calls is swallowed.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                try {
                    mBinding.refreshLay.setRefreshing(false)
                    mBinding.dataLay.visibility = View.GONE
                    mBinding.otherLay.visibility = View.VISIBLE
                    Toast.singleToast(R.string.network_error)
                } catch (e: Exception) {}
            }
        })
    }

    private fun setupViews() {
        // Every section starts hidden until data arrives. rankLay is not in this list because
        // loadData hides it before parsing ranks.
        mBinding.hotBooksLay.visibility = View.GONE
        mBinding.newBooksLay.visibility = View.GONE
        mBinding.freeBooksLay.visibility = View.GONE
        mBinding.bouBooksLay.visibility = View.GONE
        mBinding.tagsLay.visibility = View.GONE
        mBinding.feedBooksLay.visibility = View.GONE
        mBinding.bottomIv.visibility = View.GONE

        // One pool is shared by the three horizontal rows that use HomeBookAdapter, so item views
        // recycled from one row can be reused by another.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        mBinding.hotBooksRv.setRecycledViewPool(recycledViewPool)
        mBinding.newBooksRv.setRecycledViewPool(recycledViewPool)
        mBinding.bouBooksRv.setRecycledViewPool(recycledViewPool)

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Keeps up to six off-screen items cached without rebinding.
            mBinding.hotBooksRv.setItemViewCacheSize(6)
            mBinding.hotBooksRv.setLayoutManager(linearLayoutManager)
            hotBooksAdapter = HomeBookAdapter(mContext)
            mBinding.hotBooksRv.setAdapter(hotBooksAdapter!!)
            // User.SKIP_CONFIG is read at tap time, so the latest index response decides the
            // target. When it is 1 but the adapter's bookCovers is null, the tap does nothing.
            hotBooksAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeBookBean ->
                if (User.SKIP_CONFIG == 1) hotBooksAdapter?.bookCovers?.let { AdTracker.openBookDetail(mContext, "home", bean.id, it) }
                else ReaderNavigator.openReader(mContext, "home", "Hot book", bean.id)
            })
        }
        mBinding.hotBooksBtn.setOnClickListener {
            // The second argument is the list type, 1 to 4 for hot, new, free and boutique. The
            // third is the section title as currently displayed.
            AdTracker.openBookList(mContext, 1, mBinding.hotBooksTv.text.toString().trim())
        }

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.newBooksRv.setItemViewCacheSize(6)
            mBinding.newBooksRv.setLayoutManager(linearLayoutManager)
            newBooksAdapter = HomeBookAdapter(mContext)
            mBinding.newBooksRv.setAdapter(newBooksAdapter!!)
            newBooksAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeBookBean ->
                if (User.SKIP_CONFIG == 1) newBooksAdapter?.bookCovers?.let { AdTracker.openBookDetail(mContext, "home", bean.id, it) }
                else ReaderNavigator.openReader(mContext, "home", "New book", bean.id)
            })
        }
        mBinding.newBooksBtn.setOnClickListener {
            AdTracker.openBookList(mContext, 2, mBinding.newBooksTv.text.toString().trim())
        }

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rankRv.setLayoutManager(linearLayoutManager)
            rankAdapter = HomeRankAdapter(mContext)
            mBinding.rankRv.setAdapter(rankAdapter!!)
            // The tapped board's position in the adapter is passed, not its rank number, together
            // with the JSON of all boards that are shown.
            rankAdapter!!.setOnItemClickListener(OnItemClickListener { position: Int, _: HomeRankBean ->
                rankAdapter?.toJsonRanks()?.let { AdTracker.openRankList(mContext, it, position) }
            })
        }
        // The header button opens the rank list at position 0. If toJsonRanks returns null,
        // nothing opens.
        mBinding.rankBtn.setOnClickListener {
            val type = rankAdapter?.toJsonRanks()
            if (type != null) AdTracker.openRankList(mContext, type, 0)
        }

        run {
            freeBooksAdapter = EditorBookAdapter(mContext)
            // Free books always open the reader, whatever User.SKIP_CONFIG holds.
            freeBooksAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeBookBean ->
                ReaderNavigator.openReader(mContext, "home", "free", bean.id)
            })
            mBinding.freeBooksRv.initAdapter(freeBooksAdapter!!)
        }
        mBinding.freeBooksBtn.setOnClickListener {
            AdTracker.openBookList(mContext, 3, mBinding.freeBooksTv.text.toString().trim())
        }

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.bouBooksRv.setLayoutManager(linearLayoutManager)
            mBinding.bouBooksRv.setItemViewCacheSize(6)
            bouBooksAdapter = HomeBookAdapter(mContext)
            mBinding.bouBooksRv.setAdapter(bouBooksAdapter!!)
            bouBooksAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeBookBean ->
                if (User.SKIP_CONFIG == 1) bouBooksAdapter?.bookCovers?.let { AdTracker.openBookDetail(mContext, "home", bean.id, it) }
                else ReaderNavigator.openReader(mContext, "home", "Boutique Recommendation", bean.id)
            })
        }
        mBinding.bouBooksBtn.setOnClickListener {
            AdTracker.openBookList(mContext, 4, mBinding.bouBooksTv.text.toString().trim())
        }

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBinding.tagsRv.setLayoutManager(linearLayoutManager)
            tagsAdapter = HomeTagAdapter(mContext)
            mBinding.tagsRv.setAdapter(tagsAdapter!!)
        }

        run {
            // A three-column vertical grid. Nested scrolling is turned off so scrolling is handled
            // by the outer scLayout.
            val linearLayoutManager = GridLayoutManager(mContext, 3)
            linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL)
            mBinding.tagBooksRv.setItemViewCacheSize(6)
            mBinding.tagBooksRv.setLayoutManager(linearLayoutManager)
            mBinding.tagBooksRv.setNestedScrollingEnabled(false)
            tagBooksAdapter = TagBookAdapter(mContext)
            mBinding.tagBooksRv.setAdapter(tagBooksAdapter!!)

            // This listener is set here, after tagBooksAdapter exists, because it writes into that
            // adapter. loadData also calls it to select the first tag automatically.
            tagsAdapter!!.setOnItemClickListener(OnItemClickListener { position: Int, bean: HomeTagBean ->
                tagsAdapter?.setSelect(position)
                val bookList = bean.book_list
                // A tag with a null or empty book_list hides the grid but stays selected. The grid
                // keeps its previous data.
                if (bookList != null && bookList.isNotEmpty()) {
                    tagBooksAdapter?.setData(bookList)
                    mBinding.tagBooksRv.visibility = View.VISIBLE
                } else mBinding.tagBooksRv.visibility = View.GONE
            })

            // Tag books always go to the detail screen with the grid's covers, whatever
            // User.SKIP_CONFIG holds.
            tagBooksAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeTagBean.TagBookBean ->
                tagBooksAdapter?.toBookCovers()?.let { AdTracker.openBookDetail(mContext, "home", bean.book_id, it) }
            })
        }

        run {
            val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mBinding.feedBooksRv.setLayoutManager(linearLayoutManager)
            mBinding.feedBooksRv.setNestedScrollingEnabled(false)
            feedAdapter = HomeFeedAdapter(mContext)
            mBinding.feedBooksRv.setAdapter(feedAdapter!!)
            // Feed items always open the reader directly.
            feedAdapter!!.setOnItemClickListener(OnItemClickListener { _: Int, bean: HomeBookBean ->
                ReaderNavigator.openReader(mContext, "home", "feed", bean.id)
            })
        }

        run {
            // The loading GIF stays at the bottom until loadFeedPage swaps it for the end image.
            Glide.with(mContext).asGif().load(R.mipmap.bottom_ing).into(mBinding.bottomIv)
        }

        // 滚动到底部时加载下一页 feed
        mBinding.scLayout.viewTreeObserver.addOnScrollChangedListener {
            // Child 0 is the scroll content. Its bottom at or above height plus scrollY means the
            // end is reached: with bottom 3000, height 1000 and scrollY 2000, the check 3000 <=
            // 3000 triggers a load.
            val view = mBinding.scLayout.getChildAt(0)
            if (view.bottom <= mBinding.scLayout.height + mBinding.scLayout.scrollY) {
                // page is pre-incremented, so after a refresh the first call asks for page 2. Both
                // guards are checked first, so increments happen only when a request is actually
                // started.
                if (!isLoading && !feedEnded) loadFeedPage(++page)
            }
        }
    }

    private fun loadFeedPage(pageNo: Int) {
        // Set before the request is sent and cleared in both callbacks.
        isLoading = true
        val httpParams = Sera.params().also {
            it.put("user_id", Sera.getUser().id)
            it.put("token", Sera.getUser().token)
            it.put("page", pageNo)
        }
        Http().json(Api.书城Feed流(), httpParams, object : HttpCallBack() {
            override fun onResult(result: String) {
                try {
                    // The end of the feed is assumed first, and only a full page reopens paging.
                    // For example, 20 items keep loading enabled, while 13 items, an empty list,
                    // an error code or a parse exception leave feedEnded true.
                    feedEnded = true
                    val json = JSONObject(result)
                    if (json.optInt("error") == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            val list = data.optString("book")
                            if (list.isNotEmpty() && list != "[]") {
                                val beans: MutableList<HomeBookBean> = Gson().fromJson(list, bookListType)
                                if (beans.isNotEmpty()) {
                                    feedBookList.addAll(beans)
                                    // The adapter receives the whole accumulated list each time,
                                    // not just the new page.
                                    feedAdapter?.setData(feedBookList)
                                    // 返回满 20 条时仍可继续加载
                                    if (beans.size == 20) feedEnded = false
                                }
                            }
                        }
                    }
                    // The static end image marks the end of the feed. Otherwise the animated
                    // loading GIF is reloaded.
                    if (feedEnded) {
                        mBinding.bottomIv.setImageResource(R.mipmap.bottom_end)
                    } else {
                        Glide.with(mContext).asGif().load(R.mipmap.bottom_ing).into(mBinding.bottomIv)
                    }
                } catch (e: Exception) {
                }
                // Placed after the try block, so isLoading is cleared even when parsing throws.
                isLoading = false
            }
            override fun onError(ex: Throwable) {
                // feedEnded is left unchanged, so a later scroll to the bottom can start another
                // request.
                Toast.singleToast(R.string.network_error)
                isLoading = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventGender) {
        // A gender change reloads the whole index.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Every login event reloads the index, whatever its 来源 holds.
        loadData()
        if (event.login && event.来源 == "home") {
            // 触点形如 edit_recommend{bookId}：该书未收藏时加入收藏
            val 触点: String = event.触点
            if (触点.contains("edit_recommend")) {
                try {
                    // Everything after removing the literal is parsed as the book id, so
                    // "edit_recommend1234" gives 1234. A non-numeric remainder makes toInt throw,
                    // the catch swallows it and nothing is collected.
                    val id = 触点.replace("edit_recommend", "").toInt()
                    // The existence check keeps the same book from being added to the collection
                    // twice.
                    if (!SeraCollectionBook_.isExist(id)) {
                        Hare.get().加收藏("home", id, 0)
                    }
                } catch (ignored: Exception) {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Flag 5 carries a list in bookIds and flag 4 a single bookId; every other flag is
        // ignored. Each match is passed to freeBooksRv.setData by id.
        when (event.flag) {
            5 -> {
                // Every free book is compared with every event id. A book that appears twice in
                // freeBookList is pushed twice.
                for (i in freeBookList.indices) {
                    for (id in event.bookIds) {
                        if (freeBookList[i].id == id) {
                            mBinding.freeBooksRv.setData(id)
                        }
                    }
                }
            }
            4 -> {
                for (i in freeBookList.indices) {
                    if (freeBookList[i].id == event.bookId) {
                        mBinding.freeBooksRv.setData(event.bookId)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * There is no back handling here; the method just returns false to BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
