/*
 * Shows a payment screen with a three-column goods grid and two payment-channel views, laid out
 * either full screen (展开) or as a half-screen panel (收起); the intent extra 来源 decides which layout
 * comes first. Goods come from one of two sources: a discount entry saved in SP under
 * "current_discount_sku" while its endTime is still ahead, or YearVipGoodsManager otherwise.
 * couponDialog picks a stored discount entry, asks the server to trigger it, then sets its end
 * time, saves it, and reloads goods so the discount prices and countdown appear. EventBus events
 * drive the other paths: a refresh reloads data, pay success clears the saved discounts and closes
 * the screen, and pay cancel offers the discount again. The extras must be read before initViews
 * runs, because initViews and getData read 来源 and bookId.
 */
package com.bravifen.weread.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.window.OnBackInvokedDispatcher

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.AdTracker
import app.ui.CustomerServiceHelper

import com.google.gson.reflect.TypeToken
import com.bravifen.weread.R
import com.bravifen.weread.User
import com.bravifen.weread.databinding.ActivityNewPayBinding
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.DiscountPopup as 优惠券
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventPayCancel
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.event.EventScreen
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.NavigationBarMonitor
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.Toast
import com.cyririx.lib.views.container.LinearContainer
import com.cyririx.lib.views.decoration.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import perfect.planet.pay.PayChannelHelper
import perfect.planet.pay.PayInfo
import perfect.planet.pay.YearVipGoodsManager

class NewPayActivity : Activity() {
    private lateinit var mBinding: ActivityNewPayBinding
    /**
     * Read from the "bookId" intent extra, with 0 when it is absent; it is passed on to payment
     * start, purchase tracking and the coupon popup.
     */
    var bookId = 0
    /**
     * Set to true once a trigger request returns. When couponDialog runs with isClean set, this
     * flag makes the screen close at once instead of offering the discount a second time.
     */
    var isShow8DiscountDialog = false


    //新版支付
    val d20 = Screen.get().dpToPxInt(20f)
    val d60 = Screen.get().dpToPxInt(60f)
    private var navBarMonitor: NavigationBarMonitor? = null
    /**
     * One adapter serves both layouts; 展开 and 收起 swap its data between list6 and list3.
     */
    private var gA: NewGoodsAdapter? = null

    //商品列表
    private var goods: 商品? = null
    /**
     * list6 holds the full-screen goods and list3 the half-screen goods. getGoods fills both, from
     * either the discount entry or the fetched goods.
     */
    private var list6: MutableList<商品> = ArrayList()
    private var list3: MutableList<商品> = ArrayList() //半屏

    //渠道列表
    private var channel: PayInfo.PayItem? = null
    /**
     * When this is "reader", the half layout is shown first and the cancel button collapses the
     * screen instead of closing it. getData needs it to be non-null.
     */
    private var 来源: String? = null

    //红包雨
    private var isRequestDiscount = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * True only between onResume and onPause, so a submit tap while the screen is paused does
     * nothing.
     */
    private var 可点击支付 = true

    /**
     * Passed to the adapter in setData so it can tell discount goods from regular goods.
     */
    private var haveDisCount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewPayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //注册全面屏
        window.setLayout(-1, -1)
        window.addFlags(Int.MIN_VALUE)
        window.navigationBarColor = Color.RED
        Sera.setViewHon(this, view = mBinding.rootLay)
        navBarMonitor = NavigationBarMonitor(this)
        Language.get().applyChange(this)
        Language.get().setLanguage(
            this,
            Language.get().sp
        )

        //注册监听
        EventBus.getDefault().register(this)


        // Both extras are read before initViews, which uses them right away.
        bookId = intent.getIntExtra("bookId", 0)
        来源 = intent.getStringExtra("来源")

        initViews()

        mBinding.svipBtn.init(1)

        // On API 33 and later, back gestures go to 返回 through the dispatcher. Older versions go
        // through onKeyDown.
        if (Build.VERSION.SDK_INT >= 33) {
            this.onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                返回()
            }
        }

    }


    /**
     * isWholeMoveShow is true when the half-layout backdrop is tapped, isClean is true for cancel
     * or back, and isFinish decides whether the screen may close. On success, the chosen entry's
     * endTime is set, the list is saved, the popup is refreshed and getGoods switches the screen
     * to discount goods. Every exception inside is caught and printed.
     */
    private fun couponDialog(
        isWholeMoveShow: Boolean,
        isClean: Boolean,
        isFinish: Boolean
    ) {
        try {
            // A null list means no discount was ever stored, so the only remaining step is to
            // close the screen if the caller asked for that.
            if (SP.get().getList("discount_sku", object : TypeToken<List<优惠券>>() {}) == null) {
                if (isFinish) {
                    finish()
                }
                return
            }
            // && binds tighter than ||, so this reads (isWholeMoveShow || (isClean &&
            // isShow8DiscountDialog)) && isFinish. For example, the first cancel (isClean true,
            // flag still false) does not close the screen and goes on to offer the discount.
            if ((isWholeMoveShow || isClean && isShow8DiscountDialog) && isFinish) {
                finish()
            }

            val couponList =
                SP.get().getList("discount_sku", object : TypeToken<List<优惠券>>() {})

            //先获取存在的8折红包雨，取最后一个
            var bean: 优惠券? = null
            // Every entry is scanned, so if several have discount 8, the last one wins.
            for (b in couponList.indices) {
                if (couponList[b].discount == 8) {
                    bean = couponList[b]
                }
            }
            // An entry qualifies only while remainTime still equals effectTime. For example, with
            // effectTime 600 and remainTime 600 it is used; a successful trigger lowers remainTime
            // to 599, so a later call finds nothing and closes the screen if asked.
            val discountBean: 优惠券? =
                if (bean != null && bean.remainTime == bean.effectTime) bean else null


            if (discountBean == null) {
                if (isFinish) {
                    finish()
                }
                return
            }

            // A backdrop tap on an entry whose popupTime is -1 sends no trigger request.
            if (isWholeMoveShow && discountBean.popupTime == -1) {
                return
            }

            // Saved before the request goes out, but getGoods treats it as active only once
            // endTime is in the future, and endTime is set only by the success handler below.
            SP.get().putObject("current_discount_sku", discountBean)

            var params = User.params()
            params["discountId"] = discountBean.id

            // A backdrop tap waits popupTime seconds before triggering; for example, popupTime 5
            // gives 5000 ms. Other calls, or a popupTime of 0, use the immediate branch.
            if (isWholeMoveShow && discountBean.popupTime > 0) {
                Handler().postDelayed({
                    Http().get(Api.TRIGGER_DISCOUNT(),
                        params,
                        object : HttpCallBack() {
                            override fun onError(throwable: Throwable) {
                                super.onError(throwable)
                            }

                            override fun onResult(result: String) {

                                // 标记弹窗被触发
                                isShow8DiscountDialog = true

                                try {
                                    //存入sp
                                    val object0 = JSONObject(result)
                                    if (object0.optInt("error") == 0) {
                                        for (b in couponList.indices) {
                                            if (couponList[b].id == discountBean.id) {
                                                // remainTime is in seconds, and 1000L keeps the
                                                // product a Long. For example, a remainTime of 600
                                                // makes the entry end 600000 ms from now.
                                                couponList[b].endTime =
                                                    System.currentTimeMillis() + couponList[b].remainTime * 1000L
                                                couponList[b].remainTime =
                                                    couponList[b].remainTime - 1
                                            }
                                        }
                                        //更新列表
                                        SP.get().putList(
                                            "discount_sku",
                                            couponList
                                        )
                                        //刷新弹窗与悬浮窗
                                        try {
                                            // Redraws the popup and the floating frame so they
                                            // reflect the updated entry.
                                            mBinding.popupAndFloatingFrame.showCouponWithoutCallback("pay",
                                                "buy",
                                                bookId,
                                                false,
                                                false,
                                                false
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        //获取折扣商品
                                        try {
                                            // With endTime now ahead, getGoods takes the discount
                                            // branch and starts the countdown.
                                            getGoods()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // Tells other subscribers that the discount state has
                                        // changed.
                                        EventBus.getDefault()
                                            .post(EventDiscount())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }, 1000L * discountBean.popupTime)
            } else {
                // Same success handling as the delayed branch, but without the delay; the two
                // branches must be changed together.
                Http().get(Api.TRIGGER_DISCOUNT(),
                    params,
                    object : HttpCallBack() {
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                        }

                        override fun onResult(result: String) {

                            // 标记弹窗被触发
                            isShow8DiscountDialog = true

                            try {
                                //存入sp
                                val object0 = JSONObject(result)
                                if (object0.optInt("error") == 0) {
                                    for (b in couponList.indices) {
                                        if (couponList[b].id == discountBean.id) {
                                            couponList[b].endTime =
                                                System.currentTimeMillis() + couponList[b].remainTime * 1000L
                                            couponList[b].remainTime = couponList[b].remainTime - 1
                                        }
                                    }
                                    //更新列表
                                    SP.get().putList(
                                        "discount_sku",
                                        couponList
                                    )
                                    //刷新弹窗与悬浮窗
                                    try {
                                        mBinding.popupAndFloatingFrame.showCouponWithoutCallback(
                                            "pay",
                                            "buy",
                                            bookId, false, false, false
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    //获取折扣商品
                                    try {
                                        getGoods()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    EventBus.getDefault().post(EventDiscount())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Empties both goods lists, shows loading and reloads goods. It also loads the channel list
     * into both channel views (mode 0 is the half-screen view, 1 the full-screen view) and selects
     * the default channel in both. It runs from initViews and on EventRefresh with tag 2.
     */
    private fun getData() {
        list6.clear()
        list3.clear()
        mBinding.pageStatus.loading()
        getGoods()
        PayChannelHelper
            .loadChannels(来源!!, object : OnSeraCallBack<MutableList<PayInfo.PayItem>> {
                override fun onResult(
                    code: Int,
                    list: MutableList<PayInfo.PayItem>?
                ) {
                    // Only code 1 with a non-null list is applied; any other result leaves the
                    // current channels unchanged.
                    if (code == 1 && list != null) {
                        try {
                            mBinding.payChannel.setChannels(
                                0,
                                list
                            )
                            mBinding.payChannel2.setChannels(
                                1,
                                list
                            )

                            channel =
                                PayChannelHelper.getSelectedChannel(list)

                            //半屏
                            mBinding.payChannel.setSelect(
                                channel
                            )
                            //全屏
                            mBinding.payChannel2.setSelect(
                                channel
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * Takes the discount branch and returns early while the saved discount entry's endTime is
     * ahead. Otherwise it resets the buttons, stops the countdown and fetches regular goods
     * asynchronously.
     */
    fun getGoods() {
        val der = SP.get()
            .getObject("current_discount_sku", 优惠券::class.java)
        // Both lists are replaced here, but only the layout that matches 来源 is redrawn right away;
        // the other picks up its list the next time 展开 or 收起 runs.
        if (der != null && der.endTime > System.currentTimeMillis()) {
            haveDisCount = true
            list3.clear()
            list3.addAll(der.halfScreenGoods)
            if (来源 == "reader") {
                收起()
            }

            list6.clear()
            list6.addAll(der.goods)
            if (来源 != "reader") {
                展开()
            }

            // While a discount is active, the countdown replaces the svip button.
            mBinding.discountCountdown.visibility = View.VISIBLE
            mBinding.svipBtn.visibility = View.GONE

            // A new timer is started each time this runs. The previous timer is cancelled
            // before it is replaced.
            showCountDown(der.endTime)


            // The artwork depends on the language and on the discount value; any discount other
            // than 8 uses the _7 images.
            if (Language.get().印尼语() || Language.get().马来语()) {
                mBinding.discountCountdown.background =
                    getDrawable(if (der.discount == 8) R.drawable.newpay_img_bg_mya_red_8 else R.drawable.newpay_img_bg_mya_red_7)
                mBinding.imgDiscountLabel.setImageDrawable(getDrawable(R.drawable.newpay_mya_png_red))
            } else {
                mBinding.discountCountdown.background =
                    getDrawable(if (der.discount == 8) R.drawable.newpay_img_bg_red_8 else R.drawable.newpay_img_bg_red_7)
                mBinding.imgDiscountLabel.setImageDrawable(getDrawable(R.drawable.newpay_img_discount_label_net_7))
            }

            // The submit buttons receive the discount value here and 0 on the regular path.
            mBinding.submitBtn.setBtn(der.discount)
            mBinding.submitBtn2.setBtn(der.discount)
            return
        }

        haveDisCount = false
        mBinding.submitBtn.setBtn(0)
        mBinding.submitBtn2.setBtn(0)
        mBinding.discountCountdown.visibility = View.GONE
        if (Sera.svip显示开关()) mBinding.svipBtn.visibility = View.VISIBLE
        else mBinding.svipBtn.visibility = View.GONE

        // A timer that is already running is cancelled before the reference is dropped.
        if (countDownTimer != null) {
            // The timer is stopped so it stops writing to the countdown view, which has just been
            // hidden.
            countDownTimer?.cancel()
            countDownTimer = null
        }
        val payGoodsManager = YearVipGoodsManager
        payGoodsManager.fetchPayGoods(object : OnSeraCallBack<List<商品>> {
            override fun onResult(
                code: Int,
                半屏商品: List<商品>,
                全部商品: List<商品>
            ) {
                // Hidden here, because getData showed loading and the regular path finishes only
                // in this callback.
                mBinding.pageStatus.hide()
                try {
                    // If a discount became active while the fetch was pending, the fetched goods
                    // are dropped so they do not overwrite the discount lists.
                    val der =
                        SP.get().getObject(
                            "current_discount_sku",
                            优惠券::class.java
                        )
                    if (der != null && der.endTime > System.currentTimeMillis()) {
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Code 43 fills both lists and redraws the layout that matches 来源, code 42 shows a
                // network-error toast, and any other code is ignored.
                when (code) {
                    43 -> {
                        list3.clear()
                        list3.addAll(半屏商品)

                        list6.clear()
                        list6.addAll(全部商品)


                        if (来源 == "reader") {
                            收起()
                        } else {
                            展开()
                        }
                    }

                    42 -> {
                        Toast.singleToast(R.string.net_error)
                    }
                }
            }
        })
    }


    /**
     * Builds two tip lines followed by a link text, and styles only the link part. For example, if
     * tip2 has 10 characters and tip3 has 5, the span covers 10 to 15. LinkMovementMethod is
     * needed for the ClickableSpan to receive taps.
     */
    private fun setTips(tv: TextView) {
        try {
            val tip0 = getString(R.string.tip_0)
            val tip1 = getString(R.string.tip)
            val tip2 = "$tip1\n$tip0 "
            val tip3 = getString(R.string.google_pay)
            val start = tip2.length
            val end = tip2.length + tip3.length
            val builder = SpannableStringBuilder("$tip2$tip3")
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    CustomerServiceHelper.openCustomerService(this@NewPayActivity)
                }

                // Keeps the link the same size as the rest of the text and underlines it.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.textSize = tv.textSize
                    ds.isUnderlineText = true
                }
            }
            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#F84F70")),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = builder
            tv.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Counts down from now to endTime, ticking every 100 ms. Any running timer is cancelled first,
     * so only one timer writes to the text.
     */
    private fun showCountDown(endTime: Long) {
        val countdownTime = endTime - System.currentTimeMillis()
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownTime, 100) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                //还剩几个小时
                val h: Int = ((l % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)) + (l / (24 * 60 * 60 * 1000)) * 24).toInt()
                //还剩几分
                val m: Int =
                    (l % (60 * 60 * 1000) / (60 * 1000)).toInt()
                //还剩几秒
                val s: Int = (l % (60 * 1000) / 1000).toInt()
                //还剩几毫秒
                val ms: Int = (l % 1000 / 100).toInt()
                // Hours, minutes and seconds are padded to two digits; the last field is a single
                // tenths-of-a-second digit (0–9).
                val ho = if (h >= 10) {
                    "$h"
                } else {
                    "0$h"
                }
                val mi = if (m >= 10) {
                    "$m"
                } else {
                    "0$m"
                }
                val se = if (s >= 10) {
                    "$s"
                } else {
                    "0$s"
                }
                mBinding.tvDiscountCountdown.text = "$ho:$mi:$se.$ms"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Clearing the reference lets getGoods' null check see that no timer is running.
                if (countDownTimer != null) {
                    countDownTimer = null
                }
                mBinding.tvDiscountCountdown.text = "00:00:00.0"
            }
        }
        countDownTimer!!.start()
    }

    @SuppressLint("ResourceAsColor")
    fun initViews() {
        if (来源 == "reader") {
            收起()
        } else {
            展开()
        }


        mBinding.svipBtn.setOnClickListener {
            // A user id of 0 goes to entry tracking; any other id goes to purchase tracking with
            // bookId.
            if (Sera.getUser().id == 0) {
                AdTracker.trackEntry(this, "pay", "baonian")
            } else {
                AdTracker
                    .trackPurchase(this, "pay", "baonian", bookId)
            }
        }
        val manager4: LinearLayoutManager = GridLayoutManager(this, 3)
        manager4.orientation = GridLayoutManager.VERTICAL
        mBinding.goodsRv.addItemDecoration(
            SpaceItemDecoration(
                Screen.get().dpToPxInt(16f),
                false,
                1
            )
        )
        mBinding.goodsRv.layoutManager = manager4
        gA = NewGoodsAdapter(this)
        mBinding.goodsRv.adapter = gA
        // Records the tapped item as the goods to pay for and highlights it.
        gA?.setOnItemClickListener({ position: Int, bean: 商品 ->
            this.goods = bean
            gA?.setSelect(position)
        })

        // The backdrop is visible only in the half layout; tapping it offers the discount and
        // closes the screen.
        mBinding.view.setOnClickListener {
            couponDialog(true, false, true)
        }

        // With "reader", cancel collapses back to the half layout. Otherwise the first cancel
        // offers the discount and any later cancel closes the screen.
        mBinding.cancelBtn.setOnClickListener {
            if (来源 == "reader") {
                mBinding.payChannel.运营台收起()
                收起()
            } else {
                if (!isRequestDiscount) {
                    isRequestDiscount = true
                    couponDialog(false, true, true)
                } else {
                    finish()
                }
            }
        }

        mBinding.viewAllBtn.setOnClickListener {
            mBinding.payChannel.运营台展开()
            展开()
        }

        // Goods and channel are checked before 可点击支付, so the toasts still show while the screen is
        // paused, but the payment does not start.
        mBinding.submitBtn.setOnClickListener {
            if (goods == null) {
                Toast.singleToast(R.string.to_choose_pay_goods)
                return@setOnClickListener
            }
            if (channel == null) {
                Toast.singleToast(R.string.to_choose_pay_channel)
                return@setOnClickListener
            }

            if (可点击支付) {
                PayChannelHelper
                    .startPayActivity(
                        this@NewPayActivity, "pay", "buy", goods!!, channel!!, bookId
                    )
            }
        }

        mBinding.submitBtn2.setOnClickListener {
            // The second submit button reuses the first one's checks and action.
            mBinding.submitBtn.performClick()
        }

        // A pick in the half-screen view is mirrored to the full-screen view; a pick in the
        // full-screen view updates only channel.
        mBinding.payChannel.init(object : OnSeraCallBack<PayInfo.PayItem> {
            override fun onResult(code: Int, c: PayInfo.PayItem) {
                channel = c
                mBinding.payChannel2.setSelect(channel)
            }
        })

        mBinding.payChannel2.init(object : OnSeraCallBack<PayInfo.PayItem> {
            override fun onResult(code: Int, c: PayInfo.PayItem) {
                channel = c
            }
        })

        mBinding.payChannel.setOnClick {
            mBinding.payChannel2.setSelect(mBinding.payChannel.select)
            // In the full layout, the channel dialog opens and closes itself on tap; in the half
            // layout, the channel list expands in place.
            if (mBinding.titleLay.visibility == View.VISIBLE) {
                mBinding.payChannelDialog.setOnClickListener {
                    mBinding.payChannelDialog.visibility = View.GONE
                }
                mBinding.payChannelDialog.visibility = View.VISIBLE
            } else {
                mBinding.payChannel.半屏支付渠道展开()
            }
        }

        setTips(mBinding.toKefu)
        // Runs last, after the adapter and all listeners exist, because its callbacks use them.
        getData()
    }

    override fun onResume() {
        super.onResume()
        可点击支付 = true
        // Payment taps and the navigation-bar monitor are active only while the screen is resumed.
        监听(true)
    }

    override fun onPause() {
        super.onPause()
        可点击支付 = false
        监听(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the timer so it no longer ticks after the screen is gone.
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When 返回 handles the press, super is not called, so the default back handling does not
        // run for that press.
        return if (keyCode == KeyEvent.KEYCODE_BACK && 返回()) {
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventScreen) {
        // Keeps the dialog's bottom padding above the reported screen height.
        mBinding.dialogRootLay.setPadding(d20, d20, d20, d60 + event.height)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Only tag 2 triggers a reload; other tags are ignored.
        if (event.tag == 2) {
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: EventPaySuccess?) {
        // After a successful payment, both saved discount keys are cleared and EventDiscount(1) is
        // posted for other listeners.
        finish()
        SP.get().putList("discount_sku", null)
        SP.get().putObject("current_discount_sku", null)
        EventBus.getDefault().post(EventDiscount(1))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: EventPayCancel?) {
        // With every flag false, this never closes the screen; it only offers a qualifying
        // discount that has not yet been triggered.
        couponDialog(false, false, false)
    }


    private fun 监听(需要: Boolean) {
        // Does nothing on devices without a navigation bar, and also when navBarMonitor is null.
        if (!Sera.hasNavBar()) return
        if (需要) {
            if (navBarMonitor != null) navBarMonitor!!.start()
        } else {
            if (navBarMonitor != null) navBarMonitor!!.stop()
        }
    }

    private fun 返回(): Boolean {
        // Acts only in the full layout: the first press offers the discount and returns true. A
        // later press, or any press in the half layout, returns false.
        return if (mBinding.titleLay.visibility == View.VISIBLE) {
            if (!isRequestDiscount) {
                isRequestDiscount = true
                couponDialog(false, true, true)
                true
            } else {
                false
            }
        } else false
    }

    /**
     * The last item flagged as recommended is passed on, or -1 if there is none; for example,
     * flags at 1 and 4 give 4. If list6 is empty, the adapter data and goods are left as they
     * were.
     */
    private fun 展开() {
        mBinding.pageStatus.loading()
        if (list6.size > 0) {
            var recommendIndex = -1
            for (i in list6.indices) {
                if (list6[i].推荐商品) {
                    recommendIndex = i
                }
            }
            gA?.setData(list6, recommendIndex, haveDisCount)
            goods = gA?.getInitItem()
        }
        Sera.setViewHon(this, view = mBinding.rootLay)
        mBinding.titleLay.visibility = View.VISIBLE
        mBinding.view.visibility = View.GONE
        mBinding.viewAllBtn.visibility = View.GONE
        mBinding.rootLay.setBackgroundColor(resources.getColor(R.color.newpay_ffffff))
        mBinding.pageStatus.hide()
    }

    /**
     * Same selection as 展开, but over list3. It shows the backdrop and the view-all button and
     * switches the background to the transparent colour.
     */
    private fun 收起() {
        mBinding.pageStatus.loading()
        if (list3.size > 0) {
            var recommendIndex = -1
            for (i in list3.indices) {
                if (list3[i].推荐商品) {
                    recommendIndex = i
                }
            }
            gA?.setData(list3, recommendIndex, haveDisCount)
            goods = gA?.getInitItem()
        }
        mBinding.titleLay.visibility = View.GONE
        mBinding.view.visibility = View.VISIBLE
        mBinding.viewAllBtn.visibility = View.VISIBLE
        mBinding.rootLay.setBackgroundColor(resources.getColor(R.color.newpay_00ffffff))
        mBinding.pageStatus.hide()
    }


    /**
     * Pulses the container between 0.9 and 1 scale around its centre. Each half-cycle lasts 1000 /
     * 2 * 4 / 5 = 400 ms, and the animation repeats forever, reversing direction each time.
     */
    private fun showScale(container: LinearContainer) {
        try {
            /**
             * 第一个参数：X轴方向起始点大小；
             * 第二个参数：X轴方向结束点大小；
             * 第三个参数：Y轴方向起始点大小；
             * 第四个参数：Y轴方向结束点大小；
             */
            val animation = ScaleAnimation(0.9f, 1f, 0.9f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

            //动画播放持续时间
            animation.duration = 1000 / 2 * 4 / 5
            //动画播放次数
            animation.repeatCount = Animation.INFINITE
            //反向重复播放
            animation.repeatMode = Animation.REVERSE
            container.animation = animation
            //开啟动画
            animation.start()
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
