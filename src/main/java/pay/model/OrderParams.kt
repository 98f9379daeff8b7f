package pay.model

/**
 * The pay server's order for a web channel: the channel it chose, its own order number and the
 * page to pay on.
 */
class OrderParams(val payment: PayerInfo?, val mpsOrderSN: String?, val link: Link?) {
    /**
     * Page the buyer pays on; null when the server sends no url.
     */
    class Link {
        var url: String? = null
    }
}
