/*
 * A background service that polls the server to confirm a payment order, then reports the outcome
 * by broadcast. onStartCommand stores the order details and calls payResult, which posts the order
 * number to PAY_CHECK_ORDER. A paid reply credits coupons, broadcasts success and stops the
 * service. Any other reply or error goes to checkingOrderOperate, which either schedules another
 * check through the handler or broadcasts failure and stops.
 */
package com.bravifen.weread.newpay.pay;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.UserInfo.UserInfo;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;

import org.json.JSONObject;

public class CheckOrderService extends Service {
    /**
     * This counts the remaining checks. Starting at 3, failures move it 3→2 (retry) and 2→1
     * (retry); the next failure, seen at 1, broadcasts failure and drops the count to 0.
     */
    int getPayResultCount = 3;
    String orderNum, goods_id, price;
    int payType;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts this sticky service after killing it;
        // there is then no order to check, so the service stops.
        if (intent == null) {
            this.stopSelf();
        } else {
            try {
                payType = intent.getIntExtra("payType", 1);
                orderNum = intent.getStringExtra("orderNum");
                goods_id = intent.getStringExtra("goods_id");
                price = intent.getStringExtra("price");
                // This resets on every start. A new start also overwrites the order fields that
                // any already-scheduled retry will read, so that retry checks the new order.
                getPayResultCount = 3;
                payResult();
            } catch (Exception e) {
                e.printStackTrace();
                stopSelf();
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler = null;
        }
    }

    private Handler handler = new Handler(msg -> {
        try {
            switch (msg.what) {
                case 0:
                    payResult();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    });

    private void payResult() {
        try {
            if (getPayResultCount < 1) {
                stopSelf();
                return;
            }
            HttpUtil.PostSign(NetPath.PAY_CHECK_ORDER, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.optInt("error") == 0) {
                            JSONObject payDataObj = obj.optJSONObject("data");
                            // A missing data object makes payDataObj null. The resulting exception
                            // is caught and the reply is treated as unpaid, which falls through to
                            // a retry.
                            if (payDataObj.optInt("status") == 1) {
                                int coupon = payDataObj.optInt("coupon");
                                // all_coupon is read from CCC.user() before UserInfo.addCoupon
                                // runs below.
                                sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", true)
                                        .putExtra("all_coupon", String.valueOf(CCC.user().coupon_float))
                                        .putExtra("coupon", String.valueOf(coupon)));
                                UserInfo.addCoupon(coupon, payDataObj.optString("user"));
                                sendBroadcast(new Intent(CCC.WEB_PAY_RESULT).
                                        putExtra("payType", payType)
                                        .putExtra("pay_result", true)
                                        .putExtra("goods_id", goods_id)
                                        .putExtra("price", price));
                                stopSelf();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached when error is not 0, status is not 1, or parsing fails.
                    checkingOrderOperate();
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    checkingOrderOperate();
                }
            }, "orderNum", orderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkingOrderOperate() {
        try {
            if (getPayResultCount > 1) {
                handler.sendEmptyMessageDelayed(0, 3000);
            } else {
                sendBroadcast(new Intent(CCC.WEB_PAY_RESULT).putExtra("pay_result", false));
                sendBroadcast(new Intent(CCC.PAY_RESULT).putExtra("status", false));
                stopSelf();
            }
            getPayResultCount--;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
