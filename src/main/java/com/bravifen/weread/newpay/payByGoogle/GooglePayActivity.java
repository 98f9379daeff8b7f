/*
 * Runs one Google Play in-app purchase for the product id passed in the intent, then has the
 * server verify it, credit the coupon balance and consume the purchase. onCreate connects the
 * BillingClient. On setup it either reprocesses purchases already owned through handlePurchase, or
 * queries the SKU and opens the purchase sheet in launchPurchaseFlow. Results from that sheet come
 * back through handlePurchasesResult. Each PURCHASED item is posted by getCoin, and the static
 * CCC.PAY_STATUS_FAIL flag marks a credit request that the server has not yet accepted.
 * onBackPressed reads that flag and hands recovery to GooglePayUtils.
 */
package com.bravifen.weread.newpay.payByGoogle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bravifen.weread.R;
import com.bravifen.weread.databinding.PayActivityBinding;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.UserInfo.UserInfo;
import com.bravifen.weread.utils.AdManager;
import com.bravifen.weread.utils.LanguageUtil;
import com.bravifen.weread.utils.ToastUtil;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GooglePayActivity extends FragmentActivity {

    /**
     * View binding. Its loadingLayout stays visible until the purchase sheet opens or the activity
     * finishes.
     */
    PayActivityBinding mBinding;
    private BillingClient billingClient;
    private String goodsId;   //谷歌支付商品的id
    /**
     * Sent to the server as book_id. It is null when the intent carries no "bookId" extra.
     */
    private String bookId;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LanguageUtil.applyLanguage(this);
        mBinding = PayActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.loadingLayout.showPage(0);

        bookId = getIntent().getStringExtra("bookId");
        goodsId = getIntent().getStringExtra("goods_id");

        // Receives every result of launchBillingFlow. The billing library requires
        // enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, list) -> handlePurchasesResult(billingResult, list))
                .enablePendingPurchases()
                .build();
        // Connection is asynchronous, so all purchase logic waits for onBillingSetupFinished.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("zzs", "onBillingSetupFinished == " + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    try {
                        // Owned, unconsumed in-app purchases take priority over a new purchase.
                        // With one such purchase listed, it is sent to getCoin and goodsId is
                        // never launched. If every listed purchase is pending, nothing further
                        // happens.
                        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        List<Purchase> purchases = purchasesResult.getPurchasesList();
                        if (purchases.size() > 0) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }else {
                            launchBilling(goodsId);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    // Setup failure closes the activity with a toast but without a PAY_RESULT
                    // broadcast.
                    mBinding.loadingLayout.hide();
                    ToastUtil.show(getString(R.string.google_init_fail));
                    finish();
                }
            }
        });

    }

    ////启动google结算窗口
    private void launchBilling(String goodsId){
        // Queries only the requested SKU. The result arrives asynchronously in launchPurchaseFlow
        // together with the same goodsId.
        List<String> skuList = new ArrayList<>();
        skuList.add(goodsId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> launchPurchaseFlow(goodsId ,billingResult, skuDetailsList));
    }

    ///处理google支付完成回调结果
    private void handlePurchasesResult(BillingResult billingResult, List<Purchase> list) {
        Log.e("zzs", "onPurchasesUpdated == " + billingResult.getResponseCode());
        // An OK response with a null list does not match any branch above the last one, so it ends
        // in the failure broadcast below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){
            // OK with an empty list is treated as an order error, with no broadcast.
            if (list.size() == 0){
                mBinding.loadingLayout.hide();
                ToastUtil.show(getString(R.string.google_order_error));
                finish();
            }else {
                for (Purchase purchase : list) {
                    handlePurchase(purchase);
                }
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && list != null) {
            for (Purchase purchase : list) {   //已完成过支付但没有给币的订单进行验签发货，消耗Token
                handlePurchase(purchase);
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancel closes quietly, without a failure broadcast.
            mBinding.loadingLayout.hide();
            ToastUtil.show(getString(R.string.pay_user_cancel));
            finish();
        } else {
            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
            mBinding.loadingLayout.hide();
            ToastUtil.show(getString(R.string.google_order_error));
            finish();
        }
    }

    //处理订单，验签
    private void handlePurchase(Purchase purchase){
        // Pending or unspecified purchases are neither credited nor consumed here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){    //交易完成，获取币+验签发货+消耗Token
            getCoin(purchase);
        }
    }

    //获取m币
    private void getCoin(Purchase purchase){
        try {
            // Set before the request so that a back press while the credit is unresolved triggers
            // recovery. Only server codes 0 and 2 clear it.
            CCC.PAY_STATUS_FAIL = true;
            mBinding.loadingLayout.showCircle(0);
            // The key/value pairs after the callback carry the book id, package name, product id
            // and purchase token for server verification.
            HttpUtil.PostSign(NetPath.PAY_GOOGLE_NEW, new HttpCallBack<String>() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // On a network error the token is not consumed, so the purchase still shows up
                    // in queryPurchases for a later retry, and the flag stays true.
                    sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
                    Log.e("zzs","onError == " + ex.toString());
                    mBinding.loadingLayout.hide();
                    finish();
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error");
                        // Consumption happens only after the server accepts the purchase, so a
                        // purchase the server rejects stays owned and can be retried.
                        if (error == 0) {
                            consumeGoogleGoods(purchase);

                            JSONObject data = object.optJSONObject("data");
                            String coin = data.optString("coupon");   //到账的m币
                            String price = data.optString("pay_money");    //商品价格
                            // all_coupon is read from CCC.user() before UserInfo.addCoupon is
                            // called below.
                            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", true)
                                    .putExtra("all_coupon", String.valueOf(CCC.user().coupon_float))
                                    .putExtra("coupon", coin));
                            // A value such as "100" becomes 100.0. A non-numeric value throws into
                            // the catch below after the success broadcast and the consume request
                            // have already gone out, which skips the credit, the analytics and the
                            // flag reset.
                            double fee = Double.parseDouble(coin);
                            UserInfo.addCoupon(fee, data.optString("user"));
                            sendBroadcast(new Intent(CCC.REFRESH_COUPON_INFO));

                            ///上报google商品
                            AdManager.getInstance().logPurchase(GooglePayActivity.this, purchase.getSku(), "USD", Double.parseDouble(price));
                            ToastUtil.show(getString(R.string.google_order_success));

                            CCC.PAY_STATUS_FAIL = false;
                        } else if (error == 2) { //订单已经处理过
                            consumeGoogleGoods(purchase);

                            CCC.PAY_STATUS_FAIL = false;
                        } else if (error == 1){
                            // Code 1 leaves the token unconsumed and the flag true. Any other code
                            // just closes.
                            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));

                            ToastUtil.show(getString(R.string.google_order_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Every onSuccess path, including a JSON failure, hides the loading view and
                    // finishes.
                    mBinding.loadingLayout.hide();
                    finish();
                }
            }, "book_id", bookId, "pt", "1", "pay_way", "2", "packageName", purchase.getPackageName(),"productId",purchase.getSku(),"purchaseToken",purchase.getPurchaseToken());
        }catch (Exception e){
            e.printStackTrace();
            mBinding.loadingLayout.hide();
            finish();
        }
    }

    //消耗Token
    private void consumeGoogleGoods(Purchase purchase){
        try {
            // Consuming frees the item to be bought again. The result is handled asynchronously in
            // handleConsumeResult.
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> handleConsumeResult(billingResult, outToken));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //实际的启动谷歌支付弹起窗口
    private void launchPurchaseFlow(String goodsId, BillingResult billingResult, List<SkuDetails> skuDetailsList){
        // Only a SKU equal to goodsId opens the sheet. A non-OK result, a null list or no matching
        // SKU ends with a toast and finish, without a broadcast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                &&  skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                String sku = skuDetails.getSku();
                if (goodsId.equals(sku)) {
                    // The loading view is hidden just before the Play purchase sheet appears. Its
                    // outcome returns through the listener set in onCreate.
                    mBinding.loadingLayout.hide();
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    billingClient.launchBillingFlow(GooglePayActivity.this, billingFlowParams);
                    return;
                }
            }
        }
        ToastUtil.show(getString(R.string.google_order_error));
        mBinding.loadingLayout.hide();
        finish();
    }

    private void handleConsumeResult(BillingResult billingResult, String outToken){
        // Only failures are reported, because getCoin has already broadcast success before
        // consuming.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK){
            sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // True means a credit request started but was not accepted, or is still running.
        // GooglePayUtils then builds a fresh client and retries owned purchases.
        if (CCC.PAY_STATUS_FAIL){
            GooglePayUtils.getInstance().initGooglePay(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }
}
