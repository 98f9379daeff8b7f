/*
 * Remembers the reader's last layout settings (line spacing, text size, typeface), so a later
 * NovelConfig can be checked against them. It also keeps per-chapter read counters and three item
 * queues in memory. resetState empties the queues and zeroes a persisted middle-page read count in
 * SP storage. getSavedConfig reads a DiscountPopup stored under the popup layout's current key.
 */
package app.reader.core

import android.graphics.Typeface
import novel.layout.NovelConfig
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.DiscountPopup
import com.cyririx.lib.utils.SP
import perfect.planet.bean.PopupItem
import perfect.planet.views.PopupAndFloatingLayout

object ReaderDisplayState {

    private var lineSpacing = 0f
    private var fontSize = 0f
    private var fontTypeface: Typeface? = null

    private val chapterReadCounts = mutableMapOf<Int, Int>()
    private var pendingChapter: String = ""

    private val discountShowNumberKey = "middle_discount_show_number"
    private val recommendShowNumberKey = "middle_recommend_show_number"
    private val hotShowNumberKey = "middle_hot_show_number"
    private val middlePageReadNumberKey = "reader_middle_page_read_number"

    private val unlockQueue = mutableListOf<Any>()
    private val taskQueue = mutableListOf<Any>()
    private val popupQueue = mutableListOf<Any>()

    /**
     * Must be called before matchesConfig means anything; until then the stored values are 0f, 0f
     * and null.
     */
    fun saveConfig(config: NovelConfig) {
        lineSpacing = config.lineSpacing
        fontSize = config.textSize
        fontTypeface = config.textFont
    }

    /**
     * Floats are compared exactly, so any change in spacing or size counts as a mismatch;
     * typefaces are compared with ==.
     */
    fun matchesConfig(config: NovelConfig): Boolean {
        return config.lineSpacing == lineSpacing
            && config.textSize == fontSize
            && config.textFont == fontTypeface
    }

    fun getPageInfo(chapterId: Int): PopupItem? {
        return null
    }

    fun getSavedConfig(): DiscountPopup? {
        return SP.get().getObject(PopupAndFloatingLayout.currentDiscountKey, DiscountPopup::class.java)
    }

    fun isEnabled(): Boolean = false

    fun onChapterChanged(chapter: String) {
    }

    /**
     * Overwrites any existing count for chapterId with 0 and always returns the fixed pair (0,
     * -1).
     */
    fun resetChapterReadCount(chapterId: Int): Pair<Int, Int> {
        chapterReadCounts[chapterId] = 0
        return Pair(0, -1)
    }

    fun flushQueues() {
        for (item in unlockQueue) { }
        for (item in taskQueue) { }
        for (item in popupQueue) { }
    }

    fun dispatchChapterEvents(bean: SeraChapterInfo, index: Int) {
        for (item in unlockQueue) { }
        for (item in taskQueue) { }
        for (item in popupQueue) { }
    }

    /**
     * Clears the three in-memory queues and the persisted counter. It leaves chapterReadCounts and
     * the saved layout values untouched.
     */
    fun resetState() {
        unlockQueue.clear()
        taskQueue.clear()
        popupQueue.clear()
        SP.get().putInt(middlePageReadNumberKey, 0)
    }
}
