package com.cyririx.lib.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Google services at start: advertising id (GAID), push token and mobile ads.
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

    private volatile String gaid = "";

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
     * Answers with the advertising id held, or reads it from Play services off the main thread
     * ("" where they are missing) and keeps it.
     */
    public void initGoogle(Activity activity, OnGoogleCallBack callBack) {
        if (!gaid.isEmpty()) {
            callBack.onResult(0, gaid, true);
            return;
        }
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            String id = "";
            try {
                String read = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                if (read != null) id = read;
            } catch (Exception ignored) {
            }
            gaid = id;
            callBack.onResult(0, id, false);
        }).start();
    }

    public void initMobileAds(Activity activity) {
        MobileAds.initialize(activity);
    }
}
