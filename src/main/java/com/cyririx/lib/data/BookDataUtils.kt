/*
 * Remembers the current user id and clears the book data stored in SP whenever a different id is
 * set.
 */
package com.cyririx.lib.data

import com.cyririx.lib.utils.SP

object BookDataUtils {

    private var userId: Int = -1

    private fun clearBookInfo() {
        //clear book list
        val set = SP.get().getStringSet("书籍——基础信息")
        for (key in set) {
            SP.get().remove(key)
        }
        SP.get().remove("书籍——基础信息")
    }

    fun userId(userId: Int) {
        try {
            // Because userId starts at -1, even the first call clears; exceptions are swallowed
            // and the new id is still saved.
            if (this.userId != userId) {
                this.clearBookInfo()
                this.clearBookChapters()
            }
        } catch (e: Exception) {
        }
        this.userId = userId
    }

    private fun clearBookChapters() {
    }

}
