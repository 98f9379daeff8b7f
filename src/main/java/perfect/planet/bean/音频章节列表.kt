/*
 * Immutable wrapper around one list of 章节信息 entries, compared by value as a data class.
 */
package perfect.planet.bean

import com.cyririx.lib.bean.章节信息

data class 音频章节列表(
    val user_chapter_Speech: List<章节信息>
)
