/*
 * Loads and shows one native ad at a time: showNativeAD destroys any previous NativeAd, creates a
 * new one for the 640x320 slot and loads it, then onAdSuccess keeps the first returned item and
 * showAd opens Native640X320Activity with it. The class is an SDK listener, not an Android
 * Activity; it hands its Activity to NativeAd and Native640X320Activity. Constants.isShowNative
 * blocks new loads while it is true.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class NativeActivity implements INativeAdListener {
    private NativeAd mNativeAd;
    private INativeAdData mINativeAdData;
    private Activity activity;
    private int type = 0;

    public NativeActivity(Activity activity) {
        this.activity = activity;
        //配置好ImageLoader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void showNativeAD() {
        if (!Constants.isShowNative) {
            // A fresh NativeAd is created on every call. The previous one is destroyed first.
            if (mNativeAd != null) {
                mNativeAd.destroyAd();
            }
            mNativeAd = new NativeAd(activity, Constants.NATIVE_640X320_TEXT_IMG_POS_ID, this);
        }else {
            Log.e("640", "当前有原生显示");
            return;
        }
        loadAd();
    }

    public void loadAd() {
        if (mNativeAd != null) {
            mNativeAd.loadAd();
        }
    }

    public void showAd() {
        // An item that has expired or was never received shows nothing.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            Log.e("640", "显示插屏");
            new Native640X320Activity(activity, mINativeAdData).show();
        }
    }

    @Override
    public void onAdSuccess(List list) {
        // A null or empty list keeps the previous mINativeAdData and shows nothing.
        if (list != null && list.size() > 0) {
            mINativeAdData = (INativeAdData) list.get(0);
            showAd();
            Log.e("640", "广告加载成功"+Constants.gailv);
        }
    }

    @Override
    public void onAdFailed(NativeAdError adError) {
        // Failures are only logged; the next timer tick in ADManager.setTimer tries again.
        Log.e("640", "加载原生广告失败,错误码：" + adError.toString()+"               "+Constants.gailv);
    }

    @Override
    public void onAdError(NativeAdError adError, INativeAdData adData) {
        Log.e("640", "调用原生广告统计方法出错,错误码：" + adError.toString());
    }
}
