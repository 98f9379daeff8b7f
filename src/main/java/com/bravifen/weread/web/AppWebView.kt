/*
 * Exposes methods that page JavaScript can call for payment, sharing, link copying and upgrade
 * tracking, each acting on the held activity. Both reward methods funnel into toPay. For a user id
 * of 0, toPay only records a tracker action; otherwise it looks up a product and, once a product
 * comes back, shows the payment channel dialog on the UI thread. Exceptions along these paths are
 * caught and dropped, so a failure leaves the page with no feedback.
 */
package com.bravifen.weread.web

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import app.ui.AdTracker
import app.ui.DialogHelper
import com.bravifen.weread.ui.activity.ShareActivity
import com.cyririx.lib.Sera
import com.cyririx.lib.bean.Goods as 商品
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.share.Other
import perfect.planet.pay.YearVipGoodsManager

class AppWebView(private val mActivity: Activity) {
    private fun toPay(goods_id: String, money: String, money_show: String) {
        // A user id of 0 takes the tracking branch instead of starting a purchase.
        if (Sera.user.id == 0) {
            AdTracker.trackAction(mActivity,"WebView","buy")
        } else {
            try {
                YearVipGoodsManager.querySingleSku(goods_id, money, money_show,
                    object : OnSeraCallBack<商品> {
                        // If the lookup returns a null product, no dialog is shown.
                        override fun onResult(code: Int, e: 商品?) {
                            if (e != null) {
                                try {
                                    // JavaScript interface methods run off the main thread and the
                                    // callback thread is not fixed, so the dialog is posted to the
                                    // UI thread.
                                    mActivity.runOnUiThread {
                                        try {
                                            DialogHelper.showPaymentChannelDialog(
                                                mActivity,
                                                "WebView",
                                                "buy", e, 0
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    })
            } catch (e: Exception) {
            }
        }
    }

    @JavascriptInterface
    fun whatsappInvite(name: String?, platform: String?, phone: String?, avatar: String?) {
    }

    @JavascriptInterface
    fun facebookInvite(name: String?, platform: String?, phone: String?, avatar: String?) {
        try {
            // Page arguments map onto share extras: name becomes the title, platform the content
            // and avatar the url. phone is not passed on.
            val intent = Intent(mActivity, ShareActivity::class.java)
            intent.putExtra("from", "WebViewActivity")
            intent.putExtra("share_type", "img")
            intent.putExtra("title", name)
            intent.putExtra("content", platform)
            intent.putExtra("url", avatar)
            mActivity.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun copylink(link: String?) {
        Other.get().copyLink(mActivity, "", "", link)
    }

    @JavascriptInterface
    fun receiveReward(goods_id: String, money: String, money_show: String) {
        toPay(goods_id, money, money_show)
    }

    @JavascriptInterface
    fun upgradeSvip() {
        // A user id of 0 records a plain action; any other id records the same action with code 0.
        if (Sera.user.id == 0) {
            AdTracker.trackAction(mActivity,"WebView","vip")
        } else {
            AdTracker.trackActionWithCode(mActivity,"WebView","vip",0)
        }
    }

    @JavascriptInterface
    fun newReceiveReward(goods_id: String, amount: Int, money: String, money_show: String) {
        // amount is not used, so this purchase runs exactly as receiveReward does.
        toPay(goods_id, money, money_show)
    }
}
