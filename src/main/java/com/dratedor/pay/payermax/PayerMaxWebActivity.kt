/*
 * Shows a payment web page from the current PayManager session in a WebView and routes every
 * non-web link to outside apps. onCreate configures the WebView, forces the result launcher to
 * register, installs a client that handles intent: URLs first and sends any other non-http(s)
 * scheme to openExternalUrl, exposes the android bridge and loads the URL. Intent URLs that
 * nothing resolves fall back to their browser_fallback_url, with market links going through
 * openInMarket, which prefers the Play Store package. The back button and the bridge both end in
 * finish, which calls PayManager.resumePendingOrders.
 */
package com.dratedor.pay.payermax

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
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

class PayerMaxWebActivity : AppCompatActivity() {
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
    inner class PayerMaxJsBridge {
        /**
         * Callable from page script as window.android.finish(code); it writes resultCode and
         * closes this activity.
         */
        @JavascriptInterface
        fun finish(i: Int) {
            resultCode = i
            this@PayerMaxWebActivity.finish()
        }
    }

    private val webView: WebView by lazy {
        findViewById(R.id.webView)
    }

    /**
     * Read once in onCreate, because registerForActivityResult throws once the activity is
     * STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    /**
     * 打开应用市场
     */
    private fun openInMarket(url: String?, forcePlayStore: Boolean) {
        // With forcePlayStore false, the Play Store package is pinned only if it is among the
        // handlers, otherwise any market handler may open the URL. If startActivity throws, the
        // same URL is retried through openExternalUrl, which catches its own errors.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            if (forcePlayStore || isPackageInstalled(intent, "com.android.vending")) {
                // 强制或已安装 Google Play 时交给商店打开
                intent.setPackage("com.android.vending")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                openExternalUrl(url, true)
            } catch (ee: java.lang.Exception) {
                ee.printStackTrace()
            }
        }
    }

    /**
     * 检测能处理该 intent 的应用中是否有指定包名
     */
    private fun isPackageInstalled(
        intent: Intent,
        packageName: String,
    ): Boolean {
        // Only the package names of matching default activities are compared; an empty result
        // gives false.
        val packageManager = packageManager
        val resolveInfos = packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resolveInfos) {
            if (resolveInfo.activityInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }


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
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // DOM storage lets the page use localStorage, textZoom 100 ignores the system font scale,
        // and wide viewport makes the page's viewport meta tag apply.
        settings.domStorageEnabled = true
        settings.textZoom = 100
        settings.useWideViewPort = true
        // 在页面启动前注册结果回调
        resultLauncher
        webView.webViewClient = object : WebViewClient() {
            // The WebResourceRequest overload is not overridden, and its base version forwards the
            // URL here, so every navigation passes through these checks.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                //处理所有url
                if (!TextUtils.isEmpty(url)) {
                    val uri = Uri.parse(url)
                    if (uri != null) {
                        if ("intent" == uri.scheme) {
                            try {
                                val intent = Intent.parseUri(
                                    uri.toString(), Intent.URI_INTENT_SCHEME
                                )
                                if (intent != null) {
                                    // With BROWSABLE added and component and selector cleared, the
                                    // parsed intent is resolved only by its action, data and
                                    // categories, not sent to a named class.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    // Example: an intent URL with scheme=upi and an https
                                    // browser_fallback_url starts a UPI app if one resolves, else
                                    // loads the fallback page in this WebView.
                                    if (packageManager.resolveActivity(
                                            intent, PackageManager.MATCH_DEFAULT_ONLY
                                        ) != null
                                    ) {
                                        startActivity(intent)
                                        return true
                                    }
                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null && !TextUtils.isEmpty(fallbackUrl)) {
                                        if (fallbackUrl.startsWith("market://")) {
                                            openInMarket(fallbackUrl, false)
                                        } else {
                                            view?.loadUrl(fallbackUrl)
                                        }

                                        return true
                                    }
                                }
                            } catch (e: Exception) {
                                // A malformed intent URL lands here and continues to the scheme
                                // check below.
                                e.printStackTrace()
                            }
                        }
                        // The match is exact and case-sensitive, and a URL with no scheme gives
                        // null, which is not in the list, so both go to openExternalUrl; an
                        // unresolved intent URL with no fallback also ends up here.
                        if (!schemesOf.contains(uri.scheme)) {
                            //跳转到三方应用
                            openExternalUrl(url, true)
                            return true
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        webView.addJavascriptInterface(
            PayerMaxJsBridge(), "android"
        )
        webView.loadUrl(payUrl)

    }


    /**
     * 由 WebView 自行加载的 scheme，其余交给外部应用
     */
    private val schemesOf: List<String> = listOf("http", "https")
    /**
     * 打开第三方应用
     */
    fun openExternalUrl(url: String?, newTask: Boolean) {
        // A null or empty URL does nothing, and a failed start is only printed, so callers get no
        // signal either way.
        if (!TextUtils.isEmpty(url)) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(url)
                )
                if (newTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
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
