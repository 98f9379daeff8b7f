/*
 * Pairs a book id with a status that is set after construction through bookStatus.
 */
package com.cyririx.lib.event

class EventData(val bookId: Int) {
    var status = 0
    fun bookStatus(status: Int) {
        this.status = status
    }

}
