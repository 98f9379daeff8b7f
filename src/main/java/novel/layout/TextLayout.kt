/*
 * Turns a chapter's raw text into pages in four passes run in order. First the paragraphs are
 * split out with the title first, then each paragraph becomes a list of measured Word pieces. Next
 * the pieces are packed into lines no wider than contentWidth, and finally the lines are stacked
 * into pages no taller than contentHeight. Both limits come from NovelConfig, so its page size
 * must be set first. When alignment is 1, leftover width is spread over word gaps, and leftover
 * height is always spread over line gaps. A paragraph's last line or the chapter's last page never
 * spreads more than the one before it.
 */
package novel.layout

import android.graphics.Paint
import java.math.BigDecimal
import novel.layout2.ChapterInfo
import novel.layout2.LineInfo
import novel.layout2.NovelChapter
import novel.layout2.Word

object TextLayout {

    suspend fun layout(
        config: NovelConfig,
        chapter: NovelChapter
    ): List<ChapterInfo> {
        val paragraphs = splitParagraphs(chapter)
        val blocks = splitSegments(config, chapter, paragraphs)
        val rows = layoutLines(config, chapter, blocks)
        val pages = paginate(config, chapter, rows)
        return pages
    }

    private fun splitParagraphs(chapter: NovelChapter): List<String> {
        val paragraphs = mutableListOf<String>()
        paragraphs.add(chapter.title)
        // Only '\n' separates paragraphs. trim() also strips a trailing '\r', and paragraphs that
        // are blank after trimming are dropped.
        val phragraph = chapter.content.split("\n")
        for (paragraph in phragraph) {
            val trim = paragraph.trim()
            if (!trim.isBlank()) {
                paragraphs.add(trim)
            }
        }
        return paragraphs
    }

    private fun splitSegments(
        config: NovelConfig,
        chapter: NovelChapter,
        paragraphs: List<String>
    ): List<List<Word>> {
        val blocks = mutableListOf<List<Word>>()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        if (config.textFont != null) {
            paint.setTypeface(config.textFont)
        }

        // Word positions run on across all paragraphs of the chapter
        var wordPosition = 0
        for ((blockPosition, paragraph) in paragraphs.withIndex()) {
            val isTitle = blockPosition == 0
            // The title is drawn at 20/16 of the body text size
            paint.setTextSize(
                if (isTitle) {
                    // For example, a 20px body size gives a 25px title.
                    config.textSize / 16F * 20F
                } else {
                    config.textSize
                }
            )
            val words = mutableListOf<Word>()
            // The indent is one Word of two ideographic spaces with its own position, added to
            // body paragraphs only.
            if (!isTitle && config.indentation) {
                words.add(
                    Word(
                        content = "\u3000\u3000",
                        width = paint.measureText("\u3000\u3000"),
                        textSize = paint.textSize,
                        isBold = false,
                        position = wordPosition
                    )
                )
                wordPosition++
            }
            // Space-separated languages are split by words, all others by characters
            when (chapter.language) {
                1, 2, 3, 4, 5 -> {
                    // Splitting on single spaces yields empty strings where spaces repeat, and
                    // those are skipped. A word wider than contentWidth becomes several Words, one
                    // per breakWord piece.
                    for (word in paragraph.split(" ")) {
                        if (word.isNotEmpty()) {
                            val subwords = breakWord(config, word, paint)
                            for (subword in subwords) {
                                words.add(
                                    Word(
                                        content = subword,
                                        width = paint.measureText(subword),
                                        textSize = paint.textSize,
                                        isBold = isTitle,
                                        position = wordPosition
                                    )
                                )
                                wordPosition++
                            }
                        }
                    }
                }
                else -> {
                    // Each code point becomes its own piece, so surrogate pairs stay whole.
                    for (word in splitCodePoints(paragraph)) {
                        if (word.isNotEmpty()) {
                            words.add(
                                Word(
                                    content = word,
                                    width = paint.measureText(word),
                                    textSize = paint.textSize,
                                    isBold = isTitle,
                                    position = wordPosition
                                )
                            )
                            wordPosition++
                        }
                    }
                }
            }
            // A paragraph that yields no words adds no block.
            if (words.isNotEmpty()) {
                blocks.add(words)
            }
        }
        return blocks
    }

    /**
     * Packs Words greedily into lines, and every block starts on a new line. paddingWord marks the
     * first line of each block, which becomes isFirst and later earns double spacing in paginate.
     * wordWidth counts each placed word plus the space after it.
     */
    private fun layoutLines(
        config: NovelConfig,
        chapter: NovelChapter,
        blocks: List<List<Word>>
    ): List<LineInfo> {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (config.textFont != null) {
            paint.setTypeface(config.textFont)
        }
        val rows = mutableListOf<LineInfo>()
        var row = mutableListOf<Word>()
        var wordWidth = 0F
        var wordSpace = 0F
        var paddingWord = false
        for ((position, words) in blocks.withIndex()) {
            val textSize = if (position == 0) {
                config.textSize / 16F * 20F
            } else {
                config.textSize
            }
            for ((index, word) in words.withIndex()) {
                if (index == 0) {
                    paddingWord = true
                }
                // The trailing space after the last word does not need to fit. For example, with
                // contentWidth 960 and wordWidth 900, a 60px word fits but a 70px word closes the
                // line.
                if (wordWidth + word.width <= config.contentWidth) {
                    row.add(word)
                    paint.setTextSize(word.textSize)
                    // The gap is measured at the word's own size, and it is 0 for languages that
                    // are not space-separated, so those pieces sit edge to edge.
                    wordSpace = spaceWidth(chapter.language, paint)
                    wordWidth += word.width + wordSpace
                } else {
                    val line = row
                    // Justified text spreads the remaining width over the gaps between words
                    if (config.alignment == 1) {
                        // Each gap is the leftover width divided by the number of gaps. For
                        // example, 960 - 900 over 4 words gives 20px. Widths are summed as exact
                        // decimals from their string forms before converting back to Float.
                        wordSpace = (config.contentWidth - row.sumOf {
                            BigDecimal(it.width.toString())
                        }.toFloat()) / (line.size - 1)
                    }
                    // Line height is the block's text size rather than a measured font height.
                    rows += LineInfo(
                        words = line,
                        height = textSize,
                        wordSpace = wordSpace,
                        isLast = false,
                        isFirst = paddingWord
                    )
                    paddingWord = false
                    row = mutableListOf()
                    row.add(word)
                    paint.setTextSize(word.textSize)
                    wordSpace = spaceWidth(chapter.language, paint)
                    wordWidth = word.width + wordSpace
                }
            }
            if (row.isNotEmpty()) {
                var lineWordSpace = wordSpace
                // The last line of a paragraph never spreads wider than the line before it
                if (config.alignment == 1 && !paddingWord && rows.isNotEmpty()) {
                    val lastWordSpace = rows.last().wordSpace
                    lineWordSpace = (config.contentWidth - row.sumOf {
                        BigDecimal(it.width.toString())
                    }.toFloat()) / (row.size - 1)
                    lineWordSpace = Math.min(lastWordSpace, lineWordSpace)
                }
                rows += LineInfo(
                    words = row,
                    height = textSize,
                    wordSpace = lineWordSpace,
                    isLast = true,
                    isFirst = paddingWord
                )
                paddingWord = false
                row = mutableListOf()
                // Resets the width so the next paragraph starts on a fresh line.
                wordWidth = 0F
            }
        }
        return rows
    }

    /**
     * Fills pages greedily with lines. lineSpace holds the height used so far on the current page,
     * counting row heights plus spacing only between rows.
     */
    private fun paginate(
        config: NovelConfig,
        chapter: NovelChapter,
        rows: List<LineInfo>
    ): List<ChapterInfo> {
        val pages = mutableListOf<ChapterInfo>()
        var page = mutableListOf<LineInfo>()
        var lineSpace = 0F
        for (row in rows) {
            // The first line of a paragraph uses double line spacing
            val lineSpacing = if (row.isFirst) {
                config.lineSpacing * 2
            } else {
                config.lineSpacing
            }
            // The check includes lineSpacing even for a page's first row, and it uses a strict
            // less-than.
            if (lineSpace + lineSpacing + row.height < config.contentHeight) {
                if (page.size > 0) {
                    // No spacing is added above the first row of a page.
                    lineSpace += lineSpacing
                }
                lineSpace += row.height
                // Records on the row the spacing it was measured with.
                row.lineSpace = lineSpacing
                page.add(row)
            } else {
                // Spread the remaining height over the gaps between lines
                val lineSpaceExtra = (config.contentHeight - lineSpace) / (page.size - 1)
                pages += ChapterInfo(
                    lines = page,
                    lineSpaceExtra = lineSpaceExtra
                )
                page = mutableListOf()
                // The overflowing row starts the new page with no spacing above it.
                lineSpace = 0F + row.height
                row.lineSpace = lineSpacing
                page.add(row)
            }
        }
        if (page.isNotEmpty()) {
            var lineSpaceExtra = 0F
            // A chapter that fits on one page gets no extra spacing. A last page that follows
            // others is stretched at most as much as the page before it.
            if (pages.isNotEmpty()) {
                val lastLineSpaceExtra = pages.last().lineSpaceExtra
                lineSpaceExtra = (config.contentHeight - lineSpace) / (page.size - 1)
                lineSpaceExtra = Math.min(lastLineSpaceExtra, lineSpaceExtra)
            }
            pages += ChapterInfo(
                lines = page,
                lineSpaceExtra = lineSpaceExtra
            )
        }
        // Stamps each page with its index, the page total and the chapter's position, count and
        // title. PageRenderer reads these for the header and footer.
        repeat(pages.size) {
            pages[it].pagePosition = it
            pages[it].pageCount = pages.size
            pages[it].chapterPosition = chapter.position
            pages[it].chapterCount = chapter.count
            pages[it].chapterTitle = chapter.title
        }
        return pages
    }

    private fun spaceWidth(language: Int, paint: Paint): Float {
        // These are the same language codes that splitSegments splits on spaces.
        if (language != 1 && language != 2 &&
            language != 3 && language != 4 &&
            language != 5
        ) {
            return 0F
        }
        return paint.measureText(" ")
    }

    private fun splitCodePoints(text: String): List<String> {
        val pieces = mutableListOf<String>()
        var i = 0
        while (i < text.length) {
            // At a high surrogate, codePointAt returns the full code point and charCount returns
            // 2, so a character outside the BMP stays one two-char piece.
            val next = i + Character.charCount(text.codePointAt(i))
            pieces.add(text.substring(i, next))
            i = next
        }
        return pieces
    }

    /**
     * Returns the word whole when it fits within contentWidth. Otherwise it cuts the word greedily
     * by code point into pieces no wider than that, measured with the caller's paint.
     */
    fun breakWord(
        config: NovelConfig,
        word: String,
        paint: Paint
    ): List<String> {
        val wordWidth = paint.measureText(word)
        if (wordWidth <= config.contentWidth) {
            return mutableListOf(word)
        }
        val subwords = mutableListOf<String>()
        val subword = StringBuilder()
        var subwordWidth = 0f
        val chars = splitCodePoints(word)
        for (char in chars) {
            val charWidth = paint.measureText(char)
            // The width is added before the test, so the character that overflows is counted
            // before the piece is closed.
            subwordWidth += charWidth
            if (subwordWidth <= config.contentWidth) {
                subword.append(char)
            } else {
                subwords.add(subword.toString())
                subword.clear()
                subword.append(char)
                // The next piece starts with the character that did not fit.
                subwordWidth = 0 + charWidth
            }
        }
        if (subword.isNotEmpty()) {
            subwords.add(subword.toString())
        }
        return subwords
    }

}
