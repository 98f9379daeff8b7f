package pay.model

/**
 * What is bought: the store product id as subject, its price, currency and product type
 * ("inapp" or "subs").
 */
class PayItem(val subject: String, val money: String, val currency: String, val type: String) {
    /**
     * Lists every field, so a logged item shows subject, price, currency and type.
     */
    override fun toString(): String = "PayItem(subject=$subject, money=$money, currency=$currency, type=$type)"
}
