/*
 * Requests Android runtime permissions for a ComponentActivity and reports the outcome to a
 * PermissionListener. The builder collects permission names. request answers at once when every
 * one is already held. Otherwise it registers a one-shot launcher on the activity's result
 * registry under a fresh key and starts the system request. On the result the launcher is
 * unregistered, each permission is checked again and sorted into granted and denied lists, and the
 * listener hears onGranted and onDenied for those lists, each only when its list is non-empty.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * 运行时权限申请: with(activity).permission(..).interceptor(..).request(listener)
 */
class PermissionHelper private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permission: String): PermissionHelper {
        permissions.addAll(permission)
        return this
    }

    fun interceptor(interceptor: PermissionInterceptor): PermissionHelper {
        return this
    }

    fun request(listener: PermissionListener) {
        // An empty list also passes here, since all() over nothing is true, so the listener gets
        // onGranted with an empty list and allGranted true.
        if (permissions.all { isGranted(activity, it) }) {
            listener.onGranted(ArrayList(permissions), true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for (permission in permissions) {
                if (isGranted(activity, permission)) granted.add(permission) else denied.add(permission)
            }
            if (granted.isNotEmpty()) {
                listener.onGranted(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                // 拒绝且不再提示理由时, 只能去系统设置里打开
                listener.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(activity: ComponentActivity): PermissionHelper = PermissionHelper(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
