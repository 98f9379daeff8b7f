/*
 * Draws a page by handing it to the view's renderer, which is read again on every call.
 */
package com.melvitix.reader.lib.novel.view

import android.graphics.Canvas
import novel.layout2.ChapterInfo

internal class PageDrawer(private val view: NovelView) : (Canvas, ChapterInfo) -> Unit {
    override fun invoke(canvas: Canvas, page: ChapterInfo) {
        view.renderer.drawPage(canvas, page)
    }
}
