/*
 * Callback given the clicked bookshelf entry and its list position.
 */
package app.listener

import com.bravifen.weread.bean.BookShelfBean

fun interface OnBookClickListener {
    fun onBookClick(bean: BookShelfBean, position: Int)
}
