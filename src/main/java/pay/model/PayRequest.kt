package pay.model

/**
 * One payment: the app's order number, the paying channel, the item, the buyer and a passback
 * string returned untouched to the app's server.
 */
class PayRequest(
    val orderSN: String,
    val payment: PayerInfo,
    val orderDetail: PayItem,
    val product: PayProduct?,
    val passback: String?
) {
    /**
     * Nests the item, buyer and channel strings, so one line shows the whole payment.
     */
    override fun toString(): String =
        "PayRequest(orderSN=$orderSN, payment=$payment, orderDetail=$orderDetail, product=$product, passback=$passback)"
}
