package app.novel.view

import android.content.Context
import android.graphics.Canvas
import android.widget.ImageView
import novel.layout.NovelContext
import novel.layout2.ChapterInfo

/**
 * The page's background image; over it the page's header and footer are drawn through the
 * reader's NovelCallback.
 */
class PageImageView(context: Context, private val novelContext: NovelContext? = null) : ImageView(context) {

    private var page: ChapterInfo? = null

    /**
     * Invalidates so the header and footer are drawn again for the new page.
     */
    fun setPage(page: ChapterInfo?) {
        this.page = page
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no page set, only the image is drawn, without a header or footer.
        val page = page ?: return
        novelContext?.callback?.onDrawPage(canvas, page)
    }
}
