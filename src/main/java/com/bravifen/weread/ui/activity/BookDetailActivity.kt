/*
 * Shows details for one or more books in a swipeable cover pager. Each book's data comes from two
 * HTTP requests, and the selected book is bound into the page. initViews builds bookIds from the
 * intent, adds a BookDetailsInfoBean placeholder to bookList for each id in the same order, and
 * calls loadBookDetail for each. Both request callbacks fill the matching bookList entry and then
 * post one shared EventData with status 1. onMessageEvent(EventData) counts these posts for the
 * current bookId and, at two, hides the loading view and calls bindBookInfo. Later swipes bind
 * other entries once their title has arrived, and EventBus events keep collection state and the
 * last chapter in bookList up to date.
 */
package com.bravifen.weread.ui.activity

import app.adapter.BookCoverAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.bean.BookCoverBean
import com.bravifen.weread.bean.BookDetailsInfoBean
import com.bravifen.weread.databinding.ActivityBookdetailBinding
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventData
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.model.Comment
import com.cyririx.lib.model.TagBean
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.views.PageIndicatorView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.reader.LabelTagAdapter
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.bean.BookDetail
import perfect.planet.media.MediaActivity
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import app.ui.BlurTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BookDetailActivity : BaseActivity<ActivityBookdetailBinding>() {
    /**
     * Readable from outside the class but set only in bindBookInfo, so it holds the id of the book
     * last bound on screen, and 0 before the first successful bind.
     */
    companion object {
        var currentBookId: Int = 0
            private set
    }

    override fun inflate(inflater: LayoutInflater): ActivityBookdetailBinding = ActivityBookdetailBinding.inflate(inflater)

    /**
     * Holds one entry per element of bookIds, in the same order, so currentIndex and pager
     * position % size index both lists alike. Entries start with only an id and are filled in
     * place by the HTTP callbacks.
     */
    private val bookList = mutableListOf<BookDetailsInfoBean>()
    private val screenWidth = Screen.get().width
    /**
     * The background image keeps a 360:307 ratio to the screen width. For example, a 1080 px wide
     * screen gives 1080 * 307 / 360 = 921 px.
     */
    private val coverHeight = (screenWidth * 307f / 360).toInt()

    private var coverAdapter: BookCoverAdapter? = null
    private var tagAdapter: LabelTagAdapter? = null
    /**
     * Assigned in initViews before any other use; initViews finishes the activity early when no
     * list can be built.
     */
    private lateinit var bookIds: ArrayList<BookCoverBean>
    /**
     * Index in bookIds of the book the intent asked for. onMessageEvent(EventData) always binds
     * the bookList entry at this index.
     */
    private var currentIndex = 0
    /**
     * Starts as the intent's book id and is replaced by each bound book's id, so
     * onMessageEvent(EventData) and the collection handlers follow the book on screen.
     */
    private var bookId = -1
    private var topHeight = 0
    /**
     * Blocks repeated taps on share from opening several ShareActivity screens; it is cleared
     * again in onResume.
     */
    private var shareClicking = false
    /**
     * Read from the intent's "flag" extra. It is passed to every ReaderNavigator call and compared
     * with "deeplink" in 退出.
     */
    private var source = ""

    private var currentBook: BookDetailsInfoBean? = null

    /**
     * Running sum of EventData statuses for the current book. A value of 2 means both requests
     * made by loadBookDetail have answered.
     */
    private var loadedCount = 0

    /**
     * Sends two requests with the same parameter map. BOOK_DETAIL_INFO fills the entry's book
     * fields through BookInfoCallBack, and Api.getBookInfo() fills its userChapterList. Whether a
     * request succeeds, returns an error code or fails, it sets status 1 on the shared EventData
     * and posts it, so the loading state always ends after both answers.
     */
    private fun loadBookDetail(bookId: Int) {
        var data = EventData(bookId)
        var map = Sera.params()
        map.put("user_id", Sera.getUser().id)
        map.put("token", Sera.getUser().token)
        map.put("book_id", bookId)
        Http().json(WeReadApi.BOOK_DETAIL_INFO, map, BookInfoCallBack(bookId, data, this@BookDetailActivity))

        Http().json(Api.getBookInfo(), map, object : HttpCallBack() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                data.status = 1
                EventBus.getDefault().post(data)
            }

            override fun onResult(result: String) {
                try {
                    val jsonObject = JSONObject(result)
                    val error = jsonObject.optInt("error")
                    val msg = jsonObject.optString("msg")
                    if (error == 0) {
                        val objStr = jsonObject.optString("data")
                        // Only the chapter list is copied across, onto every bookList entry with
                        // this id. Parse failures are swallowed so that the event below is still
                        // posted.
                        val bookDetail = Gson().fromJson(objStr, BookDetail::class.java)
                        bookList.forEach {
                            if (it.id == bookId) {
                                it.userChapterList = bookDetail.userChapterList
                            }
                        }
                    }
                } catch (e: Exception) {

                }

                // Posted outside the try, so a bad body or a non-zero error still counts toward
                // the two answers that onMessageEvent(EventData) waits for.
                data.status = 1
                EventBus.getDefault().post(data)
            }
        })
    }

    /**
     * A nested class, not an inner one, so it reaches bookList through the activity reference
     * passed in. It fills the matching entry in place and then reports through EventBus in the
     * same way as the second request.
     */
    class BookInfoCallBack(
        private val id: Int,
        private val data: EventData,
        private val activity: BookDetailActivity
    ) : HttpCallBack() {

        /**
         * These TypeToken subclasses capture the generic list type, so Gson can build a
         * MutableList of TagBean or of Comment.
         */
        class BookTagListType : TypeToken<MutableList<TagBean>>()
        class BookCommentListType : TypeToken<MutableList<Comment>>()

        override fun onError(e: Throwable?) {
            super.onError(e)
            data.status = 1
            EventBus.getDefault().post(data)
        }

        override fun onResult(result: String) {
            try {
                val jsonObject = JSONObject(result)
                val error = jsonObject.optInt("error")
                val msg = jsonObject.optString("msg")
                if (error == 0) {
                    val dataObj = jsonObject.optJSONObject("data")
                    onSuccess(dataObj, id)
                }
            } catch (e: Exception) {

            }

            // Runs after success and failure alike. After an error code the entry keeps an empty
            // title, and bindBookInfo then shows the error page instead of the book.
            data.status = 1
            EventBus.getDefault().post(data)
        }

        /**
         * Maps the "data" object onto every bookList entry whose id matches. Book fields come from
         * "book_info", but gift and comment sit at the top level of "data", so comments are set
         * even when "book_info" is absent. Without "book_info" the title stays empty.
         */
        private fun onSuccess(obj: JSONObject?, id: Int) {
            if (obj != null) {
                activity.bookList.forEach {
                    if (it.id == id) {
                        val bookInfoObj = obj.optJSONObject("book_info")
                        bookInfoObj?.let { bookInfoObj ->
                            it.title = bookInfoObj.optString("title")
                            it.description = bookInfoObj.optString("description")
                            it.thumb = bookInfoObj.optString("thumb")
                            it.author = bookInfoObj.optString("author")
                            it.view = bookInfoObj.optInt("view")
                            it.is_finish = bookInfoObj.optInt("is_finish")
                            it.is_free = bookInfoObj.optInt("is_free")
                            it.book_type = bookInfoObj.optInt("book_type")
                            it.discountInfo = bookInfoObj.optString("discountInfo")
                            it.share_url = bookInfoObj.optString("share_url")
                            it.score = bookInfoObj.optString("score")
                            it.collection = bookInfoObj.optInt("collection")
                            it.gift = obj.optInt("gift")
                            it.chapter_num = bookInfoObj.optInt("chapter_num")

                            // Tags arrive as a JSON array, read as a string and handed to Gson. A
                            // null or empty result later hides the label row in bindBookInfo.
                            val tagArr = bookInfoObj.optString("tag")
                            it.tag = Gson().fromJson(tagArr, BookTagListType().type)
                            val lastChapterObj = bookInfoObj.optJSONObject("last_chapter")
                            lastChapterObj?.let { lastChapterObj ->
                                it.last_chapter_id = lastChapterObj.optInt("id")
                                it.last_chapter_name = lastChapterObj.optString("chapter_title")
                            }
                            val firstChapterObj = bookInfoObj.optJSONObject("first_chapter")
                            firstChapterObj?.let { firstChapterObj ->
                                it.first_chapter = BookDetailsInfoBean.BookFirstChapter()
                                it.first_chapter?.id = firstChapterObj.optInt("id")
                                it.first_chapter?.chapter_title = firstChapterObj.optString("chapter_title")
                                it.first_chapter?.chapter_content = firstChapterObj.optString("chapter_content")
                            }

                            // These two fields are per-user state: whether the user has collected
                            // the book, and the chapter the user last read.
                            val userBookInfoObj = obj.optJSONObject("user_book_info")
                            userBookInfoObj?.let { userBookInfoObj ->
                                it.is_add = userBookInfoObj.optBoolean("is_add")
                                it.chapter_id = userBookInfoObj.optInt("last_chapter_id")
                            }

                        }
                        val commentArr = obj.optString("comment")
                        it.comments = Gson().fromJson(commentArr, BookCommentListType().type)
                    }
                }
            }
        }
    }

    /**
     * Fills the page from one loaded entry, and treats an entry without a title as a failed load.
     * In that case an error view appears whose retry shows the loading view again and reruns
     * loadBookDetail for that id. Otherwise it records the book as current, resets every view and
     * click handler for it, and scrolls back to the top.
     */
    private fun bindBookInfo(t: BookDetailsInfoBean) {
        if (t.title.isNullOrEmpty()) {
            mBinding.pageStatus.error(resources.getColor(R.color.content13)) {
                try {
                    mBinding.pageStatus.loadPage(resources.getColor(R.color.content13))
                    loadBookDetail(t.id)
                } catch (e: Exception) {
                }
            }
        } else {
            try {
                // initViews builds a single-book list with an empty thumb, so the lone cover is
                // filled in here once the detail has arrived.
                if (bookIds.size == 1) {
                    bookIds[0].thumb = t.thumb!!
                    coverAdapter?.setData(bookIds)
                }
            } catch (e: Exception) {
            }

            currentBook = t
            currentBookId = t.id
            bookId = t.id

            SeraCollectionBook_.设置最新操作时间(t.id, t.last_chapter_id)

            mBinding.titleTv.text = t.title
            try {
                Glide.with(this).clear(mBinding.bookVpBg)
                val viewTarget = object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mBinding.bookVpBg.setImageBitmap(resource)
                    }

                }
                // The blurred cover is fetched at the background's own size, screenWidth by
                // coverHeight, and the custom target above writes it into bookVpBg.
                val requestOptions =
                    RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).override(screenWidth, coverHeight)
                Glide.with(this).asBitmap()
                    .load(t.thumb).apply(requestOptions).transition(BitmapTransitionOptions.withCrossFade())
                    .transform(BlurTransformation(this, 120, 3))
                    .into(viewTarget)
            } catch (e: Exception) {
            }

            mBinding.bookNameTv.text = t.title
            mBinding.authorTv.text = t.author
            mBinding.readerNumTv.text = String.format(getString(R.string.reader_count), Format.formatCount(t.view))
            mBinding.ratingsTv.text = t.score
            mBinding.subscribeTv.text = Format.formatCount(t.collection)
            mBinding.rewardTv.text = Format.formatCount(t.gift)
            mBinding.commentsLay.setData(t.comments)
            mBinding.bookChapterTv.text = t.last_chapter_name
            // An is_finish of 0 shows round_status1; any other value shows round_status2.
            if (t.is_finish == 0) {
                mBinding.bookChapterTagTv.setText(R.string.round_status1)
            } else {
                mBinding.bookChapterTagTv.setText(R.string.round_status2)
            }
            // The tag adapter is only given new data when tags exist. Otherwise the row is hidden
            // by the next line and keeps its old items.
            if (!t.tag.isNullOrEmpty()) {
                t.tag?.apply {
                    tagAdapter?.setData(this.toMutableList())
                }
            }
            mBinding.bookLabelRv.visibility = if (t.tag.isNullOrEmpty()) View.GONE else View.VISIBLE

            mBinding.briefLay.setBrief(t.description ?: "")

            // The flag is set before starting ShareActivity, so later taps do nothing until
            // onResume clears it.
            mBinding.shareBtn.setOnClickListener {
                if (shareClicking) {
                    return@setOnClickListener
                }
                shareClicking = true
                startActivity(Intent(this, ShareActivity::class.java).apply {
                    putExtra("来源", "info")
                    putExtra("触点", "share")
                    putExtra("from", "BookDetailActivity")
                    putExtra("book_id", t.id)
                    putExtra("book_thumb", t.thumb)
                    putExtra("book_title", t.title)
                    putExtra("book_description", t.description)
                    putExtra("book_share_url", t.share_url)
                })
            }

            mBinding.operateLay.initView(t.id, 0)
            mBinding.moreBtn.setOnClickListener {
                mBinding.operateLay.show()
            }

            mBinding.commentsLay.init(t.id)

            val firstChapter = t.first_chapter
            if (firstChapter != null) {
                mBinding.chapterTitleTv.text = firstChapter.chapter_title
                mBinding.chapterContentTv.text = firstChapter.chapter_content
                mBinding.chapterTitleTv.visibility = View.VISIBLE
                mBinding.chapterContentTv.visibility = View.VISIBLE
            } else {
                mBinding.chapterTitleTv.text = ""
                mBinding.chapterContentTv.text = ""
                mBinding.chapterTitleTv.visibility = View.GONE
                mBinding.chapterContentTv.visibility = View.GONE
            }

            // 收藏
            if (Sera.getUser().id != 0 && t.is_add) {
                // For a logged-in user, the server's is_add decides the icon, and the local
                // SeraCollectionBook_ store is made to match. The book is added with the last read
                // chapter when it is missing locally, and in the else branch it is removed when
                // the server does not list it.
                mBinding.addBtn.setImageResource(R.mipmap.ic_info_add_select)
                if (!SeraCollectionBook_.isExist(bookId)) {
                    SeraCollectionBook_.收藏(bookId, t.chapter_id)
                }
            } else {
                mBinding.addBtn.setImageResource(R.mipmap.ic_info_add_normal)
                if (SeraCollectionBook_.isExist(bookId)) {
                    SeraCollectionBook_.删除(bookId)
                }
            }

            // When not logged in, this opens login tagged "info"/"collection", and
            // onMessageEvent(EventLogin) adds currentBook once that login succeeds. When logged
            // in, it only adds the book if the local store does not already hold it. The icon
            // itself changes in onMessageEvent(EventBook) with flag 4, which rereads the store.
            mBinding.addBtn.setOnClickListener {
                try {
                    if (Sera.getUser().id == 0) {
                        AdTracker.openLogin(this@BookDetailActivity, "info", "collection")
                    } else {
                        if (!SeraCollectionBook_.isExist(t.id)) {
                            Hare.get().加收藏(
                                "info",
                                t.id,
                                t.chapter_id
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }

            mBinding.mediaBtn.visibility = View.GONE
            mBinding.mediaBtn.setOnClickListener {
                try {
                    if (Sera.getUser().id == 0) {
                        AdTracker.openLogin(this, "info", "Listening")
                    } else {
                        // 听书
                        Sera.书ID = t.id
                        // Listening progress is stored per user and book under "listening" + user
                        // id + book id as comma-separated values. With two or more values the
                        // first is the chapter id, so "12,3456" gives 12; otherwise listening
                        // starts at chapter 0.
                        val s = SP.get().getString("listening" + Sera.getUser().id + Sera.书ID)
                        if (s != null) {
                            val array = s.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (array.size > 1) {
                                Sera.章ID =
                                    Integer.parseInt(s.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                            } else {
                                Sera.章ID = 0
                            }
                        } else {
                            Sera.章ID = 0
                        }
                        Sera.封面 = t.thumb
                        Sera.书名 = t.title
                        Sera.作者 = t.author
                        startActivity(Intent(Sera.mContext, MediaActivity::class.java))
                    }
                } catch (e: Exception) {
                }
            }

            // Opens the reader for the whole book with source "info"/"read". The chapter list
            // handler below instead passes the tapped chapter's id.
            mBinding.readBtn.setOnClickListener {
                try {
                    ReaderNavigator.openReader(
                        this, "info", "read", t.id,
                        flag = source
                    )
                } catch (e: Exception) {
                }
            }

            mBinding.bookChaptersLay.setOnItemClickListener { o, item ->
                try {
                    ReaderNavigator.openReader(
                        this, "info", "chapter", t.id,
                        chapterId = item.chapter_info.id,
                        flag = source
                    )
                } catch (e: Exception) {
                }
            }

            mBinding.bookChapterLay.setOnClickListener {
                try {
                    mBinding.bookChaptersLay.applyTheme(1, t.chapter_id)
                } catch (e: Exception) {
                }
            }

            // A free book is passed to the chapter list as type 1 whatever its book_type. For
            // example, book_type 2 with is_free 1 gives 1.
            var bookType = t.book_type
            if (t.is_free == 1) {
                bookType = 1
            }
            mBinding.bookChaptersLay.bindBook(t.id, bookType, t.title ?: "", t.thumb ?: "", t.discountInfo ?: "")
            // Null chapters are dropped, and a missing list becomes empty. This list comes from
            // the second request in loadBookDetail.
            mBinding.bookChaptersLay.setChapters(t.userChapterList?.filterNotNull()?.toMutableList() ?: arrayListOf())
            mBinding.bookChaptersLay.setChapter(t.chapter_id)

            // Each newly bound book starts from the top of the page.
            mBinding.scrollLay.scrollTo(0, 0)
        }
    }

    /**
     * Reads the book list from the intent and sets up the pager, tag row, recommendations and
     * scroll callbacks. It then creates one placeholder entry per id and starts loading each one.
     */
    override fun initViews() {
        intent.getStringExtra("来源")
        this.source = intent.getStringExtra("flag") ?: ""
        val intent = intent
        bookId = intent.getIntExtra("book_id", 0)

        val intentExtras = intent.extras
        // The reader and the popups send only "book_id": that one book makes the list.
        val list: ArrayList<BookCoverBean>? = intentExtras?.getParcelableArrayList("book_ids")
            ?: if (bookId != 0) arrayListOf(BookCoverBean(bookId, "")) else null

        // With no "book_ids" list and no non-zero "book_id" there is nothing to show, so the
        // activity closes before any view is set up.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        bookIds = list

        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)

        mBinding.pageStatus.loadPage(resources.getColor(R.color.content13))

        try {
            // The returned value becomes the top bar's top padding and is passed to the chapter
            // list. The top bar's height is then measured through TopLayoutListener.
            Sera.getViewHon(this, object : OnSeraCallBack<Int> {
                override fun onResult(type: Int, data: Int) {
                    val hon = data
                    mBinding.topLay.setPadding(0, hon, 0, 0)
                    mBinding.bookChaptersLay.setHon(hon)
                    mBinding.bookChaptersLay.setHon(hon)

                    //计算内容布局滑动距离
                    val vto = mBinding.topLay.viewTreeObserver
                    vto.addOnGlobalLayoutListener(TopLayoutListener(this@BookDetailActivity))
                }
            })
        } catch (e: Exception) {
        }
        try {
            // Child 0 of a ViewPager2 is its internal RecyclerView, and turning off its overscroll
            // removes the edge glow on the cover pager.
            mBinding.bookVp.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            mBinding.bookVp.let { vp ->
                vp.layoutParams = vp.layoutParams.apply {
                    this as ConstraintLayout.LayoutParams
                    height = Screen.get().dpToPxInt(180f)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                vp.findCardView = { item ->
                    item.findViewById(R.id.cover_iv)
                }
            }

            mBinding.bookVp.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var lastSelected: BookDetailsInfoBean? = null

                // Whether the book at the given pager position already has its details loaded
                private fun hasTitle(forward: Boolean, position: Int): Boolean {
                    try {
                        val index = position % bookList.size
                        return !bookList[index].title.isNullOrEmpty()
                    } catch (e: Exception) {
                    }
                    return true
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // When a drag starts and either neighbour has no title yet, the pager snaps
                    // back to its current page without animation. This stops the user from swiping
                    // onto a book that is still loading.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        var currentItem = mBinding.bookVp.vp.currentItem
                        if (!hasTitle(true, currentItem + 1)) {
                            mBinding.bookVp.vp.setCurrentItem(currentItem, false)
                        }
                        if (!hasTitle(false, currentItem - 1)) {
                            mBinding.bookVp.vp.setCurrentItem(currentItem, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    try {
                        // Waits until bookList has an entry for every id. It skips unloaded
                        // entries and a repeat of the book already bound, so bindBookInfo runs
                        // once per change of book.
                        if (bookList.size != bookIds.size) {
                            return
                        }
                        val index = position % bookList.size
                        val bookInfoBeanLate = bookList[index]
                        if (bookInfoBeanLate.title.isNullOrEmpty()) {
                            return
                        }
                        if (lastSelected != null && bookInfoBeanLate.id == lastSelected!!.id) {
                            return
                        }
                        lastSelected = bookInfoBeanLate
                        bindBookInfo(bookInfoBeanLate)
                    } catch (e: Exception) {
                    }

                }
            });
            // Tapping a cover scrolls the pager to it with animation, and onPageSelected then
            // binds that book.
            coverAdapter = BookCoverAdapter(mContext).apply {
                setOnItemClickListener { position, item ->
                    mBinding.bookVp.vp.setCurrentItem(position, true)
                }
            }
            mBinding.indicator.setAlignment(PageIndicatorView.Alignment.CENTER)
        } catch (e: Exception) {
        }


        mBinding.backBtn.setOnClickListener {
            finish()
        }

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the tags run in one horizontal row.
        mBinding.bookLabelRv.layoutManager = LinearLayoutManager(this).apply {
            setOrientation(0)
        }
        tagAdapter = LabelTagAdapter(this, 1).apply { mBinding.bookLabelRv.adapter = this }
        // Recommendations appear only for a single-book list. Picking one opens a new detail
        // screen for that book and closes this one.
        if (bookIds.size == 1) {
            mBinding.recommendBookLay.init { id, books ->
                AdTracker.openBookDetail(this, "info", id, books!!)
                finish()
            }
        } else {
            mBinding.recommendBookLay.visibility = View.GONE
        }
        // For callbacks of type 1, data 1 shows the bar title, 2 hides it, and 3 opens the reader
        // for the bound book. Before the first bind currentBook is null, so 3 does nothing.
        mBinding.scrollLay.setCallBack(object : OnSeraCallBack<Int> {
            override fun onResult(type: Int, data: Int) {
                super.onResult(type, data)
                if (type == 1) {
                    when (data) {
                        1 -> {
                            mBinding.titleTv.visibility = View.VISIBLE
                        }
                        2 -> {
                            mBinding.titleTv.visibility = View.INVISIBLE
                        }
                        3 -> {
                            currentBook?.let {
                                ReaderNavigator.openReader(
                                    this@BookDetailActivity, "info", "滑进第一章", it.id,
                                    flag = source
                                )
                            }
                        }
                    }
                }
            }
        })

        bookList.clear()
        // If the intent's book id is not in the list, it falls back to the first entry, so
        // currentIndex always points at a real entry.
        if (bookIds.none { it.bookId == bookId }) bookId = bookIds[0].bookId
        bookIds.forEachIndexed { index, item ->
            if (item.bookId == bookId) {
                // 当前页面
                currentIndex = index
                // The adapter is attached only while handling the current entry. With several
                // books the pager starts at size * 10 + currentIndex, which leaves currentIndex as
                // the remainder by size: 3 books at index 1 give 31, and 31 % 3 = 1. A single book
                // reaches the adapter later, in bindBookInfo.
                coverAdapter?.run {
                    mBinding.bookVp.vp.adapter = coverAdapter
                    if (bookIds.size > 1) {
                        setData(bookIds)
                        mBinding.bookVp.vp.setCurrentItem(
                            bookIds.size * 10 + currentIndex,
                            false
                        )
                        mBinding.indicator.setupWithViewPager(
                            mBinding.bookVp.vp,
                            bookIds.size
                        )
                    }
                }
            }
            // Placeholders are added in bookIds order, so bookList[currentIndex] is always the
            // entry for the starting bookId.
            bookList.add(BookDetailsInfoBean(item.bookId))
            loadBookDetail(item.bookId)
        }
    }

    /**
     * Keeps the existing top padding and sets only the bottom padding to the navigation bar size.
     */
    override fun navBarPaddingBottom(value: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, value)
    }

    /**
     * Each loadBookDetail posts the same EventData twice with status 1, and only posts for the
     * current bookId count. The counter goes back to 0 at 2, so a retry from the error page is
     * counted afresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventData) {
        if (event.bookId == bookId) {
            loadedCount += event.status
            if (loadedCount == 2) {
                loadedCount = 0
                mBinding.pageStatus.hide()
                bindBookInfo(bookList[currentIndex])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning from ShareActivity lets the share button work again.
        shareClicking = false
    }

    /**
     * When the screen was opened from a deeplink, it also posts EventFinish, so every subscriber
     * closes; onMessageEvent(EventFinish) below handles it by finishing.
     */
    override fun 退出() {
        if ("deeplink" == source) {
            EventBus.getDefault().post(EventFinish("BookDetailActivity"))
        }
        finish()
    }

    /**
     * Flag 4 rereads the local collection store and mirrors it in the icon and in is_add. Flag 3
     * records a new last chapter on the matching entries. Any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        when (event.flag) {
            4 -> {
                var isAdd: Boolean
                // The book shows as collected only for a logged-in user, an event about the shown
                // book and a book present in the local store. Anything else resets the icon, and
                // is_add on the event's entries follows suit.
                if (Sera.getUser().id != 0 && bookId == event.bookId && SeraCollectionBook_.isExist(bookId)) {
                    mBinding.addBtn.setImageResource(R.mipmap.ic_info_add_select)
                    isAdd = true
                } else {
                    mBinding.addBtn.setImageResource(R.mipmap.ic_info_add_normal)
                    isAdd = false
                }
                bookList.forEach {
                    if (it.id == event.bookId) {
                        it.is_add = isAdd
                    }
                }
            }
            3 -> {
                bookList.forEach {
                    if (it.id == event.bookId) {
                        it.chapter_id = event.chapterId
                    }
                }
            }
        }
    }

    /**
     * After login, if the event's source is "info" and its touchpoint is "collection", the add
     * that addBtn deferred to login is carried out. Every entry's is_add is then reread from the
     * local store. After logout the icon and every is_add are reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        if (event.login) {
            //登陆
            if ("info" == event.来源) {
                if ("collection" == event.触点) {
                    currentBook?.let {
                        Hare.get().加收藏(
                            "info",
                            it.id,
                            it.chapter_id
                        )
                    }
                }
            }

            // Every entry gets the stored state of its own id.
            bookList.forEach {
                it.is_add = SeraCollectionBook_.isExist(it.id)
            }
        } else {
            //退出
            mBinding.addBtn.setImageResource(R.mipmap.ic_info_add_normal)

            bookList.forEach {
                it.is_add = false
            }
        }
    }

    /**
     * Any posted EventFinish closes this screen, including one posted by 退出.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventFinish) {
        finish()
    }

    /**
     * Runs once after the top bar is laid out. It stores the bar's height, removes itself so later
     * layouts skip it, and gives the scroll view a threshold of 1.2 times that height, so 200 px
     * gives 240.
     */
    class TopLayoutListener(private val activity: BookDetailActivity) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            activity.topHeight = activity.mBinding.topLay.height
            activity.mBinding.topLay.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.mBinding.scrollLay.setChange(activity.topHeight * 1.2f)
        }
    }
}
