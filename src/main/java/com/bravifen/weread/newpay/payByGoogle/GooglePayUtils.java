/*
 * Re-credits in-app purchases that were paid but never accepted by the server, with no UI.
 * initGooglePay builds its own BillingClient and, once setup succeeds, lists owned purchases. Each
 * PURCHASED one goes to the same endpoint as the purchase screen with book_id "0", and the token
 * is consumed when the server answers 0 or 2. It shares CCC.PAY_STATUS_FAIL with
 * GooglePayActivity, clearing it when nothing is owned or the server accepts. Results reach only
 * UserInfo and analytics; nothing is broadcast.
 */
package com.bravifen.weread.newpay.payByGoogle;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.UserInfo.UserInfo;
import com.bravifen.weread.utils.AdManager;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;

import java.util.List;

import org.json.JSONObject;

public class GooglePayUtils {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile GooglePayUtils singleton;
    /**
     * Replaced on each initGooglePay call. A later consume uses whichever client is current at
     * that moment.
     */
    private BillingClient billingClient;

    public void initGooglePay(Context context){
        // When CCC.user().id is 0 it returns before connecting and leaves the flag unchanged.
        if (CCC.user().id == 0){
            return;
        }
        // The purchase listener does nothing because this class never launches a billing flow; it
        // only queries and consumes.
        billingClient = BillingClient.newBuilder(context)
                .setListener((billingResult, list) -> {})
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    try {
                        // An empty list clears the flag, since nothing remains to credit.
                        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        List<Purchase> purchases = purchasesResult.getPurchasesList();
                        if (purchases.size() > 0) {
                            Log.i("zzs","util   补 谷歌未消耗商品订单");
                            for (Purchase purchase : purchases) {
                                // Pending purchases are skipped. If all of them are pending, the
                                // flag keeps its current value.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                                    getCoin(context, purchase);
                            }
                        }else {
                            CCC.PAY_STATUS_FAIL = false;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void getCoin(Context context, Purchase purchase){
        // Stays true after onError and for any server code other than 0 or 2.
        CCC.PAY_STATUS_FAIL = true;
        HttpUtil.PostSign(NetPath.PAY_GOOGLE_NEW, new HttpCallBack<String>() {
            @Override
            public void onError(Throwable ex, boolean paramBoolean) {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("zzs", "util   result == " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int error = object.optInt("error");
                    if (error == 0) {
                        consumeGoogleGoods(purchase);

                        JSONObject data = object.optJSONObject("data");
                        String coin =  data.optString("coupon");   //到账的m币
                        String price = data.optString("pay_money");    //商品价格

                        // Integer.valueOf rejects a decimal such as "10.5". The exception is
                        // caught below after consumption was already requested, which skips the
                        // analytics and the flag reset.
                        UserInfo.addCoupon(Integer.valueOf(coin), data.optString("user"));

                        ///上报google商品
                        AdManager.getInstance().logPurchase(context, purchase.getSku(), "USD", Double.parseDouble(price));

                        CCC.PAY_STATUS_FAIL = false;
                    } else if (error == 2) { //订单已经处理过
                        consumeGoogleGoods(purchase);

                        CCC.PAY_STATUS_FAIL = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "pt", "1", "pay_way", "2", "book_id", "0", "packageName", purchase.getPackageName(),"productId",purchase.getSku(),"purchaseToken",purchase.getPurchaseToken());
    }

    //消耗Token
    private void consumeGoogleGoods(Purchase purchase){
        try {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // Every consume result is ignored. A failed consume leaves the purchase owned, so the
            // next initGooglePay posts it again, and server code 2 then consumes it.
            billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
                switch (billingResult.getResponseCode()){
                    case 0:
                        break;
                    case 2:           //网络连接中断
                        break;
                    case 3:          //BIlling不可用
                        break;
                    case 5:          //请求内部参数错误
                        break;
                    case 6:          //发生错误，Google端抛出
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Locks only while the instance is still null. The second null check stops two threads from
     * each creating an instance.
     */
    public static GooglePayUtils getInstance() {
        if (singleton == null) {
            synchronized (GooglePayUtils.class) {
                if (singleton == null) {
                    singleton = new GooglePayUtils();
                }
            }
        }
        return singleton;
    }

    private void consumeSampleToken(){
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken("PURCHASE_TOKEN_PLACEHOLDER")
                .build();

        billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
            switch (billingResult.getResponseCode()){
                case 0:
                    break;
                case 2:           //网络连接中断
                    break;
                case 3:          //BIlling不可用
                    break;
                case 5:          //请求内部参数错误
                    break;
                case 6:          //发生错误，Google端抛出
                    break;
            }
        });
    }
}
