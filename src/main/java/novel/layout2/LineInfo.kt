/*
 * Holds one laid-out line's words and metrics. Only lineSpace is mutable, and ChapterInfo adds it
 * above every line except a page's first.
 */
package novel.layout2

data class LineInfo(
    val words: MutableList<Word> = mutableListOf(),
    val height: Float = 0f,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val wordSpace: Float = 0f,
    var lineSpace: Float = 0f
) {

    override fun toString(): String {
        return "Line(words=$words, height=$height, isFirst=$isFirst, isLast=$isLast, wordSpace=$wordSpace, lineSpace=$lineSpace)"
    }
}
