package pay.model

/**
 * One SDK event sent to the pay server (v1/sdk/event).
 */
data class EventRecord(val appSN: String?, val mpsSN: String?, val event: String, val desc: String?, val time: Long)
