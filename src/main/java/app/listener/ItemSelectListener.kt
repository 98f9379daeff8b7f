/*
 * Callback told whether a bookshelf entry became selected or unselected.
 */
package app.listener

import com.bravifen.weread.bean.BookShelfBean

fun interface ItemSelectListener {
    fun onItemSelect(selected: Boolean, bean: BookShelfBean)
}
