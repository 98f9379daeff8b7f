/*
 * Wraps the payment backend's HTTP calls made through ApiClient: feedback, fire-and-forget SDK
 * events, order creation, error logging, purchase verification and Android purchase notification.
 * createOrder and notifyAndroid send plain JSON, but their response data field is a string
 * decrypted with PayManager.aesEncryptor and parsed into OrderParams or PayResult. verifyPurchase
 * does the reverse and encrypts its request body. createOrder, verifyPurchase, verifyWithUser and
 * notifyAndroid start from an ApiResponse with code -1 and copy in the server's code and message.
 * When notifyAndroid gets a non-200 status, it also reports the purchase through verifyPurchase.
 */
package pay.request

import android.util.Log
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.core.PayManager
import pay.model.ApiResponse
import pay.model.EventRecord
import pay.model.OrderParams
import pay.model.PayRequest
import pay.model.PayResult
import pay.model.PayerInfo

class HttpRequester {
    /**
     * Any exception is caught and turned into ApiResponse(-1, message), so callers see a failure
     * code and not a throw. On success, the ApiClient response is returned unchanged.
     */
    suspend fun sendFeedback(type: Int, content: String, userId: String?, userName: String?): ApiResponse {
        return try {
            val params = mapOf(
                "type" to type,
                "content" to content,
                "userId" to userId,
                "userName" to userName
            )
            val url = ApiClient.baseUrl + "v1/feedback"
            val resp = ApiClient.postJson(url, params)
            Log.d(TAG, "HttpRequester_event response = $resp")
            resp
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse(-1, e.message)
        }
    }

    /**
     * Does not suspend: it launches the post on a fresh MainScope with the IO dispatcher and
     * returns at once. The response is only logged and exceptions are only printed, so the caller
     * never learns whether the event arrived.
     */
    fun sendEvent(event: EventRecord) {
        MainScope().launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "HttpRequester_event request = $event")
                val params = mapOf(
                    "appSN" to event.appSN,
                    "mpsSN" to event.mpsSN,
                    "event" to event.event,
                    "desc" to event.desc,
                    "time" to event.time
                )
                val url = ApiClient.baseUrl + "v1/sdk/event"
                val resp = ApiClient.postJson(url, params)
                Log.d(TAG, "HttpRequester_event response = $resp")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a 200 response that decrypts and parses yields data. Any other status returns the
     * server's code and message with null data. An exception keeps whatever code was already set
     * and replaces the message with the URL, the exception class and its message.
     */
    suspend fun createOrder(order: PayRequest): ApiResponse {
        val result = ApiResponse(-1)

        val url = ApiClient.baseUrl + "v2/order/create"
        Log.d(TAG, "HttpRequester_order request = $order")

        try {
            val postObj = JSONObject().apply {
                put("orderSN", order.orderSN)
                put("payment", JSONObject().apply {
                    put("payType", order.payment.payType)
                    put("detail", order.payment.detail)
                    put("PCID", order.payment.pcid)
                })
                // The id and name come from order.product. When product is null, JSONObject.put
                // with a null value stores nothing, so the user object is sent empty.
                put("user", JSONObject().apply {
                    put("id", order.product?.id)
                    put("name", order.product?.name)
                })
                put("product", JSONObject().apply {
                    put("subject", order.orderDetail.subject)
                    put("money", order.orderDetail.money)
                    put("type", order.orderDetail.type)
                    put("currency", order.orderDetail.currency)
                })
                put("passback", order.passback)
            }

            // The request body is sent unencrypted; only the data field of the response is
            // decrypted below.
            val resp = ApiClient.postRaw(url, postObj.toString())
            result.code = resp.code
            result.message = resp.message

            Log.d(TAG, "HttpRequester_order response = $resp")
            // A missing data field becomes an empty string, which JSONObject rejects, so control
            // moves to the catch at the end.
            if (resp.code == 200) {
                val encrypedData = resp.data as String?
                val plain = encrypedData?.let { PayManager.aesEncryptor.decrypt(it) } ?: ""
                Log.d(TAG, "HttpRequester_order decrypt = $plain")
                val data = JSONObject(plain)
                // Each field is read with get plus a cast inside its own try. A missing key
                // (JSONException) or a wrong type (ClassCastException) gives null instead of
                // aborting the whole parse. For example, a numeric payType becomes "".
                val payObj = try {
                    data.get("payment") as JSONObject
                } catch (e: Exception) {
                    null
                }
                // When the payment object is missing, OrderParams gets a null payer instead of a
                // PayerInfo with empty fields.
                val paymentResp = if (payObj == null) null else {
                    val payType = try {
                        payObj.get("payType") as String
                    } catch (e: Exception) {
                        ""
                    }
                    val detail = try {
                        payObj.get("detail") as String
                    } catch (e: Exception) {
                        null
                    }
                    val title = try {
                        payObj.get("title") as String
                    } catch (e: Exception) {
                        null
                    }
                    val icon = try {
                        payObj.get("icon") as String
                    } catch (e: Exception) {
                        null
                    }
                    PayerInfo(payType, detail).apply {
                        this.title = title
                        this.icon = icon
                    }
                }
                val mpsOrderSN = try {
                    data.get("mpsOrderSN") as String
                } catch (e: Exception) {
                    null
                }
                val dataObj = try {
                    data.get("data") as JSONObject
                } catch (e: Exception) {
                    null
                }
                // A Link is created only when the response has a data object, and its url stays
                // null if that object has no string url.
                result.data = OrderParams(
                    paymentResp,
                    mpsOrderSN,
                    if (dataObj == null) null else OrderParams.Link().apply {
                        this.url = try {
                            dataObj.get("url") as String
                        } catch (e: Exception) {
                            null
                        }
                    }
                )
                // This is the only path that returns parsed data; the non-200 path falls through
                // to the final return.
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.message = "$url ${e::class.java.name}: ${e.message}"
        }

        return result
    }

    /**
     * Every argument defaults to an empty string. There is no try here, so an ApiClient exception
     * reaches the caller, unlike sendFeedback. The URL is absolute rather than built from
     * ApiClient.baseUrl.
     */
    suspend fun logPayError(
        event: String = "",
        message: String = "",
        req: String = "",
        res: String = "",
        desc: String = ""
    ): ApiResponse {
        val params = mapOf(
            "event" to event,
            "message" to message,
            "req" to req,
            "res" to res,
            "desc" to desc
        )
        return ApiClient.postJson("https://log.checkout.example/event/pay_error", params)
    }

    /**
     * The data is preset to PayResult(2000) and never changed here; only code and message come
     * from the server. Without a try, exceptions propagate to the caller, including to
     * notifyAndroid's fallback.
     */
    suspend fun verifyPurchase(
        orderSN: String,
        purchase: Purchase? = null,
        errorMessage: String? = null
    ): ApiResponse {
        val result = ApiResponse(-1, null, PayResult(2000))

        val params = JSONObject().apply {
            put("orderSN", orderSN)
            if (purchase != null) {
                val purchaseRecord = JSONObject().apply {
                    put("orderId", purchase.orderId)
                    put("packageName", purchase.packageName)
                    // Only the first product id is sent; if the purchase lists no products,
                    // firstOrNull gives null and the key is left out.
                    put("productId", purchase.products.firstOrNull())
                    put("purchaseTime", purchase.purchaseTime)
                    put("purchaseState", purchase.purchaseState)
                    put("purchaseToken", purchase.purchaseToken)
                    put(
                        "obfuscatedAccountId",
                        purchase.accountIdentifiers?.obfuscatedAccountId
                    )
                    put("obfuscatedProfileId", purchase.accountIdentifiers?.obfuscatedProfileId)
                    put("quantity", purchase.quantity)
                    put("acknowledged", purchase.isAcknowledged)
                }
                put("googlePurchase", purchaseRecord)
            }
            // The errorMessage key appears only when a message was given.
            if (errorMessage != null) {
                put("errorMessage", errorMessage)
            }
        }


        val json = params.toString()
        Log.d(TAG, "v1/bill/verification-android json = $json")
        // If encryption returns null, an empty string is posted.
        val enc = PayManager.aesEncryptor.encrypt(json) ?: ""

        Log.d(TAG, "v1/bill/verification-android started")
        val url = ApiClient.baseUrl + "v1/bill/verification-android"
        val resp = ApiClient.postEncrypted(url, enc)
        Log.d(TAG, "v1/bill/verification-android response = $resp")
        result.code = resp.code
        result.message = resp.message

        return result
    }

    /**
     * Posts to the same endpoint as verifyPurchase, but as an unencrypted map through postJson,
     * with a user object and no purchase record. The errorMessage entry is in the map even when
     * null. The returned data stays at PayResult(2000).
     */
    suspend fun verifyWithUser(
        orderSN: String,
        errorMessage: String? = null,
        id: String = "",
        name: String = ""
    ): ApiResponse {
        val result = ApiResponse(-1, null, PayResult(2000))

        val user = JSONObject().apply {
            put("id", id)
            put("name", name)
        }
        val params = mapOf(
            "orderSN" to orderSN,
            "errorMessage" to errorMessage,
            "user" to user
        )

        val url = ApiClient.baseUrl + "v1/bill/verification-android"
        val resp = ApiClient.postJson(url, params)
        result.code = resp.code
        result.message = resp.message

        return result
    }

    /**
     * Builds the same purchase record as verifyPurchase, plus the user. On 200 it decrypts the
     * response into the preset PayResult; on any other status it records the server error and
     * reports the purchase for verification.
     */
    suspend fun notifyAndroid(
        orderSN: String,
        purchase: Purchase? = null,
        errorMessage: String? = null,
        userId: String = "",
        userName: String = ""
    ): ApiResponse {
        val result = ApiResponse(-1, null, PayResult(2000))

        val params = JSONObject().apply {
            put("orderSN", orderSN)
            put("user", JSONObject().apply {
                put("id", userId)
                put("name", userName)
            })
            if (purchase != null) {
                val purchaseRecord = JSONObject().apply {
                    put("orderId", purchase.orderId)
                    put("packageName", purchase.packageName)
                    put("productId", purchase.products.firstOrNull())
                    put("purchaseTime", purchase.purchaseTime)
                    put("purchaseState", purchase.purchaseState)
                    put("purchaseToken", purchase.purchaseToken)
                    put(
                        "obfuscatedAccountId",
                        purchase.accountIdentifiers?.obfuscatedAccountId
                    )
                    put("obfuscatedProfileId", purchase.accountIdentifiers?.obfuscatedProfileId)
                    put("quantity", purchase.quantity)
                    put("acknowledged", purchase.isAcknowledged)
                }
                put("googlePurchase", purchaseRecord)
            }
            if(errorMessage!=null){
                put("errorMessage", errorMessage)
            }
        }

        val url = ApiClient.baseUrl + "v1/notify/android"
        val json = params.toString()
        val resp = ApiClient.postRaw(url, json)
        result.code = resp.code
        result.message = resp.message
        Log.d(TAG, "HttpRequester_consume response = $resp")
        if (resp.code == 200) {
            try {
                val encryptedData = resp.data as String?
                val plain = encryptedData?.let { PayManager.aesEncryptor.decrypt(it) } ?: ""
                Log.d(TAG, "HttpRequester_consume decrypt = $plain")
                val data = JSONObject(plain)
                val payStatus = try {
                    // If payStatus is missing or not an Int, the null here falls back to 2000
                    // below, matching the preset value.
                    data.get("payStatus") as Int
                } catch (e: Exception) {
                    null
                }
                val detailObj = try {
                    data.get("details") as JSONObject
                } catch (e: Exception) {
                    null
                }
                val details = if (detailObj == null) null else {
                    PayResult.PayError().apply {
                        // An absent or non-integer code becomes 0, while an absent or non-string
                        // msg leaves message null.
                        code = try {
                            detailObj.get("code") as Int
                        } catch (e: Exception) {
                            null
                        } ?: 0
                        message = try {
                            detailObj.get("msg") as String?
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                (result.data as PayResult?)?.apply {
                    this.payStatus = payStatus ?: 2000
                    error = details
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure overrides the server's 200 with -1. The same message is copied
                // into the PayResult error, so callers reading either one see the failure.
                result.code = -1
                result.message = "$url parse ${e::class.java.name}: ${e.message}"
                (result.data as PayResult?)?.apply {
                    this.error = PayResult.PayError(-1, result.message)
                }
            }
        } else {
            // The verifyPurchase call that follows is awaited, but its ApiResponse is discarded,
            // so the returned result still reflects the notify response. Any exception it throws
            // leaves notifyAndroid uncaught.
            Log.d(TAG, "v1/notify/android error need report bill")
            (result.data as PayResult?)?.apply {
                this.error = PayResult.PayError(resp.code, resp.message)
            }
            // Fall back to reporting the purchase for verification
            verifyPurchase(orderSN, purchase, errorMessage)
        }
        // The code here is the server's code, or -1 after a parse failure. PayResult.payStatus
        // changes only on the 200 path.
        return result
    }

    /**
     * TAG is the single log tag shared by every Log call in this class.
     */
    companion object {
        private const val TAG = "CheckoutSdk"
    }
}
