package util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

object ContextUtils {

    /**
     * The activity a view's context stands for, unwrapping context wrappers; null when there is
     * none.
     */
    fun findActivity(context: Context?): ComponentActivity? {
        var c = context
        // Unwraps until a non-wrapper or null; a plain Activity that is not a ComponentActivity is
        // passed over.
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }
}
