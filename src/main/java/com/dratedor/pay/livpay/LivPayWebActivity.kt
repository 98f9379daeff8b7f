/*
 * Shows a payment web page from the current PayManager session in a WebView and hands known
 * payment-app links to outside apps. onCreate reads the lazy title and URL, forces the result
 * launcher to register, installs a client that intercepts app schemes, exposes a bridge object
 * named android to the page, then loads the URL. Both the back button and the page's bridge call
 * end in the overridden finish, which also calls PayManager.resumePendingOrders.
 */
package com.dratedor.pay.livpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import pay.core.PayManager
import payment.R
import pay.request.EdgeToEdgeHelper.setLightSystemBars
import pay.request.EdgeToEdgeHelper.setupFullscreen
import pay.request.EdgeToEdgeHelper.setupInsets

class LivPayWebActivity : AppCompatActivity() {
    /**
     * Read once, when onCreate sets the title; empty when the session, order detail or payment is
     * missing.
     */
    private val payTitle: String by lazy {
        //获取标题
        val path = PayManager.session?.orderDetail?.payment?.title ?: ""
        path
    }

    private val payUrl: String by lazy {
        val link = PayManager.session?.orderDetail?.link
        //获取web页面url
        val path = link?.url ?: ""
        path
    }

    private var resultCode = 4

    /**
     * 供web页面调用，记录结果码并关闭页面
     */
    inner class LivPayJsBridge {
        /**
         * Page scripts reach this as window.android.finish(code) because onCreate registers the
         * bridge under the name android; it is an inner class so it can write resultCode and close
         * this activity.
         */
        @JavascriptInterface
        fun finish(i: Int) {
            resultCode = i
            this@LivPayWebActivity.finish()
        }
    }

    private val webView: WebView by lazy {
        findViewById(R.id.webView)
    }

    /**
     * registerForActivityResult throws if called after the activity is STARTED, so onCreate reads
     * this property once to register it early; the first launch comes later from a WebView
     * callback.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }


    /**
     * Runs after the base finish on each call, whether from the back button or the page bridge.
     */
    override fun finish() {
        super.finish()
        PayManager.resumePendingOrders()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_pay_activity_layout)
        setupFullscreen()
        setLightSystemBars(true)
        setupInsets()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvTitle).text = payTitle
        webView.settings.javaScriptEnabled = true
        // 在页面启动前注册结果回调
        resultLauncher
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                if (url != null) {
                    // 判断是否是第三方支付页面
                    val appType = when {
                        url.startsWith("phonepe://") -> "phonepe"
                        url.startsWith("paytmmp://") -> "paytmmp"
                        url.startsWith("gpay://") -> "gpay"
                        url.startsWith("com.amazon.mobile.shopping://") -> "com.amazon.mobile.shopping"
                        url.startsWith("mobikwik://") -> "mobikwik"
                        url.startsWith("freecharge://") -> "freecharge"
                        url.startsWith("upi://") -> "upi"
                        else -> null
                    }
                    // True is returned even when the launch throws, so the WebView never tries to
                    // load the custom scheme itself; the failure is only logged under the appType
                    // tag.
                    if (appType != null) {
                        try {
                            // 打开第三方支付页面
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            val chooserIntent = Intent.createChooser(
                                intent, "pay with $appType"
                            )
                            resultLauncher.launch(chooserIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d(appType, "应用未安装")
                        }
                        return true // 不再处理该链接
                    }
                }
                // 默认情况下，由 WebView 处理链接
                return super.shouldOverrideUrlLoading(view, url)
            }

            // The base version forwards the request URL as a String to the overload above, so
            // these navigations also go through the scheme checks.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Added before loadUrl so the bridge is present on the first page loaded.
        webView.addJavascriptInterface(
            LivPayJsBridge(), "android"
        )
        webView.loadUrl(payUrl)

    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}
