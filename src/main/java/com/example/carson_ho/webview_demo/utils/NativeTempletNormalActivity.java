/*
 * showAd creates a template ad for Constants.NativeTempletNormal_ID and loads it. On success only
 * the first view is rendered. A rendered view is appended to android.R.id.content over the page,
 * and the close callback removes that same view. Load failures are only logged.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

/**
 * Loads a native template ad, renders it and shows it over the activity's content until closed.
 */
public class NativeTempletNormalActivity implements INativeTempletAdListener {
    private NativeTempletAd mNativeTempletAd;
    private Activity activity;
    private boolean banben;

    public NativeTempletNormalActivity(Activity activity, boolean banben) {
        this.activity = activity;
        this.banben = banben;
    }

    public void showAd() {
        mNativeTempletAd = new NativeTempletAd(activity, Constants.NativeTempletNormal_ID, this);
        mNativeTempletAd.loadAd();
    }

    @Override
    public void onAdSuccess(List<INativeTempletAdView> list) {
        // A null or empty list shows nothing, and any views after the first are ignored.
        if (list != null && list.size() > 0) {
            list.get(0).render();
        }
    }

    @Override
    public void onAdFailed(NativeAdError adError) {
        Log.e("模板", "加载原生模板广告失败,错误码：" + adError.toString());
    }

    /**
     * Appended as the last child, the ad view draws above the WebView; GameTest sees the content
     * go from one child to two.
     */
    @Override
    public void onRenderSuccess(INativeTempletAdView adView) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView.getAdView());
    }

    @Override
    public void onAdClose(INativeTempletAdView adView) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(adView.getAdView());
    }
}
