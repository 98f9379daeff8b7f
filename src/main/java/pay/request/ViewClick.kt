package pay.request

import android.view.View

/**
 * Runs the action on each click of the view.
 */
fun View.bindClick(action: (View) -> Unit) {
    // Replaces any listener set before; the clicked view is handed to the action.
    setOnClickListener { action(it) }
}
