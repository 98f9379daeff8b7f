/*
 * Shows the current PayManager session's payment link in a WebView, titled with the payment title.
 * The WebViewClient filters navigation: http and https load in place, URLs starting with
 * mps.sdk.pay close the screen, and other schemes go to an external app. The page can also close
 * it through the bridge named android, and a "close" event on "on an tom" closes it after one
 * second. Every exit runs through finish, which then asks PayManager to resume pending orders.
 */
package com.dratedor.pay.antom

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pay.core.PayManager
import pay.R
import pay.request.EdgeToEdgeHelper.setLightSystemBars
import pay.request.EdgeToEdgeHelper.setupFullscreen
import pay.request.EdgeToEdgeHelper.setupInsets
import pay.request.EventBus

class AnTomWebActivity : AppCompatActivity() {
    /**
     * Both values are read from the session once, on first access, and become an empty string when
     * the session, order detail or field is null.
     */
    private val payerName: String by lazy { PayManager.session?.orderDetail?.payment?.title ?: "" }
    private val url: String by lazy { PayManager.session?.orderDetail?.link?.url ?: "" }
    private val webView by lazy<WebView> { findViewById(R.id.web_view) }

    /**
     * The page sets this through JsBridge.finish; it keeps 4 when the page never reports a code.
     */
    private var finishCode = 4
    private fun onEvent(event: String) {
        when (event) {
            "close" -> {
                // The one-second wait runs in a new MainScope on the main dispatcher, so finish is
                // called on the main thread.
                MainScope().launch(Dispatchers.Main) {
                    delay(1000)
                    finish()
                }
            }
        }
    }

    /**
     * The back icon, the close event, the mps.sdk.pay redirect and the bridge all end here, so
     * pending orders resume once the screen starts finishing.
     */
    override fun finish() {
        super.finish()
        PayManager.resumePendingOrders()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_an_tom_web)
        setupFullscreen()
        setLightSystemBars(true)
        setupInsets()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = payerName
        // onDestroy unsubscribes with this::onEvent again, which works because bound references to
        // the same method on the same receiver compare equal.
        EventBus.subscribe("on an tom", this::onEvent)

        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        // With no cache, every load of the payment page comes from the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Log.d("DemoCheckout", "AnTom shouldOverrideUrlLoading url = $url")
                // A null URL is consumed, so nothing loads.
                if (url == null) return true
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    // The return link closes this screen, and the URL is then left to the default
                    // handling.
                    if (url.startsWith("mps.sdk.pay")) {
                        finish()
                        return super.shouldOverrideUrlLoading(view, url)
                    }

                    Log.d("DemoCheckout", "onOrder payment.type = ===")
                    val scheme = url.substringBefore("://")
                    try {
                        // This is an implicit, browsable VIEW intent for the custom scheme.
                        // startActivity throws when no installed app can handle it, and the catch
                        // logs this under the scheme as the tag.
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        intent.data = Uri.parse(url)
                        this@AnTomWebActivity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(scheme, "应用未安装")
                    }
                    // Custom schemes are always consumed, so the WebView never tries to load them
                    // itself.
                    return true
                }
                // http and https URLs load inside the WebView.
                return super.shouldOverrideUrlLoading(view, url)
            }

            // WebViewClient's default for this overload forwards to the String overload above, so
            // both callback forms get the same filtering.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(url)
        findViewById<CardView>(R.id.card_view).visibility = View.VISIBLE
    }

    override fun onDestroy() {
        EventBus.unsubscribe("on an tom", this::onEvent)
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

    /**
     * Page script calls android.finish(code), which stores the code before closing the screen.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun finish(code: Int) {
            finishCode = code
            this@AnTomWebActivity.finish()
        }
    }
}
