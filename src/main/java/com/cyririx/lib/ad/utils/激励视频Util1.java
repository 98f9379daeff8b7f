package com.cyririx.lib.ad.utils;

import android.app.Activity;

import com.cyririx.lib.ad.AD;
import com.cyririx.lib.ad.reward.RewardedVideoAd;
import com.cyririx.lib.callback.OnAdCallBack;
import com.cyririx.lib.utils.Toast;

/**
 * Wraps one RewardedVideoAd instance, starts loading it on construction and replays
 * its load state when openAD is called.
 */
public class 激励视频Util1 {
    private RewardedVideoAd ad;

    public 激励视频Util1(final Activity activity, final int 网络id, final OnAdCallBack onAdCallBack) {

        String id = activity.getString(网络id);

         // When AD.测试广告 is 1, the fixed ad unit string replaces the resource id read above.
         if (AD.测试广告 == 1) {
            id = "ca-app-pub-3940256099942544/5224354917";
       }


        ad = new RewardedVideoAd(activity, id);
        ad.ev("初始化 ---------------- ");

        //设置 各种 事件监听
        ad.addCallBack(state -> {
            // Load-state codes stored in 加载状态 are 1, 2, 3 and 4, and openAD branches on the same
            // codes.
            if (state == 1) {
                ad.加载状态 = 1;
            } else if (state == 3) {
                // A finished load is shown right away only if the user has already asked for it.
                if (ad.直接展示) {
                    ad.showAD();
                }

                ad.加载状态 = 3;
            } else if (state == 4) {
                if (ad.直接展示) {
                    onAdCallBack.result(false, 10, 4);
                }

                ad.加载状态 = 4;
            } else if (state == 2) {
                ad.加载状态 = 2;
                if (ad.直接展示) {
                    onAdCallBack.result(false, 10, 2);
                }

            }
        }, state -> {
            if (state == 6) {
                onAdCallBack.result(true, 10, 6);
            } else if (state == 8) {
                onAdCallBack.result(true, 10, 8);
            } else if (state == 2) {
                // A failed show spends the ad, so the next openAD loads a new one.
                ad.加载状态 = 4;
                onAdCallBack.result(false, 10, 2);
            } else if (state == 5) {
                // State 5 marks the load as 4 and calls openAD, which then reloads with 直接展示 set
                // to true.
                ad.加载状态 = 4;
                openAD();
            } else if (state == 7 || state == 9) {
                ad.直接展示 = false;
                ad.loadAD();
            }
        });

        //设置完监听后开始加载
        ad.直接展示 = false;
        ad.loadAD();

    }

    public void cancel() {
        if (ad != null) {
            ad.destroy();
        }
    }

    /**
     * After this call openAD only shows a toast, because ad is null.
     */
    public void onDestroy() {
        cancel();
        ad = null;
    }

    /**
     * Always returns 10, the same code passed to onAdCallBack.
     */
    public int openAD() {
        if (ad == null) {
            Toast.singleToast("ad have been destroyed");
        } else {
            ad.ev("---------------------------------");
            ad.ev("openAD  加载状态 --> " + ad.加载状态);
            ad.点击播放();
            // This is set before the branch so a load that finishes later (state 3) still shows
            // the ad.
            ad.直接展示 = true;
            //按加载状态处理：1 不处理，3 直接展示，4 重新加载，2 提示异常
            if (ad.加载状态 == 1) {
            } else if (ad.加载状态 == 3) {
                ad.showAD();
            } else if (ad.加载状态 == 4) {
                ad.loadAD();
            } else if (ad.加载状态 == 2) {
                Toast.singleToast("ad load exception");
            }
        }
        return 10;
    }
}
