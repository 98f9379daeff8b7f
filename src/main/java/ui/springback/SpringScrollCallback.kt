package ui.springback

import J.G_2
import android.view.View

/**
 * Gives the six-argument onNestedScroll an empty body, so only the overload that also receives a
 * consumed array does work.
 */
interface SpringScrollCallback : G_2 {

    // Only the variant that also reports consumed distances is handled.
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }
}
