package pay.model

/**
 * Reply of the pay server or of the billing client: a code, its message and the parsed data.
 */
data class ApiResponse(var code: Int, var message: String? = null, var data: Any? = null)
