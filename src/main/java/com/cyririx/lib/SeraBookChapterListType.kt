/*
 * Gson type token for deserializing lists of book/chapter info pairs.
 */
package com.cyririx.lib

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraChapterInfo

class SeraBookChapterListType : TypeToken<List<Pair<SeraBookInfo,SeraChapterInfo>>>()
