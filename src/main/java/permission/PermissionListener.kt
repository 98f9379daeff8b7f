/*
 * Callback pair through which PermissionHelper reports granted and denied permissions.
 */
package permission

/**
 * 权限申请结果
 */
interface PermissionListener {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
}
