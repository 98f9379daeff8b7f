/*
 * Holds the reader's layout and text settings, converting dp defaults to pixels, and derives the
 * drawable content area from a page size given at runtime. Call setPageSize before reading
 * contentWidth or contentHeight, because both start from a zero page size.
 */
package novel.layout

import android.graphics.Typeface
import app.novel.util.DensityHelper

data class NovelConfig(
    val layoutDirection: Int = 0,
    var flipType: Int = 1,
    val paddingLeft: Float = DensityHelper.dpToPx(20F),
    val paddingTop: Float = DensityHelper.dpToPx(80F),
    val paddingRight: Float = DensityHelper.dpToPx(20F),
    val paddingBottom: Float = DensityHelper.dpToPx(40F),
    var backgroundColor: Int = 0xffffffff.toInt(),
    val background: Any? = null,
    var textColor: Int = 0xff000000.toInt(),
    var textSize: Float = DensityHelper.dpToPx(20F),
    var textFont: Typeface? = null,
    var lineSpaceScale: Float = 0.5F,
    var indentation: Boolean = true,
    var alignment: Int = 1,
    val gesture: Boolean = true
) {

    companion object

    /**
     * The page size is declared in the class body, so it is left out of equals, hashCode and copy.
     * A copied config starts again at zero until setPageSize is called.
     */
    private var pageWidth = 0

    var pageHeight = 0
        private set

    val lineSpacing: Float
        get() = textSize * lineSpaceScale

    val contentWidth: Int
        get() = (pageWidth - paddingLeft - paddingRight).toInt()

    val contentHeight: Int
        get() = (pageHeight - paddingTop - paddingBottom).toInt()

    fun setPageSize(width: Int, height: Int) {
        pageWidth = width
        pageHeight = height
    }
}
