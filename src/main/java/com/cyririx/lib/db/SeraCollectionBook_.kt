/*
 * Keeps a per-user shelf of books in a LitePal table. setUserId fixes the user that every later
 * query and write uses. Reads and writes select rows with the user/book pair built by 条件. 收藏
 * inserts or refreshes a row, and the setters change fields of an existing row. Writes return
 * early while the user id is 0.
 */
package com.cyririx.lib.db

import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import org.litepal.LitePal

/** The shelf row of a user's book: the bean Collection. */
typealias SeraCollectionBook = com.cyririx.lib.bean.Collection

object SeraCollectionBook_ {

    /**
     * Starts at 0, so 收藏, 删除 and both setters do nothing until setUserId gives a nonzero id, while
     * reads still run with userId 0.
     */
    private var userId = 0

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    /**
     * Builds LitePal where-arguments with the clause first and then its placeholder values in
     * order; e.g. userId 7 and bookId 42 give [clause, "7", "42"], which callers spread with *.
     */
    private fun 条件(bookId: Int): Array<String> = arrayOf("userId = ? and bookId = ?", (userId).toString(), bookId.toString())

    /**
     * Returns the first matching row, or null when none matches.
     */
    fun book(bookId: Int): SeraCollectionBook? = LitePal.where(*条件(bookId)).findFirst(SeraCollectionBook::class.java)

    fun books(): List<SeraCollectionBook>? = LitePal.where("userId = ? ", (userId).toString()).find(SeraCollectionBook::class.java)

    fun clear() {
        LitePal.deleteAll(SeraCollectionBook::class.java)
        // Deletes the rows of every user, then stores true under the shelf-sync key built from the
        // current language and this userId.
        SP.get().putBoolean("书架同步数据库_" + Language.get().sp + "_" + userId, true)
    }

    fun isEmpty(): Boolean = books().isNullOrEmpty()
    fun isExist(bookId: Int): Boolean = book(bookId) != null
    fun last(bookId: Int): Int = book(bookId)?.lastChapterId ?: 0
    fun notEquals(): Boolean = books().isNullOrEmpty()
    fun print() {
        LitePal.findAll(SeraCollectionBook::class.java)
    }

    /**
     * Upserts the row: an existing one gets the new chapter, progress 0 and a fresh operate time;
     * otherwise a new row starts with lastChapterId 0. Exceptions are printed and swallowed.
     */
    fun 收藏(bookId: Int, chapterId: Int) {
        try {
            if (userId == 0) return

            book(bookId)?.let { cb ->
                cb.chapterId = chapterId
                cb.progress = 0
                cb.operate = System.currentTimeMillis()
                // Updates every row matching this user and book, not only cb.
                cb.updateAll(*条件(cb.bookId))
                return
            }

            val cb = SeraCollectionBook()
            cb.userId = userId
            cb.bookId = bookId
            cb.chapterId = chapterId
            cb.progress = 0
            cb.lastChapterId = 0
            cb.operate = System.currentTimeMillis()
            cb.save()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun 删除(bookId: Int) {
        if (userId == 0) return
        LitePal.deleteAll(SeraCollectionBook::class.java, *条件(bookId))
    }

    fun 设置最新操作时间(bookId: Int, time: Int) {
        try {
            if (userId == 0) return

            book(bookId)?.let { cb ->
                cb.lastChapterId = time
                cb.progress = 0
                cb.operate = System.currentTimeMillis()
                cb.updateAll(*条件(cb.bookId))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Changes only lastChapterId, leaving progress and operate as they were; a missing row or any
     * exception is ignored.
     */
    fun 设置最新章节(bookId: Int, lastOrder: Int) {
        try {
            if (userId == 0) return

            book(bookId)?.let { cb ->
                cb.lastChapterId = lastOrder
                cb.updateAll(*条件(cb.bookId))
            }
        } catch (e: Exception) {
        }
    }

}
