// Stand-in for Google Mobile Ads SDK (play-services-ads) NativeAd: named by the app's load
// callback only; this stand-in never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
