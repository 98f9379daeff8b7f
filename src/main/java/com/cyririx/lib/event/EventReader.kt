package com.cyririx.lib.event

import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.bean.章节信息

/**
 * 阅读器数据：code 101-104 书籍信息加载失败，30/31 用户章节列表（30 同时更新了最新章节）；
 * 其余构造携带阅读位置、书籍信息或用户书籍信息
 */
class EventReader(val code: Int) {

    var chapterOrder = 0
    var chapterId = 0
    var bookInfo: SeraBookInfo? = null
    var userBookInfo: SeraBookInfoByUser? = null
    var chapters: MutableList<章节信息> = ArrayList()

    //阅读位置
    constructor(chapterOrder: Int, chapterId: Int) : this(0) {
        this.chapterOrder = chapterOrder
        this.chapterId = chapterId
    }

    constructor(bookInfo: SeraBookInfo) : this(0) {
        this.bookInfo = bookInfo
    }

    constructor(userBookInfo: SeraBookInfoByUser) : this(0) {
        this.userBookInfo = userBookInfo
    }

    constructor(code: Int, chapters: MutableList<章节信息>) : this(code) {
        this.chapters = chapters
    }
}
