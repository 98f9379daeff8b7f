package pay.model

/**
 * The web payment in progress: the request and the pay server's order that its page belongs to.
 */
class PaySession(val request: PayRequest, val orderDetail: OrderParams)
