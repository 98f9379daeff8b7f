/*
 * Paints one ChapterInfo line by line and glyph by glyph with a single shared Paint. setPage
 * stores the page and invalidates the view, and onDraw then draws it. Lines are stacked top to
 * bottom. Glyphs run left to right from paddingLeft, or right to left from the right padding when
 * layoutDirection is 1.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import novel.layout.NovelConfig
import novel.layout2.ChapterInfo

class NovelTextView constructor(
    context: Context?, set: AttributeSet?
) : View(context, set) {
    private var fontOffset = 0f
    /**
     * 视图配置
     */
    var config = NovelConfig()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var page: ChapterInfo? = null

    /**
     * 设置当前显示页面
     */
    fun setPage(page: ChapterInfo) {
        this.page = page
        invalidate()
    }

    private fun drawPage(canvas: Canvas?, page: ChapterInfo) {
        // Resetting keeps state from the previous draw out of this one; the per-glyph fields are
        // set again inside the loops.
        paint.reset()
        paint.isAntiAlias = true
        paint.typeface = config.textFont
        // With flip type 6, drawing starts at the very top instead of at paddingTop.
        var pageTop = if (config.flipType != 6) {
            config.paddingTop
        } else {
            0f
        }
        page.lines.onEachIndexed { position, line ->
            if (position != 0) {
                pageTop += line.lineSpace + page.lineSpaceExtra
            }
            if (config.layoutDirection == 1) {
                var offsetX = width - config.paddingRight.toFloat()
                line.words.forEach { char ->
                    paint.color = config.textColor
                    paint.textSize = char.textSize
                    paint.isFakeBoldText = char.isBold
                    // This baseline offset centers the glyph box on the line's middle, and it is
                    // recomputed because textSize changes the metrics. For example, top -20 and
                    // bottom 5 give 12.5 - 5 = 7.5, so the box spans center ±12.5.
                    fontOffset = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
                    canvas?.drawText(
                        char.content,
                        offsetX - char.width,
                        pageTop + line.height / 2.0f + fontOffset,
                        paint
                    )
                    // Here offsetX is the glyph's right edge. For example, from 1040 a glyph 30
                    // wide with wordSpace 5 is drawn at 1010, and the next edge is 1005.
                    offsetX -= (char.width + line.wordSpace)
                }
            } else {
                var offsetX = config.paddingLeft.toFloat()
                line.words.forEach { char ->
                    paint.color = config.textColor
                    paint.textSize = char.textSize
                    paint.isFakeBoldText = char.isBold
                    fontOffset = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
                    // For example, a fontOffset of 7.5 becomes 5, which raises the baseline by
                    // 2.5. Only this left-to-right branch does this.
                    if (position == page.lines.size - 1) {
                        // 最后一行只取三分之二的基线偏移
                        canvas?.drawText(
                            char.content,
                            offsetX,
                            pageTop + line.height / 2.0f + fontOffset * 2 / 3,
                            paint
                        )
                    } else {
                        canvas?.drawText(
                            char.content,
                            offsetX,
                            pageTop + line.height / 2.0f + fontOffset,
                            paint
                        )
                    }
                    offsetX += (char.width + line.wordSpace)
                }
            }
            pageTop += line.height
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        page?.let { drawPage(canvas, it) }
    }

}
