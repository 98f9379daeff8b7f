/*
 * Hosts the reader's overlay layers in one ConstraintLayout: the menu, chapter list, books panel,
 * rank popup, guide, toast, the psl progress and error layer, the coupon frame and a local
 * auto-buy dialog, all reached through a single inflated binding. initialize creates the
 * navigation bar monitor and configures psl. setListener hands one TagAdapter to the menu,
 * chapters, rank popup and books panel, through the nested callback classes, so their events flow
 * back to the reader. The layout keeps the book id for coupon popups, the last padding for the
 * guide, and the rewarded-ad helper so a back press can release it.
 */
package perfect.planet.reader.appendix

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import callback.TagAdapter
import app.reader.core.AppConfig
import app.reader.core.ReaderDisplayState
import app.reader.ReaderCallBack
import app.reader.ReaderTheme

import com.cyririx.lib.Sera
import com.cyririx.lib.ad.utils.激励视频Util1
import com.cyririx.lib.bean.EventPayBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.NavigationBarMonitor
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast

import perfect.planet.R
import perfect.planet.databinding.LayoutReaderAppendixBinding
import perfect.planet.reader.NewReaderActivity

class ReaderAppendixLayout @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attr, defStyleAttr) {
    /**
     * Null until initialize; setNavMonitorActive uses safe calls, so before that it does nothing.
     */
    private var navigationBarMonitor: NavigationBarMonitor? = null
    /**
     * 0 until setData(Int) runs; every coupon popup in showPopup is shown for this id.
     */
    private var bookId: Int = 0
    /**
     * Stored by setListener; ad results, ad-limit state and auto-buy confirmation are dropped
     * while it is still null.
     */
    private var listener: TagAdapter? = null
    /**
     * Replaced on each setAD call that gets past its checks; onBackPressed calls onDestroy on the
     * latest one.
     */
    private var adUtil: 激励视频Util1? = null
    /**
     * Starts as 25dp in pixels and is overwritten by applyTheme; toggleMenu passes it to the
     * guide.
     */
    private var padding: Float = 0f

    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    private val binding = LayoutReaderAppendixBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hidden at start, so onBackPressed treats the dialog as open only after
        // showAutoBuyDialog.
        binding.dialog.visibility = View.GONE
        padding = Screen.get().dpToPx(25f)
    }

    private fun confirmAutoBuy(v: View) {
        binding.dialog.visibility = View.GONE
        // Uses the same onAction channel as ResultCallback, which sends (0, 0), and RangeCallback,
        // which sends the panel's two ints.
        listener?.onAction(1, 0)
    }

    private fun cancelAutoBuy(v: View) {
        binding.dialog.visibility = View.GONE
    }

    private fun dismissAutoBuy(v: View) {
        binding.dialog.visibility = View.GONE
    }

    private fun onReloadClick(listener: OnClickListener, v: View) {
        // Loading is shown before the caller's listener runs, so progress is visible while the
        // caller reloads.
        binding.psl.加载()
        listener.onClick(v)
    }

    private fun onAdResult(result: Boolean, entId: Int, type: Int) {
        // Runs in both branches, clearing the loading state that setAD put up before opening the
        // ad.
        binding.psl.关闭()
        if (result) {
            Sera.set广告超限或者广告失灵(false)
            // Only type 8 counts as a finished reward: it logs the reward and reports
            // onAdState(1). Other successful types only clear the flag.
            if (type == 8) {
                SeraAnalytics.get().广告激励(entId, "read")
                listener?.onAdState(1)
            }
        } else {
            Sera.set广告超限或者广告失灵(true)
            listener?.onAdState(2)
            Toast.singleLongToast("AD load error")
        }
    }

    private fun onChapterSelected(listener: TagAdapter, index: Int, chapter: 章节信息) {
        listener.onChapterClick(index, chapter)
        // Exceptions from flushing are swallowed, so the chapter click has already reached the
        // listener whatever happens here.
        try {
            ReaderDisplayState.flushQueues()
        } catch (_: Exception) {
        }
    }

    private fun setNavMonitorActive(active: Boolean) {
        // On devices without a navigation bar the monitor is neither started nor stopped.
        if (!Sera.hasNavBar()) return
        if (active) {
            navigationBarMonitor?.start()
        } else {
            navigationBarMonitor?.stop()
        }
    }

    fun setRewardData(list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        binding.chongZhiHuoDongBtn2.setData(list as List<Nothing>)
    }

    fun refreshRewardButton(setMode: Boolean) {
        // When setMode is true, night mode is applied before the plans load, so they load in the
        // current theme.
        if (setMode) binding.chongZhiHuoDongBtn2.setMode(ReaderTheme.isNightMode())
        binding.chongZhiHuoDongBtn2.loadPlans()
    }

    fun isMenuShowing(appendixOrToolbar: Boolean): Boolean {
        // Only the true case consults the menu; false always answers false.
        return if (appendixOrToolbar) {
            binding.menu.isShowing()
        } else {
            false
        }
    }

    fun hideProgress() {
        binding.psl.关闭()
    }

    fun setReloadListener(listener: OnClickListener) {
        binding.psl.出错重载(-1) { v -> onReloadClick(listener, v) }
    }

    fun showParseError(msg: String) {
        binding.psl.关闭()
        binding.psl.解析异常(msg)
    }

    fun showPage(title: Int = -1) {
        binding.psl.页面加载(title)
    }

    fun showRankPopup() {
        showPopup(2)
        binding.rankPopLay.visibility = View.VISIBLE
    }

    fun hideRankPopup() {
        binding.rankPopLay.visibility = View.GONE
    }

    // Closes the books panel if it is open; returns whether it was closed here.
    fun closeBooksPanel(): Boolean {
        return try {
            if (binding.booksLay.isShowing()) {
                binding.booksLay.hide()
                true
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }
    }

    // Closes the topmost open layer; returns false when nothing was open.
    fun onBackPressed(): Boolean {
        // Layers are checked in a fixed order (menu, chapters, loading, dialog), and only the
        // first open one is closed per press.
        if (isMenuShowing(true)) {
            binding.menu.hideReader()
            return true
        }
        if (binding.chapters.isShowing()) {
            binding.chapters.hide()
            return true
        }
        if (binding.psl.加载中()) {
            binding.psl.关闭()
            // setAD shows this same loading state while an ad opens, so the ad helper is destroyed
            // along with it.
            adUtil?.onDestroy()
            return true
        }
        if (binding.dialog.visibility == View.VISIBLE) {
            binding.dialog.visibility = View.GONE
            return true
        }
        return false
    }

    fun initialize(activity: NewReaderActivity) {
        navigationBarMonitor = NavigationBarMonitor(activity)

        // The ad-limit flag is reset on every initialize, so each reader session starts with ads
        // allowed.
        Sera.set广告超限或者广告失灵(false)
        binding.psl.init无数据(AppConfig.launchFlags, R.string.无数据)
        binding.psl.init出错重载(
            AppConfig.launchFlags,
            R.string.页面出错,
            R.string.重加载提示,
            R.string.重加载,
            ReaderTheme.REDUS.first,
            ReaderTheme.REDUS.second,
        )
        // Runs after the no-data and error states are set up, so psl is fully configured before
        // first use.
        binding.psl.init页面加载(AppConfig.launchCount)
    }

    fun setNavMonitorInactive() {
        setNavMonitorActive(false)
    }

    fun showNavMonitorAndHide() {
        // The monitor is started before the menu is hidden.
        setNavMonitorActive(true)
        hide()
    }

    fun setChapter(chapter: Int, pageIndex: Int) {
        binding.chapters.setChapter(chapter)
    }

    fun applyTheme(window: Window, padding: Int) {
        // Stored so that later toggleMenu calls give the guide the same padding the menu and
        // chapters received.
        this.padding = padding.toFloat()
        binding.menu.attachWindow(window, padding)
        binding.chapters.attachWindow(window, padding)
        binding.booksLay.setHon(padding)
    }

    /** Shows the chapter list with the current chapter marked. */
    fun showChapters(chapterId: Int) {
        binding.chapters.applyTheme(0, chapterId)
    }

    /** Shows the books offered on leaving the reader; it reports back through setListener's listener. */
    fun showBooksPanel() {
        binding.booksLay.show()
    }

    fun setChapterOffset(offset: Int) {
        binding.chapters.setHon(offset)
    }

    fun toggleMenu(isMenuOpen: Boolean) {
        binding.menu.show(isMenuOpen)
        binding.guideLay.showGuide(padding)
    }

    fun captureRewardBitmap(): Bitmap {
        val bitmap = binding.chongZhiHuoDongBtn2.getBitmap()
        return bitmap
    }

    fun showToast(text: String?) {
        try {
            if (!text.isNullOrEmpty()) {
                binding.toast.show(text)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Types 1 and 3 show the coupon with the same flags, and type 2 turns on the fifth flag, which
     * showRankPopup relies on. Type 4 shows nothing and may clear the coupon. Any other type only
     * sets the elevation.
     */
    fun showPopup(type: Int, data: EventPayBean = EventPayBean()) {
        when (type) {
            1 -> {
                binding.popupAndFloatingFrame.showCouponWithoutCallback("reader", "buy", bookId, true, false, false)
            }
            2 -> {
                binding.popupAndFloatingFrame.showCouponWithoutCallback("reader", "buy", bookId, true, true, false)
            }
            3 -> {
                binding.popupAndFloatingFrame.showCouponWithoutCallback("reader", "buy", bookId, true, false, false)
            }
            4 -> {
                try {
                    val ct = Sera.优惠券()
                    // Example: with an unexpired coupon of type "vip", data.type "vip" clears it
                    // and hides the frame, while data.type "coins" leaves it alone. An expired or
                    // null coupon is never cleared here.
                    if (ct != null && ct.getEndTime() > System.currentTimeMillis()) {
                        if (data.type == "vip" && Sera.优惠券类型() == "vip") {
                            Sera.置空优惠券()
                            binding.popupAndFloatingFrame.visibility = View.GONE
                        }

                        if (data.type == "coins" && Sera.优惠券类型() == "coins") {
                            Sera.置空优惠券()
                            binding.popupAndFloatingFrame.visibility = View.GONE
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        binding.popupAndFloatingFrame.setElevation(6f)
    }

    fun hide() {
        binding.menu.hideReader()
    }

    fun setAD(activity: NewReaderActivity) {
        // The toast appears on every tap once today's limit is reached, but onAdState(3) fires
        // only when the flag first flips to true, so repeated taps do not report again.
        if (Sera.今日不可用广告解锁()) {
            Toast.singleLongToast(context.getString(R.string.今日广告已用完))
            if (!Sera.get广告超限或者广告失灵()) {
                Sera.set广告超限或者广告失灵(true)
                listener?.onAdState(3)
            }
            return
        }
        // Returns while psl is already loading, so a second tap cannot open a second ad.
        if (binding.psl.加载中()) return
        binding.psl.加载(R.drawable.loading_black_bg)
        // The helper's result is routed to onAdResult, which closes the loading state set just
        // above.
        adUtil = 激励视频Util1(
            activity,
            ReaderTheme.titleRes) { result, entId, type ->
            onAdResult(result, entId, type)
        }
        val entId = adUtil?.openAD()!!
        // The click is logged with the entry id that openAD returned.
        SeraAnalytics.get().点击广告(entId, "read")
    }

    fun setData(bookId: Int) {
        this.bookId = bookId
    }

    fun setLight(value: Int) {
        binding.menu.setBrightness(value)
    }

    fun setListener(listener: TagAdapter) {
        this.listener = listener
        // Each child gets its own adapter around the same listener. The chapter click also flushes
        // ReaderDisplayState afterwards.
        binding.menu.bindCallBack(ModeCallback(listener, this))
        binding.chapters.setOnItemClickListener { index, chapter -> onChapterSelected(listener, index, chapter) }
        binding.rankPopLay.hide(ResultCallback(listener))
        binding.booksLay.setCallBack(RangeCallback(listener))
    }

    fun setPadding(padding: Int) {
        binding.menu.setPadding(padding)
        binding.guideLay.setPadding(padding)
        binding.chapters.setPadding(padding)
        binding.booksLay.setPadding(padding)
    }

    fun setTitle(title: String) {
        binding.menu.setTitle(title)
    }

    fun showAutoBuyDialog() {
        try {
            binding.titleTv.setText(R.string.提示开启自动购买)
            binding.contentTv.setText("")
            binding.confirmBtn.setColor(ReaderTheme.REDUS.first, ReaderTheme.REDUS.second)
            binding.confirmBtn.setOnClickListener { v -> confirmAutoBuy(v) }
            binding.cancelBtn.setOnClickListener { v -> cancelAutoBuy(v) }
            // Tapping anywhere on the root also dismisses the dialog, without reporting a choice.
            binding.root.setOnClickListener { v -> dismissAutoBuy(v) }
            binding.dialog.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    fun setData(book: SeraBookInfo) {
        binding.menu.setOpenSpeech(book.open_speech)
        // Example: is_free 1 gives type 1 whatever book_type is; is_free 0 with book_type 2 gives
        // 2.
        val type = if (book.is_free != 1) book.book_type else 1
        binding.chapters.bindBook(book.id, type, book.title, book.thumb, book.getDiscountInfo())
    }

    fun setData(chapters: MutableList<章节信息>) {
        binding.chapters.setChapters(chapters)
    }

    /**
     * Forwards every menu event. Type 13 also re-themes the reward button to the current night
     * mode.
     */
    class ModeCallback(private val listener: TagAdapter, private val view: ReaderAppendixLayout) : ReaderCallBack {
        override fun onEvent(type: Int, value: Int) {
            listener.onMenuEvent(type, value)
            if (type == 13) {
                view.binding.chongZhiHuoDongBtn2.setMode(ReaderTheme.isNightMode())
            }
        }
    }

    class ResultCallback(private val listener: TagAdapter) : OnSeraCallBack<Any> {
        override fun onResult(type: Int, obj: Any?) {
            // Only type 1 with an Int value of 0 is forwarded, as onAction(0, 0). Null or nonzero
            // values are ignored.
            if (type != 1) return
            val result = obj as Int?
            if (result != null && result == 0) {
                listener.onAction(0, result)
            }
        }
    }

    class RangeCallback(private val listener: TagAdapter) : OnSeraCallBack<Int> {
        override fun onResult(type: Int, obj1: Int?, obj2: Int?) {
            // For type 1 the panel's two ints are forwarded unchanged as onAction(start, end).
            if (type != 1) return
            val start = obj1 as Int?
            val end = obj2 as Int?
            listener.onAction(start!!, end!!)
        }
    }
}
