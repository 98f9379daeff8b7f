/*
 * Makes activities draw edge to edge. setupFullscreen lets the window extend under the system bars
 * and display cutouts. setupInsets then pads the content view by the navigation bar, cutout and
 * optionally keyboard insets so content is not hidden. setLightSystemBars sets the bar icon
 * contrast. These are extension functions, so callers must import them from the object.
 */
package pay.request

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

/**
 * 边到边布局适配工具类
 */
object EdgeToEdgeHelper {
    /**
     * Adds the insets to the saved base padding rather than to the current padding, so repeated
     * dispatches do not accumulate; for example, a base bottom of 16 with a 48 navigation bar
     * gives 64 each time. Top padding is kept as it is. The insets are returned unconsumed, so
     * child views still receive them.
     */
    private fun applyInsetPadding(
        mask: Int,
        l: Int,
        r: Int,
        b: Int,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(mask)
        view.setPadding(
            l + insets.left,
            view.paddingTop,
            r + insets.right,
            b + insets.bottom
        )
        return windowInsets
    }

    /**
     * 为 Activity 的根布局设置边到边适配
     */
    fun FragmentActivity.setupInsets(includeIme: Boolean = false) {
        val contentView = findViewById<View>(android.R.id.content) ?: return
        // These base values are captured once, before the listener, and each inset dispatch adds
        // to them.
        val initialPaddingLeft = contentView.paddingLeft
        val initialPaddingRight = contentView.paddingRight
        val initialPaddingBottom = contentView.paddingBottom

        val mask = WindowInsetsCompat.Type.navigationBars() or
                WindowInsetsCompat.Type.displayCutout()
        // With includeIme, the keyboard inset joins the mask, so content is padded up above the
        // soft keyboard.
        val finalMask = if (includeIme) mask or WindowInsetsCompat.Type.ime() else mask

        ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, windowInsets ->
            applyInsetPadding(
                finalMask,
                initialPaddingLeft,
                initialPaddingRight,
                initialPaddingBottom,
                view,
                windowInsets
            )
        }

        // 立即请求应用 insets
        ViewCompat.requestApplyInsets(contentView)
    }

    /**
     * 设置全屏边到边显示
     */
    fun FragmentActivity.setupFullscreen() {
        // Lets the content lay out under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Clears the translucent flag and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so the
        // transparent bar colors take effect. This runs only below API 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // layoutInDisplayCutoutMode exists from API 28. Short-edges mode lets content extend into
        // a cutout on the short edges, and writing attributes back applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }
    }

    /**
     * 设置明暗状态栏图标颜色
     */
    fun FragmentActivity.setLightSystemBars(light: Boolean) {
        // Passing true gives dark icons for light backgrounds, on both the status and navigation
        // bars.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = light
        windowInsetsController.isAppearanceLightNavigationBars = light
    }
}
