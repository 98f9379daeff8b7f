/*
 * Resolves a square size from the context's display metrics. Equality and hashing are keyed on the
 * context alone.
 */
package image.size

import android.content.Context
import kotlin.math.max

class ScreenSizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun getSize(): Size {
        val metrics = context.resources.displayMetrics
        // Both sides take the longer screen edge, so 1080x2340 pixels gives 2340x2340. Px requires
        // this value to be positive.
        val length = Dimension.Px(max(metrics.widthPixels, metrics.heightPixels))
        return Size(length, length)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
