package pay.model

/**
 * Outcome of a payment: 1000 paid, 2000 failed, 3000 cancelled, 4000 pending. orderNum is the
 * app's order number, googleNum the store's (or the pay server's) order number.
 */
class PayResult(var payStatus: Int) {
    var orderNum: String? = null
    var googleNum: String? = null
    var payerInfo: PayerInfo? = null
    var error: PayError? = null

    /**
     * Detail of an outcome; code stays 0 and message null unless set.
     */
    class PayError(var code: Int = 0, var message: String? = null)
}
