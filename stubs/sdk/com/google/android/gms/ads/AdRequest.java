// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads) AdRequest:
// the served 19.0.1 lacks the API the app calls (RewardedAd.load, FullScreenContentCallback).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
