/*
 * Gson type token for parsing the server's recommended book list JSON.
 */
package com.bravifen.weread.ui.activity

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.ListBookBean

internal class RecommendBookListToken
    : TypeToken<MutableList<ListBookBean?>?>() {
}
