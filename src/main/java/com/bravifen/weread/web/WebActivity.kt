/*
 * Base activity that builds a WebView in code, configures it and leaves the page loading to
 * subclasses. initViews reads the url and title extras and closes the activity when the url is
 * missing or empty. It then calls setView, adds the WebView to the layout, calls initWebView,
 * applies the settings and finally calls load. Because of this order, JavaScript and DOM storage
 * are already enabled when a subclass loads its page. The WebView is destroyed along with the
 * activity.
 */
package com.bravifen.weread.web

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.bravifen.weread.R
import com.bravifen.weread.databinding.ActivityWebBinding
import com.cyririx.lib.base.BaseActivity

abstract class WebActivity: BaseActivity<ActivityWebBinding>() {
    protected var title:String? = null
    protected var url:String? = null
    /**
     * Created in initViews; it stays null if the activity closed because the url was missing.
     */
    protected var webView:WebView? = null
    @SuppressLint("SetJavaScriptEnabled","AddJavascriptInterface")
    override fun initViews() {
        url = intent.getStringExtra("url")
        if (url == null||url!!.isEmpty()) {
            finish()
            return
        }
        title = intent.getStringExtra("title")
        setView()
        // The title bar's back action closes the activity.
        mBinding.titleLay.setTitle(title) { finish() }
        mBinding.pageStatus.loadPage(resources.getColor(R.color.color_pageStatus))
        // Built with the application context rather than the activity.
        webView = WebView(applicationContext)
        webView?.overScrollMode = View.OVER_SCROLL_NEVER          // 关闭超界反弹
        webView?.isVerticalScrollBarEnabled = false               // 隐藏垂直滚动指示器
        webView?.isHorizontalScrollBarEnabled = false
        mBinding.webViewLayout.addView(webView)
        initWebView()
        // Assigned after initWebView, so any chrome client a subclass sets there is replaced.
        webView!!.webChromeClient = webChromeClient
        val mSettings = webView!!.settings
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        mSettings.setJavaScriptEnabled(true)
        mSettings.setDomStorageEnabled(true)
        mSettings.setSupportZoom(false)
        mSettings.setBlockNetworkImage(false)
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        // A wide viewport together with overview mode scales the page to fit the screen width.
        mSettings.setUseWideViewPort(true)
        mSettings.setLoadWithOverviewMode(true)
        // Pages served over HTTPS will not load HTTP subresources.
        mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        load()
    }
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }
    protected abstract fun setView()
    protected abstract fun initWebView()
    protected abstract fun load()
    private var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun inflate(layoutInflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }
}
