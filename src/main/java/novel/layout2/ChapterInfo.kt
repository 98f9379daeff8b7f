/*
 * Holds one page's ordered lines plus its page and chapter indices. It derives the page's
 * word-position range and used height from those lines.
 */
package novel.layout2

import novel.layout.NovelConfig

/**
 * 一页有多行，该类对应一页的数据
 * [lines]返回一个按顺序排列的Line
 */
data class ChapterInfo(
    val lines: MutableList<LineInfo> = mutableListOf(),
    val lineSpaceExtra: Float = 0f,
    var pagePosition: Int = 0,
    var pageCount: Int = 0,
    var chapterPosition: Int = 0,
    var chapterCount: Int = 0,
    var chapterTitle: String = ""
) {

    fun getFirstWordPosition(): Int {
        // Returns -1 when the page or its first line has no words.
        return lines.firstOrNull()?.words?.firstOrNull()?.position ?: -1
    }

    fun getLastWordPosition(): Int {
        return lines.lastOrNull()?.words?.lastOrNull()?.position ?: -1
    }

    /**
     * 返回剩下空间的大小
     */
    fun getRemainingSpace(config: NovelConfig): Int {
        // The result is negative when the lines overflow the configured content height.
        return config.contentHeight - getContentHeight()
    }

    fun getContentHeightWithPadding(config: NovelConfig): Float {
        // A flipType of 6 drops the top padding.
        val paddingTop = if (config.flipType == 6) 0f else config.paddingTop
        return paddingTop + getContentHeight()
    }

    fun getContentHeight(): Int {
        var contentHeight = 0f
        // Each line after the first adds its lineSpace plus lineSpaceExtra before its height, so
        // heights 40 and 40 with spacing 10 and extra 2 give 40+52=92, then 112 with the half
        // line. lines.last() throws on a page with no lines.
        lines.forEachIndexed { index, lineInfo ->
            if (index != 0) {
                contentHeight += lineInfo.lineSpace + lineSpaceExtra
            }
            contentHeight += lineInfo.height
        }
        //补上最后半行字的高度
        contentHeight += lines.last().height / 2

        return contentHeight.toInt()
    }

    fun getWordPositionRange(): IntRange {
        return getFirstWordPosition()..getLastWordPosition()
    }

    override fun toString(): String {
        return "NovelPage(lines=$lines, lineSpaceExtra=$lineSpaceExtra, pagePosition=$pagePosition, pageCount=$pageCount, chapterPosition=$chapterPosition, chapterCount=$chapterCount, chapterTitle=$chapterTitle)"
    }
}
