/*
 * Wraps the Google Mobile Ads RewardedAd in a load-then-show cycle with numeric status callbacks.
 * loadAD clears any held ad and requests a new one, reporting 1 on start, 3 when loaded, 4 when
 * the SDK fails and 2 when the call throws; showAD shows the held ad or reports 5 when none is
 * loaded. While showing, the show callback receives 2 on display failure, 6 on open, 8 on reward,
 * and 9 or 7 on close depending on whether a reward was earned. addCallBack has to be called
 * before loadAD or showAD, because both call the stored callbacks directly.
 */
package com.cyririx.lib.ad.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cyririx.lib.ad.AD;
import com.cyririx.lib.callback.OnAdLoadCallBack;
import com.cyririx.lib.callback.OnAdShowCallBack;

public class RewardedVideoAd extends AD {

    private final Activity activity;

    /**
     * Holds the ad only between a successful load and the next load or destroy.
     */
    private RewardedAd ad;

    private OnAdLoadCallBack loadCallBack;
    private OnAdShowCallBack showCallBack;

    /**
     * Reset when the ad opens and set by the reward listener, so each showing decides on its own
     * between close code 9 and 7.
     */
    private boolean 已获得激励奖励 = false;

    public int 加载状态;
    /**
     * Only changes the wording of the ev log lines in this class.
     */
    public boolean 直接展示;

    public RewardedVideoAd(Activity activity,String id) {
        this.activity =activity;
        this.id = id;
        // Tag is the simple class name of the hosting activity.
        this.tag = activity.getClass().getSimpleName();
    }

    public void 点击播放(){
        展示统计(1);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void addCallBack(OnAdLoadCallBack loadCallBack,OnAdShowCallBack showCallBack){
        this.loadCallBack = loadCallBack;
        this.showCallBack = showCallBack;
    }

    public void destroy(){
        ad = null;
    }

    public void loadAD(){
        try {
            // Clearing first means a showAD issued while this load is still pending reports 5
            // instead of showing the previous ad.
            ad = null;

            ev("loadAD  " + (直接展示 ? "直接展示" : "先不展示"));

            加载统计(1);

            loadCallBack.onAdLoad(1);

            RewardedAd.load(activity, this.id,
                    getAdRequest(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            //广告加载失败

                            try {
                                ev("loadAD  失败    adId: " + id + "\n" + loadAdError.getCode() + " ---> " + loadAdError.getMessage());
                                失败统计("load: " + loadAdError.getCode() + " ---> " + loadAdError.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Load failure code 4 differs from 2, which marks an exception thrown
                            // before the SDK took the request.
                            loadCallBack.onAdLoad(4);
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd mRewardedAd) {
                            //广告加载成功
                            ad = mRewardedAd;
                            ev("loadAD  成功    adId: " + id);

                            加载统计(2);

                            loadCallBack.onAdLoad(3);
                        }
                    });

        }catch (Exception e){

            ev("loadAD  抛出异常\n" + e);
            失败统计("load: " + e);
            loadCallBack.onAdLoad(2);
        }

    }

    public void showAD(){
        try {

            ev("showAD  " + (直接展示 ? "直接展示" : "先不展示"));

            // A null ad covers never loaded, still loading, failed or destroyed, all reported as
            // 5.
            if (ad != null){
                setAdShow(ad);
            }else {
                ev("showAD  ad == null");
                showCallBack.onAdShow(5);
            }

        }catch (Exception e){

            ev("showAD  抛出异常\n" + e);
            失败统计("show: " + e);
            showCallBack.onAdShow(2);
        }
    }

    private void setAdShow(RewardedAd mRewardedAd){
        // The content callback is attached before show() so open, close and display-failure events
        // from this showing are all received.
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                try{
                    失败统计("show: " + adError.getCode() + " ---> " + adError.getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }

                showCallBack.onAdShow(2);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                已获得激励奖励 = false;
                ev("showAD  打开广告");
                展示统计(2);
                showCallBack.onAdShow(6);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                ev("showAD  关闭广告");
                展示统计(4);
                // When the reward listener fired before dismissal the close is reported as 9,
                // otherwise as 7, letting the caller grant the reward only on 9.
                if (已获得激励奖励 == true){
                    showCallBack.onAdShow(9);
                }else {
                    showCallBack.onAdShow(7);
                }
            }
        });
        // The reward listener sets the flag checked on dismissal and reports 8 as soon as the
        // reward is earned.
        mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem item) {
                ev("showAD  广告奖励");
                已获得激励奖励 = true;
                展示统计(3);
                showCallBack.onAdShow(8);
            }
        });

    }
}
