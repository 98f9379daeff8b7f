/*
 * Tag data holder with its books; book_list stays null until set, and count is stored apart from
 * the list's size.
 */
package com.bravifen.weread.bean

class HomeTagBean {
    var id: Int = 0
    var thumb: String = ""
    var tag_name: String = ""
    var icon: String = ""
    var book_list: MutableList<TagBookBean>? = null
    var count: Int = 0

    inner class TagBookBean {
        var book_id: Int = 0
        var book_name: String = ""
        var book_type: Int = 0
        var thumb: String = ""
    }
}
