package callback

import com.cyririx.lib.bean.章节信息

/**
 * What the reader's overlay (ReaderAppendixLayout) reports to the reader screen.
 */
interface TagAdapter {

    /** A confirmed action: (1, 0) turns auto-buy on, (0, 0) comes from the rank popup, (start, end) from the book list. */
    fun onAction(type: Int, value: Int)

    /** Rewarded ad state: 1 rewarded, 2 failed, 3 daily limit reached. */
    fun onAdState(state: Int)

    /**
     * Gets the tapped chapter together with its index in the overlay's list.
     */
    fun onChapterClick(index: Int, chapter: 章节信息)

    /** A menu event of NewReaderSet (ReaderCallBack codes). */
    fun onMenuEvent(type: Int, value: Int)
}
