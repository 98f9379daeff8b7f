/*
 * Groups a book's info, the user's state for that book and their chapter list; the nested
 * ChapterModel pairs one chapter's info, user state and speech data, all lateinit.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.章节信息 as ChapterDetailBean
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.SeraChapterInfo
import com.cyririx.lib.bean.SeraChapterInfoByUser

class BookDetail {
    lateinit var bookInfo: SeraBookInfo
    lateinit var userChapterList: List<ChapterDetailBean>
    lateinit var userBookInfo: SeraBookInfoByUser

    class ChapterModel {
        lateinit var chapter_info: SeraChapterInfo
        lateinit var user_chapter_info: SeraChapterInfoByUser
        lateinit var speech_info: SpeechInfo
    }
}
