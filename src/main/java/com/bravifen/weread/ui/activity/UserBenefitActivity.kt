/*
 * Shows a set of recommended books and the details of the selected one: its brief, tags, first
 * chapter text and a bookshelf button. The list comes as JSON in an intent extra, or from the
 * server when that extra is empty. The same list fills three horizontal lists, and a click in any
 * of them goes through showBook. showBook refills the details and measures view heights, and the
 * scroll listener adds those heights into thresholds that switch the header, toolbars and to-top
 * button. The reader opens from the read button or from an upward drag released at the bottom of
 * the page, and either one closes this page.
 */
package com.bravifen.weread.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BenefitBookAdapter
import app.adapter.RecommendBookAdapter
import app.reader.LabelTagAdapter
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import app.ui.TextSpanUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityUserBenefitBinding
import com.bravifen.weread.http.ApiUtil
import com.cyririx.lib.Hare
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.ListBookBean
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.utils.ViewUtil
import com.cyririx.lib.views.FlowLayoutManager
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class UserBenefitActivity : Activity() {

    private lateinit var binding: ActivityUserBenefitBinding

    /**
     * The two horizontal book lists are kept in scroll step. Both get the same list and the same
     * selection as recommendAdapter, so a position means the same book in all three.
     */
    private lateinit var bookAdapter: BenefitBookAdapter
    private lateinit var altBookAdapter: BenefitBookAdapter
    private lateinit var recommendAdapter: RecommendBookAdapter
    private var labelAdapter: LabelTagAdapter? = null

    /**
     * Set by the scroll listener when scrollLay can no longer scroll down. The touch listener
     * reads it to decide whether a released upward drag opens the reader.
     */
    private var atBottom = false
    /**
     * The book currently shown. It is null until showBook first runs, and the add and read actions
     * act on it.
     */
    private var book: ListBookBean? = null
    /**
     * Guards openReader against a second launch; onResume clears it.
     */
    private var navigating = false

    /**
     * Heights in pixels. The top bar height comes from Sera.getViewHon, the title and tab bars
     * from fixed dp values, and the rest from measuring views after each showBook. The threshold
     * getters add them up at scroll time.
     */
    private var topBarHeight = 0
    private var titleBarHeight = 0
    private var tabBarHeight = 0
    private var bookListHeight = 0
    private var briefHeight = 0
    private var labelHeight = 0
    /**
     * True while the to-top button is shown. Only then does tapping the chapter text toggle
     * recommendLay.
     */
    private var toTopVisible = false

    /**
     * Two-state flags (1 and 2) for the scroll listener. Each block runs once per threshold
     * crossing and flips its flag, so views are not restyled on every scroll event. All three
     * start at 1, so the first event below a threshold applies the below-threshold style.
     */
    private var headerState = 1
    private var topState = 1
    private var toTopState = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserBenefitBinding.inflate(layoutInflater)

        // Fullscreen is cleared before the content is set so the status bar shows. The layout then
        // extends under the navigation bar, and navigationView is sized to its height in
        // initStatusBarLayout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarDarkTheme(this, true)
        // Its callback sizes viewHon and navigationView and sets viewLay's margins.
        initStatusBarLayout()
        Language.get().applyChange(this)
        // Registered here and unregistered in onDestroy. The two @Subscribe handlers below receive
        // login and book events on the main thread.
        EventBus.getDefault().register(this)
        SP.get().putBoolean("新人福利页-开关-前端", false)
        SP.get().putBoolean("是否进入了新人福利页", true)

        // The loading GIF plays inside pageStatus until loadBookList hides it.
        Glide.with(this)
            .asGif()
            .load(R.drawable.main_loading)
            .into(binding.loadingIv)

        binding.pageStatus.visibility = View.VISIBLE
        binding.viewLay.setCorner(Screen.get().dpToPx(20f), 0f,
            Screen.get().dpToPx(20f), 0f)
        // Runs last because it builds the adapters and starts loading the book list.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // A login started from this page's add button matches here, because showBook passes the
        // same source "info" and touchpoint "collection" to AdTracker.toLogin. The add is then
        // completed for the book still on screen.
        if (event.login && TextUtils.equals(event.来源, "info") && TextUtils.equals(event.触点, "collection")) {
            addToCollection(book!!)
        }
    }

    override fun onResume() {
        super.onResume()
        navigating = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseCompatLoadingForDrawables")
    fun onMessageEvent(event: EventBook) {
        // For flag 4 the button shows the added icon only for a logged-in user whose event book id
        // is the book on screen. Any other id resets it to the add icon.
        if (event.flag == 4) {
            if (Sera.getUser().id != 0 && book!!.book_info.id == event.bookId) {
                binding.addBtn.setImageDrawable(getDrawable(R.drawable.added_icon))
            } else {
                binding.addBtn.setImageDrawable(getDrawable(R.drawable.add_icon))
            }
        }
    }

    /**
     * Fetches the list when the extra is an empty string, and otherwise parses the extra itself.
     * Either way it fills all three adapters with the same list and shows the first book. A null
     * extra makes ids!! throw, and an empty parsed array makes list[0] throw, and both reach the
     * catch and close the page.
     */
    private fun loadBookList(ids: String?) {
        try {
            // Without data passed in, the list is fetched from the server
            if (ids!!.isEmpty()) {
                ApiUtil.get().新人福利页(object : OnSeraCallBack<String> {
                    override fun onResult(num: Int, `object`: String) {
                        val recommend = `object` as String
                        // The loader is hidden before the result code is checked, so it disappears
                        // even when the page then closes.
                        binding.pageStatus.visibility = View.GONE

                        // Any result code other than 43 closes the page, and so does an empty
                        // list.
                        if (num == 43) {
                            val list = Gson().fromJson<MutableList<ListBookBean>>(
                                recommend,
                                RecommendBookListToken().type
                            )!!
                            if (list.isEmpty()) {
                                finish()
                                return
                            }

                            bookAdapter.setData(list)
                            altBookAdapter.setData(list)
                            recommendAdapter.setData(list)

                            binding.topLay1.visibility = View.INVISIBLE
                            animateReveal()
                            showBook(list[0])
                        } else {
                            finish()
                        }
                    }
                })
            } else {
                val list = Gson().fromJson<MutableList<ListBookBean>>(
                    ids,
                    BookListToken().type
                )!!

                bookAdapter.setData(list)
                altBookAdapter.setData(list)
                recommendAdapter.setData(list)

                // topLay1 starts invisible; the scroll listener later hides or shows it by scroll
                // position.
                binding.topLay1.visibility = View.INVISIBLE
                binding.pageStatus.visibility = View.GONE
                animateReveal()
                showBook(list[0])
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Hides the sticky top bar, the second chapter bar and the recommendation panel until
     * scrolling shows them. It then wires the buttons and lists and loads data. The adapters are
     * created before loadBookList because the extra path calls setData straight away.
     */
    private fun initViews() {
        binding.topLay1.visibility = View.GONE
        binding.chapterLay2.visibility = View.GONE
        binding.recommendLay.visibility = View.GONE

        binding.cancelBtn.setOnClickListener {
            finish()
        }

        // Every close and back button routes through cancelBtn, so the page is finished in one
        // place.
        binding.cancelBtn1.setOnClickListener {
            binding.cancelBtn.performClick()
        }

        binding.backBtn1.setOnClickListener {
            binding.cancelBtn.performClick()
        }

        binding.backBtn2.setOnClickListener {
            binding.cancelBtn.performClick()
        }

        binding.cancelBtn2.setOnClickListener {
            binding.cancelBtn.performClick()
        }

        binding.labelRv.setNestedScrollingEnabled(false)

        binding.bookRv.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        bookAdapter = BenefitBookAdapter(this)
        binding.bookRv.adapter = bookAdapter

        binding.bookRv1.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        altBookAdapter = BenefitBookAdapter(this)
        binding.bookRv1.adapter = altBookAdapter

        binding.recommendRv.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        recommendAdapter = RecommendBookAdapter(this)
        binding.recommendRv.adapter = recommendAdapter

        // A click in either horizontal list shows that book and moves the selection in both lists
        // to the same position. It also scrolls the recommendation list there, which relies on all
        // three adapters holding the same list.
        bookAdapter.setOnItemClickListener { num, item ->
            showBook(item)
            bookAdapter.setSelect(num)
            altBookAdapter.setSelect(num)
            binding.recommendRv.scrollToPosition(num)
        }

        altBookAdapter.setOnItemClickListener { num, item ->
            showBook(item)
            bookAdapter.setSelect(num)
            altBookAdapter.setSelect(num)
            binding.recommendRv.scrollToPosition(num)
        }

        // A pick from the recommendation panel returns the page to the top and closes the panel.
        recommendAdapter.setOnItemClickListener { num, item ->
            showBook(item)
            bookAdapter.setSelect(num)
            altBookAdapter.setSelect(num)
            binding.scrollLay.fullScroll(View.FOCUS_UP)
            binding.recommendLay.visibility = View.GONE
        }

        labelAdapter = LabelTagAdapter(this, 1)
        binding.labelRv.setAdapter(labelAdapter)

        loadBookList(intent.getStringExtra("新人福利页_推荐书籍列表_数据"))
        // Threshold heights are read when the scroll events come in, so measurements that finish
        // after this call are still used.
        setupScrollListeners()
        syncBookListScroll()

        binding.toTopBtn.setOnClickListener {
            binding.scrollLay.fullScroll(View.FOCUS_UP)
            binding.recommendLay.visibility = View.GONE
        }

        // The panel toggle works only once the page is scrolled past collapseThreshold, where
        // toTopVisible is true.
        binding.contentTv.setOnClickListener {
            if (toTopVisible) {
                if (binding.recommendLay.visibility == View.VISIBLE) {
                    binding.recommendLay.visibility = View.GONE
                } else {
                    binding.recommendLay.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The full text is set first so the view is measured with it. BriefTruncateCallback then cuts
     * the text and renders the collapsed form.
     */
    private fun truncateBrief(text: String) {
        binding.bookBriefTv.text = text
        ViewUtil.get().measure(binding.bookBriefTv, BriefTruncateCallback(text, this))
    }

    /**
     * Each call registers both click listeners again with the flipped state, so every tap switches
     * between full and truncated text. briefHeight is then measured again so the thresholds follow
     * the current size.
     */
    private fun renderBrief(original: String, truncated: String, expanded: Boolean) {
        if (expanded) {
            binding.bookBriefTv.text = original
            binding.briefMoreIv.setImageResource(R.drawable.up_icon)
        } else {
            binding.bookBriefTv.text = truncated
            binding.briefMoreIv.setImageResource(R.drawable.down_icon)
        }

        binding.bookBriefTv.setOnClickListener {
            renderBrief(original, truncated, !expanded)
        }

        binding.briefMoreBtn.setOnClickListener {
            renderBrief(original, truncated, !expanded)
        }

        measureBriefLayout(expanded)
    }

    /**
     * Makes book the current one and refills every detail view from it. The button listeners are
     * replaced on each call, so they act on the book last passed in. Heights are measured again at
     * the end because the brief, the tags and the lists may change size.
     */
    private fun showBook(book: ListBookBean) {
        this.book = book

        truncateBrief(book.book_info.description)

        // With no tags the list is hidden, and it is shown again when a later book does have
        // tags.
        if (book.book_info.tag.size > 0) {
            binding.labelRv.visibility = View.VISIBLE
            val layoutManager: FlowLayoutManager = FlowLayoutManager(true, 1, 8, 0)
            binding.labelRv.setLayoutManager(layoutManager)
            labelAdapter?.setData(book.book_info.tag)
        } else {
            binding.labelRv.visibility = View.GONE
        }

        // The same first chapter title fills all three chapter bars, which the scroll listener
        // shows at different scroll positions.
        binding.chapterTv.text = book.book_first_chapter.chapter_title
        binding.chapterTv1.text = book.book_first_chapter.chapter_title
        binding.chapterTv2.text = book.book_first_chapter.chapter_title
        binding.contentTv.setText(book.book_first_chapter.chapter_content)

        // The icon follows is_add_bookshelf, where 1 means already on the shelf.
        if (book.user_book_info.is_add_bookshelf == 1) {
            binding.addBtn.setImageDrawable(getDrawable(R.drawable.added_icon))
        } else {
            binding.addBtn.setImageDrawable(getDrawable(R.drawable.add_icon))
        }

        binding.addBtn.setOnClickListener {
            if (book.user_book_info.is_add_bookshelf == 1) {
                Toast.centerToast(R.string.added)
                return@setOnClickListener
            }

            // Nothing happens when SeraCollectionBook_.isExist reports the id. A guest (user id 0)
            // is sent to login, and onMessageEvent(EventLogin) adds the book once login succeeds.
            if (!SeraCollectionBook_.isExist(book.book_info.id)) {
                try {
                    // Guests log in first; the login event then adds the book
                    if (Sera.getUser().id == 0) {
                        AdTracker.toLogin(
                            this,
                            "info",
                            "collection"
                        )
                        return@setOnClickListener
                    }
                    addToCollection(book)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.toReadBtn.setOnClickListener {
            openReader("去阅读")
        }

        measureBookLists()
    }

    /**
     * Called both by the add button and after a login that the button started.
     */
    private fun addToCollection(book: ListBookBean) {
        Hare.get().加收藏(
            "benefit",
            book.book_info.id,
            book.book_first_chapter.id
        )
    }

    /**
     * Plays the entry animation on the root and a separate one on viewLay. viewLay is made visible
     * right after its animation starts.
     */
    private fun animateReveal() {
        binding.root.startAnimation(
            AnimationUtils.loadAnimation(this,
                R.anim.benefit_anim)
        )

        val bottomAnimation = AnimationUtils.loadAnimation(this,
            R.anim.view_lay_anim)

        bottomAnimation.setAnimationListener(LayAnimationListener())
        binding.viewLay.startAnimation(bottomAnimation)
        binding.viewLay.visibility = View.VISIBLE
    }

    /**
     * Opens the reader for the current book at the next_chapter_id of its first chapter, then
     * closes this page. navigating blocks a second launch from a repeated tap or drag. With no
     * current book nothing opens, but the page still closes.
     */
    private fun openReader(flag: String) {
        if (navigating) {
            return
        }

        try {
            navigating = true
            book?.let {
                ReaderNavigator.openReader(
                    this,
                    "benefit",
                    "read",
                    it.book_info.id,
                    0,
                    it.book_first_chapter.next_chapter_id
                )
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Keeps the two horizontal book lists scrolled in step
    private fun syncBookListScroll() {
        try {
            binding.bookRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only a list that is being dragged or flung passes its offset on. The partner
                    // moved by scrollBy stays idle, so its listener does not send the offset back
                    // in a loop.
                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        binding.bookRv1.scrollBy(dx, dy)
                    }
                }
            })

            binding.bookRv1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        binding.bookRv.scrollBy(dx, dy)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title and tab bar heights are fixed dp values converted to px. The callback sets the top
     * bar view's height, sizes navigationView to the navigation bar and places viewLay between
     * them. Example: a 72 px top bar and a 150 px title bar give viewLay a top margin of 222 px.
     */
    private fun initStatusBarLayout() {
        titleBarHeight = Screen.get().dpToPxInt(50f)
        tabBarHeight = Screen.get().dpToPxInt(42f)

        Sera.getViewHon(this, object : OnSeraCallBack<Int> {
            override fun onResult(num: Int, `object`: Int) {
                topBarHeight = (`object` as Number).toInt()
                val layoutParams =
                    binding.viewHon.getLayoutParams() as RelativeLayout.LayoutParams
                layoutParams.height = topBarHeight
                binding.viewHon.setLayoutParams(layoutParams)

                val navigationParams =
                    binding.navigationView.getLayoutParams() as FrameLayout.LayoutParams
                navigationParams.height = Screen.get().getNavigationBarHeight(this@UserBenefitActivity)
                binding.navigationView.setLayoutParams(navigationParams)

                val viewLayParams = binding.viewLay.getLayoutParams() as FrameLayout.LayoutParams
                viewLayParams.topMargin = topBarHeight + titleBarHeight
                viewLayParams.bottomMargin = navigationParams.height
                binding.viewLay.setLayoutParams(viewLayParams)
            }
        })
    }

    /**
     * Copies the measured height of bookRv onto bookRv1 so the two lists match. It also stores
     * that height and the tag list height for the thresholds, with the third callback value taken
     * as the height.
     */
    private fun measureBookLists() {
        ViewUtil.get().measure(binding.bookRv, object : OnSeraCallBack<Int> {
            override fun onResult(num: Int, object1: Int, object2: Int) {
                bookListHeight = (object2 as Number).toInt()
                val layoutParams = binding.bookRv1.getLayoutParams() as LinearLayout.LayoutParams
                layoutParams.height = bookListHeight
                binding.bookRv1.setLayoutParams(layoutParams)
            }
        })

        ViewUtil.get().measure(binding.labelRv, object : OnSeraCallBack<Int> {
            override fun onResult(num: Int, object1: Int, object2: Int) {
                labelHeight = (object2 as Number).toInt()
            }
        })
    }

    /**
     * Stores the height of the brief section, which toolbarThreshold and collapseThreshold add in.
     */
    private fun measureBriefLayout(expanded: Boolean) {
        ViewUtil.get().measure(binding.briefLay, object : OnSeraCallBack<Int> {
            override fun onResult(num: Int, object1: Int, object2: Int) {
                briefHeight = (object2 as Number).toInt()
            }
        })
    }

    /**
     * Crossing headerThreshold swaps viewHon between transparent and white and switches the status
     * bar text theme. Crossing toolbarThreshold shows or hides chapterLay1, and past it topLay1 is
     * pushed up by the overshoot. Crossing collapseThreshold shows or hides chapterLay2 and the
     * to-top button. A scrollY exactly equal to a threshold matches neither branch and leaves that
     * state unchanged.
     */
    private fun setupScrollListeners() {
        binding.scrollLay.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            atBottom = !binding.scrollLay.canScrollVertically(1)
            if (scrollY < headerThreshold && headerState == 1) {
                binding.viewHon.setBackgroundColor(Color.parseColor("#00000000"))
                StatusBar.setStatusBarDarkTheme(this, false)
                // Inside the header blocks, chapterLay1 hides while scrolling down and shows while
                // scrolling up.
                if (scrollY > oldScrollY) {
                    binding.chapterLay1.visibility = View.GONE
                } else {
                    binding.chapterLay1.visibility = View.VISIBLE
                }
                binding.topLay1.visibility = View.GONE
                headerState = 2
            }

            if (scrollY > headerThreshold && headerState == 2) {
                binding.viewHon.setBackgroundColor(Color.parseColor("#ffffff"))
                StatusBar.setStatusBarDarkTheme(this, true)
                if (scrollY > oldScrollY) {
                    binding.chapterLay1.visibility = View.GONE
                } else {
                    binding.chapterLay1.visibility = View.VISIBLE
                }
                binding.topLay1.visibility = View.VISIBLE
                headerState = 1
            }

            // Below toolbarThreshold topLay1 returns to its place and chapterLay1 hides; above it
            // chapterLay1 shows again.
            if (scrollY < toolbarThreshold && topState == 1) {
                binding.topLay1.setTranslationY(0f)
                binding.chapterLay1.visibility = View.GONE
                topState = 2
            }

            if (scrollY > toolbarThreshold && topState == 2) {
                binding.topLay1.setTranslationY(0f)
                binding.chapterLay1.visibility = View.VISIBLE
                topState = 1
            }

            // Example: with toolbarThreshold 510, scrolling down to 600 moves topLay1 up by 90 px.
            // Scrolling back up below 510 puts it back at 0.
            if (scrollY > oldScrollY) {
                if (scrollY > toolbarThreshold) {
                    binding.topLay1.setTranslationY((-(scrollY - toolbarThreshold)).toFloat())
                }
            } else {
                val distance = scrollY - toolbarThreshold
                if (distance > 0) {
                    binding.topLay1.setTranslationY((-distance).toFloat())
                } else {
                    binding.topLay1.setTranslationY(0f)
                }
            }

            // Past collapseThreshold the second chapter bar and the to-top button appear, which
            // also turns on the recommendation toggle on the chapter text.
            if (scrollY < collapseThreshold && toTopState == 1) {
                binding.chapterLay2.visibility = View.GONE
                binding.toTopBtn.visibility = View.GONE
                toTopVisible = false
                toTopState = 2
            }

            if (scrollY > collapseThreshold && toTopState == 2) {
                binding.chapterLay2.visibility = View.VISIBLE
                binding.toTopBtn.visibility = View.VISIBLE
                toTopState = 1
                toTopVisible = true
            }
        })

        // An upward drag released at the bottom of the page opens the reader
        binding.scrollLay.setOnTouchListener(object : View.OnTouchListener {
            // downY is where the finger went down. dragDistance stays 0 unless the move passed the
            // touch slop, so a tap at the bottom does not open the reader.
            private var downY = 0f
            private var dragDistance = 0f
            private var dragging = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                var distance = event.getY()
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downY = event.getY()
                    dragDistance = 0f
                    dragging = false
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!dragging) {
                        // The gesture counts as a drag once the vertical move from downY exceeds
                        // the system touch slop.
                        val distanceYSlop = abs((downY - distance).toDouble()) > ViewConfiguration.get(this@UserBenefitActivity).getScaledTouchSlop()
                        dragging = distanceYSlop
                    }
                    // Any move closes the recommendation panel.
                    binding.recommendLay.visibility = View.GONE
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (dragging) {
                        // The value is negative when the finger ends above where it went down. For
                        // example, down at 900 and up at 700 gives -200.
                        dragDistance = distance - downY
                    }
                    if (atBottom && dragDistance < 0f) {
                        openReader("到底了")
                    }
                }
                // Returns false so scrollLay still gets the touch and scrolls.
                return false
            }
        })
    }

    /**
     * Example with a 150 px title bar, 126 px tab bar, 400 px book list, 300 px brief and 60 px
     * tags: headerThreshold is 150.
     */
    private val headerThreshold: Int
        get() = titleBarHeight

    /**
     * With the same heights, collapseThreshold is 150 + 126 + 400 + 300 + 60 = 1036.
     */
    private val collapseThreshold: Int
        get() = titleBarHeight + tabBarHeight + bookListHeight + briefHeight + labelHeight

    /**
     * With the same heights, toolbarThreshold is 150 + 300 + 60 = 510.
     */
    private val toolbarThreshold: Int
        get() = titleBarHeight + briefHeight + labelHeight

    // Cuts the brief to four lines, drops the last partial words and appends "..."
    private class BriefTruncateCallback(private val text: String, private val activity: UserBenefitActivity) : OnSeraCallBack<Int> {
        /**
         * getLineEndIndex gives the cut index for four lines of bookBriefTv, and then the text
         * after each of the last two spaces is dropped. Example: "one two three four five" cut at
         * 20 gives "one two three four f", then "one two three four", then "one two three...".
         * With fewer than two spaces the inner catch keeps the cut made so far without "...". An
         * index of 0 or less keeps the full text. The collapsed form is rendered in every case.
         */
        override fun onResult(num: Int, object1: Int, object2: Int) {
            val originalText = text
            var truncated: String = originalText
            try {
                val truncatePoint = TextSpanUtils.getLineEndIndex(
                    originalText,
                    activity.binding.bookBriefTv,
                    4
                )
                if (truncatePoint > 0) {
                    truncated = originalText.substring(0, truncatePoint)

                    try {
                        truncated = truncated.substring(0, truncated.lastIndexOf(" "))
                        truncated = truncated.substring(0, truncated.lastIndexOf(" "))
                        truncated = truncated + "..."
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.renderBrief(text, truncated, false)
        }
    }

}
