package novel.layout

import android.graphics.Bitmap

data class NovelContext(
    val config: NovelConfig,
    val callback: NovelCallback
) {

    /**
     * Body properties stay out of equals, hashCode and copy.
     */
    var ready = false

    /** A curl animation is running: drags and taps wait for it. */
    var animating = false

    var previewBitmap: Bitmap? = null

    var contentBitmap: Bitmap? = null
}
