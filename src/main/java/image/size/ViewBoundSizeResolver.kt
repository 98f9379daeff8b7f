/*
 * Holds a view and a padding flag, and the size logic in ViewSizeResolver runs on them. Equality
 * covers both fields, so equal resolvers hash alike.
 */
package image.size

import android.view.View

class ViewBoundSizeResolver(
    override val view: View,
    override val subtractPadding: Boolean
) : ViewSizeResolver {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ViewBoundSizeResolver ->
                view == other.view && subtractPadding == other.subtractPadding
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // Combines the two field hashes with the usual 31 multiplier, so resolvers that differ
        // only in subtractPadding get different hashes.
        result = 31 * result + subtractPadding.hashCode()
        return result
    }


}
