/*
 * init must run first. It keeps the application context, builds the encryptor, configures
 * ApiClient with the device ANDROID_ID (empty when absent) and creates the GooglePayer, and the
 * lateinit fields depend on it. pay saves the product id and name through PaymentChannels, then,
 * on the main scope, takes the store route when payType is "GooglePay" and the web route
 * otherwise. The web route parks the request and callback in session and sessionCallback and opens
 * a channel page. resumePendingOrders takes them back out and reports the server's answer. Only
 * one web payment is tracked at a time, so a new one replaces the old session.
 */
package pay.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.dratedor.pay.antom.AnTomWebActivity
import com.dratedor.pay.feedback.FeedbackActivity
import com.dratedor.pay.livpay.LivPayWebActivity
import com.dratedor.pay.payermax.PayerMaxWebActivity
import com.dratedor.pay.paypal.PaypalActivity
import com.dratedor.pay.payssion.PayssionActivity
import com.dratedor.pay.sitobank.SitoBankWebActivity
import googlepay.GooglePayer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pay.model.OrderParams
import pay.model.PayRequest
import pay.model.PayResult
import pay.model.PaySession
import pay.request.AesEncryptor
import pay.request.ApiClient
import pay.request.HttpRequester
import pay.request.PaymentChannels
import product.ProductPrice

/**
 * Entry of the pay module. Google Pay goes through the store's purchase flow and is reported to
 * the pay server, which alone says whether the order is paid; every other channel gets an order
 * from the pay server and is paid on that order's web page, after which the pay server is asked
 * for the result. Results: 1000 paid, 2000 failed, 3000 cancelled, 4000 pending.
 */
@SuppressLint("StaticFieldLeak")
object PayManager {
    private const val TAG = "CheckoutSdk"
    private const val PAID = 1000
    private const val FAILED = 2000
    private const val CANCELLED = 3000
    private const val PENDING = 4000

    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var aesEncryptor: AesEncryptor
    val eventLogger = HttpRequester()

    /**
     * The web payment in progress, read by the channel pages; null when none is open.
     */
    var session: PaySession? = null
    /**
     * Receives the result for the order in session and is cleared together with it in
     * resumePendingOrders.
     */
    private var sessionCallback: ((PayResult) -> Unit)? = null

    private lateinit var context: Context
    private lateinit var googlePayer: GooglePayer
    /**
     * Coroutines launched here start on the main thread, and this scope is never cancelled by the
     * object.
     */
    private val scope = MainScope()

    fun init(context: Context, appId: String, iv: String, key: String, env: String) {
        this.context = context.applicationContext
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        aesEncryptor = AesEncryptor(iv, key)
        ApiClient.configure(appId, androidId, iv, key, env)
        googlePayer = GooglePayer(context)
    }

    /**
     * Store prices of one-time products; an empty list when the store cannot tell them.
     */
    fun queryProducts(skus: List<String>, callback: (List<ProductPrice>) -> Unit) {
        scope.launch {
            googlePayer.ensureConnected()
            googlePayer.queryInAppDetails(skus, callback)
        }
    }

    /**
     * Store prices of subscriptions; an empty list when the store cannot tell them.
     */
    fun queryPurchaseHistory(skus: List<String>, callback: (List<ProductPrice>) -> Unit) {
        scope.launch {
            googlePayer.ensureConnected()
            googlePayer.querySubscriptionDetails(skus, callback)
        }
    }

    fun pay(activity: Activity, request: PayRequest, callback: (PayResult) -> Unit) {
        PaymentChannels.saveUser(context, request.product?.id, request.product?.name)
        scope.launch {
            if (request.payment.payType == "GooglePay") {
                payWithGoogle(activity, request, callback)
            } else {
                payOnWeb(activity, request, callback)
            }
        }
    }

    private suspend fun payWithGoogle(activity: Activity, request: PayRequest, callback: (PayResult) -> Unit) {
        val detail = googlePayer.queryProductDetail(request.orderDetail.subject, request.orderDetail.type)
        // A failed lookup or missing details end the payment as failed with the store's code,
        // before any purchase sheet opens.
        val productDetails = detail.data as ProductDetails?
        if (detail.code != BillingResponseCode.OK || productDetails == null) {
            callback(result(request, FAILED, detail.code, detail.message))
            return
        }
        // The handler is set before the flow is launched, so it is ready for this purchase's
        // update. It clears itself on first use, so later updates do not reach this request's
        // callback.
        googlePayer.purchasesUpdatedCallback = { billingResult, purchases ->
            googlePayer.purchasesUpdatedCallback = null
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // Only the first purchase is reported; an OK update without any purchase
                    // counts as failed.
                    val purchase = purchases?.firstOrNull()
                    if (purchase == null) {
                        callback(result(request, FAILED, billingResult.responseCode, billingResult.debugMessage))
                    } else {
                        // reportPurchase suspends on a server call, so it runs in a new coroutine
                        // on the scope.
                        scope.launch { reportPurchase(request, purchase, callback) }
                    }
                }
                BillingResponseCode.USER_CANCELED ->
                    callback(result(request, CANCELLED, billingResult.responseCode, billingResult.debugMessage))
                else ->
                    callback(result(request, FAILED, billingResult.responseCode, billingResult.debugMessage))
            }
        }
        val launch = googlePayer.launchPurchaseFlow(activity, productDetails, request.product?.id ?: "", request.orderSN)
        // When the flow does not start, the handler is removed so it cannot answer this request
        // later, and the failure is reported here.
        if (launch.code != BillingResponseCode.OK) {
            googlePayer.purchasesUpdatedCallback = null
            callback(result(request, FAILED, launch.code, launch.message))
        }
    }

    /**
     * The pay server checks the store purchase; only an order it reports paid is consumed (or
     * acknowledged) and passed on as paid.
     */
    private suspend fun reportPurchase(request: PayRequest, purchase: Purchase, callback: (PayResult) -> Unit) {
        // A pending purchase is reported as 4000 without asking the pay server or consuming it.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            callback(result(request, PENDING, 0, "PURCHASE_PENDING"))
            return
        }
        val (uid, uname) = PaymentChannels.getUser(context)
        val resp = eventLogger.notifyAndroid(request.orderSN, purchase, null, uid, uname)
        val payResult = resp.data as PayResult
        if (payResult.payStatus == PAID) {
            googlePayer.handlePurchase(purchase)
        }
        // The server's payStatus is passed on unchanged. The order number, the store order id and
        // the payment carrying the server's message are added to the result.
        payResult.orderNum = request.orderSN
        payResult.googleNum = purchase.orderId
        // apply changes the request's own payment object, so the caller's PayRequest carries the
        // message too.
        payResult.payerInfo = request.payment.apply { message = resp.message }
        callback(payResult)
    }

    private suspend fun payOnWeb(activity: Activity, request: PayRequest, callback: (PayResult) -> Unit) {
        val resp = eventLogger.createOrder(request)
        val order = resp.data as OrderParams?
        if (resp.code != 200 || order == null) {
            callback(result(request, FAILED, resp.code, resp.message))
            return
        }
        session = PaySession(request, order)
        sessionCallback = callback
        // The channel the server put on the order wins over the requested one. Any unlisted type,
        // including a null on both, falls to the page in the else branch.
        val page = when (order.payment?.payType ?: request.payment.payType) {
            "AnTom" -> AnTomWebActivity::class.java
            "LivPay" -> LivPayWebActivity::class.java
            "Paypal" -> PaypalActivity::class.java
            "Payssion" -> PayssionActivity::class.java
            "SitoBank" -> SitoBankWebActivity::class.java
            else -> PayerMaxWebActivity::class.java
        }
        // The channel page reads session; the callback is reached only when resumePendingOrders
        // runs.
        activity.startActivity(Intent(activity, page))
    }

    /**
     * Called when a channel page closes: asks the pay server how the open web order ended and
     * passes that on.
     */
    fun resumePendingOrders() {
        // Session and callback are cleared before the request is made, so a second call while it
        // runs finds no session and returns at once.
        val current = session ?: return
        val callback = sessionCallback
        session = null
        sessionCallback = null
        scope.launch {
            val (uid, uname) = PaymentChannels.getUser(context)
            val orderSN = current.request.orderSN
            val resp = eventLogger.notifyAndroid(orderSN, null, null, uid, uname)
            Log.d(TAG, "PayManager_resume orderSN = $orderSN response = $resp")
            val payResult = resp.data as PayResult
            payResult.orderNum = orderSN
            // For web orders, googleNum holds the order's mpsOrderSN rather than a store order id.
            payResult.googleNum = current.orderDetail.mpsOrderSN
            payResult.payerInfo = current.request.payment.apply { message = resp.message }
            callback?.invoke(payResult)
        }
    }

    fun openFeedback(context: Context, userId: String?, userName: String?) {
        val intent = Intent(context, FeedbackActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("userName", userName)
        context.startActivity(intent)
    }

    /**
     * Builds the result for outcomes decided locally: the status, the order number, and an error
     * with the code and message. The message is also written onto the request's payment.
     */
    private fun result(request: PayRequest, status: Int, code: Int, message: String?): PayResult {
        Log.d(TAG, "PayManager_result orderSN = ${request.orderSN} status = $status code = $code message = $message")
        return PayResult(status).apply {
            orderNum = request.orderSN
            payerInfo = request.payment.apply { this.message = message }
            error = PayResult.PayError(code, message)
        }
    }
}
