package ui.springback

import android.view.View
import androidx.core.view.NestedScrollingParent3

/**
 * Gives the six-argument onNestedScroll an empty body, so only the overload that also receives a
 * consumed array does work.
 */
interface SpringScrollCallback : NestedScrollingParent3 {

    // Only the variant that also reports consumed distances is handled.
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }
}
