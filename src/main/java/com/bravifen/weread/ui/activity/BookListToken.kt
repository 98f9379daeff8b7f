/*
 * Gson type token that lets the book-list JSON parse into a ListBookBean list.
 */
package com.bravifen.weread.ui.activity

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.ListBookBean

internal class BookListToken
    : TypeToken<MutableList<ListBookBean?>?>() {
}
