package com.cyririx.lib

import com.google.gson.reflect.TypeToken
import com.cyririx.lib.bean.商品

class SeraGoodsListType: TypeToken<List<商品>>()
