/*
 * Mutable data holder for a discovered book; every field except the tag list has a non-null
 * default.
 */
package com.bravifen.weread.bean

import com.cyririx.lib.model.TagBean

class DiscoverBookBean {

    var id = 0
    var title: String = ""
    var thumb: String = ""
    var description: String = ""
    var bookshelf_num: Int = 0
    var book_type: Int = 0
    var operation_tag: String = ""
    var click_num: Int = 0
    var tag: List<TagBean>? = null
}
