/*
 * Holds the detail record for one book under a fixed id, with nullable fields that default to
 * empty strings, zero or empty lists, plus a nested first-chapter type.
 */
package com.bravifen.weread.bean

import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.model.Comment
import com.cyririx.lib.model.TagBean

class BookDetailsInfoBean(val id:Int) {
    var title: String? = ""
    var description: String? = ""
    var thumb: String? = ""
    var author: String? = ""
    var book_type: Int = 0
    var score: String? = ""
    var chapter_num: Int = 0
    var read_count: Int = 0
    var update_time: Long = 0
    var is_finish: Int = 0
    var is_free: Int = 0
    var discount: String? = ""
    var discountInfo: String? = ""
    var share_url: String? = ""
    var chapter_id: Int = 0
    var last_chapter_id: Int = 0
    var is_add: Boolean = false
    var sx_time: Long = 0
    var collection:Int = 0
    var view: Int = 0
    var gift: Int = 0
    var tag: List<TagBean>? = arrayListOf()
    var first_chapter: BookFirstChapter? = null
    var bookInfo: SeraBookInfo? = null
    var userBookInfo: SeraBookInfoByUser? = null
    var last_chapter_name: String? = ""
    var comments: List<Comment>? = arrayListOf()
    var userChapterList: List<章节信息?>? = arrayListOf()

    override fun toString(): String {
        try {
            // With an empty userChapterList, get(0) throws and the catch returns an empty string.
            // A null list, a null first entry or a missing chapter id prints "null" instead.
            return "{bookId = ${this.id}, title = ${this.title}, userChapterList = ${this.userChapterList?.get(0)?.chapter_info?.id?:"null"}, }"
        }catch (e:Exception){
            return ""
        }
    }

    /**
     * Open, so it can be subclassed; each field defaults to zero or an empty string.
     */
    open class BookFirstChapter {
        var id: Int = 0
        var chapter_title: String? = ""
        var chapter_order: Int = 0
        var chapter_content: String? = ""
    }

}
