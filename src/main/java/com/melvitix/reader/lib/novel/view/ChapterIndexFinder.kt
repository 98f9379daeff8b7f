/*
 * Finds the index, in a list of page holders, of the page matching the view's current page. It
 * matches by word position when the current page is a ConfigPageHolder, and by title otherwise,
 * and returns null when nothing matches.
 */
package com.melvitix.reader.lib.novel.view

import app.reader.page.BasePageHolder
import app.reader.page.ConfigPageHolder
import novel.layout2.NovelChapter

internal class ChapterIndexFinder(private val view: NovelView) :
    (NovelChapter, List<BasePageHolder<*>>) -> Int? {
    override fun invoke(chapter: NovelChapter, models: List<BasePageHolder<*>>): Int? {
        val currentPage = view.getCurrentModel()
        var newPage = -1
        if (currentPage is ConfigPageHolder) {
            // foldIndexed with a Unit accumulator serves as an indexed loop, and the newPage < 0
            // guard keeps the first match. For example, ranges 0..99 and 100..199 with first word
            // 150 give 1.
            models.foldIndexed(Unit) { index, _, pageHolder ->
                if (newPage < 0 && pageHolder.page.getWordPositionRange().first <= currentPage.page.getFirstWordPosition() && currentPage.page.getFirstWordPosition() <= pageHolder.page.getWordPositionRange().last) {
                    newPage = index
                }
            }
            return if (newPage >= 0) newPage else null
        } else {
            models.foldIndexed(Unit) { index, _, pageHolder ->
                if (newPage < 0 && pageHolder.title == currentPage?.title) {
                    newPage = index
                }
            }
            return if (newPage >= 0) newPage else null
        }
    }

}
