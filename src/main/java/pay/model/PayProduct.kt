package pay.model

/**
 * The buyer as the pay server knows it: user id and name.
 */
class PayProduct(val id: String, val name: String?) {
    /**
     * Shows both id and name when the buyer is logged.
     */
    override fun toString(): String = "PayProduct(id=$id, name=$name)"
}
