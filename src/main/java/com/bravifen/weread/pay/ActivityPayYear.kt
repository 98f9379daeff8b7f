/*
 * Shows a purchase screen for a yearly SVIP goods item and starts payment for it through a chosen
 * pay channel. initViews reads the user and `bookId`, takes the goods from `Sera.SVIP()`, wires
 * the buttons and the two channel pickers, and then calls setData. setData first makes sure the
 * goods exist, fetching them and retrying itself if they do not. It then loads the channels and
 * fills the price, the book carousel and the comment list from stored values. The `channel` field
 * is shared by both pickers and the pay button, and whichever picker reports last sets it.
 */
package com.bravifen.weread.pay

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.AutoBookAdapter
import app.adapter.CommentAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.bravifen.weread.R
import com.bravifen.weread.bean.ResultBean
import com.bravifen.weread.databinding.ActivityPayYearBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast

import perfect.planet.pay.PayChannelHelper
import perfect.planet.pay.PayInfo.PayItem
import perfect.planet.pay.YearVipGoodsManager

class ActivityPayYear : BaseActivity<ActivityPayYearBinding>() {
    /**
     * Stays 0 when the starting intent has no "bookId" extra, and is passed unchanged to
     * startPayActivity.
     */
    private var bookId = 0
    /**
     * Null until `Sera.SVIP()` returns an item, either here in initViews or after the fetch in
     * setData; while it is null the pay button does nothing.
     */
    private var goods: 商品? = null
    /**
     * Set by either picker's callback or by getSelectedChannel once channels load; the pay button
     * refuses to proceed while it is null.
     */
    private var channel: PayItem? = null
    private var bookAdapter: AutoBookAdapter? = null
    private var commentAdapter: CommentAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        Sera.setViewHon(this, false, mBinding.rootLay)
        mBinding.backBtn.setOnClickListener { finish() }
        mBinding.dialogLay.visibility = View.INVISIBLE
        mBinding.cancelBtn.setOnClickListener {
            mBinding.dialogLay.visibility = View.INVISIBLE
        }
        // The loading state stays up until setData reaches the branch where goods exist, which
        // hides it.
        mBinding.pageStatus.loading(0)

        bookId = intent.getIntExtra("bookId", 0)
        mBinding.userHeadIv.setAvatar(Sera.getUser().avatar)
        mBinding.userNameTv.text = Sera.getUser().nickname
        mBinding.userIdTv.text = "ID:" + Sera.getUser().id
        goods = Sera.SVIP()

        // Payment needs both goods and a channel: with no goods the tap is silently ignored, and
        // with no channel a toast asks the user to pick one.
        mBinding.payBtn.setOnClickListener {
            goods?.let { goods ->
                if (channel == null) {
                    Toast.singleToast(R.string.please_choose_defautl_channel)
                    return@setOnClickListener
                }
                channel?.let {
                    PayChannelHelper.startPayActivity(this, "svip", "buy", goods, it, bookId)
                }
            }
        }
        // The second pay button shares the first one's checks by triggering its click.
        mBinding.payBtn2.setOnClickListener {
            mBinding.payBtn.performClick()
        }
        // A pick in the first picker is mirrored into the second, but a pick in the second only
        // updates `channel`, so the first picker's own selection can lag behind it.
        mBinding.payChannel.init(object : OnSeraCallBack<PayItem> {
            override fun onResult(requestId: Int, c: PayItem) {
                channel = c
                mBinding.payChannel2.setSelect(channel)
            }
        })
        mBinding.payChannel2.init(object : OnSeraCallBack<PayItem> {
            override fun onResult(requestId: Int, c: PayItem) {
                channel = c
            }
        })
        // Before opening, the second picker is synced to the first picker's selection. The full
        // dialog is used when `titleLay` is visible, and the first picker's own expansion is used
        // otherwise.
        mBinding.payChannel.setOnClick {
            mBinding.payChannel2.setSelect(mBinding.payChannel.select)
            if (mBinding.titleLay.visibility == View.VISIBLE) {
                mBinding.payChannelDialog.setOnClickListener {
                    mBinding.payChannelDialog.visibility = View.GONE
                }
                mBinding.payChannelDialog.visibility = View.VISIBLE
            } else {
                mBinding.payChannel.半屏支付渠道展开()
            }
        }
        bookAdapter = AutoBookAdapter(this)
        mBinding.bookRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.bookRv.adapter = bookAdapter

        commentAdapter = CommentAdapter(this)
        mBinding.commentsRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.commentsRv.adapter = commentAdapter

        setTips(mBinding.svipTipsTv)

        setData()
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Only a response with requestId 1 is handled: a result of 0 re-reads the goods and reruns
        // setData, any other result shows an error whose retry reruns setData, and an exception in
        // the re-read is swallowed.
        if (goods == null) {
            YearVipGoodsManager.fetchSvipAndGoods(object : OnSeraCallBack<Int> {
                override fun onResult(requestId: Int, integer: Int?) {
                    if (requestId == 1) {
                        if (integer != null && integer == 0) {
                            try {
                                goods = Sera.SVIP()
                                setData()
                            } catch (e: Exception) {
                            }
                        } else {
                            mBinding.pageStatus.error { setData() }
                        }
                    }
                }
            })
            return
        }

        // Channels arrive asynchronously, so the steps below run without waiting for them; both
        // pickers get the same list, tagged 0 and 1.
        PayChannelHelper.loadChannels("svip", object : OnSeraCallBack<List<PayItem>> {
            override fun onResult(requestId: Int, t: List<PayItem>) {
                if (requestId == 1) {
                    try {
                        mBinding.payChannel.setChannels(0, t)
                        mBinding.payChannel2.setChannels(1, t)
                        channel = PayChannelHelper.getSelectedChannel(t)
                        mBinding.payChannel.setSelect(channel)
                        mBinding.payChannel2.setSelect(channel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        // Clearing the background to 0 (fully transparent) lets the page show through the status
        // view once it is hidden.
        mBinding.pageStatus.hide()
        mBinding.pageStatus.setBackgroundColor(0)

        try {
            // The `!!` holds here because the branch above returns whenever goods is null.
            mBinding.payBtn.text = String.format(getString(R.string.pay_btn), goods!!.现价())
            // The stored list holds Triple<Int, String, Int> entries; auto-scrolling starts only
            // with more than 3, so for example 4 entries scroll and 3 stay still.
            val list = SP.get().getList("svip_\u8f6e\u64ad\u4e66\u7c4d_Triple", object : TypeToken<List<Triple<Int, String, Int>>>() {})
            bookAdapter!!.setData(ArrayList(list))
            if (list.size > 3) {
                mBinding.bookRv.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The average score and the auto-scroll apply only when `error` is 0 and there is at
            // least one comment. A non-zero error leaves the list's visibility unchanged, and a
            // parse failure is caught and printed.
            val json = SP.get().getString("svip_\u8f6e\u64ad\u8bc4\u8bba")
            val bean: ResultBean = Gson().fromJson(json, ResultBean::class.java)
            if (bean.error == 0) {
                if (bean.data.comment.size > 0) {
                    val score: Float = commentAdapter!!.averageScore(bean.data.comment)
                    mBinding.starRb.setStar(score)
                    mBinding.starTv.text = "" + score
                    if (bean.data.comment.size > 3) {
                        mBinding.commentsRv.start()
                    }
                    mBinding.commentsRv.visibility = View.VISIBLE
                } else {
                    mBinding.commentsRv.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Colours the first occurrence of the `memory` string inside the tip text. For example, a
     * match at index 5 with a length of 3 is coloured from 5 up to 8. If there is no match,
     * indexOf gives -1, setSpan throws, and the catch leaves the TextView's text unchanged.
     */
    private fun setTips(tv: TextView) {
        try {
            val text = getString(R.string.svip_unlock_can_read_msg)
            val red = getString(R.string.memory)
            val startIndex = text.indexOf(red)
            val endIndex = startIndex + red.length
            val spanString = SpannableStringBuilder(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#F32D2D"))
            spanString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spanString
            tv.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflate(inflater: LayoutInflater): ActivityPayYearBinding = ActivityPayYearBinding.inflate(inflater)

    /**
     * When interceptBack reports true, returning false leaves the back key unconsumed and skips
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interceptBack()) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the existing top padding, zeroes the sides and applies the navigation bar height at
     * the bottom.
     */
    override fun navBarPaddingBottom(paddingBottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, paddingBottom)
    }

    /**
     * The on-screen back path follows the same interceptBack check as the hardware key before
     * finishing.
     */
    override fun 退出() {
        if (interceptBack()) {
            return
        }
        finish()
    }

    /**
     * This always returns false, so both back paths always proceed.
     */
    private fun interceptBack(): Boolean {
        return false
    }
}
