/*
 * Immutable data holder wrapping a list of 章节信息 as user_chapter_Speech.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.章节信息

data class SpeechChapterList(
    val user_chapter_Speech: List<章节信息>
)
