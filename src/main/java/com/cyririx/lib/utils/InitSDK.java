package com.cyririx.lib.utils;

import android.app.Activity;

/**
 * Google services at start: advertising id (GAID), push token and mobile ads. No Google SDK is
 * built in yet, so the GAID stays "" and mobile ads are not started.
 */
public class InitSDK {

    public interface OnGoogleCallBack {
        /**
         * @param scene 0 at start
         * @param gaId  the advertising id, "" when unknown
         * @param cache true when gaId is the one already held
         */
        void onResult(int scene, String gaId, boolean cache);
    }

    private static volatile InitSDK instance;

    private String gaid = "";

    public static InitSDK get() {
        if (instance == null) {
            synchronized (InitSDK.class) {
                if (instance == null) {
                    instance = new InitSDK();
                }
            }
        }
        return instance;
    }

    public String getGAID() {
        return gaid;
    }

    /**
     * The last token the push service handed over, "" before the first one.
     */
    public String getFcmToken() {
        return SP.get().getString("FCM_TOKEN", "");
    }

    public void setFCMToken(String token) {
        SP.get().putString("FCM_TOKEN", token);
    }

    /**
     * Answers with the advertising id held.
     */
    public void initGoogle(Activity activity, OnGoogleCallBack callBack) {
        callBack.onResult(0, gaid, true);
    }

    public void initMobileAds(Activity activity) {
    }
}
