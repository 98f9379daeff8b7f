/*
 * Hosts a help-desk page inside the shared web container. The base class calls initWebView before
 * load. initWebView accepts third-party cookies, injects a HelpDeskBridge built from the user id
 * or device id, the nickname and a locale code, and installs a client that keeps navigation on the
 * loaded host. load trims and validates the url, stores its host for that check and loads it, or
 * closes the activity when the url is rejected. The bridge values are captured once, so later
 * changes to the user reach the page only when the activity is recreated.
 */
package com.bravifen.weread.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.ui.CustomerServiceHelper
import com.bravifen.weread.R
import com.cyririx.lib.Sera
import com.cyririx.lib.utils.Language

class CustomerServiceActivity : WebActivity() {

    companion object {
        private const val APP_NAME = "weread"
        private const val BRIDGE_NAME = "HelpDeskBridge"
    }

    /**
     * Set in load and compared case-insensitively in shouldOverrideUrlLoading. When it is null, no
     * request matches, so every navigation is handled as off-site.
     */
    private var loadedHost: String? = null

    private fun getHelpDeskLocale(): String {
        // Checks run in order and the first true one wins. 印尼语 and 马来语 both yield "id", and any
        // other language falls back to "en".
        return when {
            Language.get().越南语() -> "vi"
            Language.get().印尼语() || Language.get().马来语() -> "id"
            Language.get().泰语() -> "th"
            else -> "en"
        }
    }

    private fun getIdentifier(): String {
        val user = Sera.user
        val uid = user.id
        return when {
            // A positive user id identifies the user; otherwise the device id is used, or an empty
            // string when that is null.
            uid > 0 -> uid.toString()
            else -> Sera.getDeviceId() ?: ""
        }
    }

    private fun getUserName(): String {
        val user = Sera.user
        return when {
            // The nickname is sent only for a positive user id.
            user.id > 0 -> user.nickname
            else -> ""
        }
    }

    override fun setView() {
        Sera.setViewHon(this, true, mBinding.root)
        mBinding.root.setBackgroundColor(getColor(R.color.color_common_background))
    }

    override fun initWebView() {
        webView?.apply {
            // Step 1: Enable third-party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            // Step 2: Inject HelpDeskBridge for identity injection
            addJavascriptInterface(
                HelpDeskBridge(getIdentifier(), APP_NAME, getHelpDeskLocale(), getUserName()),
                BRIDGE_NAME
            )
            // Step 3: Use this activity's WebViewClient
            webViewClient = mWebViewClient
        }
    }

    override fun load() {
        val targetUrl = CustomerServiceHelper.trimTrailingSlashes(url)
        // The trimmed url must pass CustomerServiceHelper.isValidUrl, or the activity closes
        // without loading anything.
        if (!CustomerServiceHelper.isValidUrl(targetUrl)) {
            finish()
            return
        }
        loadedHost = targetUrl?.let { Uri.parse(it).host }
        webView?.loadUrl(targetUrl)
    }

    override fun 退出() {
        finish()
    }

    override fun navBarPaddingBottom(bottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, bottom)
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Once the page has finished, the loading indicator is hidden and the web view is
            // shown.
            mBinding.pageStatus.hide()
            mBinding.webViewLayout.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // A missing favicon is replaced by a 1x1 bitmap before the base implementation is
            // called.
            val bitmap = favicon ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            super.onPageStarted(view, url, bitmap)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val host = request.url.host
            // Returning false lets the WebView load same-host pages itself.
            if (host != null && host.equals(loadedHost, ignoreCase = true)) {
                return false
            }
            // Off-host main-frame navigations are handed to another app, and failures such as
            // having no app to open them are ignored. Off-host sub-frame requests are cancelled
            // without opening anything.
            if (request.isForMainFrame) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                }
            }
            return true
        }
    }
}
