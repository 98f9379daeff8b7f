/*
 * Shows an end-of-book screen for one book id: it fetches reward totals, up to three rewarder
 * avatars, preset coupon amounts, an update tip and recommended books, then fills the page with
 * them. initViews reads the id, wires every listener and creates the adapter and rewardDialog
 * before calling loadData, so bindTips can hand data to both. loadData parses the response into
 * the list fields and passes control to bindTips. Page changes feed bindCurrentBook, which stores
 * `book`; the scroll callback later reads it to open the reader. Swipe refresh, the error retry,
 * dialog code 43 and EventLogin all re-run loadData.
 */
package com.bravifen.weread.ui.activity

import app.adapter.RecommendAdapter
import app.reader.core.ReaderNavigator
import app.reward.RewardDialog
import app.ui.AdTracker
import app.ui.DebouncedClickListener
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityUrgeBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.WeReadApi
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventFinish
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Format
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.bean.KeepReadBean

class UrgeActivity : BaseActivity<ActivityUrgeBinding>() {
    /**
     * The recommended book on the selected page, set only by bindCurrentBook. It stays null until
     * a page is selected, so the scroll callback then shows a null title and skips opening the
     * reader.
     */
    private var book: KeepReadBean? = null

    private var bookId = 0
    private var totalNum = 0
    private var totalCoupon = 0
    /**
     * Raw is_finish value from the server, forwarded to rewardDialog.bindData.
     */
    private var isFinish = 0
    /**
     * Filled by loadData with at most three URLs, one for each avatar slot in bindTips.
     */
    private val avatarUrls = ArrayList<String>()
    private val rewardInitCoupons = ArrayList<Int>()
    private val recommendBooks = ArrayList<KeepReadBean>()
    private var adapter: RecommendAdapter? = null
    private var rewardDialog: RewardDialog? = null

    /**
     * Highlights only the first match, ignoring case by lowercasing both strings with Locale.ROOT.
     * For example, str "Updates at 8PM" and keyword "8pm" give index 11 and a span over 11..14. An
     * empty keyword matches at 0 and gives a zero-length span, so the text shows unstyled.
     */
    private fun highlightKeyword(tv: TextView, str: String, keyword: String) {
        val ss = SpannableString(str)
        val strLower = str.lowercase(Locale.ROOT)
        val keyLower = keyword.lowercase(Locale.ROOT)

        var index = strLower.indexOf(keyLower, 0)
        if (index > -1) {
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#EF563F")),
                index, index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.setText(ss)
        } else {
            tv.setText(str)
        }
    }

    /**
     * Fills the detail section from the book on the selected page and records it in `book` for the
     * scroll callback.
     */
    private fun bindCurrentBook(bean: KeepReadBean) {
        book = bean
        mBinding.bookNameTv.setText(bean.book_title)
        mBinding.authorTv.setText(bean.book_author)
        mBinding.readerNumTv.setText(
            String.format(
                getString(R.string.reader_num),
                Format.formatCount(bean.book_view)
            )
        )

        mBinding.bookBriefTv.setText(bean.book_description)
        mBinding.chapterTitleTv.setText(bean.chapter_title)
        mBinding.chapterContentTv.setText(bean.getContent())
    }

    private fun bindTips(title: String, content: String, sense: String, isFinish: Int) {
        mBinding.titleTv.setText("— $title —")
        mBinding.tipsTv.setText(content)
        // The tip text is set again here, with the server's time string as the keyword to
        // highlight.
        highlightKeyword(mBinding.tipsTv, content, sense)

        mBinding.myCouponTv.setText(totalCoupon.toString())
        mBinding.rewardTv.setText(totalNum.toString())

        if (!avatarUrls.isEmpty()) {
            var index = 0

            // Slots map to list positions 0, 1 and 2 in order. With two URLs, user1Iv and user2Iv
            // show avatars and user3Iv is hidden.
            for (avatarLay in listOf(
                mBinding.user1Iv,
                mBinding.user2Iv,
                mBinding.user3Iv
            )) {
                index = Math.addExact(index, 1)

                val j = index - 1
                if (j < avatarUrls.size) {
                    avatarLay.setAvatar(avatarUrls[j])
                    avatarLay.setBorder(1, Color.parseColor("#FFFFFF"))
                    avatarLay.setVisibility(View.VISIBLE)
                } else {
                    avatarLay.setVisibility(View.GONE)
                }
            }

            mBinding.userLay.setVisibility(View.VISIBLE)
        } else {
            mBinding.userLay.setVisibility(View.GONE)
        }
        if (adapter != null) {
            adapter!!.setData(recommendBooks)
        }

        // initViews set this limit to 2; once data exists it is raised to 3.
        mBinding.vp.getVp().setOffscreenPageLimit(3)
        // Attaching the adapter and resetting to page 0 are queued on the view's message queue, so
        // they run after the current layout work rather than during it.
        mBinding.vp.getVp().post(Runnable {
            mBinding.vp.getVp().setAdapter(adapter)
            mBinding.vp.getVp().setCurrentItem(0, false)
            mBinding.vp.getVp().setUserInputEnabled(true)
        })
        if (rewardDialog != null) {
            rewardDialog!!.bindData(this@UrgeActivity.bookId, rewardInitCoupons, isFinish)
        }
        // An empty recommendation list hides the carousel header, line, reader icon and swipe
        // hint.
        if (recommendBooks.isEmpty()) {
            setBottomVisible(true)
        } else {
            setBottomVisible(false)
        }

        mBinding.pageStatus.hide()
    }

    /**
     * Sends user_id, token and book_id as JSON and handles the reply on the callback. If the call
     * cannot be built, for example because the user fields throw, nothing happens and the page
     * stays in its current state.
     */
    private fun loadData() {
        try {
            val params = Sera.params()
            params.put("user_id", Sera.getUser().id)
            params.put("token", Sera.getUser().token)
            params.put("book_id", bookId)
            Http().json(WeReadApi.阅读器书尾页, params, object : HttpCallBack() {
                override fun onError(e: Throwable) {
                    try {
                        Toast.singleToast(R.string.network_error)
                        mBinding.refreshLay.setRefreshing(false)
                        // The error view's retry restarts the spinner and repeats the same
                        // request.
                        mBinding.pageStatus.error {
                            mBinding.refreshLay.setRefreshing(true)
                            loadData()
                        }
                    } catch (ignored: Exception) {
                    }
                }

                override fun onResult(result: String) {
                    mBinding.refreshLay.setRefreshing(false)
                    try {
                        val json = JSONObject(result)
                        val error = json.optInt("error")
                        val msg = json.optString("msg")

                        // bindTips runs only when error is 0 and data is present. Any other reply,
                        // or an exception while reading it, falls through to the hide-bottom path
                        // below.
                        if (error == 0) {
                            val data = json.optJSONObject("data")
                            if (data != null) {
                                // Each data section is parsed inside its own try, so a malformed
                                // section leaves its list partly filled without stopping the rest.
                                try {
                                    val reward_list = data.optJSONArray("reward_list")
                                    var max = 0
                                    avatarUrls.clear()
                                    if (reward_list != null) {
                                        max = reward_list.length()
                                        // Capped to match the three avatar slots; five entries
                                        // yield three URLs.
                                        if (max > 3) {
                                            max = 3
                                        }
                                        for (i in 0..<max) {
                                            val rewardObject = reward_list.optJSONObject(i)
                                            avatarUrls.add(i, rewardObject.optString("avatar"))
                                        }
                                    }

                                } catch (ignored: Exception) {
                                }
                                try {
                                    val rewardInfo = data.optJSONObject("reward_info")
                                    if (rewardInfo != null) {
                                        totalNum = rewardInfo.optInt("total_num")
                                        totalCoupon = rewardInfo.optInt("total_coupon")
                                    }
                                } catch (ignored: Exception) {
                                }
                                try {
                                    val recommendArray = data.optJSONArray("recommend")
                                    recommendBooks.clear()
                                    if (recommendArray != null) {
                                        val size = recommendArray.length()
                                        for (i in 0..<size) {
                                            val bookJson = recommendArray.optJSONObject(i)
                                            val bookBean = KeepReadBean()
                                            bookBean.setData(bookJson)
                                            recommendBooks.add(i, bookBean)
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                                try {
                                    // Each entry contributes its coupon value; a missing field
                                    // becomes 0 through optInt.
                                    val rewardArray = data.optJSONArray("reward_init")
                                    rewardInitCoupons.clear()
                                    if (rewardArray != null) {
                                        val size = rewardArray.length()
                                        for (i in 0..<size) {
                                            val rewardObject = rewardArray.optJSONObject(i)
                                            rewardInitCoupons.add(i, rewardObject.optInt("coupon"))
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }

                                isFinish = data.optInt("is_finish")
                                val bookUpdateTip = data.optJSONObject("book_update_tip")
                                var title = ""
                                var sense = ""
                                var content = ""
                                // Without a tip object, the title, content and keyword all stay
                                // empty. The header then shows only the dashes.
                                if (bookUpdateTip != null) {
                                    title = bookUpdateTip.optString("title")
                                    content = bookUpdateTip.optString("sub_title")
                                    sense = bookUpdateTip.optString("time")
                                }
                                bindTips(title, content, sense, isFinish)
                                return
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    // Failure path: the recommendation area is hidden and the loading or error
                    // overlay is cleared.
                    setBottomVisible(true)
                    mBinding.pageStatus.hide()
                }
            })
        } catch (ignored: Exception) {
        }
    }

    override fun inflate(inflater: LayoutInflater): ActivityUrgeBinding {
        return ActivityUrgeBinding.inflate(inflater)
    }

    override fun initViews() {
        Sera.setViewHon(this, false, mBinding.getRoot())
        mBinding.backBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                退出()
            }
        })
        // Falls back to 0 when the launching intent has no book_id.
        bookId = getIntent().getIntExtra("book_id", 0)

        mBinding.refreshLay.setColorSchemeColors(resources.getColor(R.color.theme))
        mBinding.refreshLay.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            mBinding.refreshLay.setRefreshing(true)
            loadData()
        })

        mBinding.vp.setFindCardView { view -> view.findViewById<View>(R.id.rootLay) }

        mBinding.vp.getVp().setOffscreenPageLimit(2)
        mBinding.vp.getVp().registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                try {
                    // The index is taken modulo the list size. An empty list makes the modulo
                    // throw ArithmeticException, which is swallowed, so `book` keeps its old
                    // value.
                    bindCurrentBook(recommendBooks[i % recommendBooks.size])
                } catch (ignored: Exception) {
                }
            }
        })
        adapter = RecommendAdapter(mContext)
        // Tapping a card scrolls to its page with animation; the selection callback above then
        // rebinds the details.
        adapter!!.setOnItemClickListener(OnItemClickListener<KeepReadBean> { position, bean ->
            mBinding.vp.getVp().setCurrentItem(position, true)
        })

        rewardDialog = RewardDialog(this, "urge")
        rewardDialog!!.setDialogCallBack(object : OnSeraCallBack<Int> {
            // Status codes reported by the reward dialog
            override fun onResult(from: Int) {
                // 43 clears the overlay and reloads, 40 shows the loading state, and every other
                // code just hides the overlay.
                when (from) {
                    43 -> {
                        mBinding.pageStatus.hide()
                        mBinding.refreshLay.setRefreshing(true)
                        loadData()
                    }

                    40 -> mBinding.pageStatus.loading()
                    else -> mBinding.pageStatus.hide()
                }
            }
        })
        mBinding.rewardBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(v: View) {
                // A user id of 0 is treated as signed out and sent to login. Otherwise the dialog
                // opens unless it is already showing.
                if (Sera.getUser().id == 0) {
                    AdTracker.login(this@UrgeActivity, "urge", "reward")
                } else {
                    if (rewardDialog != null && !rewardDialog!!.isShowing()) {
                        rewardDialog?.show()
                    }
                }
            }
        })
        // The 400 dp threshold is converted to pixels before being passed to the scroll layout.
        mBinding.scrollLay.setChange(Screen.get().dpToPx(400f))
        mBinding.scrollLay.setCallBack(object : OnSeraCallBack<Int> {
            fun a(from: Int, value: Int) {
                super<OnSeraCallBack>.onResult(from, value)
                // Only events whose first argument is 1 are handled. For those, value 1 shows the
                // chapter title and to-top button, value 2 clears them, and value 3 moves into the
                // reader.
                if (from != 1) {
                    return
                }
                if (value == 1) {
                    mBinding.titleNameTv.setText(book?.chapter_title)
                    mBinding.toTopBtn.setVisibility(View.VISIBLE)
                } else if (value == 2) {
                    mBinding.titleNameTv.setText("")
                    mBinding.toTopBtn.setVisibility(View.GONE)
                } else if (value == 3) {
                    book?.let {
                        val context: Activity = this@UrgeActivity
                        // EventFinish is posted before the reader is opened and this screen
                        // finishes, so subscribers can close their own screens for this flow.
                        EventBus.getDefault().post(EventFinish("UrgeActivity"))
                        ReaderNavigator.openReader(
                            context,
                            "urge",
                            "滑进下一章",
                            it.book_id
                        )
                        context.finish()
                    }
                }
            }

            override fun onResult(from: Int, value: Int?) {
                // The boxed value is cast to Number and unboxed before it is dispatched to a.
                a(from, (value as Number).toInt())
            }
        })
        mBinding.toTopBtn.setOnClickListener(View.OnClickListener { mBinding.scrollLay.fullScroll(View.FOCUS_UP) })

        mBinding.pageStatus.loading()
        loadData()
    }

    override fun navBarPaddingBottom(value: Int) {
        // Keeps the existing top padding, zeroes the side padding and pads the bottom by the
        // navigation bar height.
        mBinding.getRoot().setPadding(0, mBinding.getRoot().getPaddingTop(), 0, value)
    }

    /**
     * True makes the views INVISIBLE, so their layout space is kept; false shows them. The
     * argument shadows the isFinish field and is unrelated to it.
     */
    private fun setBottomVisible(isFinish: Boolean) {
        try {
            for (view in listOf(
                mBinding.booksTitleTv, mBinding.line,
                mBinding.readerNumIv, mBinding.swipeBtn
            )) {
                view.setVisibility(if (isFinish) View.INVISIBLE else View.VISIBLE)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back handling: an open reward dialog is dismissed with its animation and the screen stays;
     * otherwise the activity finishes.
     */
    override fun 退出() {
        if (rewardDialog != null && rewardDialog!!.isShowing()) {
            if (rewardDialog != null) {
                rewardDialog?.dismissWithAnimation()
            }
            return
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        mBinding.refreshLay.setRefreshing(true)
        loadData()
    }
}
