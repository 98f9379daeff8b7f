/*
 * Wraps a Play Billing Library client for one-time products and subscriptions. It offers suspend
 * calls that return an ApiResponse holding a response code, that code's name and a payload, plus
 * two price queries that report through callbacks. The public suspend methods first call
 * ensureConnected, which connects on demand and suspends until setup finishes; the shared
 * connected and lastResponseCode fields hold the latest setup or disconnect result. A purchase
 * usually goes through queryProductDetail for the ProductDetails, launchPurchaseFlow to start the
 * flow, purchasesUpdatedCallback for the outcome, and handlePurchase to acknowledge or consume it.
 */
package googlepay

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import pay.model.ApiResponse
import product.ProductPrice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class GooglePayer(context: Context) {

    /**
     * Only the application context is kept, so an instance can outlive the Activity that created
     * it; an Activity is passed to launchPurchaseFlow on each call instead.
     */
    private val context: Context = context.applicationContext

    /**
     * Set true only by an OK setup result, and false by a failed setup or a service disconnect;
     * ensureConnected reconnects whenever it is false.
     */
    private var connected = false
    /**
     * Starts at 0, which equals BillingResponseCode.OK. It is set together with connected in both
     * listener callbacks, so it reads OK whenever ensureConnected returns true, and on failure it
     * holds the reason that callers return.
     */
    private var lastResponseCode = 0

    /**
     * Receives every purchase update from the client, including the outcome of flows started by
     * launchPurchaseFlow.
     */
    var purchasesUpdatedCallback: ((BillingResult, List<Purchase?>?) -> Unit)? = null
    var disconnectCallback: (() -> Unit)? = null

    /**
     * Built once and handed to the client builder, but it reads purchasesUpdatedCallback each time
     * an update arrives, so the callback can be replaced later and is skipped while null, e.g.
     * after disconnect.
     */
    private val purchasesUpdatedListener by lazy {
        PurchasesUpdatedListener { billingResult, purchases ->
            Log.d(TAG, "GooglePayer_PurchasesUpdatedListener responseCode = ${billingResult.responseCode}")
            purchasesUpdatedCallback?.invoke(billingResult, purchases)
        }
    }

    /**
     * Created on first use by any method, disconnect included. Pending purchases are enabled for
     * one-time products, so handlePurchase can receive purchases in the PENDING state.
     */
    private val billingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    /**
     * Starts the billing flow for one product, with the given account and profile ids attached,
     * and returns only the result of launching it; the purchase outcome arrives later through
     * purchasesUpdatedCallback. When setup fails it returns the setup code, e.g.
     * BILLING_UNAVAILABLE, and launches nothing.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        obfuscatedAccountId: String,
        obfuscatedProfileId: String,
    ): ApiResponse {
        if (!ensureConnected()) {
            return ApiResponse(lastResponseCode, getResponseMessage(lastResponseCode), null)
        }
        val productType = productDetails.productType
        // Subscriptions take the first subscription offer's token and every other type takes the
        // first one-time offer's; either can be null when the product lists no offers.
        val offerToken = when (productType) {
            BillingClient.ProductType.SUBS -> {
                productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            }

            else -> {
                productDetails.oneTimePurchaseOfferDetailsList?.firstOrNull()?.offerToken
            }
        }
        Log.d(
            TAG,
            "GooglePayer_pay productType = ${productDetails.productType} offerToken = ${offerToken?.isNotEmpty()}",
        )
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    // A null or empty token is never set, so the builder is left without an offer
                    // token.
                    if (!offerToken.isNullOrEmpty()) {
                        setOfferToken(offerToken)
                    }
                }.build(),
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setObfuscatedProfileId(obfuscatedProfileId)
            .build()

        // The launch code, e.g. OK or ITEM_ALREADY_OWNED, is returned unchanged with its name and
        // no payload.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        Log.d(TAG, "GooglePayer_pay responseCode = ${billingResult.responseCode}")
        return ApiResponse(
            billingResult.responseCode,
            getResponseMessage(billingResult.responseCode),
            null,
        )
    }

    /**
     * Bridges the client's setup callbacks to the coroutine suspended in connectBillingClient;
     * each connection attempt gets its own listener and its own resumed flag.
     */
    private inner class BillingConnectionListener(
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<Int>,
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d(
                TAG,
                "GooglePayer_onBillingSetupFinished responseCode = ${billingResult.responseCode} isResumed = ${resumed.element}",
            )
            // Both fields are written before resuming, so ensureConnected sees the new state when
            // it continues.
            lastResponseCode = billingResult.responseCode
            connected = billingResult.responseCode == BillingResponseCode.OK
            // The continuation may only be resumed once, later setup results are ignored
            if (!resumed.element) {
                resumed.element = true
                // A continuation throws if resumed twice, which is why the flag is checked and set
                // first.
                continuation.resume(billingResult.responseCode)
            }
            if (connected) {
                disconnectCallback?.invoke()
            }
        }

        /**
         * Does not resume anything; it only clears connected so that the next ensureConnected
         * starts a new connection.
         */
        override fun onBillingServiceDisconnected() {
            Log.d(TAG, "GooglePayer_onBillingServiceDisconnected")
            lastResponseCode = BillingResponseCode.SERVICE_DISCONNECTED
            connected = false
        }
    }

    /**
     * Suspends until the first setup result arrives; callers read that result from
     * lastResponseCode and the connected flag rather than from the returned code.
     */
    private suspend fun connectBillingClient() = suspendCoroutine<Int> { continuation ->
        val resumed = Ref.BooleanRef()
        billingClient.startConnection(BillingConnectionListener(resumed, continuation))
    }

    /**
     * Connects only when not connected and then reports the state setup left behind. Example:
     * setup returns BILLING_UNAVAILABLE (3), so this returns false and callers answer
     * ApiResponse(3, "BILLING_UNAVAILABLE", …).
     */
    internal suspend fun ensureConnected(): Boolean {
        if (!connected) {
            connectBillingClient()
        }
        return connected
    }

    /**
     * Queries one id of one type and returns the whole result, so callers can read both the
     * response code and the list; it does not check the connection, and its logging of the first
     * product and offer leaves the result unchanged.
     */
    private suspend fun queryProductDetailsByType(
        productId: String,
        productType: String,
    ): ProductDetailsResult {
        Log.d(TAG, "GooglePayer_queryProductDetails productId = $productId productType = $productType")
        val productList = mutableListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build(),
        )
        val params = QueryProductDetailsParams.newBuilder().apply {
            setProductList(productList)
        }.build()
        val productDetailsResult = billingClient.queryProductDetails(params)
        Log.d(
            TAG,
            "GooglePayer_queryProductDetails responseCode = ${productDetailsResult.billingResult.responseCode} size = ${productDetailsResult.productDetailsList?.size}",
        )
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails != null) {
            Log.d(
                TAG,
                "GooglePayer_productDetails name = ${productDetails.name} title = ${productDetails.title}" +
                    " description = ${productDetails.description}",
            )
            productDetails.oneTimePurchaseOfferDetailsList?.firstOrNull()?.also { oneTimePurchaseOfferDetails ->
                Log.d(
                    TAG,
                    "GooglePayer_oneTimePurchaseOfferDetails formattedPrice = ${oneTimePurchaseOfferDetails.formattedPrice}" +
                        " priceCurrencyCode = ${oneTimePurchaseOfferDetails.priceCurrencyCode}" +
                        " priceAmountMicros = ${oneTimePurchaseOfferDetails.priceAmountMicros}",
                )
            }
        }
        return productDetailsResult
    }

    /**
     * Tries INAPP first and queries SUBS only when that finds nothing, so an id present as both
     * types resolves to the in-app product. The codes of both queries are dropped, so a failed
     * query looks the same as a missing product: null.
     */
    private suspend fun fetchProductDetails(productId: String): ProductDetails? {
        val productDetailsResult = queryProductDetailsByType(productId, BillingClient.ProductType.INAPP)
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails != null) {
            return productDetails
        }
        return queryProductDetailsByType(productId, BillingClient.ProductType.SUBS).productDetailsList?.firstOrNull()
    }

    suspend fun queryProductDetail(productId: String, productType: String?): ApiResponse {
        if (!ensureConnected()) {
            return ApiResponse(lastResponseCode, getResponseMessage(lastResponseCode), null)
        }
        if (productType != null) {
            val productDetailsResult = queryProductDetailsByType(productId, productType)
            val responseCode = productDetailsResult.billingResult.responseCode
            val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
            // Example: OK with an empty list becomes PRODUCT_NOT_FOUND (8001); a non-OK code such
            // as NETWORK_ERROR is kept although the details are null; OK with a product stays OK.
            val finalCode = if (productDetails != null || responseCode != BillingResponseCode.OK) {
                responseCode
            } else {
                PRODUCT_NOT_FOUND
            }
            return ApiResponse(finalCode, getResponseMessage(finalCode), productDetails)
        } else {
            // With no type, both types are tried. The code returned is lastResponseCode, which is
            // OK after a successful ensureConnected, so any query failure shows up as
            // PRODUCT_NOT_FOUND.
            val productDetails = fetchProductDetails(productId)
            return ApiResponse(
                if (productDetails != null) lastResponseCode else PRODUCT_NOT_FOUND,
                getResponseMessage(if (productDetails != null) lastResponseCode else PRODUCT_NOT_FOUND),
                productDetails,
            )
        }
    }

    /**
     * Asks for all given subscription ids in one request and answers through the callback instead
     * of suspending; it does not call ensureConnected, so it relies on the client's current
     * connection.
     */
    fun querySubscriptionDetails(
        skus: List<String>,
        callback: ((List<ProductPrice>) -> Unit),
    ) {
        val subsList = skus.mapNotNull {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val subsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(subsList)
            .build()
        billingClient.queryProductDetailsAsync(subsParams) { result, subDetails ->
            handleSubDetailsResult(callback, result, subDetails)
        }
    }

    /**
     * Flattens the result to one ProductPrice per pricing phase of each offer of each product.
     * Example: an id with a one-phase base plan and an offer with a trial phase and a paid phase
     * gives three entries, all with that productId. Ids the service could not fetch are only
     * logged, and a non-OK code gives an empty list, so the callback cannot tell a failure from no
     * products.
     */
    private fun handleSubDetailsResult(
        callback: ((List<ProductPrice>) -> Unit),
        result: BillingResult,
        subDetails: QueryProductDetailsResult,
    ) {
        if (result.responseCode == BillingResponseCode.OK) {
            val subItemDetails = mutableListOf<ProductPrice>()
            for (it in subDetails.unfetchedProductList) {
                Log.d(TAG, "GooglePayer_querySubDetails unfetched productId = ${it.productId} statusCode = ${it.statusCode}")
            }
            for (it in subDetails.productDetailsList) {
                it.subscriptionOfferDetails?.takeIf { list -> list.isNotEmpty() }?.forEach { offerDetails ->
                    val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                    pricingPhaseList.takeIf { list -> list.isNotEmpty() }?.forEach { pricingPhase ->
                        val priceMicros = pricingPhase.priceAmountMicros
                        val priceCurrencyCode = pricingPhase.priceCurrencyCode
                        val formattedPrice = pricingPhase.formattedPrice
                        val productId = it.productId
                        val subItemDetail = ProductPrice(
                            productId = productId,
                            formattedPrice = formattedPrice,
                            priceAmountMicros = priceMicros,
                            priceCurrencyCode = priceCurrencyCode,
                        )
                        subItemDetails.add(subItemDetail)
                    }
                }
            }
            callback(subItemDetails)
        } else {
            Log.d(
                TAG,
                "GooglePayer_queryDetails responseCode = ${result.responseCode}}",
            )
            callback(emptyList())
        }
    }

    /**
     * Reads the owned purchases of one type through the suspend extension; the caller must already
     * be connected, and the response code is logged but left to the caller.
     */
    private suspend fun queryPurchasesByType(productType: String): PurchasesResult {
        Log.d(TAG, "GooglePayer_queryPurchases productType = $productType")
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val purchaseResult = billingClient.queryPurchasesAsync(params)
        Log.d(
            TAG,
            "GooglePayer_queryPurchases responseCode = ${purchaseResult.billingResult.responseCode} size = ${purchaseResult.purchasesList.size}",
        )
        return purchaseResult
    }

    /**
     * Same shape as querySubscriptionDetails, but for in-app ids; it also skips ensureConnected.
     */
    fun queryInAppDetails(
        skus: List<String>,
        callback: ((List<ProductPrice>) -> Unit),
    ) {
        val inAppList = skus.mapNotNull {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val inAppParams = QueryProductDetailsParams.newBuilder()
            .setProductList(inAppList)
            .build()
        billingClient.queryProductDetailsAsync(inAppParams) { result, inAppDetails ->
            handleInAppDetailsResult(callback, result, inAppDetails)
        }
    }

    /**
     * Builds one ProductPrice per returned product from its first one-time offer, in the order
     * returned. A product without such an offer gets zero micros and empty price strings.
     * Unfetched ids are only logged, and a non-OK code gives an empty list.
     */
    private fun handleInAppDetailsResult(
        callback: ((List<ProductPrice>) -> Unit),
        result: BillingResult,
        inAppDetails: QueryProductDetailsResult,
    ) {
        if (result.responseCode == BillingResponseCode.OK) {
            val inAppItemDetails = mutableListOf<ProductPrice>()
            for (it in inAppDetails.productDetailsList) {
                val priceDetail = it.oneTimePurchaseOfferDetailsList?.firstOrNull()
                val priceMicros = priceDetail?.priceAmountMicros ?: 0L
                val formattedPrice = priceDetail?.formattedPrice ?: ""
                val priceCurrencyCode = priceDetail?.priceCurrencyCode ?: ""
                val productId = it.productId
                val inAppItemDetail = ProductPrice(
                    productId = productId,
                    formattedPrice = formattedPrice,
                    priceAmountMicros = priceMicros,
                    priceCurrencyCode = priceCurrencyCode,
                )
                inAppItemDetails.add(inAppItemDetail)
            }
            for (it in inAppDetails.unfetchedProductList) {
                Log.d(TAG, "GooglePayer_queryDetails unfetched productId = ${it.productId} statusCode = ${it.statusCode}")
            }
            callback(inAppItemDetails)
        } else {
            Log.d(
                TAG,
                "GooglePayer_queryDetails responseCode = ${result.responseCode}}",
            )
            callback(emptyList())
        }
    }

    /**
     * Returns owned in-app purchases followed by subscription purchases, in one list.
     */
    suspend fun queryPurchases(): ApiResponse {
        if (!ensureConnected()) {
            return ApiResponse(lastResponseCode, getResponseMessage(lastResponseCode), null)
        }
        // Read before the two queries, so it is the connection code (OK here); the codes of the
        // two queries are not checked, and their lists are used as returned.
        val responseCode = lastResponseCode
        val responseMessage = getResponseMessage(responseCode)
        val inAppPurchases = queryPurchasesByType(BillingClient.ProductType.INAPP).purchasesList
        val subsPurchases = queryPurchasesByType(BillingClient.ProductType.SUBS).purchasesList
        return ApiResponse(responseCode, responseMessage, inAppPurchases + subsPurchases)
    }

    /**
     * Settles one purchase and names it by its first product id, or an empty string when it lists
     * none; that id is the payload of every response here.
     */
    suspend fun handlePurchase(purchase: Purchase): ApiResponse {
        val productId = purchase.products.firstOrNull() ?: ""
        if (!ensureConnected()) {
            return ApiResponse(lastResponseCode, getResponseMessage(lastResponseCode), productId)
        }
        // PENDING is answered with 9002 without calling the service; any state other than PENDING
        // or PURCHASED gives 9003.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
                return ApiResponse(PURCHASE_PENDING, getResponseMessage(PURCHASE_PENDING), productId)
            }

            Purchase.PurchaseState.PURCHASED -> {
                // A Purchase does not carry its product type, so the type is looked up, in-app
                // first. If the lookup finds nothing, the else branch returns PRODUCT_NOT_FOUND
                // and the purchase is left neither acknowledged nor consumed.
                val productDetails = fetchProductDetails(productId)
                when (productDetails?.productType) {
                    BillingClient.ProductType.SUBS -> {
                        // Only unacknowledged subscriptions are acknowledged; already acknowledged
                        // ones return 9001 without a service call, so handling the same purchase
                        // again does not acknowledge it twice.
                        if (!purchase.isAcknowledged) {
                            val token = purchase.purchaseToken
                            val billingResult = billingClient.acknowledgePurchase(
                                AcknowledgePurchaseParams.newBuilder().apply {
                                    setPurchaseToken(token)
                                }.build(),
                            )
                            Log.d(TAG, "GooglePayer_acknowledgePurchase billingResult = $billingResult")
                            return ApiResponse(
                                billingResult.responseCode,
                                getResponseMessage(billingResult.responseCode),
                                productId,
                            )
                        } else {
                            return ApiResponse(PURCHASE_ACKNOWLEDGED, getResponseMessage(PURCHASE_ACKNOWLEDGED), productId)
                        }
                    }
                    // In-app purchases are consumed, not just acknowledged, so the same product
                    // can be bought again; the consume code is returned as is.
                    BillingClient.ProductType.INAPP -> {
                        val purchaseToken = purchase.purchaseToken
                        val consumeParams = ConsumeParams.newBuilder().apply {
                            setPurchaseToken(purchaseToken)
                        }.build()
                        val consumeResult = billingClient.consumePurchase(consumeParams)
                        Log.d(TAG, "GooglePayer_consumePurchase consumeResult = $consumeResult")
                        return ApiResponse(
                            consumeResult.billingResult.responseCode,
                            getResponseMessage(consumeResult.billingResult.responseCode),
                            productId,
                        )
                    }
                    else -> {
                        return ApiResponse(PRODUCT_NOT_FOUND, getResponseMessage(PRODUCT_NOT_FOUND), productId)
                    }
                }
            }

            else -> {
                return ApiResponse(PURCHASE_UNSPECIFIED, getResponseMessage(PURCHASE_UNSPECIFIED), productId)
            }
        }
    }

    /**
     * Clears both callbacks before ending the connection, so later updates or setup results reach
     * no old handler.
     */
    fun disconnect() {
        purchasesUpdatedCallback = null
        disconnectCallback = null
        billingClient.endConnection()
    }

    /**
     * Holds the log tag, the local result codes and the code-to-name table shared by all
     * instances.
     */
    companion object ResponseMessages {
        private const val TAG = "NorthwindBilling"

        // Codes outside the billing library's range, used for local results
        private const val PURCHASE_ACKNOWLEDGED = 9001
        private const val PURCHASE_PENDING = 9002
        private const val PURCHASE_UNSPECIFIED = 9003
        private const val PRODUCT_NOT_FOUND = 8001
        /**
         * Names the listed library codes and the four local codes; any other code falls through to
         * the default in getResponseMessage.
         */
        private val responseCodeNames = mapOf(
            BillingResponseCode.OK to "OK",
            BillingResponseCode.FEATURE_NOT_SUPPORTED to "FEATURE_NOT_SUPPORTED",
            BillingResponseCode.SERVICE_DISCONNECTED to "SERVICE_DISCONNECTED",
            BillingResponseCode.USER_CANCELED to "USER_CANCELED",
            BillingResponseCode.SERVICE_UNAVAILABLE to "SERVICE_UNAVAILABLE",
            BillingResponseCode.BILLING_UNAVAILABLE to "BILLING_UNAVAILABLE",
            BillingResponseCode.ITEM_UNAVAILABLE to "ITEM_UNAVAILABLE",
            BillingResponseCode.DEVELOPER_ERROR to "DEVELOPER_ERROR",
            BillingResponseCode.ERROR to "ERROR",
            BillingResponseCode.ITEM_NOT_OWNED to "ITEM_NOT_OWNED",
            BillingResponseCode.ITEM_ALREADY_OWNED to "ITEM_ALREADY_OWNED",
            BillingResponseCode.NETWORK_ERROR to "NETWORK_ERROR",
            PRODUCT_NOT_FOUND to "PRODUCT_NOT_FOUND",
            PURCHASE_ACKNOWLEDGED to "PURCHASE_ACKNOWLEDGED",
            PURCHASE_PENDING to "PURCHASE_PENDING",
            PURCHASE_UNSPECIFIED to "PURCHASE_UNSPECIFIED",
        )

        /**
         * Looks the code up in the table, e.g. 8001 gives "PRODUCT_NOT_FOUND", and returns an
         * empty string for a code that is not listed.
         */
        fun getResponseMessage(code: Int): String {
            return responseCodeNames[code] ?: ""
        }
    }
}
