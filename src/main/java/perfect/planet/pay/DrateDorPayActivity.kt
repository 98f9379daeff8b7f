/*
 * Runs one purchase of a 商品 through a 支付渠道 taken from intent extras, from order creation to a
 * confirmed order. initViews reads the extras, logs the start and calls createOrder, which gets an
 * orderNum from the server and hands a PayRequest to PayManager through startPayment. onPayResult
 * routes the returned status: 1000 starts queryOrder, which polls the order-check endpoint through
 * scheduleOrderCheck and retryCheck, sharing retryCount. A confirmed order refreshes the user,
 * logs analytics and posts success events on EventBus before finish(). Most failure paths hide the
 * loading view and finish as well.
 */
package perfect.planet.pay

import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.EventPayBean
import com.cyririx.lib.bean.SeraSku
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.bean.PaymentChannel as 支付渠道
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventPayCancel
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.event.EventRefresh
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.SeraAnalytics
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import com.cyririx.lib.utils.Toast
import app.reader.core.AppConfig
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import pay.core.PayManager
import pay.model.PayItem
import pay.model.PayProduct
import pay.model.PayRequest
import pay.model.PayResult
import pay.model.PayerInfo
import perfect.planet.R
import perfect.planet.databinding.ActivityDrateDorPayBinding

/**
 * The activity shows only a loading view while it works: initViews and queryOrder show it, and the
 * error branches hide it before closing.
 */
class DrateDorPayActivity : BaseActivity<ActivityDrateDorPayBinding>() {

    /**
     * Both are lateinit and are set only in initViews, so any method that reads them depends on
     * initViews having run; the order chain also passes them down as pc and d.
     */
    private lateinit var goods: 商品
    private lateinit var channel: 支付渠道
    /**
     * Stays 0 when the intent has no book_id; createOrder sends book_id only when it is above 0,
     * while analytics and the extension params always carry it.
     */
    private var bookId = 0
    /**
     * Analytics labels; when an extra is missing they fall back to fixed placeholder strings.
     */
    private lateinit var source: String
    private lateinit var trigger: String
    /**
     * Falls back to "coins" when the channel has no payType; retryCheck maps "new_vip" to "vip"
     * before it builds the success event.
     */
    private lateinit var payType: String

    override fun inflate(inflater: LayoutInflater): ActivityDrateDorPayBinding {
        // Inflates with the activity's own layout inflater rather than the one passed in.
        return ActivityDrateDorPayBinding.inflate(getLayoutInflater())
    }

    override fun initViews() {
        // Stretches the window to full width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)
        run {
            // The loading view goes up before the extras are read, so it covers the whole wait for
            // the order request.
            AppConfig.loadLoadingImage(this@DrateDorPayActivity, mBinding.loadingImage)
            showLoading()
            source = getIntent().getStringExtra("来源") ?: "来源不明"
            trigger = getIntent().getStringExtra("触点") ?: "触发不明"
            // On API 33 and above the typed getSerializableExtra is used; on older versions an
            // untyped read with a cast. In both cases a missing extra throws, so callers must pass
            // both 商品 and 渠道.
            goods = if (Build.VERSION.SDK_INT >= 33) {
                getIntent().getSerializableExtra("商品", 商品::class.java)!!
            } else {
                getIntent().getSerializableExtra("商品") as 商品
            }
            channel = if (Build.VERSION.SDK_INT >= 33) {
                getIntent().getSerializableExtra("渠道", 支付渠道::class.java)!!
            } else {
                getIntent().getSerializableExtra("渠道") as 支付渠道
            }
            bookId = getIntent().getIntExtra("book_id", 0)
            payType = if (channel.payType != null) channel.payType!! else "coins"

            // An empty payType or sku ends the flow here: return@run skips both the analytics call
            // and createOrder.
            if (channel.payType.isEmpty() || goods.sku.isEmpty()) {
                finish()
                return@run
            }
            // Logged before the order request, so the attempt is recorded even if createOrder
            // fails.
            SeraAnalytics.get().发起支付(source, trigger, channel.统计渠道(), goods, payType, bookId)
            createOrder(channel, goods)
        }
    }

    private fun showLoading() {
        mBinding.loading.setVisibility(View.VISIBLE)
    }

    /**
     * Called after PayManager reports status 1000. It resets retryCount, so each payment gets a
     * fresh set of checks, and sends the check params keyed by the server orderNum.
     */
    private fun queryOrder(pc: 支付渠道, d: 商品, orderNum: String, googleNum: String) {
        try {
            runOnUiThread(Runnable { this.showLoading() })
        } catch (ignored: Exception) {
        }
        retryCount = 0
        val p: HashMap<String, Any> = Sera.params()
        p.put("user_id", Sera.getUser().id)
        p.put("token", Sera.getUser().token)
        p.put("orderNum", orderNum)
        val url = Api.checkOrder()
        scheduleOrderCheck(url, p, pc, d, orderNum, googleNum)
    }

    /**
     * scheduleOrderCheck reads it as the give-up limit and the delay factor, and retryCheck
     * increments it once per request.
     */
    private var retryCount: Int = 0

    /**
     * At most four check requests are sent, with timer values 0, 2, 4 and 6. Count 0 starts the
     * first check, the reschedules see 1, 2 and 3, and the call after the fourth request sees 4
     * and gives up.
     */
    private fun scheduleOrderCheck(url: String, p: HashMap<String, Any>, pc: 支付渠道, d: 商品, orderNum: String, googleNum: String) {
        if (retryCount > 3) {
            try {
                // Looper.prepare gives the calling thread a message queue for the toast. If it
                // throws, the catch skips the rest of the block and finish() still runs.
                Looper.prepare()
                mBinding.loading.setVisibility(View.GONE)
                Toast.singleToast("Try again later")
                Looper.loop()
            } catch (ignored: Exception) {
            }
            finish()
            return
        }
        val timer = Timer()
        // Each attempt creates a new Timer, and its callback value is passed on to retryCheck.
        timer.start(retryCount * 2) { onFinish ->
            retryCheck(url, p, pc, d, orderNum, googleNum, onFinish)
        }
    }

    private fun retryCheck(url: String, p: HashMap<String, Any>, pc: 支付渠道, d: 商品, orderNum: String, googleNum: String, onFinish: Long) {
        // Only a callback value of 0L sends a request; any other value does nothing.
        if (onFinish == 0L) {
            // The count goes up before the request, so a failed or still-unpaid check counts
            // toward the limit.
            retryCount++
            val h = Http()
            h.json(url, p, object : HttpCallBack() {
                override fun onError(errMsg: Throwable) {
                    scheduleOrderCheck(url, p, pc, d, orderNum, googleNum)
                    Toast.singleToast(getString(R.string.网络错误))
                    finish()
                }

                override fun onResult(str: String) {
                    try {
                        val `object` = JSONObject(str)
                        val err = `object`.optInt("error")
                        val msg = `object`.optString("msg")
                        if (err == 0) {
                            val data = `object`.optJSONObject("data")!!
                            // Only status 1 counts as paid. Any other status, a non-zero error
                            // (after its msg toast) or a parse exception falls through to the
                            // reschedule at the end.
                            if (data.optInt("status") == 1) {
                                data.optInt("coupon")
                                val price = data.optString("pay_money")
                                val gid = data.optString("goods_id")
                                data.optInt("pay_type")
                                val userInfo = data.optString("user")
                                data.optJSONObject("book_info")
                                data.optDouble("userPoint")
                                mBinding.loading.setVisibility(View.GONE)
                                Toast.singleToast(getString(R.string.支付成功))
                                // Sera.refresh receives the raw "user" string from the response
                                // data.
                                Sera.refresh(userInfo)
                                SP.get().putString("getFreeSVipPlayId", "")
                                SeraAnalytics.get().支付成功(source, pc.统计渠道(), d, gid, price, orderNum, googleNum, payType, bookId)
                                var eventPayBean: EventPayBean? = null
                                // When 商品标识 is 4, the saved subscription task is cleared and the
                                // event is built from the whole 商品. Other goods build it from
                                // payType and 折扣.
                                if (d.商品标识 == 4) {
                                    YearVipGoodsManager.saveSubscriptionTask(null)
                                    eventPayBean = EventPayBean(d)
                                } else {
                                    val pt: String = if (payType == "new_vip") "vip" else payType
                                    eventPayBean = EventPayBean(pt, d.折扣)
                                }
                                EventBus.getDefault().post(EventPaySuccess(eventPayBean))
                                EventBus.getDefault().post(EventCoins())
                                EventBus.getDefault().post(EventDiscount(1))
                                finish()
                                return
                            }
                        } else {
                            Toast.singleToast(msg)
                        }
                    } catch (ignored: Exception) {
                    }
                    scheduleOrderCheck(url, p, pc, d, orderNum, googleNum)
                }
            })
        }
    }

    /**
     * First server step: posts the order params to Api.getOrder. On error 0 it turns the returned
     * orderNum into a PayRequest for PayManager.
     */
    private fun createOrder(pc: 支付渠道, d: 商品) {
        try {
            val p: HashMap<String, Any> = Sera.params()
            p.put("user_id", Sera.getUser().id)
            p.put("token", Sera.getUser().token)
            p.put("goods_id", d.sku)
            // Captured here so the response callback can build the PayItem from the same 美元货币
            // values.
            val usd: SeraSku.CurrencyPrice = d.美元货币
            // money_us carries the 美元货币 price, while money and money_currency come from 接口货币.
            p.put("money_us", d.美元货币.价格)
            p.put("country", Sera.getUser().country)
            p.put("activity_id", "")
            p.put("payType", pc.payType)
            p.put("pt", App.get().getSite())
            p.put("money", d.接口货币.价格)

            p.put("money_currency", d.接口货币.货币代号)
            // discount_id is always sent, as 0 when 优惠券ID is 0.
            val dv = d.优惠券ID
            if (dv != 0) {
                p.put("discount_id", d.优惠券ID)
            } else {
                p.put("discount_id", 0)
            }
            if (bookId > 0) {
                p.put("book_id", bookId)
            }

            // type 1 is added only when 商品标识 is 4.
            if (d.商品标识 == 4) {
                p.put("type", 1)
            }
            val h = Http()
            h.json(Api.getOrder(), p, object : HttpCallBack() {
                // On a network error the activity hides the loading view and closes without a
                // toast.
                override fun onError(errMsg: Throwable) {
                    try {
                        mBinding.loading.setVisibility(View.GONE)
                    } catch (ignored: Exception) {
                    }
                    finish()
                }

                override fun onResult(str: String) {
                    try {
                        val `object` = JSONObject(str)
                        val err = `object`.optInt("error")
                        val msg = `object`.optString("msg")
                        if (err == 0) {
                            val obj = `object`.optJSONObject("data")!!
                            val orderNum = obj.optString("orderNum")

                            //创建请求实例
                            val 接口方式 = if (d.商品标识 == 4) "subs" else "inapp"

                            //一、支付者信息 实例PayerInfo
                            val payerInfo = PayerInfo(pc.payType, pc.detail, pc.getPCID())

                            //二、商品信息 实例PayItem（美元货币）
                            val currencyCode = usd.货币代号
                            // The PayItem is priced in the 美元货币 amount and currency code, not in
                            // the 接口货币 values sent to the server.
                            val payItem = PayItem(d.sku, usd.货币价格, currency = currencyCode, type = 接口方式)

                            //三、用户ID与昵称
                            val product = PayProduct(Sera.getUser().id.toString(), Sera.getUser().nickname)

                            //四、扩展参数，Json字符串
                            val extentionParams = "{\"language\":\"" + Sera.getLanguage() + "\", \"bookId\":" + bookId + ", \"v\":" + App.get().getVersionCode() + "}"

                            //支付请求
                            val payRequest = PayRequest(orderNum!!, payerInfo, payItem, product, extentionParams)

                            //发起支付
                            startPayment(payRequest, pc, d)
                            // Posted only on success and followed by return, so the activity stays
                            // open while PayManager runs and is closed later from onPayResult.
                            EventBus.getDefault().post(EventRefresh(5))
                            return
                        } else if (err == 2) {
                            Sera.logout(2, msg!!)
                        } else if (err == 10101) {
                            Toast.singleToast(msg)
                        } else {
                            Toast.singleToast(msg)
                        }
                    } catch (ignored: Exception) {
                    }
                    // Reached after any non-zero error or any exception while handling the
                    // response.
                    try {
                        mBinding.loading.setVisibility(View.GONE)
                    } catch (ignored: Exception) {
                    }
                    finish()
                }
            })
        } catch (e: Exception) {
            // Catches exceptions thrown while building the params or starting the request.
            try {
                mBinding.loading.setVisibility(View.GONE)
            } catch (ignored: Exception) {
            }
            finish()
        }
    }

    private fun logLifecycle(lifecycleMethod: String?) {
    }

    protected override fun 退出() {
        finish()
    }

    private fun startPayment(paymentParams: PayRequest, pc: 支付渠道, d: 商品) {
        // The PayResult goes to onPayResult together with the same channel and 商品 used for the
        // order.
        PayManager.pay(this, paymentParams) { result: PayResult ->
            onPayResult(pc, d, result)
        }
    }

    private fun onPayResult(pc: 支付渠道, d: 商品, result: PayResult) {
        // Any status other than these four leaves the activity open with the loading view visible.
        when (result.payStatus) {
            1000 -> try {
                // Needs both orderNum and googleNum on the result. If either is null, the call
                // throws and the catch shows a toast and finishes.
                queryOrder(pc, d, result.orderNum!!, result.googleNum!!)
            } catch (e: Exception) {
                try {
                    Looper.prepare()
                    Toast.singleToast("Unknown error")
                    mBinding.loading.setVisibility(View.GONE)
                    Looper.loop()
                } catch (ignored: Exception) {
                }
                finish()
            }

            3000 -> {
                try {
                    if (result.error != null) {
                        result.error!!.code
                        result.error!!.message
                    }
                } catch (ignored: Exception) {
                }
                // 取消支付
                try {
                    // The cancel event is posted on the UI thread before the toast is shown.
                    runOnUiThread(Runnable { this.postPayCancel() })
                } catch (ignored: Exception) {
                }

                try {
                    Looper.prepare()
                    if (result.error == null) {
                        // The toast shows payerInfo's message and, when an error is present, its
                        // code and message.
                        Toast.centerToast("onCancel： " + result.payerInfo!!.message)
                    } else {
                        Toast.centerToast("onCancel： " + result.payerInfo!!.message + " -- " + result.error!!.code + " -- " + result.error!!.message)
                    }
                    mBinding.loading.setVisibility(View.GONE)
                    Looper.loop()
                } catch (ignored: Exception) {
                }
                finish()
            }

            2000 -> {
                try {
                    if (result.error != null) {
                        result.error!!.code
                        result.error!!.message
                    }
                } catch (ignored: Exception) {
                }
                // 支付失败
                try {
                    // postPayFailure posts the same EventPayCancel event as the cancel branch.
                    runOnUiThread(Runnable { this.postPayFailure() })
                } catch (ignored: Exception) {
                }
                try {
                    Looper.prepare()
                    if (result.error == null) {
                        Toast.centerToast("onError： " + result.payerInfo!!.message)
                    } else {
                        Toast.centerToast("onError： " + result.payerInfo!!.message + " -- " + result.error!!.code + " -- " + result.error!!.message)
                    }
                    mBinding.loading.setVisibility(View.GONE)
                    Looper.loop()
                } catch (ignored: Exception) {
                }
                finish()
            }

            // Shows no toast and posts no event; it only hides the loading view and finishes.
            4000 -> {
                try {
                    if (result.error != null) {
                        result.error!!.code
                        result.error!!.message
                    }
                } catch (ignored: Exception) {
                }
                try {
                    Looper.prepare()
                    mBinding.loading.setVisibility(View.GONE)
                    Looper.loop()
                } catch (ignored: Exception) {
                }
                finish()
            }
        }
    }

    private fun postPayFailure() {
        EventBus.getDefault().post(EventPayCancel())
    }

    private fun postPayCancel() {
        EventBus.getDefault().post(EventPayCancel())
    }

    /**
     * Each lifecycle override calls super first, then passes its own name to logLifecycle.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        logLifecycle("onDestroy")
    }

    protected override fun onPause() {
        super.onPause()
        logLifecycle("onPause")
    }

    protected override fun onRestart() {
        super.onRestart()
        logLifecycle("onRestart")
    }

    protected override fun onResume() {
        super.onResume()
        logLifecycle("onResume")
    }

    protected override fun onStart() {
        super.onStart()
        logLifecycle("onStart")
    }

    protected override fun onStop() {
        super.onStop()
        logLifecycle("onStop")
    }
}
