/*
 * Builds the list of payment channels the pay screen offers and launches the pay activity with the
 * chosen one. loadChannels reads the channel config cached in SP under 支付渠道数据, or fetches it from
 * Api.PAY_CONFIG and rewrites that cache. It then hands the parsed PayInfo list to pickChannels,
 * which filters it by the user's country or language and by scene. startPayActivity stores the
 * chosen channel title under the SP key pay_select_channel, and getSelectedChannel reads it back
 * to preselect that channel. initPaySdk and getPayMethods configure the pay SDK and the cashier
 * entries apart from that flow.
 */
package perfect.planet.pay

import android.content.Context
import android.content.Intent
import cashier.CashierInfo
import com.google.gson.reflect.TypeToken
import com.cyririx.lib.EnvConfig
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.bean.PaymentChannel as 支付渠道
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.Language
import com.cyririx.lib.utils.SP
import org.json.JSONObject
import pay.core.PayManager
import pay.request.ApiClient
import perfect.planet.pay.PayInfo.PayItem

object PayChannelHelper {

    /**
     * Narrows the config to one PayInfo and keeps the items flagged for the scene. For scene
     * "reader" it keeps items whose minAmount (parsed from read_scene) is 1, and for any other
     * scene items whose maxAmount (from pay_scene) is 1. Example: matched items A(min 1, max 0)
     * and B(min 0, max 1) give [A] for "reader" and [B] otherwise. The result is never empty.
     */
    private fun pickChannels(scene: String, payInfos: List<PayInfo>): MutableList<PayItem> {
        val channels = ArrayList<PayItem>()

        // A non-empty user country decides the match on its own. When no entry's title equals it,
        // the language lookup is not tried and the empty-code fallback below applies.
        if (Sera.getUser().country.isNotEmpty()) {
            val countryMatch = payInfos.firstOrNull { it.title == Sera.getUser().country }
            countryMatch?.let { info ->
                for (item in info.items) {
                    if (scene == "reader") {
                        if (item.minAmount == 1) channels.add(item)
                    } else {
                        if (item.maxAmount == 1) channels.add(item)
                    }
                }
            }
        } else {
            val langMatch = payInfos.firstOrNull { it.code == Sera.getLanguage() }
            langMatch?.let { info ->
                for (item in info.items) {
                    if (scene == "reader") {
                        if (item.minAmount == 1) channels.add(item)
                    } else {
                        if (item.maxAmount == 1) channels.add(item)
                    }
                }
            }
        }

        // Fallback: all items of the first entry with an empty code, taken without the scene
        // filter.
        if (channels.size == 0) {
            for (i in payInfos.indices) {
                val info = payInfos[i]
                if (info.code.isEmpty()) {
                    channels.addAll(info.items)
                    break
                }
            }
        }

        // Last resort so the caller always gets one channel: a GooglePay item whose icon URL is
        // built on Api.域名().
        if (channels.size == 0) {
            channels.add(
                PayItem("Google", Api.域名() + "static/image/pay/google.png", "GooglePay")
            )
        }
        return channels
    }

    /**
     * GooglePay is always at index 0, and a PayerMax entry is added only when Sera.PayerMax is 1,
     * so the list holds one or two entries.
     */
    fun getPayMethods(): List<CashierInfo> {
        val methods = ArrayList<CashierInfo>()
        val google = CashierInfo()
        google.payType = "GooglePay"
        google.title = "Google Pay"
        methods.add(0, google)

        if (Sera.PayerMax == 1) {
            val other = CashierInfo()
            other.payType = "PayerMax"
            // The first matching language check wins. 印尼语 and 马来语 share one title, and every other
            // language gets the English one.
            when {
                Language.get().印尼语() || Language.get().马来语() -> other.title = "Cara Pembayaran Lainnya"
                Language.get().越南语() -> other.title = "Phương thức thanh toán khác"
                Language.get().泰语() -> other.title = "วิธีการชำระเงินอื่น ๆ"
                Language.get().葡语() -> other.title = "Outros Métodos de Pagamento"
                else -> other.title = "Other Payment Methods"
            }
            methods.add(other)
        }
        return methods
    }

    fun initPaySdk(context: Context, appID: String, iv: String, key: String) {
        // The pay server sits on the app's own backend host
        ApiClient.host = EnvConfig.BASE_HOST
        PayManager.init(context, appID, iv, key, "pro")
    }

    /**
     * Returns the item whose title equals the one stored by startPayActivity. An empty stored
     * value never matches, because blank titles are skipped. Otherwise it falls back to the first
     * item, and it returns null only for an empty list.
     */
    fun getSelectedChannel(list: List<PayItem>): PayItem? {
        if (list.isEmpty()) return null
        val selectedTitle = SP.get().getString("pay_select_channel", "")
        for (i in list.indices) {
            val item = list[i]
            if (item.title.isNotEmpty() && item.title == selectedTitle) return item
        }
        return list[0]
    }

    fun startPayActivity(
        context: Context,
        来源: String,
        触点: String,
        goods: 商品,
        channel: 支付渠道,
        bookId: Int
    ) {
        try {
            // Saved before the launch, so the next getSelectedChannel preselects this title even
            // if starting the activity throws. Any exception here is swallowed and the caller gets
            // no signal.
            SP.get().putString("pay_select_channel", channel.title)
            val intent = Intent()
            intent.setClass(context, DrateDorPayActivity::class.java)
            intent.putExtra("来源", 来源)
            intent.putExtra("触点", 触点)
            intent.putExtra("商品", goods)
            intent.putExtra("渠道", channel)
            intent.putExtra("book_id", bookId)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 支付渠道数据加载入口。本地有缓存就直接用缓存筛选返回；
     * 否则清空缓存 → 拉服务端 → 写入缓存。
     */
    fun loadChannels(scene: String, callBack: OnSeraCallBack<in MutableList<PayItem>>?) {
        // Results reach callBack as (code, list): 1 with the picked channels, 41 if building the
        // request throws, 42 on a network error, 44 when error is non-zero or data or payConfig is
        // missing, and 45 when parsing throws. Every failure passes an empty list.
        try {
            // Without a callback the cache is not read, and the code goes straight to a fresh
            // fetch, which still rewrites the cache.
            if (callBack != null) {
                val cached: List<PayInfo> = SP.get().getList(
                    "支付渠道数据",
                    object : TypeToken<List<PayInfo>>() {}
                )
                if (cached.isNotEmpty()) {
                    // If picking from the cache throws, control falls through to the network fetch
                    // instead of reporting an error.
                    try {
                        callBack.onResult(1, pickChannels(scene, cached))
                        return
                    } catch (e: Exception) {
                    }
                }
            }

            // Emptied before the request, so a failed fetch leaves nothing cached and the next
            // call fetches again.
            SP.get().putList("支付渠道数据", null)

            val params = Sera.params()
            params["user_id"] = Sera.getUser().id
            params["token"] = Sera.getUser().token

            Http().json(Api.PAY_CONFIG(), params, object : HttpCallBack() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    callBack?.onResult(42, ArrayList())
                }

                override fun onResult(result: String) {
                    try {
                        val json = JSONObject(result)
                        if (json.optInt("error") == 0) {
                            val data = json.optJSONObject("data")
                            if (data != null) {
                                val list = data.optJSONArray("payConfig")
                                if (list != null) {
                                    val result = ArrayList<PayInfo>()
                                    val infoSize = list.length()
                                    for (i in 0 until infoSize) {
                                        val item = list.getJSONObject(i)
                                        // language, icon and payType are read with getString, so
                                        // one entry missing any of them aborts the whole parse
                                        // with code 45. The optX fields default when absent.
                                        val payInfo = PayInfo(
                                            item.optString("country"),
                                            item.getString("language")
                                        )
                                        val channel = item.optJSONArray("payChannel")
                                        if (channel != null) {
                                            val channelResult = ArrayList<PayItem>()
                                            val channelSize = channel.length()
                                            for (j in 0 until channelSize) {
                                                val channelItem = channel.getJSONObject(j)
                                                val payItem = PayItem(
                                                    channelItem.optString("title"),
                                                    channelItem.getString("icon"),
                                                    channelItem.getString("payType")
                                                )
                                                // read_scene and pay_scene land in minAmount and
                                                // maxAmount, which pickChannels compares with 1
                                                // depending on the scene.
                                                payItem.minAmount = channelItem.optInt("read_scene")
                                                payItem.maxAmount = channelItem.optInt("pay_scene")
                                                payItem.detail = channelItem.optString("detail")
                                                channelResult.add(payItem)
                                            }
                                            payInfo.items = channelResult
                                        }
                                        result.add(payInfo)
                                    }
                                    SP.get().putList("支付渠道数据", result)
                                    if (callBack != null) {
                                        callBack.onResult(
                                            1,
                                            pickChannels(scene, result)
                                        )
                                        return
                                    }
                                    return
                                }
                            }
                        }
                        if (callBack != null) {
                            callBack.onResult(44, ArrayList())
                        }
                    } catch (e: Exception) {
                        if (callBack != null) {
                            callBack.onResult(45, ArrayList())
                        }
                    }
                }
            })
        } catch (e: Exception) {
            if (callBack != null) {
                callBack.onResult(41, ArrayList())
            }
        }
    }
}
