/*
 * Gson type token that lets the hot-search reply parse into HomeBookBean lists.
 */
package com.bravifen.weread.ui.activity

import com.google.gson.reflect.TypeToken
import com.bravifen.weread.bean.HomeBookBean

class HotBookListType : TypeToken<List<HomeBookBean>>()
