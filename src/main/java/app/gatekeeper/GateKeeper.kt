package app.gatekeeper

/**
 * 功能开关
 */
data class GateKeeper(
    val name: String,
    val value: Boolean
) {

}
