/*
 * Gson type token for deserializing a list of 商品 objects.
 */
package com.cyririx.lib

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.Goods as 商品

class SeraGoodsListType: TypeToken<List<商品>>()
