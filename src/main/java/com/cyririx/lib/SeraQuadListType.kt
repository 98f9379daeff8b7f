/*
 * Gson type token for deserializing a list of four-parameter SDTQ values.
 */
package com.cyririx.lib

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.utils.SDTQ

class SeraQuadListType : TypeToken<List<SDTQ<Int,String,String,Int>>>()
