package click

import android.view.View

/**
 * A click listener that lets through one click per [interval] ms, so a double tap acts once.
 */
abstract class OnSingleClickListener(private val interval: Long = 500L) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(view: View)

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Starts at 0, so the first click always passes; one instance shared by several views
        // throttles them together.
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSingleClick(view)
    }
}
