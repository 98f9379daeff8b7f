package perfect.planet.bean

import com.cyririx.lib.bean.u7ae0u8282u4fe1u606f

/**
 * As a data class, equality and hashCode compare the whole list.
 */
data class SpeechChapterList(
    val user_chapter_Speech: List<u7ae0u8282u4fe1u606f>
)
