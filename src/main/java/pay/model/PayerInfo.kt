package pay.model

/**
 * The channel that pays: its pay type, detail and channel id, with the title and icon the pay
 * server gives it and the message of the last outcome.
 */
class PayerInfo(val payType: String, val detail: String?, val pcid: String? = null) {
    var title: String? = null
    var icon: String? = null
    var message: String? = null

    /**
     * Leaves out the icon; every other field, including the last outcome message, is printed.
     */
    override fun toString(): String = "PayerInfo(payType=$payType, detail=$detail, pcid=$pcid, title=$title, message=$message)"
}
