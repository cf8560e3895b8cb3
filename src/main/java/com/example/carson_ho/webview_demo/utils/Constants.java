/*
 * Static ad slot IDs and app credentials, plus mutable app-wide state read and written by
 * ADManager and NativeActivity.
 */
package com.example.carson_ho.webview_demo.utils;

import java.util.Timer;

public final class Constants {

    // 请填写从OPPO广告平台申请到的appId
    public static final String APP_ID = "YOUR_APP_ID";
    // 请填写从OPPO广告平台申请到的appsecret
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    // 请填写从OPPO广告平台申请到的横幅广告位
    public static final String BANNER_POS_ID = "23211";
    // 请填写从OPPO广告平台申请到的插屏（视频）广告位
    public static final String INTERSTITIAL_VIDEO_POS_ID = "392773";
    public static final String CONTENT_AD_POS_ID = "174922";

    public static final String LAND_SPLASH_POS_ID = "444951";
    public static final String NativeTempletNormal_ID = "392775";
    public static final String NATIVE_640X320_TEXT_IMG_POS_ID = "444949";
    public static String biaoqian = "qzwzyxxd_qzwzyxxd_100_oppo_apk_20220104";
    /**
     * ADManager.initLabel resets this to false; while it is true, NativeActivity.showNativeAD
     * loads nothing.
     */
    public static boolean isShowNative = false;

    /**
     * Set once by ADManager.initLabel and cancelled by its own task.
     */
    public static Timer t1;
    public static Timer t2;
    public static int gailv;

    public static String url="file:///android_asset/web1/index.html";
}
