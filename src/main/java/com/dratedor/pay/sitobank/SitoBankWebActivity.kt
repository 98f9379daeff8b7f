/*
 * Hosts a bank checkout page in a full-screen WebView, with its heading and address read from
 * PayManager's current session. Links whose text starts with "http" load in the WebView, and
 * anything else is passed to an app chosen through a system chooser started by an activity-result
 * launcher. The page ends the flow through a JavaScript bridge that stores its result code and
 * finishes the activity. The back arrow takes the same finish path, and finishing always asks
 * PayManager to resume pending orders.
 */
package com.dratedor.pay.sitobank

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import pay.core.PayManager
import pay.R
import pay.request.EdgeToEdgeHelper.setLightSystemBars
import pay.request.EdgeToEdgeHelper.setupFullscreen
import pay.request.EdgeToEdgeHelper.setupInsets

class SitoBankWebActivity : AppCompatActivity() {

    /**
     * Evaluated on first use in onCreate. Missing session data at any level leaves the title or
     * URL empty.
     */
    private val title = lazy { readTitle() }
    private val url = lazy { readUrl() }
    private val launcher = lazy { createLauncher() }

    private val webView = lazy { findWebView() }
    /**
     * Placeholder code until the page supplies one through the bridge.
     */
    private var resultCode = 4

    /**
     * Every close, from the back arrow or the bridge, runs this, so pending orders resume once per
     * finish.
     */
    override fun finish() {
        super.finish()
        PayManager.resumePendingOrders()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_web)
        setupFullscreen()
        setLightSystemBars(true)
        setupInsets()
        findViewById<ImageView>(R.id.back).setOnClickListener(::onCloseClick)
        findViewById<TextView>(R.id.title).text = title.value
        webView.value.settings.javaScriptEnabled = true
        // Reading the lazy launcher here makes registration happen during onCreate. Registration
        // after the activity has started throws, which would happen if the link handler created
        // it.
        launcher.value
        webView.value.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                Log.d("WebCheckout","SitoBankWebActivity url "+url)
                // Links that are not web pages are handed to an installed app
                if (url?.startsWith("http") == false){
                    try {
                        val intent =  Intent();
                        intent.action = "android.intent.action.VIEW"
                        val content_url = Uri.parse(url)
                        intent.data = content_url
                        val chooser_title  = "pay with sitobank"
                        val chooser = Intent.createChooser(intent, chooser_title)
                        launcher.value.launch(chooser)
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        Log.d("WebCheckout","SitoBankWebActivity sitobank 应用未安装")
                    }

                    // Reports the link as handled so the WebView does not attempt it, also when
                    // the launch threw and was only logged.
                    return true
                }else{
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
              // The inherited version hands the request URL to the String overload, so this path
              // gets the same scheme check.
              return  super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Added before loadUrl so script on the first page can call android.finish(code).
        webView.value.addJavascriptInterface(SitoBankJsBridge(), "android")
        webView.value.loadUrl(url.value)
        Log.d("WebCheckout","SitoBankWebActivity url "+url.value)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView together with the activity.
        webView.value.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's extra work while the activity is not visible; onResume restarts it.
        webView.value.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.value.onResume()
    }

    /**
     * Empty callback, so the launched app's result is dropped.
     */
    private fun createLauncher() = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun readTitle() = PayManager.session?.orderDetail?.payment?.title.orEmpty()

    private fun readUrl() = PayManager.session?.orderDetail?.link?.url.orEmpty()
    private fun findWebView() : WebView = findViewById(R.id.web_view)
    /**
     * Stores the code on the activity given; the bridge passes its outer instance.
     */
    private fun setResultCode(activity: SitoBankWebActivity, code: Int) {
        activity.resultCode = code
    }


    inner class SitoBankJsBridge {
        @JavascriptInterface
        fun finish(resultCode: Int) {
            setResultCode(this@SitoBankWebActivity,resultCode)
            finish()
        }
    }
}
