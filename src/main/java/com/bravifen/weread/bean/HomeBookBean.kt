/*
 * Home-page book data holder with an optional nested ranking string.
 */
package com.bravifen.weread.bean

import com.cyririx.lib.model.TagBean

class HomeBookBean {
    /**
     * Exposes id to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var id = 0
    var title: String = ""
    var thumb: String = ""
    var description: String = ""
    var book_type: Int = 0
    var chapter_num: Int = 0
    var rank_info: RankInfo? = null
    var tag: List<TagBean>? = null

    inner class RankInfo{
        var ranking: String? = null
    }
}
