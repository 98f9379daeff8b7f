/*
 * Receives ad load codes; an optional overload also receives the loaded NativeAd.
 */
package com.cyririx.lib.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnAdLoadCallBack {
    void onAdLoad(int code);

    default void onAdLoad(int code, NativeAd ad) {
    }
}
