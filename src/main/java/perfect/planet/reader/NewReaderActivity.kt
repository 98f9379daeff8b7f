/*
 * Runs the reading screen for one book. initViews reads the extras, sets up the menu layer (ra)
 * and the page view, then asks readerUtils for the book info, the reading position and the
 * auto-buy setting. The book, the user's book data, the chapter list and the position come in as
 * EventReader events. pendingPosition holds the position until the list is also known, then
 * openChapter shows a cached chapter or loads it. loadChapter and subscribeChapter send requests
 * whose ChapterLoadCallBack is handed the index, mode and loader. chapterDetailMap caches content
 * by list index, and loadingMap blocks repeat requests by chapter id. Taps on pages and menu
 * actions from ra come back through the TagAdapter overrides.
 */
package perfect.planet.reader

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.novel.page.NovelItem
import app.reader.ChapterLoader
import app.reader.ReaderFirstItem
import app.reader.ReaderNavigator
import app.reader.ReaderOtherPage
import app.reader.ReaderTheme
import app.reader.ReaderUnlockItem
import app.reader.page.BasePageHolder
import app.reader.core.ReaderNavigator as Navigator
import callback.TagAdapter
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventReader
import com.cyririx.lib.http.Http
import com.cyririx.lib.utils.Encrypt
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.utils.阅读计时器
import novel.layout2.ChapterInfo
import novel.layout2.NovelChapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import perfect.planet.R
import perfect.planet.bean.章节内容
import perfect.planet.databinding.NewActivityReaderBinding
import reader.novel.NovelChapterController

/**
 * The reader: opens a book at a chapter (extras 来源, 触点, flag, bookId, chapterOrder, chapterId,
 * audioUnlock, see app.reader.core.ReaderNavigator.openReader), loads chapters through
 * ChapterLoadCallBack and shows them in the NovelView, with the menu, chapter list, unlock and
 * chapter-end pages of ReaderAppendixLayout.
 */
class NewReaderActivity : BaseActivity<NewActivityReaderBinding>(), TagAdapter {

    /**
     * mBinding reads this lateinit field, so any access before inflate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewActivityReaderBinding
    val mBinding: NewActivityReaderBinding
        get() = binding

    lateinit var readerUtils: ReaderNavigator
    private lateinit var controller: NovelChapterController

    var bookId = 0
    /**
     * Index into chapterBeans of the chapter on screen, or -1 before any chapter is shown;
     * showChapter compares against it to decide which arriving chapter becomes the current one.
     */
    var currentPosition = -1
    var scrollMode = ""
    var autoBuyEnabled = false
    private var source = ""
    private var flag = ""
    private var audioUnlock = false

    var bookInfo: SeraBookInfo? = null
    var userBookInfo: SeraBookInfoByUser? = null
    /**
     * Indices here, in chapterDetailMap and in NovelChapter positions all refer to the same
     * chapter order.
     */
    val chapterBeans: MutableList<章节信息> = ArrayList()
    val chapterDetailMap: MutableMap<Int, 章节内容> = HashMap()
    /**
     * Keyed by chapter id, not index; true means a request is in flight, and openChapter and
     * reloadChapter set it to false to force a new request.
     */
    val loadingMap: MutableMap<Int, Boolean> = HashMap()

    /** Reading position asked for before the chapter list arrived: (order, id). */
    private var pendingPosition: Pair<Int, Int>? = null

    /** The locked chapter whose unlock option was tapped last (for the rewarded ad). */
    private var unlockIndex = -1

    /** Counts the time spent reading this book while the reader is in front, and reports it on leaving. */
    private val readTimer by lazy { 阅读计时器(bookId) }

    override fun inflate(inflater: LayoutInflater): NewActivityReaderBinding {
        binding = NewActivityReaderBinding.inflate(inflater)
        return binding
    }

    override fun initViews() {
        // Missing string extras become "" and missing ints 0; a chapterOrder and chapterId of 0
        // are still passed on to loadReadPosition.
        source = intent.getStringExtra("来源") ?: ""
        scrollMode = intent.getStringExtra("触点") ?: ""
        flag = intent.getStringExtra("flag") ?: ""
        bookId = intent.getIntExtra("bookId", 0)
        audioUnlock = intent.getBooleanExtra("audioUnlock", false)
        val chapterOrder = intent.getIntExtra("chapterOrder", 0)
        val chapterId = intent.getIntExtra("chapterId", 0)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        readerUtils = ReaderNavigator(this, Intent())
        readerUtils.stopListening(bookId)

        val statusBarHeight = Screen.get().getStatusBarHeight(this)
        // The menu layer is initialised before its data, theme and listener are set; showPage puts
        // up the loading state, which setLoading(false) in showChapter removes.
        mBinding.ra.initialize(this)
        mBinding.ra.setData(bookId)
        mBinding.ra.applyTheme(window, statusBarHeight)
        mBinding.ra.setListener(this)
        // Bottom padding is added only when the device has a navigation bar.
        if (Sera.hasNavBar()) mBinding.ra.setPadding(Screen.get().getNavigationBarHeight(this))
        mBinding.ra.showPage()

        initReaderView(statusBarHeight)

        readerUtils.refreshBookInfo(bookId, true)
        readerUtils.loadReadPosition(bookId, chapterOrder, chapterId)
        // A user id of 0 means nobody is logged in, so the auto-buy config is only fetched for
        // logged-in users.
        if (Sera.getUser().id != 0) {
            readerUtils.loadAutoConfig(bookId, AutoConfigCallBack(this))
        }
    }

    private fun initReaderView(statusBarHeight: Int) {
        val view = mBinding.readerView
        applyTheme()
        readerUtils.setPageDrawer(view, null, statusBarHeight.toFloat())
        // The controller creates loader pages at the ends of the list; when one asks for a
        // chapter, it is loaded in mode 2 with that loader, and an index outside the list is
        // ignored.
        controller = NovelChapterController(view, { ChapterLoader() }) { loader, index ->
            chapterBeans.getOrNull(index)?.let { loadChapter(2, index, it.chapter_info.id, loader as ChapterLoader) }
        }
        view.onModelSet = { models, page -> controller.replaceModels(models, page) }
        view.onModelAdd = { position, models -> controller.insertModels(position, models) }
        view.onFlipEnd = { models -> controller.notifyVisibleModels(models) }
        view.onLoadChapter = { chapter, models -> buildPages(chapter, models) }
        // A neighbour the view reaches by paging back is loaded in mode 1, without a loader page.
        view.onPrevLoadChapter = { index, _ ->
            chapterBeans.getOrNull(index)?.let { loadChapter(1, index, it.chapter_info.id, null) }
        }
        view.onChapterChanged = { index -> onChapterShown(index) }
        // The tap handler's Boolean result tells the view whether the tap was used up by the menu.
        view.onClick = { x, _ -> onReaderTap(x) }
        view.onBottom = { readerUtils.openUrge(bookId) }
        view.adapter.onItemClick = { model, v -> onPageClick(model, v) }
    }

    /** Settings of ReaderTheme applied to the page layout. */
    private fun applyTheme() {
        val colors = ReaderTheme.getBackgroundColors()
        mBinding.readerView.updateConfig {
            flipType = ReaderTheme.getFlipEffectIndex()
            // The stored font size is halved before the dp to px step: a size of 36 gives 18dp.
            textSize = Screen.get().dpToPx(ReaderTheme.getFontSize() / 2f)
            lineSpaceScale = ReaderTheme.getLineSpacing()
            textFont = ReaderTheme.getTypeface()
            // The theme's colour pair holds the background first and the text second; parseColor
            // throws on a string it cannot read.
            backgroundColor = android.graphics.Color.parseColor(colors.first)
            textColor = android.graphics.Color.parseColor(colors.second)
        }
    }

    /** The laid-out pages of a chapter plus the book's first page, the unlock page or the chapter-end page. */
    private fun buildPages(chapter: NovelChapter, models: List<BasePageHolder<*>>): List<BasePageHolder<*>> {
        // Without cached content, or with no pages laid out, the pages go back unchanged.
        val detail = chapterDetailMap[chapter.position] ?: return models
        if (models.isEmpty()) return models
        val pages = ArrayList<BasePageHolder<*>>(models)
        // The last page is taken before the first page is inserted, so the steps below always work
        // on the chapter's own last page.
        val last = pages.last().page
        if (chapter.position == 0) {
            // Only the chapter at index 0 gets the book's first page, built from the first page's
            // geometry with its lines emptied.
            pages.add(0, ReaderFirstItem(pages.first().page.copy(lines = mutableListOf()), bookInfo))
        }
        // A locked chapter ends on the unlock page, which takes the place of its last text page.
        if (isLocked(detail)) {
            pages[pages.lastIndex] = ReaderUnlockItem(last, bookInfo, userBookInfo, detail)
        } else if (last.getRemainingSpace(mBinding.readerView.config) > Screen.get().getHeight() / 3) {
            pages[pages.lastIndex] = ReaderOtherPage(last, 0f, bookInfo, detail, ReaderTheme.getCodeTwelve(), 0, 2, chapter.position)
        } else {
            val end = last.copy(lines = mutableListOf())
            pages.add(ReaderOtherPage(end, statusBarTop(), bookInfo, detail, ReaderTheme.getModeTwo(), 0, 2, chapter.position))
        }
        return pages
    }

    private fun statusBarTop(): Float = Screen.get().getStatusBarHeight(this).toFloat()

    private fun isLocked(detail: 章节内容): Boolean =
        detail.chapter_info.is_free == 0 && bookInfo?.is_free != 1 && !detail.user_chapter_info.is_unlock

    fun setLoading(loading: Boolean) {
        if (loading) mBinding.ra.showPage() else mBinding.ra.hideProgress()
    }

    /**
     * mode 0 opens a chapter as the current one, 1 loads a neighbour the view asks for, 2 loads
     * through the loader page at an end of the list (its retry reloads it).
     */
    fun loadChapter(mode: Int, index: Int, chapterId: Int, loader: ChapterLoader?) {
        // While a chapter id is marked as loading, further requests for it return at once without
        // changing any state.
        if (loadingMap[chapterId] == true) return
        loadingMap[chapterId] = true
        // Only mode 0 covers the screen with the loading state; the loader page of mode 2 shows
        // its own icon.
        if (mode == 0) setLoading(true)
        loader?.loadIcon()
        val params = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["book_id"] = bookId
        params["chapter_id"] = chapterId
        Http().json(Api.getChapterContent(), params, ChapterLoadCallBack(index, this, chapterId, mode, loader))
    }

    fun reloadChapter(index: Int, chapterId: Int) {
        // Clears the guard first, or the request would be dropped as already in flight.
        loadingMap[chapterId] = false
        loadChapter(0, index, chapterId, null)
    }

    /** Unlocks a chapter: 1 rewarded ad, 2 borrow, 4 coins; the server checks the balance. */
    private fun subscribeChapter(index: Int, type: Int) {
        // An index outside the list is ignored without showing the loading state.
        val chapter = chapterBeans.getOrNull(index) ?: return
        val chapterId = chapter.chapter_info.id
        setLoading(true)
        val params = Sera.params()
        params["user_id"] = Sera.getUser().id
        params["token"] = Sera.getUser().token
        params["book_id"] = bookId
        params["chapter_id"] = chapterId
        params["subscribe_type"] = type
        // The unlock reply goes to the same callback as a content load, in mode 0, and the guard
        // blocks loadChapter for this chapter meanwhile.
        loadingMap[chapterId] = true
        Http().json(Api.chapterSubscribe(), params, ChapterLoadCallBack(index, this, chapterId, 0, null))
    }

    fun showChapter(detail: 章节内容, offset: Int) {
        val index = detail.index
        // The content is cached before layout, because buildPages reads it back through
        // chapterDetailMap when the view lays out the chapter.
        chapterDetailMap[index] = detail
        val chapter = NovelChapter(
            detail.chapter_info.chapter_title,
            detail.chapter_detail_info.content ?: "",
            chapterBeans.size,
            index,
            ReaderTheme.getLanguageIndex()
        )
        // The chapter becomes current and is placed at the offset when it is the one asked for, or
        // when the view is still empty; any other chapter is added as a neighbour without calling
        // onChapterShown.
        if (index == currentPosition || mBinding.readerView.adapter.itemCount == 0) {
            currentPosition = index
            mBinding.readerView.addChapter(chapter, offset)
            onChapterShown(index)
        } else {
            mBinding.readerView.addChapter(chapter)
        }
        // Every mode ends by hiding the progress, also when only a neighbour arrived.
        setLoading(false)
    }

    /**
     * Reports a chapter whose content came back empty, with its sign; checked once the chapter
     * just loaded is in place (the callback shows it right after this call).
     */
    fun reportError(index: Int, chapterId: Int, tag: String, sign: String?, log: String) {
        // Posting defers the check until after the current message, and an MD5 of an empty string
        // is used when sign is null.
        mBinding.root.post {
            val content = chapterDetailMap[index]?.chapter_detail_info?.content
            if (content.isNullOrEmpty()) readerUtils.reportDecryptError(sign, tag, Encrypt.md5(sign ?: ""), log)
        }
    }

    fun addBook(bookId: Int, chapterId: Int) {
        Hare.get().加收藏("reader", bookId, chapterId)
        // The flag is set locally so the next menu toggle already shows the book as added.
        userBookInfo?.is_add = true
    }

    private fun onChapterShown(index: Int) {
        // An index outside the list changes nothing, not even currentPosition.
        val bean = chapterBeans.getOrNull(index) ?: return
        currentPosition = index
        mBinding.ra.setChapter(bean.chapter_info.id, 0)
        mBinding.ra.setTitle(bean.chapter_info.chapter_title)
        readerUtils.postChapterAction(bookId, bean.chapter_info.id, index)
        bookInfo?.let { readerUtils.reportReadEvent(source, it, bean) }
    }

    /** The middle third opens the menu; the other taps turn pages. */
    private fun onReaderTap(x: Float): Boolean {
        val width = mBinding.readerView.width
        // On a view 1080 px wide, taps from 360 to 720 open the menu; returning false outside that
        // band lets the view turn the page.
        if (x < width / 3f || x > width / 3f * 2) return false
        mBinding.ra.toggleMenu(userBookInfo?.is_add == true)
        return true
    }

    private fun onPageClick(model: NovelItem, v: View) {
        when (model) {
            is ReaderUnlockItem -> onUnlockClick(model, v)
            is ReaderOtherPage -> onChapterEndClick(model, v)
        }
    }

    private fun onUnlockClick(item: ReaderUnlockItem, v: View) {
        val detail = item.getChapter()
        // Remembered so that a rewarded ad finished later, through onAdState, unlocks this
        // chapter.
        unlockIndex = detail.index
        when (v.id) {
            R.id.btn -> when {
                // The checks run in order: login first, then borrowing for book type 4 while
                // borrows remain, then the price check, then a coin unlock.
                Sera.getUser().id == 0 -> readerUtils.showLoginDialog("unlock")
                bookInfo?.book_type == 4 && (userBookInfo?.borrow_num ?: 0) > 0 -> subscribeChapter(detail.index, 2)
                // With a price of 30, coupon_float 20 and task_coupon 5, 30 exceeds 25 and the pay
                // page opens; an equal price goes on to the coin unlock.
                detail.user_chapter_detail_info.discount_coupon > Sera.getUser().coupon_float + Sera.getUser().task_coupon ->
                    readerUtils.openPay(bookId)
                else -> subscribeChapter(detail.index, 4)
            }
            R.id.auto_btn -> {
                // Flips the user's auto_buy between 1 and 0; the refresh redraws the unlock pages
                // with the new state.
                readerUtils.setAutoBuy(if (Sera.getUser().auto_buy == 1) 0 else 1)
                mBinding.readerView.adapter.refresh()
            }
            R.id.task_btn -> Navigator.openTaskHome(this, "reader", "unlock")
            R.id.svip_iv -> Navigator.openVipPage(this, "reader", "pay_svip", bookId)
            R.id.ad_btn -> mBinding.ra.setAD(this)
        }
    }

    private fun onChapterEndClick(page: ReaderOtherPage, v: View) {
        val detail = page.chapter
        when (v.id) {
            R.id.like_btn -> if (Sera.getUser().id == 0) {
                readerUtils.showLoginDialog("like")
            } else if (detail.user_chapter_detail_info.have_zan != 1) {
                readerUtils.digChapter(bookId, detail.chapter_info.id, LikeCallBack(this, detail))
            }
            R.id.reward_btn -> readerUtils.openReward(bookId)
            R.id.comment_btn -> readerUtils.openComment(bookId, detail.chapter_info.id, detail.chapter_info.chapter_order)
        }
    }

    /** Opens the chapter at index as the current one, replacing the pages shown. */
    private fun openChapter(index: Int) {
        val bean = chapterBeans.getOrNull(index) ?: return
        // currentPosition is set first so that showChapter treats the arriving content as the
        // current chapter.
        currentPosition = index
        val detail = chapterDetailMap[index]
        if (detail != null) {
            showChapter(detail, 0)
        } else {
            // Clears the guard so a request marked as in flight cannot stop the opening.
            loadingMap[bean.chapter_info.id] = false
            loadChapter(0, index, bean.chapter_info.id, null)
        }
    }

    /** Opens the reading position once both it and the chapter list are known. */
    private fun openPosition() {
        // Returns while either the position or the list is missing; pendingPosition stays set on
        // an empty list so a later list event opens it.
        val (order, id) = pendingPosition ?: return
        if (chapterBeans.isEmpty()) return
        pendingPosition = null
        var index = chapterBeans.indexOfFirst { it.chapter_info.id == id }
        // The chapter id is matched first, then the chapter order; with neither found the first
        // chapter opens, e.g. an unknown id with order 5 opens the first chapter of order 5.
        if (index < 0) index = chapterBeans.indexOfFirst { it.chapter_info.chapter_order == order }
        openChapter(maxOf(index, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventReader) {
        val book = event.bookInfo
        val userBook = event.userBookInfo
        // Only the first matching branch runs, so an event carrying both book and user book data
        // updates only the book.
        when {
            book != null -> {
                bookInfo = book
                mBinding.ra.setData(book)
                mBinding.readerView.adapter.refresh()
            }
            userBook != null -> {
                userBookInfo = userBook
                autoBuyEnabled = userBook.autoUnlock == 1
            }
            event.code == 30 || event.code == 31 -> {
                // Codes 30 and 31 replace the whole list, then try to open the pending position.
                chapterBeans.clear()
                chapterBeans.addAll(event.chapters)
                mBinding.ra.setData(event.chapters)
                openPosition()
            }
            event.code in 101..104 -> mBinding.ra.showParseError(getString(R.string.页面出错))
            event.code == 0 -> {
                // Code 0 carries the reading position, which waits here if the list has not
                // arrived.
                pendingPosition = Pair(event.chapterOrder, event.chapterId)
                openPosition()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBook) {
        if (event.flag == EventBook.同步书籍自动购买) autoBuyEnabled = event.isAuto
    }

    // ==================== ReaderAppendixLayout (TagAdapter) ====================

    override fun onAction(type: Int, value: Int) {
        when (type) {
            // Type 1 turns on auto-buy for this book; types 10 and 11 close the reader.
            1 -> readerUtils.setBookAutoBuy(this, bookId, 1, true)
            0 -> mBinding.ra.hideRankPopup()
            10, 11 -> finish()
            20 -> {
                // Type 20 opens the book with id value in a new reader, then closes this one.
                Navigator.openReader(this, "reader", "keep_read", value)
                finish()
            }
        }
    }

    override fun onAdState(state: Int) {
        // State 1 unlocks the remembered chapter with type 1, the rewarded ad; with no chapter
        // remembered nothing happens.
        if (state == 1 && unlockIndex >= 0) subscribeChapter(unlockIndex, 1)
    }

    override fun onChapterClick(index: Int, chapter: 章节信息) {
        // Matched by chapter id; an id not in the list is ignored.
        val position = chapterBeans.indexOfFirst { it.chapter_info.id == chapter.chapter_info.id }
        if (position >= 0) openChapter(position)
    }

    override fun onMenuEvent(type: Int, value: Int) {
        // Null while currentPosition is -1, so the chapter ids below fall back to 0.
        val chapter = chapterBeans.getOrNull(currentPosition)
        when (type) {
            11 -> 退出()
            12 -> mBinding.ra.showChapters(chapter?.chapter_info?.id ?: 0)
            // All these menu types re-apply the ReaderTheme settings.
            13, 16, 17, 18, 19, 22 -> applyTheme()
            15 -> readerUtils.openComment(bookId, 0, 0)
            21 -> readerUtils.shareBook(bookInfo)
            23 -> addBook(bookId, chapter?.chapter_info?.id ?: 0)
            24 -> bookInfo?.let {
                readerUtils.setupListening(it, true, ListenCallBack(this, chapter?.chapter_info?.id ?: 0))
            }
        }
    }

    override fun 退出() {
        // The menu layer handles back first, then an open books panel is closed; only after both
        // does the books panel open instead of the activity finishing.
        if (mBinding.ra.onBackPressed()) return
        if (mBinding.ra.closeBooksPanel()) return
        // A deeplink entry tells the home screen the reader has closed.
        if ("deeplink" == flag) {
            EventBus.getDefault().post(EventFinish("NewReaderActivity"))
        }
        mBinding.ra.showBooksPanel()
    }

    override fun onResume() {
        super.onResume()
        // The timer starts on every resume and ends on every pause, so only foreground time is
        // counted.
        readerUtils.showCoverPopup(this)
        readTimer.start()
    }

    override fun onPause() {
        super.onPause()
        readTimer.end()
    }

    class AutoConfigCallBack(private val activity: NewReaderActivity) : com.cyririx.lib.callback.OnSeraCallBack<Int> {
        override fun onResult(code: Int, data: Int) {
            // Code 1 shows the auto-buy dialog only while auto-buy is not already on.
            if (code == 1 && !activity.autoBuyEnabled) activity.mBinding.ra.showAutoBuyDialog()
        }
    }

    class LikeCallBack(private val activity: NewReaderActivity, private val detail: 章节内容) :
        com.cyririx.lib.callback.OnSeraCallBack<Int> {
        override fun onResult(code: Int, data: Int) {
            // The chapter's like state and count change in place, so its end page shows them,
            // before the result goes on to ReaderResultCallBack.
            detail.user_chapter_detail_info.have_zan = 1
            detail.chapter_info.zan += 1
            ReaderResultCallBack(activity).onResult(code, data)
        }
    }

    class ListenCallBack(private val activity: NewReaderActivity, private val chapterId: Int) :
        com.cyririx.lib.callback.OnSeraCallBack<Int> {
        override fun onResult(code: Int, data: Int) {
            // Listening opens at the chapter id taken when the menu item was tapped, whatever the
            // code.
            activity.readerUtils.openListening(activity.bookId, chapterId)
        }
    }
}
