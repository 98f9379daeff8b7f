/*
 * Shows one web page inside the app and lets that page trigger copying, sharing and payment
 * through a JavaScript bridge. getLayoutView reads the url and title extras and inflates the
 * layout, and configViews depends on both values, so it must run after getLayoutView. configViews
 * builds the WebView, appends the user's id, token, language and gender to the url and loads it.
 * When loading finishes, the WebViewClient hides the loading view, shows the container and
 * rescales the page to the screen width. Payment requests from the page go through the two toPay
 * overloads, which send signed-out users to login first.
 */
package com.bravifen.weread.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.bravifen.weread.R;
import com.bravifen.weread.base.BaseActivity;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.databinding.WebViewBinding;
import com.bravifen.weread.utils.ClipboardUtil;
import com.bravifen.weread.utils.LanguageUtil;
import com.bravifen.weread.utils.LoginHelper;
import com.bravifen.weread.utils.ScreenUtil;
import com.bravifen.weread.utils.ShareChecker;
import com.bravifen.weread.utils.ToastUtil;
import com.bravifen.weread.utils.titlebar.BackItem;
import com.bravifen.weread.utils.titlebar.PageStateHelper;
import com.bravifen.weread.utils.titlebar.TitleItem;
import com.bravifen.weread.newpay.pay.PayActivity;
import com.bravifen.weread.newpay.payByGoogle.GooglePayUtils;

public class WebViewActivity extends BaseActivity {

    WebViewBinding mBinding;
    WebView webView;

    int viewHeight;
    int viewWidth;
    /**
     * Read from the intent in getLayoutView, then replaced in configViews by the same address with
     * the user query parameters appended.
     */
    String url;
    String title;
    /**
     * Measured page height multiplied by the width ratio, set in onPageFinished.
     */
    int scaledHeight;

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every link itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The loading view is hidden only here, so it stays up until a page has fully finished
            // loading.
            mBinding.loadingView.hide();
            mBinding.webContainer.setVisibility(View.VISIBLE);

            viewWidth = view.getWidth();
            viewHeight = view.getHeight();
            // UNSPECIFIED specs ask the view for its natural content size, without the parent's
            // limits.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthMeasureSpec, heightMeasureSpec);

            int imageWidth = view.getMeasuredWidth();
            // For example, a 1080 px screen and a measured width of 540 give a ratio of 2.0, so a
            // measured height of 3000 becomes a scaledHeight of 6000.
            float ratio = (float) ScreenUtil.getScreenWidth() / (float) imageWidth;
            int imageHeight = view.getMeasuredHeight();
            scaledHeight = (int) (imageHeight * ratio);

            // setInitialScale takes a percentage, so a ratio of 2.0 becomes 200.
            view.setInitialScale((int) (ratio * 100));
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

    /**
     * A user id of 0 means signed out, so login is opened with a toast and no payment screen
     * starts; otherwise PayActivity receives the goods, activity and amount values as extras.
     */
    private void toPay(String goodsId, int activityId, String money, String moneyShow) {
        if (CCC.user().id == 0) {
            LoginHelper.toLogin(this);
            ToastUtil.show(getString(2131755122));
            return;
        }
        startActivity(new Intent(this, PayActivity.class)
                .putExtra("from", "活动")
                .putExtra("goods_id", goodsId)
                .putExtra("activity_id", activityId)
                .putExtra("money", money)
                .putExtra("money_show", moneyShow)
        );
    }

    /**
     * JavaScript interface exposed to the page as "appWebView"
     **/
    class WebAppBridge {

        /**
         * Bridge methods are called on the WebView's JavaScript thread, not the UI thread; this
         * one copies the link with an empty label.
         */
        @JavascriptInterface
        public void copylink(String link) {
            ClipboardUtil.getInstance().copy(WebViewActivity.this, "", link);
        }

        @JavascriptInterface
        public void whatsappInvite(String title, String content, String img, String link) {
        }

        /**
         * Opens ShareActivity as an image share with the page's title, content and link; nothing
         * happens when ShareChecker.canShare is false, and exceptions are only printed.
         */
        @JavascriptInterface
        public void facebookInvite(final String title, final String content, String img, final String link) {
            try {
                if (!ShareChecker.canShare()) return;
                startActivity(new Intent(WebViewActivity.this, ShareActivity.class)
                        .putExtra("from", WebViewActivity.class.getSimpleName())
                        .putExtra("share_type", "img")
                        .putExtra("title", title)
                        .putExtra("content", content)
                        .putExtra("url", link)
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Goes to the no-argument toPay, which opens the VIP flow instead of a goods payment.
         */
        @JavascriptInterface
        public void upgradeSvip() {
            toPay();
        }

        @JavascriptInterface
        public void newReceiveReward(String goodsId, int activityId, String money, String moneyShow) {
            toPay(goodsId, activityId, money, moneyShow);
        }

        @JavascriptInterface
        public void receiveReward(String goodsId, String money, String moneyShow) {
            // Pages that call this older entry give no activity id, so 0 is passed on.
            toPay(goodsId, 0, money, moneyShow);
        }

    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void configViews() {
        // The back item finishes the activity, and the title comes from the intent extra read in
        // getLayoutView.
        PageStateHelper.init((RelativeLayout) findViewById(R.id.layout_top), new BackItem(this::finish), new TitleItem(title));
        // An empty or missing url closes the activity before any WebView is created.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        webView = new WebView(getApplicationContext());
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        mBinding.webContainer.addView(webView);
        // The bridge is registered before loadUrl so that scripts on the first loaded page can
        // already call appWebView.
        webView.addJavascriptInterface(new WebAppBridge(), "appWebView");
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(webChromeClient);
        WebSettings settings = webView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        url = url + (url.contains("?") ? "&" : "?")
                + "user_id=" + CCC.user().id
                + "&token=" + CCC.user().token
                + "&language=" + LanguageUtil.getLanguage()
                + "&gender=" + (CCC.isFemale() ? "0" : "1")
                + "&pt=" + 1
        ;
        webView.loadUrl(url);
        // the appended query carries the user token, so only the part before it is logged
        Log.e("zzs", "url == " + url.substring(0, url.indexOf("user_id=")));

    }

    @Override
    public View getLayoutView() {
        // Either extra may be null; TextUtils.equals below handles a null title.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A title equal to this string resource selects the first bar colour; initDatas repeats
        // the same test so the top bar matches.
        if (TextUtils.equals(this.getString(2131755368), title)) {
            setBarsStyle(this, 2131099928, true);
        } else {
            setBarsStyle(this, 2131099929, true);
        }
        // Assigning mBinding here is needed because initDatas and configViews use it.
        return (mBinding = WebViewBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initDatas() {
        if (TextUtils.equals(this.getString(2131755368), title)) {
            findViewById(R.id.layout_top).setBackgroundColor(this.getResources().getColor(2131099928));
        } else {
            findViewById(R.id.layout_top).setBackgroundColor(this.getResources().getColor(2131099929));
        }
        // The page container stays hidden behind this loading view until onPageFinished.
        mBinding.loadingView.showPage(getResources().getColor(2131099682));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * When PAY_STATUS_FAIL is set, payment is initialised again first; unlike the goods overload,
     * a signed-out user gets login without a toast.
     */
    private void toPay() {
        if (CCC.PAY_STATUS_FAIL) {
            GooglePayUtils.getInstance().initGooglePay(this);
        }
        if (CCC.user().id == 0) {
            LoginHelper.toLogin(this);
            return;
        }
        LoginHelper.openVip(this, 0);
    }
}
