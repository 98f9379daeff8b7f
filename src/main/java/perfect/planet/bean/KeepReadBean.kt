/*
 * Holds one book and its first chapter as read from a JSONObject by setData, which always fills
 * the book fields and fills the chapter fields only when a first_chapter object is present. The
 * chapter text is private and is read only through getContent, which removes a leading separator
 * sequence.
 */
package perfect.planet.bean

import org.json.JSONObject

class KeepReadBean {
    var book_id: Int = 0
    var book_title: String = ""
    var book_thumb: String = ""
    var book_description: String = ""
    var book_author: String = ""
    var book_view: Int = 0
    var chapter_id: Int = 0
    /**
     * Defaults to 1 rather than 0, so a bean whose JSON has no first_chapter still reports order
     * 1.
     */
    var chapter_order: Int = 1
    var chapter_title: String? = ""
    private var chapter_content: String? = ""

    private fun setBook(book_id: Int, book_title: String, book_thumb: String, book_description: String, book_author: String, book_view: Int) {
        this.book_id = book_id
        this.book_title = book_title
        this.book_thumb = book_thumb
        this.book_description = book_description
        this.book_author = book_author
        this.book_view = book_view
    }

    private fun setChapter(chapter_id: Int, chapter_order: Int, chapter_title: String, chapter_content: String) {
        this.chapter_id = chapter_id
        this.chapter_order = chapter_order
        this.chapter_title = chapter_title
        this.chapter_content = chapter_content
    }

    fun getContent() :String{
        // A null chapter_content yields an empty string here.
        val str = chapter_content.orEmpty()
        // Content that starts with " \n\n " has every such sequence removed
        chapter_content?.let {
            // For example " \n\n A \n\n B" becomes "AB", while "A \n\n B" is returned unchanged
            // because the sequence is not at index 0.
            return if (it.indexOf(" \n\n ") == 0) {
                it.replace(" \n\n ", "")
            } else str
        }
        return str
    }

    fun setData(book: JSONObject) {
        // optInt and optString give 0 and an empty string for missing keys, so absent fields leave
        // zero or blank values instead of throwing.
        val book_id = book.optInt("id")
        val book_title = book.optString("title")
        val book_thumb = book.optString("thumb")
        val book_description = book.optString("description")
        val book_author = book.optString("author")
        val book_view = book.optInt("view")
        setBook(book_id, book_title, book_thumb, book_description, book_author, book_view)
        // Without a first_chapter object the chapter fields keep their defaults.
        book.optJSONObject("first_chapter")?.let {
            val chapter_id = it.optInt("id")
            val chapter_order = it.optInt("chapter_order")
            val chapter_title = it.optString("chapter_title")
            val chapter_content = it.optString("chapter_content")
            setChapter(chapter_id, chapter_order, chapter_title, chapter_content)
        }
    }
}
