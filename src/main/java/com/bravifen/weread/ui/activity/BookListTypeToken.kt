package com.bravifen.weread.ui.activity

import com.google.gson.reflect.TypeToken
import com.bravifen.weread.bean.HomeBookBean

/**
 * Carries the generic list-of-HomeBookBean type so Gson can parse a JSON book array.
 */
class BookListTypeToken : TypeToken<MutableList<HomeBookBean?>?>()
