/*
 * Shows a web page in a WebView after adding the current user's id, token, language, app version
 * code and gender as query parameters. initWebView attaches a JavaScript bridge and a
 * WebViewClient that reveals the page when loading ends and decides which links stay in the view.
 * A matching login event or any payment-success event reloads the page with freshly built
 * parameters, so the token sent is the latest one.
 */
package com.bravifen.weread.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravifen.weread.R
import com.cyririx.lib.Sera
import com.cyririx.lib.event.EventLogin
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Toast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivity : WebActivity() {

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs for every finished load, redirects included, so the web layout appears as soon
            // as the first page completes.
            mBinding.pageStatus.hide()
            mBinding.webViewLayout.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Substitute a 1x1 placeholder when the page supplies no favicon
            var favicon: Bitmap? = favicon
            if (favicon == null) {
                favicon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            super.onPageStarted(view, url, favicon)
        }

        // Returning true stops the WebView from loading the request, and returning false lets it
        // load in place.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            try {
                val url: String = request.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // This is a substring test on the whole URL, so a match in the path or query
                    // is blocked too.
                    if (url.contains("apple.com")) {
                        Toast.centerToast("This device is not compatible with IOS applications.")
                        return true
                    }
                    // Links to other hosts than the page's open outside, away from its JavaScript bridge
                    if (!Uri.parse(this@WebViewActivity.url).host.equals(request.url.host, ignoreCase = true)) {
                        // Only top-level navigations are handed to another app; subframe requests
                        // to other hosts are just dropped, and the catch ignores the case where no
                        // app can open the link.
                        if (request.isForMainFrame) {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            } catch (_: Exception) {
                            }
                        }
                        return true
                    }
                    return false
                }
                // Non-web schemes are not loaded in the WebView
                return true
            } catch (_: Exception) {
            }
            // If anything above throws, the WebView loads the URL itself.
            return false
        }
    }

    private fun getUrl(url: String): String {
        var newUrl = url
        newUrl = if (newUrl.contains("?")) "$newUrl&" else "$newUrl?"
        val user = Sera.getUser()
        newUrl = newUrl + "user_id=" + user.id + "&token=" + user.token + "&language=" + Sera.getLanguage() + "&v=" + App.get().getVersionCode() + "&gender=" + Sera.getGender() + "&pt=1"
        return newUrl
    }

    override fun initWebView() {
        // Page scripts reach the AppWebView object under the global name appWebView.
        webView?.addJavascriptInterface(AppWebView(this), "appWebView")
        webView?.webViewClient = mWebViewClient
    }

    override fun load() {
        // Throws if url is null.
        webView?.loadUrl(getUrl(url!!))
    }

    override fun navBarPaddingBottom(paddingBottom: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, paddingBottom)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLogin) {
        try {
            // Logins from other sources are ignored, and any exception, such as a null url, is
            // swallowed.
            if (TextUtils.equals("WebView", event.来源)) {
                webView?.loadUrl(getUrl(url!!))
            }
        } catch (_: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPaySuccess?) {
        try {
            // The page reloads on every payment success, even for a null event.
            webView?.loadUrl(getUrl(url!!))
        } catch (_: Exception) {
        }
    }

    override fun 退出() {
        finish()
    }

    override fun setView() {
        Sera.setViewHon(this, view = mBinding.root)
        // Only the my_point title gets brand1; every other title, name6 included, gets brand.
        if (TextUtils.equals(getString(R.string.my_point), title)) {
            mBinding.root.setBackgroundColor(resources.getColor(R.color.brand1))
        } else if (TextUtils.equals(getString(R.string.name6), title)) {
            mBinding.root.setBackgroundColor(resources.getColor(R.color.brand))
        } else {
            mBinding.root.setBackgroundColor(resources.getColor(R.color.brand))
        }
    }
}
