/*
 * Pads a view's top edge by the status bar and display cutout inset, leaving the other sides as
 * they are.
 */
package pay.request

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ScreenAdapter {
    /**
     * Adds the inset to the saved initial top, not to the current top, so an initial 8 and an
     * inset of 24 give 32 on every dispatch.
     */
    private fun applyTopInset(
        topPadding: Int,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout()
        )
        view.setPadding(
            view.paddingLeft,
            topPadding + insets.top,
            view.paddingRight,
            view.paddingBottom
        )
        return windowInsets
    }

    /**
     * 为视图设置顶部填充（用于处理状态栏）
     */
    fun View.applyTopPadding() {
        val initialPaddingTop = paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
            applyTopInset(initialPaddingTop, view, windowInsets)
        }
        // Requests an inset dispatch so the padding appears even if insets were already delivered
        // before the listener was set.
        ViewCompat.requestApplyInsets(this)
    }
}
