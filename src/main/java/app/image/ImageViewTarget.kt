/*
 * Adapts an ImageView as a drawable target: drawables are set on and read back from the wrapped
 * view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(private val imageView: ImageView) : TagAdapter() {
    override fun getView(): ImageView {
        return imageView
    }

    override fun setDrawable(drawable: Drawable?) {
        getView().setImageDrawable(drawable)
    }

    override fun drawable(): Drawable? {
        return getView().drawable
    }

    /**
     * Equality and hash follow the wrapped view, so two targets over one ImageView count as the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        return getView() == other.getView()
    }

    override fun hashCode(): Int {
        return getView().hashCode()
    }
}
