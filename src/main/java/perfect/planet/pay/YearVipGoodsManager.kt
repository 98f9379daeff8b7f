/*
 * Loads the items for sale for the yearly plan and for discount popups from the server, adds store
 * prices, and caches some of the results. Server JSON becomes 商品 items in createSkuFromJson,
 * either one at a time or as goods/halfScreenGoods pairs through parseGoodsPair. The items are
 * then priced through PayManager on an io thread with a timeout. Callers get the result on the
 * Android main thread through OnSeraCallBack with numeric status codes. Some results are also
 * written to SP or passed to Sera, and the object itself keeps no fields between calls.
 */
package perfect.planet.pay

import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.DiscountPopup as 优惠券
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.bean.Subscription as 订阅
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.SP

import product.ProductPrice

import io.reactivex.ObservableEmitter
import io.reactivex.Observable
import io.reactivex.Observer

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import pay.core.PayManager

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import org.json.JSONArray
import org.json.JSONObject

object YearVipGoodsManager {

    // ==================== 公开入口 ====================

    /**
     * 预拉取所有支付相关数据
     */
    fun prefetchAll() {
        // Each call here starts its own work without waiting for the others, so prefetchAll
        // returns before any data arrives and gives no signal when everything has finished.
        Sera.畅读卡(null,null)
        Sera.推荐VIP("")
        //拉取包年商品
        fetchSvipAndGoods(null)
        //拉取包年评论
        fetchComments()

    }

    /**
     * 从服务器获取 SVIP 信息
     */
    fun fetchSvipAndGoods(back: OnSeraCallBack<Int>?) {
        try {
            // Sera.SVIP gets null before the request is sent, and is called again with the item
            // only when the detail request succeeds. An exception while starting the request is
            // swallowed, and the callback is not called.
            Sera.SVIP(null)
            requestYearVipDetail(back)
        } catch (e: Exception) {
        }
    }

    fun fetchComments(){
        try{
            val params = Sera.params()
            params["pt"] = App.get().getSite()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            // The raw response body is cached without parsing. There is no onError override here,
            // so a failed request leaves whatever was stored earlier under the key.
            Http().get(Api.包年评论(), params, object : HttpCallBack() {
                override fun onResult(result: String) {
                    SP.get().putString("svip_轮播评论",result)
                }
            })
        } catch (e : Exception){

        }

    }

    /**
     * 查询单个商品详情
     */
    fun querySingleSku(sku: String, money: String, money_show: String, back: OnSeraCallBack<商品>?) {
        try {
            // The item is built with id 0 and order 1. Its money_show text goes through 接口商品, the
            // same call createSkuFromJson makes for server items.
            val goods = 商品(0, sku, money)
            goods.setType(2)
            goods.order = 1
            goods.接口商品(money_show)
            loadSkuDetails(goods, object : OnSeraCallBack<商品> {
                override fun onResult(i: Int, o: 商品?) {
                    // The status from loadSkuDetails (43) is replaced by 1. o is the same item,
                    // priced only if the store returned a matching SKU before the timeout.
                    back?.onResult(1, o)
                }
            })
        } catch (e: Exception) {
            // A failure while building the item reports 1 with a null item, so callers must check
            // the item, not the status.
            back?.onResult(1, null)
        }
    }

    /**
     * 获取支付商品与半屏商品
     */
    fun fetchPayGoods(back: OnSeraCallBack<List<商品>>?) {
        try {
            // Status codes reported here: 41 if building the request throws, 42 on a network
            // error, 44 on a nonzero error field or missing data, 45 if the response cannot be
            // parsed, and 43 from queryPlayStoreSkus once pricing finishes or times out.
            val params= Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token
            params["pt"] = App.get().getSite()
            params["currency"] = Sera.getCurrency()
            params["countryLocation"] = Sera.getUser().country
            params["goods_type"] = "halfScreen|goods"
            Http().get(Api.PAY_GOODS(), params, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    super.onError(ex)
                    back?.onResult(42, null, null)
                }

                override fun onResult(result: String) {
                    try {
                        val res = JSONObject(result)
                        val error = res.optInt("error")
                        val msg = res.optString("msg")

                        if (error == 0) {
                            val data = res.optJSONObject("data")
                            if (data != null)
                                // Mode 1 only sorts the priced lists. A missing goods or
                                // halfScreenGoods array throws inside parseGoodsPair and lands in
                                // the catch below with status 45.
                                parseYearVipGoods(1, data, back)
                            else
                                back?.onResult(44, null, null)
                        } else
                            back?.onResult(44, null, null)
                    }catch (e : Exception){
                        back?.onResult(45, null, null)
                    }
                }
            })
        }catch (e : Exception){
            back?.onResult(41, null, null)
        }

    }

    /**
     * 解析优惠券数组
     */
    fun parseHalfScreenPopups(array: JSONArray?, callBack: OnSeraCallBack<List<优惠券>>) {
        // A null array returns without calling back at all, while an empty array reports 0 with
        // null.
        if (array == null) return
        val popups = ArrayList<优惠券>()
        try {
            if (array.length() > 0) {
                for (i in 0 until array.length()) {
                    val pop = array.optJSONObject(i)
                    val popup = 优惠券()
                    popup.id = pop.optInt("id")
                    popup.type = pop.optInt("type")
                    popup.popupImg = pop.optString("popupImg")
                    popup.floatImg = pop.optString("floatImg")
                    popup.readerImg = pop.optString("readerImg")
                    popup.effectTime = pop.optInt("effectTime")
                    popup.popupTime = pop.optInt("popupTime")
                    popup.remainTime = pop.optInt("remainTime")
                    popup.discount = pop.optInt("discount")
                    popup.trigger = pop.optString("trigger")

                    // The popup's id, type and discount are passed as pageId, channelId and
                    // blockId. Pricing finishes asynchronously, so popups fill in the order
                    // results arrive, not the array order. Results arrive on the main thread,
                    // which keeps these add calls on one thread.
                    parseGoodsWithDefaults(
                        popup.id,
                        popup.type,
                        popup.discount,
                        pop,
                        object : OnSeraCallBack<List<商品>> {
                            override fun onResult(i: Int, o: List<商品>, o1: List<商品>) {
                                popup.setGoods(o1)
                                popup.setHalfScreenGoods(o)
                                popups.add(popup)
                                // The callback fires once, when the last popup is added. For
                                // example, with three entries it runs after whichever pricing
                                // result finishes third. If any entry throws or never calls back,
                                // callBack is never called.
                                if (popups.size == array.length())
                                    callBack.onResult(1, popups)
                            }
                        })
                }
            } else callBack.onResult(0, null)
        } catch (e: Exception) {
        }
    }

    /**
     * 解析单个优惠券
     */
    fun parsePopupConfig(data: JSONObject?, callBack: OnSeraCallBack<优惠券>) {
        var popup: 优惠券? = null
        try {
            // Reports 0 when data is null or when any step before the return throws. This includes
            // a synchronous failure inside parseGoodsWithDefaults, such as a missing goods array.
            if (data != null) {
                popup = 优惠券()
                popup.id = data.optInt("id")
                popup.type = data.optInt("type")
                popup.popupImg = data.optString("popupImg")
                popup.floatImg = data.optString("floatImg")
                popup.readerImg = data.optString("readerImg")
                popup.effectTime = data.optInt("effectTime")
                popup.popupTime = data.optInt("popupTime")
                popup.remainTime = data.optInt("remainTime")
                popup.discount = data.optInt("discount")
                popup.trigger = data.optString("trigger")
                // finalPopup is a val copy of the var, so the anonymous callback can capture it as
                // non-null.
                val finalPopup = popup
                parseGoodsWithDefaults(
                    finalPopup.id,
                    finalPopup.type,
                    finalPopup.discount,
                    data,
                    object : OnSeraCallBack<List<商品>> {
                        override fun onResult(i: Int, o: List<商品>, o1: List<商品>) {
                            finalPopup.setGoods(o1)
                            finalPopup.setHalfScreenGoods(o)
                            callBack.onResult(1, finalPopup)
                        }
                    })
                // Returning here stops the failure report below from firing after the async
                // success path has started.
                return
            }
        } catch (e: Exception) {
        }
        callBack.onResult(0)
    }

    /**
     * 存储订阅信息
     */
    fun saveSubscriptionTask(subscription: 订阅?) {
        SP.get().putObject("订阅-商品&任务", subscription)
    }

    // ==================== 私有方法 ====================

    private fun requestYearVipDetail(callBack: OnSeraCallBack<Int>?) {
        // Only site and currency are sent; unlike the other requests, this one carries no user id
        // or token. The callback's second value is 0 on success and 1 on any failure.
        val params = Sera.params()
        params["pt"] = App.get().getSite()
        params["currency"] = Sera.getCurrency()

        Http().get(Api.包年商品详情(), params, object : HttpCallBack() {
            override fun onError(ex: Throwable) {
                super.onError(ex)
                callBack?.onResult(1, 1)
            }

            override fun onResult(result: String) {
                try {
                    val res = JSONObject(result)
                    val error = res.optInt("error")
                    val msg = res.optString("msg")

                    // When error is not 0 or data is missing, callBack reports 1, 1 as for a network error.
                    if (error == 0) {
                        val data = res.optJSONObject("data")
                        if (data != null) {
                            val array = data.optJSONArray("recommendBook")
                            val books = ArrayList<Triple<Int, String, Int>>()
                            // A missing "recommendBook" makes array null and throws. The catch
                            // reports 1, 1, and neither the book list nor SVIP is updated.
                            for (i in 0 until array.length()) {
                                val obj = array.optJSONObject(i)
                                // Each book is stored as (id, thumb, is_free), with the opt
                                // getters' defaults for any missing field.
                                books.add(Triple(obj.optInt("id"), obj.optString("thumb"), obj.optInt("is_free")))
                            }
                            SP.get().putList("svip_轮播书籍_Triple", books)

                            val yearVip = data.optJSONObject("yearVip")
                            // This throws if "yearVip" is absent, with the same outcome as
                            // a missing book list.
                            yearVip.put("type", 2)

                            // Setting type to 2 makes createSkuFromJson call setType(3, 0, 0) on
                            // this item, with order 1 and isRec false.
                            val main = createSkuFromJson(0, 0, 0, false, 1, yearVip)

                            if (main != null)
                                loadSkuDetails(main, object : OnSeraCallBack<商品> {
                                    override fun onResult(i: Int, o: 商品?) {
                                        // On a store timeout, loadSkuDetails still returns the
                                        // item, so Sera.SVIP gets it with only the server price
                                        // fields set.
                                        Sera.SVIP(o)
                                        callBack?.onResult(1, 0)
                                    }
                                })
                            else
                                callBack?.onResult(1, 0)
                        } else
                            callBack?.onResult(1, 1)
                    } else
                        callBack?.onResult(1, 1)
                } catch (e: Exception) {
                    callBack?.onResult(1, 1)
                }
            }
        })
    }

    /**
     * Used for the pay-goods response; page, channel and block ids are all fixed at 0.
     */
    private fun parseYearVipGoods(
        mode: Int,
        data: JSONObject,
        callBack: OnSeraCallBack<List<商品>>?
    ) {
        parseGoodsPair(
            mode,
            0,
            0,
            0,
            data,
            callBack
        )
    }

    /**
     * Used by both popup parsers, with mode fixed at 0, so the priced lists are only sorted and
     * not stored.
     */
    private fun parseGoodsWithDefaults(
        pageId: Int,
        channelId: Int,
        blockId: Int,
        data: JSONObject,
        callBack: OnSeraCallBack<List<商品>>?
    ) {
        parseGoodsPair(
            0,
            pageId,
            channelId,
            blockId,
            data,
            callBack
        )
    }

    private fun parseGoodsPair(
        mode: Int,
        pageId: Int,
        channelId: Int,
        blockId: Int,
        data: JSONObject,
        callBack: OnSeraCallBack<List<商品>>?
    ) {
        // optJSONArray returns null when a key is missing or is not an array, and the cast then
        // throws. Each caller's catch block decides what status is reported.
        val array = data.optJSONArray("goods") as JSONArray
        val arrayF = data.optJSONArray("halfScreenGoods") as JSONArray

        // goods are built with isRec false and halfScreenGoods with isRec true, so 精选 is called
        // only on half-screen items.
        val goods = parseSkuArray(pageId, channelId, blockId, false, array)
        val goodsF = parseSkuArray(pageId, channelId, blockId, true, arrayF)

        queryPlayStoreSkus(mode, goods, goodsF, callBack)
    }

    private fun parseSkuArray(
        pageId: Int,
        channelId: Int,
        blockId: Int,
        isRec: Boolean,
        array: JSONArray
    ): MutableList<商品> {
        val goodsList = ArrayList<商品>()
        // order is the array position counted from 1, so the third element gets order 3.
        // sortGoodsList later sorts by this value.
        for (order in 0 until array.length()) {
            val json = array.optJSONObject(order)
            val light = createSkuFromJson(pageId, channelId, blockId, isRec, order + 1, json)
            // An element that is not an object makes createSkuFromJson return null, and !! then
            // throws, which abandons the whole list.
            goodsList.add(light!!)
        }
        return goodsList
    }

    private fun createSkuFromJson(
        pageId: Int,
        channelId: Int,
        blockId: Int,
        isRec: Boolean,
        order: Int,
        json: JSONObject?
    ): 商品? {
        if (json == null) return null

        val light = 商品(
            json.optInt("id"),
            json.optString("google_id"),
            json.optString("money")
        )
        // Any type other than 2, including a missing one (optInt gives 0), takes the setType(1,
        // ...) branch.
        if (json.optInt("type") == 2) {
            light.setType(3, channelId, blockId)
        } else {
            light.setType(1, channelId, blockId)
        }
        light.order = order
        light.接口商品(json.optString("money_show"))
        if (isRec) light.精选()
        // Missing numeric fields come back as 0 from optInt and as NaN from optDouble.
        light.set(pageId, json.optInt("discount_id"), json.optDouble("discount"), json.optInt("coupon"), json.optInt("send"))
        light.推荐商品(json.optInt("recommend"))

        val material = json.optJSONObject("material")
        // svip is called only when a material object is present; svip_days defaults to 0 if
        // absent.
        if (material != null)
            light.svip(json.optInt("svip_days"), material.optString("title"), material.optString("top_right_tip"))
        return light
    }

    private fun queryPlayStoreSkus(
        mode: Int,
        goods: MutableList<商品>,
        goodsF: MutableList<商品>,
        callBack: OnSeraCallBack<List<商品>>?
    ) {
        var skuList: MutableList<String> = ArrayList()
        for (sku in goods) skuList.add(sku.sku)
        for (sku in goodsF) skuList.add(sku.sku)
        // distinct drops SKUs shared by both lists so each is queried once. For example, goods [a,
        // b] and half-screen [b, c] query [a, b, c].
        skuList = skuList.distinct() as MutableList<String>

        Observable.create<Int> { emitter: ObservableEmitter<Int> ->
            PayManager.queryProducts(skuList) { products: List<ProductPrice> ->
                for (prod in products) {
                    // Because of break, only the first item in each list with a matching SKU gets
                    // the store price. A repeated SKU later in the same list keeps only its server
                    // price.
                    for (sku in goods) {
                        if (prod.productId == sku.sku) {
                            sku.谷歌商品(prod.formattedPrice, prod.priceCurrencyCode)
                            break
                        }
                    }
                    for (sku in goodsF) {
                        if (prod.productId == sku.sku) {
                            sku.谷歌商品(prod.formattedPrice, prod.priceCurrencyCode)
                            break
                        }
                    }
                }
                // Both branches sort both lists; mode 2 also stores the sorted lists in SP under
                // the two 畅读卡 keys.
                if (mode == 2) {
                    sortGoodsList(goods)
                    sortGoodsList(goodsF)
                    SP.get().putList("畅读卡_全部", goods)
                    SP.get().putList("畅读卡_部分", goodsF)
                } else {
                    sortGoodsList(goods)
                    sortGoodsList(goodsF)
                }
                emitter.onNext(1)
                emitter.onComplete()
            }
        }.timeout(6, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onNext(value: Int) {
                    if (value == 1) {
                        // The half-screen list goes first and goods second, matching the o/o1
                        // order the popup parsers read.
                        callBack?.onResult(43, goodsF, goods)
                    }
                }

                override fun onError(e: Throwable) {
                    // The 6-second timeout covers the whole wait for queryProducts. A timeout
                    // still reports 43 with the lists as they are, possibly without store prices.
                    // Any other error gives no callback.
                    if (e is TimeoutException) {
                        callBack?.onResult(43, goodsF, goods)
                    }
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun loadSkuDetails(sku: 商品, back: OnSeraCallBack<商品>) {
        val skuList = ArrayList<String>()
        skuList.add(sku.sku)
        Observable.create<商品> { emitter ->
            if (sku.商品标识 == 4) {
                PayManager.queryPurchaseHistory(
                    skuList
                ) { productDetails: List<ProductPrice> ->
                    for (goods in productDetails) {
                        if (goods.productId == sku.sku) {
                            sku.谷歌商品(goods.formattedPrice, goods.priceCurrencyCode)
                            break
                        }
                    }
                    emitter.onNext(sku)
                    emitter.onComplete()
                }
            } else {
                PayManager.queryProducts(
                    skuList
                ) { productDetails: List<ProductPrice> ->
                    for (goods in productDetails) {
                        if (goods.productId == sku.sku) {
                            sku.谷歌商品(goods.formattedPrice, goods.priceCurrencyCode)
                            break
                        }
                    }
                    emitter.onNext(sku)
                    emitter.onComplete()
                }
            }
        }.timeout(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(object : Observer<商品> {
                override fun onNext(value: 商品) {
                    // Status 43 is used both for a normal result and for the 5-second timeout
                    // below, so the status alone does not tell them apart.
                    back.onResult(43, value)
                }

                override fun onError(e: Throwable) {
                    if (e is TimeoutException)
                        back.onResult(43, sku)
                }

                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun sortGoodsList(goods: MutableList<商品>) {
        // Lists of zero or one item are left alone. sortWith is stable, so items with equal order
        // keep their relative positions.
        if (goods.size > 1)
            goods.sortWith(compareBy<商品> { it.order })
    }
}
