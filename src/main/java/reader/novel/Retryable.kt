/*
 * Placeholder page that draws nothing until marked ready, and when notified asks its listener for
 * the chapter before or after its own, depending on whether its title is "first" or "last".
 */
package reader.novel

import androidx.viewbinding.ViewBinding
import app.reader.page.BasePageHolder
import novel.layout2.ChapterInfo

/** Item at either end of the loaded pages that asks for the neighbouring chapter. */
abstract class Retryable : BasePageHolder<ViewBinding>(ChapterInfo()) {
    private var ready: Boolean = false
    private var pageListener: ((Retryable, Int) -> Unit)? = null

    override fun render() = if (ready) super.render() else null

    fun notifyPageChanged() {
        val pagePosition = page.chapterPosition
        // For chapterPosition 4, "first" requests 3 and "last" requests 5; any other title calls
        // nothing.
        if (title == "first") {
            pageListener?.invoke(this, pagePosition - 1)
        } else if (title == "last") {
            pageListener?.invoke(this, pagePosition + 1)
        }
    }

    fun setPageListener(listener: ((Retryable, Int) -> Unit)?) {
        pageListener = listener
    }

    fun setReady(value: Boolean) {
        ready = value
    }
}
