/*
 * Carries a book-sync request tagged with one of the flag constants. Depending on the constructor,
 * it holds a list of book ids, one book with a chapter and its order, or an auto-purchase switch.
 */
package com.cyririx.lib.event

class EventBook(var flag: Int, var bookIds: IntArray) {

    var bookId = 0
    var chapterId = 0
    var chapterOrder = 0

    var isAuto = false

    companion object {

        const val 同步书籍 = 1
        const val 同步章节 = 2
        const val 同步进度 = 3
        const val 同步收藏_加 = 4
        const val 同步收藏_删 = 5

        const val 同步书籍自动购买 = 6
    }

    /**
     * Single-book form; bookIds is an empty array here.
     */
    constructor(
        flag: Int,
        bookId: Int,
        chapterId: Int,
        chapterOrder: Int
    ) : this(flag, IntArray(0)) {
        this.bookId = bookId
        this.chapterId = chapterId
        this.chapterOrder = chapterOrder
    }

    //自动购买章节配置
    constructor(flag: Int, isAuto: Boolean) : this(flag, IntArray(0)) {
        this.isAuto = isAuto
    }

}
