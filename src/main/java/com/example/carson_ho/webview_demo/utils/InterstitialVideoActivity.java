/*
 * Two-step interstitial video flow. showInterstitialVideoActivity builds a new ad for
 * Constants.INTERSTITIAL_VIDEO_POS_ID with this object as its listener and starts loading it. The
 * SDK's onAdReady callback then shows the ad, and the other callbacks only log.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

/**
 * Loads an interstitial video ad and shows it once the SDK reports it ready.
 */
public class InterstitialVideoActivity implements IInterstitialVideoAdListener {
    private InterstitialVideoAd mInterstitialVideoAd;
    private Activity activity;
    private boolean banben;

    public InterstitialVideoActivity(Activity activity, boolean banben) {
        this.activity = activity;
        this.banben = banben;
    }

    public void showInterstitialVideoActivity() {
        // Each call replaces the field, and onAdReady shows whichever ad the field holds when
        // readiness is reported.
        mInterstitialVideoAd = new InterstitialVideoAd(activity, Constants.INTERSTITIAL_VIDEO_POS_ID, this);
        mInterstitialVideoAd.loadAd();
    }

    @Override
    public void onAdReady() {
        mInterstitialVideoAd.showAd();
    }

    @Override
    public void onAdShow() {
        Log.e("插屏", "显示插屏视频");
    }

    @Override
    public void onAdFailed(int errCode, String msg) {
        Log.e("插屏", "加载插屏视频广告失败,错误码：" + errCode + "," + msg);
    }
}
