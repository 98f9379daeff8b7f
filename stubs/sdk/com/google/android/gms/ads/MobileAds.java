// Stand-in for Google Mobile Ads SDK (play-services-ads) MobileAds. There is no ad service here:
// initializing starts nothing, and loads still answer "no fill" (see RewardedAd).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
