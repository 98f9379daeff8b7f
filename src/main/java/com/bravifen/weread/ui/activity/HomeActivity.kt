/*
 * Runs the home screen: a five-page ViewPager2 of fragments switched only through a bottom tab
 * bar, with overlays for coupons, the last-read book, batch operations and permissions. Startup in
 * initViews sets the status bar, asks Sera for an int that initFragments hands to operateLay and
 * four fragment factories, routes the launching intent (shortcut, deep link, reader launch target,
 * else the new-user welfare check), then binds and starts MusicService. Main-thread EventBus
 * subscribers react to book, collection, login, refresh, discount, deep-link and finish events by
 * updating overlays, SP entries and the selected tab. The handlers share currentTab, openedBookId
 * and resumed. The lateinit fragment fields exist only after initFragments has run.
 */
package com.bravifen.weread.ui.activity

import app.adapter.FragmentListPagerAdapter2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityMainBinding
import com.bravifen.weread.http.ApiUtil
import com.bravifen.weread.ui.fragment.BookShelfFragment
import com.bravifen.weread.ui.fragment.BookStoresFragment
import com.bravifen.weread.ui.fragment.CategoriesFragment
import com.bravifen.weread.ui.fragment.MineFragment
import com.bravifen.weread.ui.fragment.TaskFragment
import com.bravifen.weread.views.HomeTabLayout
import com.cyririx.lib.Hapi
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.SwitchStatus
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventBook
import com.cyririx.lib.event.EventCollection
import com.cyririx.lib.event.EventDeepLink
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import com.cyririx.lib.utils.Toast
import app.deeplink.DeepLinkManager
import com.cyririx.lib.event.EventBookBatch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import media.MediaPopup
import mediacallback.MediaPopupCallback
import app.media.MediaPopView
import org.greenrobot.eventbus.ThreadMode
import perfect.planet.listening.MusicService
import permission.PermissionHelper
import permission.PermissionInterceptor
import permission.PermissionListener
import app.reader.core.ReaderLaunchParser
import app.reader.core.ReaderNavigator
import app.ui.AdTracker
import ui.AppUiManager

class HomeActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Set when the AppUiManager observer reports 1; onResume reads it to decide on the floating
     * coupon.
     */
    private var returnedFromBackground = false
    /**
     * Stamped on login; onResume shows the floating coupon only when more than 2,000 ms have
     * passed since then, e.g. login at t and resume at t+1,500 shows nothing.
     */
    private var lastResumeTime: Long = 0

    /**
     * Time of the back press that showed the exit hint; a second press within 1,500 ms of it moves
     * the task to the back.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Book id last opened from a deep link or launch target; equal ids are ignored unless the
     * caller allows repeats.
     */
    private var openedBookId = 0
    /**
     * Elapsed-realtime clock at construction; deep-link events of types 3, 4 and 5 are dropped
     * once 60 s have passed since this moment.
     */
    private val startTime = SystemClock.elapsedRealtime()
    /**
     * Counts calls to requestNotificationPermission; only the first call is deferred through a
     * timer, and later calls go on to the real check.
     */
    private var permissionRequestCount: Int = 0
    private lateinit var bookShelfFragment: BookShelfFragment
    private lateinit var bookStoresFragment: BookStoresFragment
    private lateinit var categoriesFragment: CategoriesFragment
    private val listFragments = ArrayList<Fragment>()
    private lateinit var mineFragment: MineFragment
    /**
     * Starts at 1, so initFragments opens page 1 first through selectTab(currentTab, 0).
     */
    private var currentTab = 1
    /**
     * True between onResume and onPause; it starts true, so events arriving before the first
     * resume are treated as if resumed.
     */
    private var resumed = true

    override fun inflate(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    /**
     * Both callbacks ignore the binder; the binding made with BIND_AUTO_CREATE keeps MusicService
     * created while the binding exists.
     */
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {}
        override fun onServiceDisconnected(componentName: ComponentName?) {}
    }

    private fun initMusic() {
        try {
            val intent = Intent(this, MusicService::class.java)
            // Binding and then also starting the service makes it a started service, so it does
            // not depend only on this binding; any exception is swallowed and the screen continues
            // without it.
            bindService(intent, conn, Context.BIND_AUTO_CREATE)
            startService(intent)
        } catch (e: Exception) {
        }
    }

    override fun initViews() {
        // 让状态栏半透明的做法设置黑色字体
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)
        // 初始化页面
        Sera.getViewHon(this, object : OnSeraCallBack<Int> {
            override fun onResult(i: Int, value: Int) {
                initFragments(value)
            }
        })
        // 解析来自其它应用程序唤起的逻辑
        processAgree()

        initMusic()
        // Only param1 == 1 acts: the activity flags the return, shows the dialog coupon and opens
        // OpenScreenActivity with 2.
        AppUiManager.get().observe(this, object : OnSeraCallBack<Any> {
            override fun onResult(param1: Int) {
                if (param1 == 1) {
                    returnedFromBackground = true
                    mBinding.popupAndFloatingFrame.showCouponWithoutCallback("home", "dialog", 0, true, true, true)
                    OpenScreenActivity.show(this@HomeActivity, 2)
                }
            }
        })
    }

    /**
     * Back press handling runs in a fixed order: close the operate panel, then let taskFragment
     * decide, then apply the double-press exit.
     */
    override fun 退出() {
        // 检查是否显示了操作面板
        if (mBinding.operateLay.visibility == View.VISIBLE) {
            this.mBinding.operateLay.hide()
            return
        }
        // A false return from dismissPopups ends this back press here; only true lets it reach the
        // exit logic.
        if (!taskFragment.dismissPopups()) {
            return
        }
        // 双击退出
        if (System.currentTimeMillis() - lastBackPressTime < 1500) {
            moveTaskToBack(true)
            return
        }
        Toast.singleLongToast(getString(R.string.press_again_to_exit))
        lastBackPressTime = System.currentTimeMillis()
    }

    // 底部设置空白
    override fun navBarPaddingBottom(bottom: Int) {
        // Applies the inset as a bottom margin on layBottom; the cast requires its parent to be a
        // RelativeLayout.
        val params = mBinding.layBottom.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = bottom
        mBinding.layBottom.layoutParams = params
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBook) {
        // Only flag 3 is handled; every other EventBook flag is ignored here.
        if (event.flag != 3) {
            return
        }
        refreshLastReadBook()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDiscount) {
        // When paused, the floating coupon appears only if the event asks for a refresh
        // (getRefresh() == 1).
        if (resumed || event.getRefresh() == 1) {
            mBinding.popupAndFloatingFrame.showCouponWithoutCallback("home", " floating window", 0, true, false, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCollection) {
        try {
            // Flag 1 stores one book. The pair's first value is the id, which must be above 0; the
            // second is passed through unchanged.
            if (event.flag == 1) {
                // 收藏
                if (event.getBook().first > 0) {
                    SeraCollectionBook_.收藏(event.getBook().first, event.getBook().second)
                    // An EventBook with flag 4 is posted after the store so listeners see the book
                    // already collected.
                    EventBus.getDefault().post(EventBook(4, event.getBook().first, event.getBook().second, 0))
                    SeraAnalytics.get().收藏(event.源, event.getBook().first, true, true)
                    // Source "reader" gets no message. "his" gets the inline toastTv, hidden when
                    // the one-step Timer reports 0, and returns before onCollected. Any other
                    // source gets a system toast.
                    if (event.源 != "reader") {
                        if (event.源 == "his") {
                            mBinding.toastTv.setText(R.string.collect_book_success)
                            mBinding.toastTv.visibility = View.VISIBLE
                            Timer().start(1) { flag ->
                                if (flag == 0L) {
                                    mBinding.toastTv.visibility = View.GONE
                                }
                            }
                            return
                        } else {
                            android.widget.Toast.makeText(
                                this,
                                R.string.collect_book_success, android.widget.Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    AppUiManager.get().onCollected(this)
                }
            } else if (event.flag == 2) {
                // 取消收藏
                for (id in event.getBooks()) {
                    SeraCollectionBook_.删除(id)
                }
                EventBus.getDefault().post(EventBook(5, event.getBooks()))
                if (event.源 == "audio") {
                    // Analytics are sent only for "audio", and they use the current Sera.书ID
                    // rather than the removed ids.
                    SeraAnalytics.get().收藏(event.源, Sera.书ID, false, true)
                }
                Toast.singleToast(R.string.collect_book_delete)
            } else if (event.flag == -1) {
                TextUtils.equals(event.源, "reader")
            } else if (event.flag == -3) {
                Toast.singleToast(R.string.ordinary_author)
            }
        } catch (e: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBookBatch) {
        // && binds tighter than ||, so the panel opens only on tab 0 with code 1 or 2. Example:
        // tab 0 with code 3 returns, and tab 1 with code 1 returns.
        if (currentTab != 0 || event.getCode() != 1 && event.getCode() != 2) {
            return
        }
        // The panel receives the code, the list-mode flag and the selected items from the event.
        mBinding.operateLay.show(event.getCode(), event.isListMode(), event.getItems())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Tag 5 rechecks the user and reloads the popup config. Tag 4 hides the dot. Any other tag
        // changes nothing.
        if (event.getTag() == 5) {
            // 获取用户信息
            Hapi.get().检查用户状态()
            mBinding.popupAndFloatingFrame.loadPopupConfig(true)
        }
        if (event.getTag() != 4) {
            return
        }
        setDotVisible(false)
    }

    /**
     * Assigned only in initFragments; onResume reads it inside a try, which also catches the
     * uninitialized-property exception.
     */
    private lateinit var taskFragment: TaskFragment

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        // Login refreshes the last-read views, stamps lastResumeTime for onResume's 2,000 ms
        // check, and shows the dialog coupon.
        if (event.login) {
            // 显示上次阅读的书籍
            refreshLastReadBook()
            // 显示上次阅读弹窗
            showLastReadPopup()
            lastResumeTime = System.currentTimeMillis()
            mBinding.popupAndFloatingFrame.showCouponWithoutCallback("home", "dialog", 0, true, true, true)
        } else {
            // 隐藏上次阅读的书籍
            mBinding.lastReadBook.hide()
            // When playState is 0, the service receives a broadcast on controlAction with command
            // 1.
            if (MusicService.playState == 0) {
                val cmdIntent = Intent(MusicService.controlAction)
                cmdIntent.putExtra("command", 1)
                sendBroadcast(cmdIntent)
            }
            // The stored discount entries are cleared to null before the coupon call that passes
            // false flags.
            SP.get().putList("discount_sku", null)
            SP.get().putObject("current_discount_sku", null)
            mBinding.popupAndFloatingFrame.showCouponWithoutCallback("home", "dialog", 0, false, false, true)
            MediaPopup.manager().dismiss()
            // 隐藏个人中心小红点
            setDotVisible(false)
        }
        // Recharge opens only for a logged-in event whose 来源 is "library" or "home". Its 触点 must
        // match one of the two strings exactly, leading space included.
        if (!event.login || event.来源 != "library" && event.来源 != "home") {
            return
        }
        if (event.触点 == "dialog_pay") {
            AdTracker.openRecharge(mContext, event.来源, "dialog", 0)
        } else if (event.触点 == " floating window_pay") {
            AdTracker.openRecharge(mContext, event.来源, " floating window", 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventFinish) {
        // Both finish flags wait for the countdown of 2 to report 0 and then run the deeplink
        // welfare check; every other flag is ignored.
        if (event.flag == "NewReaderActivity") {
            Timer().百毫秒倒计时(2) { flag ->
                if (flag == 0L) {
                    showNewUserWelfare("deeplink")
                }
            }
            return
        }
        if (event.flag == "BookDetailActivity") {
            Timer().百毫秒倒计时(2) { flag ->
                if (flag == 0L) {
                    showNewUserWelfare("deeplink")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventDeepLink) {
        // A false flag ignores the event.
        if (!event.flag) {
            return
        }
        // Example: a type 4 event at 75 s after construction is dropped, while a type 1 event at
        // the same time still proceeds.
        if ((event.type == 3 || event.type == 4 || event.type == 5) &&
            SystemClock.elapsedRealtime() - this.startTime > 60_000
        ) {
            return
        }
        // The event itself carries no target; the current DeepLinkManager info is routed the same
        // way as in processAgree.
        val deepLinkInfo = DeepLinkManager.deepLinkInfo
        if (deepLinkInfo != null) {
            if (deepLinkInfo.目标页 == "reader") {
                this.openReaderDeepLink(
                    deepLinkInfo.book_id,
                    deepLinkInfo.chapter_order,
                    deepLinkInfo.chapter_id
                )
            } else {
                this.openBookDeepLink(deepLinkInfo.book_id, false)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing "goto" extra becomes "empty" and falls through to the shortcut and deep-link
        // handling.
        val action = intent.getStringExtra("goto") ?: "empty"
        if (action == "task") {
            openTaskPage(
                intent.getStringExtra("来源"),
                intent.getStringExtra("触点")
            )
        } else {
            handleNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        // The language change is applied before super.onResume so it is in place as the resume
        // proceeds.
        Language.get().applyChange(this)
        super.onResume()
        resumed = true
        // With the SP flag set, this resume only clears the flag and shows no coupon; the next
        // qualifying resume shows it.
        if (returnedFromBackground &&
            System.currentTimeMillis() - lastResumeTime > 2_000
        ) {
            if (SP.get().getBoolean("是否进入了新人福利页", false)) {
                SP.get().putBoolean("是否进入了新人福利页", false)
            } else {
                mBinding.popupAndFloatingFrame.showCouponWithoutCallback("home", " floating window", 0, true, false, true)
            }
        }
        // These three calls run on every resume; the permission request limits itself through its
        // counter and SP flag.
        showLastReadPopup()
        Hapi.get().检查用户状态()
        requestNotificationPermission()
        try {
            // Tasks are reloaded only after the fragment reports firstResumed; an unassigned
            // taskFragment ends up in the catch.
            if (taskFragment.firstResumed) {
                taskFragment.loadTasks()
            }
        } catch (e: Exception) {
        }
    }

    private fun refreshLastReadBook() {
        // The book is set before the view is shown, so it never appears with stale content.
        mBinding.lastReadBook.setBook()
        mBinding.lastReadBook.show()
    }

    private fun processAgree() {
        val intent = intent
        // A shortcut launch takes priority and returns before deep-link parsing, so 首次安装启动 stays
        // unchanged on that path.
        if (handleShortcut(intent)) {
            return
        }
        // 处理阅读器 deeplink / fallback launch
        val deepLinkIntent = intent
        // DeepLinkManager is handed the launch intent first; its info, when present, takes
        // priority over ReaderLaunchParser.
        DeepLinkManager.handleLaunchIntent(deepLinkIntent)
        val deepLinkInfo = DeepLinkManager.deepLinkInfo
        if (deepLinkInfo != null) {
            if (deepLinkInfo.目标页 == "reader") {
                this.openReaderDeepLink(
                    deepLinkInfo.book_id,
                    deepLinkInfo.chapter_order,
                    deepLinkInfo.chapter_id
                )
            } else {
                this.openBookDeepLink(deepLinkInfo.book_id, false)
            }
        } else {
            val readerLaunchTarget = ReaderLaunchParser.parseFromIntent(getIntent())
            if (readerLaunchTarget != null && readerLaunchTarget.bookId > 0) {
                // A launch target may reopen the same book, so allowRepeat is true here, unlike
                // the deep-link path.
                openBookDeepLink(readerLaunchTarget.bookId, true)
            } else {
                // The new-user welfare check runs only when neither a deep link nor a valid launch
                // target was found.
                showNewUserWelfare("new user")
            }
        }
        SP.get().putBoolean("首次安装启动", false)
    }

    private fun showLastReadPopup() {
        // A stored value of 1 is reset to 0 on every call, before any early return.
        if (SP.get().getInt("time_shutdown_end", 0) == 1) {
            SP.get().putInt("time_shutdown_end", 0)
        }
        if (SP.get().getBoolean("isTapCloseMediaPop", false)) {
            return
        }
        val url = SP.get().getString("last封面", "")
        // The popup requires a stored cover and a logged-in user (id other than 0). Its book
        // fields are copied from the last* SP entries into Sera first.
        if (url.isNotEmpty() && Sera.getUser().id != 0) {
            Sera.书ID = SP.get().getInt("last书ID", 0)
            Sera.封面 = SP.get().getString("last封面", "")
            Sera.书名 = SP.get().getString("last书名", "")
            Sera.作者 = SP.get().getString("last作者", "")
            val overlay = MediaPopView.getInstance(Sera.mContext)
            val callback = MediaPopupCallback()
            val creator = MediaPopup.builder()
            creator
                .setView(overlay)
                .setCallback(callback)
                .setPosition(
                    Screen.get().dpToPxInt(10.0f),
                    Screen.get().height - Screen.get().dpToPxInt(200.0f)
                )
            val popup = MediaPopup.manager()
            popup.show(this)
        }
    }

    private fun handleShortcut(intent: Intent): Boolean {
        //处理桌面快捷方式启动逻辑
        if ("com.bravifen.weread.weread_shortcut_1" == intent.action) {
            openTaskPage("home", "shortcut")
            SP.get().putBoolean("快捷方式进入福利页", true)
            return true
        }
        return false
    }

    private fun handleNewIntent(intent: Intent) {
        if (handleShortcut(intent)) {
            return
        }

        // 处理阅读器 deeplink / fallback launch
        val deepLinkIntent = intent
        // Unlike processAgree, this path calls handleIntent and parseFromBundle, reads no
        // deepLinkInfo here, and has no welfare fallback.
        DeepLinkManager.handleIntent(deepLinkIntent)

        val readerLaunchTarget = ReaderLaunchParser.parseFromBundle(intent)
        if (readerLaunchTarget != null && readerLaunchTarget.bookId > 0) {
            openBookDeepLink(readerLaunchTarget.bookId, true)
        }
    }

    // 新人福利页
    private fun showNewUserWelfare(source: String) {
        try {
            // The front-end switch defaults to true. The stored SwitchStatus then gates by source:
            // "new user" needs newUserWelfarePageFirstDay != 0, "deeplink" needs
            // newUserWelfarePageLink != 0, and any other source passes.
            if (SP.get().getBoolean("新人福利页-开关-前端", true)) {
                val switchStatus = SP.get().getObject("应用开关", SwitchStatus::class.java)
                if ((!TextUtils.equals("new user", source) || switchStatus.newUserWelfarePageFirstDay != 0)
                    && (!TextUtils.equals("deeplink", source) || switchStatus.newUserWelfarePageLink != 0)
                ) {
                    ApiUtil.get().新人福利页(object : OnSeraCallBack<String> {
                        override fun onResult(i: Int, data: String) {
                            // Only result code 43 shows the dialog, with the returned string as
                            // its data.
                            if (i == 43) {
                                AdTracker.showNewUserWelfareDialog(this@HomeActivity, source, data)
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initFragments(idx: Int) {
        // The same value that created the fragments is given to operateLay together with toastTv.
        this.mBinding.operateLay.initViewHon(idx, this.mBinding.toastTv)

        try {
            bookShelfFragment = BookShelfFragment.newInstance(idx)
            bookStoresFragment = BookStoresFragment.create(idx)
            categoriesFragment = CategoriesFragment.newInstance(idx)
            taskFragment = TaskFragment.newInstance(idx)
            mineFragment = MineFragment()

            // List order fixes the page indexes (0 shelf, 1 stores, 2 categories, 3 task, 4 mine);
            // selectTab and openTaskPage(3) depend on it.
            listFragments.add(bookShelfFragment)
            listFragments.add(bookStoresFragment)
            listFragments.add(categoriesFragment)
            listFragments.add(taskFragment)
            listFragments.add(mineFragment)

            val fragmentAdapter =
                FragmentListPagerAdapter2(supportFragmentManager, this.lifecycle, listFragments)
            mBinding.viewPager.adapter = fragmentAdapter
            // A limit of 4 with five pages keeps every page created whichever page is current.
            mBinding.viewPager.offscreenPageLimit = 4
            // Child 0 of a ViewPager2 is its internal RecyclerView; the overscroll glow is turned
            // off there.
            mBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
        }

        try {
            // With swiping disabled, pages change only through selectTab.
            mBinding.viewPager.isUserInputEnabled = false // 禁止左右滑动的手势
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The pager reports the shown page back to currentTab and the tab bar. If check
                // calls onCheck again, the equal currentTab skips a second selectTab.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (currentTab != position) {
                        currentTab = position
                    }
                    mBinding.homeTab.check(position)
                }
            })
            mBinding.homeTab.setListener(object : HomeTabLayout.CallBack {
                override fun onCheck(index: Int) {
                    // currentTab is updated before selectTab runs, so the pager callback that
                    // follows finds the two already equal.
                    if (currentTab != index) {
                        currentTab = index
                        selectTab(currentTab, 0)
                    }
                    try {
                        // Index 0 and 1 call setStatusBarMode with true and show their dialog
                        // page. Index 2 and 3 use false and hide all overlays. Any other index
                        // uses true and hides all overlays.
                        when (index) {
                            0 -> { //书架
                                StatusBar.setStatusBarMode(this@HomeActivity, true)
                                this@HomeActivity.mBinding.popupAndFloatingFrame.showDialogPage(0, true)
                            }
                            1 -> { //书城
                                StatusBar.setStatusBarMode(this@HomeActivity, true)
                                this@HomeActivity.mBinding.popupAndFloatingFrame.showDialogPage(1, true)
                            }
                            2 -> { //分类
                                StatusBar.setStatusBarMode(this@HomeActivity, false)
                                this@HomeActivity.mBinding.popupAndFloatingFrame.hideAll()
                            }
                            3 -> { //福利中心
                                StatusBar.setStatusBarMode(this@HomeActivity, false)
                                this@HomeActivity.mBinding.popupAndFloatingFrame.hideAll()
                            }
                            else -> { //我的
                                StatusBar.setStatusBarMode(this@HomeActivity, true)
                                this@HomeActivity.mBinding.popupAndFloatingFrame.hideAll()
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onDoubleClick(index: Int) {
                    super.onDoubleClick(index)
                }
            })
            // Opens the starting page, which is 1 unless a deep link has already changed
            // currentTab.
            selectTab(currentTab, 0)
        } catch (e: Exception) {
        }

        // 渲染上次阅读图标
        refreshLastReadBook()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun setDotVisible(show: Boolean) {
        // Any show request that throws falls through to the GONE assignment below.
        if (show) {
            try {
                mBinding.dotIv.visibility = View.VISIBLE
                return
            } catch (e: Exception) {
            }
        }
        mBinding.dotIv.visibility = View.GONE
    }

    fun selectTab(tab: Int, V_status: Int) {
        try {
            // Pages change without animation. V_status reaches only the shelf fragment (tab 0) or
            // the stores fragment (tab 1), and the other one is reset to 0. Example: selectTab(1,
            // 2) shows page 1 with shelf 0 and stores 2. Any tab outside 0–3 shows page 4.
            if (tab == 0) {
                mBinding.viewPager.setCurrentItem(0, false)
                this.bookShelfFragment.selectTab(V_status)
                this.bookStoresFragment.selectTab(0)
            } else if (tab == 1) {
                mBinding.viewPager.setCurrentItem(1, false)
                this.bookShelfFragment.selectTab(0)
                this.bookStoresFragment.selectTab(V_status)
            } else if (tab == 2) {
                mBinding.viewPager.setCurrentItem(2, false)
                this.bookShelfFragment.selectTab(0)
                this.bookStoresFragment.selectTab(0)
            } else if (tab == 3) {
                mBinding.viewPager.setCurrentItem(3, false)
                this.bookShelfFragment.selectTab(0)
                this.bookStoresFragment.selectTab(0)
            } else {
                mBinding.viewPager.setCurrentItem(4, false)
                this.bookShelfFragment.selectTab(0)
                this.bookStoresFragment.selectTab(0)
            }
        } catch (e: Exception) {
        }
    }

    fun isLastReadShowing(): Boolean = mBinding.lastReadBook.isShow()

    // 申请通知权限
    private fun requestNotificationPermission() {
        ++permissionRequestCount
        // The first call only starts a 30-step countdown; when it reaches 0 while resumed, the
        // call repeats with a count of 2 and proceeds.
        if (permissionRequestCount <= 1) {
            val timer = Timer()
            timer.百毫秒倒计时(30) { flag ->
                if (!this.resumed) {
                    timer.dispose()
                    return@百毫秒倒计时
                }
                if (flag == 0L) {
                    requestNotificationPermission()
                }
            }
            return
        }
        // No prompt is shown if the permission is already granted or 已申请过权限 is already true.
        if (PermissionHelper.isGranted(this, "android.permission.POST_NOTIFICATIONS")) return
        if (SP.get().getBoolean("已申请过权限", false)) return
        PermissionHelper.with(this)
            .permission("android.permission.POST_NOTIFICATIONS")
            .interceptor(object : PermissionInterceptor {})
            .request(object : PermissionListener {
                // Both outcomes only hide permissionsLay.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    mBinding.permissionsLay.hide()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    mBinding.permissionsLay.hide()
                }
            })
    }

    // 打开深度链接指向的书籍
    private fun openBookDeepLink(bookId: Int, allowRepeat: Boolean) {
        // Ids of 0 or below are ignored. Example: with openedBookId 12, a deep link to 12 with
        // allowRepeat false does nothing, while a launch target 12 with true opens it again.
        if (bookId <= 0 || !allowRepeat && bookId == openedBookId) return
        openedBookId = bookId
        // 重置
        DeepLinkManager.reset()
        AdTracker.openBookDetail(this, "home", bookId, "deeplink")
        // 选择书架tab
        if (currentTab != 0) {
            // The switch to the shelf tab waits for the one-step Timer to report 0, so it happens
            // after the detail page launch.
            Timer().start(1) { flag ->
                if (flag == 0L) {
                    selectTab(
                        0,
                        0
                    )
                }
            }
        }
    }

    // 跳转至指定的阅读器界面
    private fun openReaderDeepLink(
        bookId: Int,
        chapterOrder: Int,
        chapterId: Int
    ) {
        if (bookId <= 0 || bookId == openedBookId) return
        // Example: chapterOrder 0 and chapterId 0 fall back to the book detail path. Either value
        // above 0 opens the reader.
        if (chapterOrder <= 0 && chapterId <= 0) {
            openBookDeepLink(bookId, false)
            return
        }
        openedBookId = bookId
        // 重置
        DeepLinkManager.reset()
        // 跳转阅读器界面
        ReaderNavigator.openReader(
            this,
            "home",
            "deeplink",
            bookId,
            chapterOrder,
            chapterId,
            "deeplink"
        )
        // 选择书城tab
        if (currentTab != 1) {
            // After the reader opens, the home screen moves to tab 1 once the Timer reports 0.
            Timer().start(1) { flag ->
                if (flag == 0L) {
                    selectTab(
                        1,
                        0
                    )
                }
            }
        }
    }

    // 打开福利页
    fun openTaskPage(source: String?, touchPoint: String?) {
        // taskFragment is read outside any try, so this method needs initFragments to have run;
        // the page switch then goes to index 3.
        taskFragment.setParams(source, touchPoint)
        selectTab(3, 0)
    }
}
