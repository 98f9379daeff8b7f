package novel.layout

import android.graphics.Canvas
import android.view.MotionEvent
import app.reader.page.BasePageHolder
import novel.layout2.ChapterInfo

/**
 * What the page views report to the view that holds them (NovelView).
 */
interface NovelCallback {

    /** Draws the header and footer of a page. */
    fun onDrawPage(canvas: Canvas, page: ChapterInfo)

    /** A page has become the current one. */
    fun onPageSelected(page: ChapterInfo)

    /** A curl flip ended: -1 turned forward, 1 turned back. */
    fun onScrollStateChanged(state: Int)

    /** A pull past the first or last page sprang back by this offset. */
    fun onScrollEnd(offsetX: Float, offsetY: Float)

    fun onVisibleModelsChanged(visibleModels: List<BasePageHolder<*>>)

    /**
     * The event may be null.
     */
    fun onSingleTapUp(event: MotionEvent?): Boolean
}
