/*
 * Four callbacks with empty default bodies, so implementers override only what they need; one
 * receives a billing Purchase.
 */
package com.cyririx.lib.callback;

import com.android.billingclient.api.Purchase;

public interface OnPayCallBack {
    default void 失败(int code, int type) {
    }
    default void 发起支付() {
    }
    default void 谷歌支付成功(String pluginAmount, Purchase data) {

    }
    default void 连接断开() {
    }
}
