/*
 * Wraps the ad helpers and two start-up jobs. The two-argument constructor only unpacks web.zip
 * into the external cache directory; the three-argument one builds the native, interstitial-video
 * and native-template helpers and calls initLabel. initLabel initialises LabelUtil, then a
 * one-shot Timer reads label values after 1 s, may start setTimer's repeating native ads, and logs
 * in to GameCenterSDK on the UI thread. Timer state and gailv sit in static Constants fields, so
 * every ADManager shares them.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainApplication;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {
    private InterstitialVideoActivity interstitialVideoActivity;
    private boolean banben;
    private NativeActivity nativeActivity;
    Activity mActivity;
    /**
     * Seconds between native ads, from label "cpsj" with default 10; set only when label "cp" is
     * true.
     */
    int sj;
    Context mContext;
    private NativeTempletNormalActivity nativeTempletNormalActivity;
    /**
     * Seconds before the repeating ad timer starts, from label "cptlsj" with default 30.
     */
    int tlsj;
    int cshTime;

    public ADManager(Activity activity, Context mContext, boolean banben) {
        this.mActivity = activity;
        this.mContext = mContext;
        this.banben = banben;
        nativeActivity = new NativeActivity(activity);
        interstitialVideoActivity = new InterstitialVideoActivity(activity, banben);
        nativeTempletNormalActivity = new NativeTempletNormalActivity(activity, banben);
        //初始化标签
        initLabel();
    }

    /**
     * Leaves the ad helpers null, so the show methods need an instance from the other constructor.
     */
    public ADManager(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        unZipWeb();
    }

    public void unZipWeb() {
        try {
            ZipUtil.UnZipAssetsFolder(mContext, "web.zip", mContext.getExternalCacheDir().toString(), mActivity);
        } catch (Exception e) {
            // Unpack errors are printed and dropped, so start-up goes on without the extracted
            // files.
            e.printStackTrace();
        }
    }

    public void showNative(){
        nativeActivity.showNativeAD();
    }

    public void showInterstitiaVideo() {
        interstitialVideoActivity.showInterstitialVideoActivity();
    }

    public void showNativeTemple() {
        nativeTempletNormalActivity.showAd();
    }

    public void initLabel() {
        Log.e("计时器","初始化标签");
        Constants.isShowNative = false;
        LabelUtil.getInstance().init(MainApplication.application, Constants.biaoqian);
        // Static guard: once Constants.t1 is set, further calls re-initialise labels but schedule
        // nothing new.
        if (Constants.t1 == null) {
            Constants.t1 = new Timer();
            Constants.t1.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The label values are read once, 1 s after scheduling; the task does not
                    // repeat, and its timer ends here.
                    Constants.t1.cancel();
                    boolean cp = LabelUtil.getInstance().labelValue(mContext, "cp");
                    boolean csh = LabelUtil.getInstance().labelValue(mContext, "csh");
                    try {
                        // When cp is false no repeating ads start, but the login below still runs.
                        if (cp) {
                            tlsj = LabelUtil.getInstance().labelValue(mContext, "cptlsj", 30);
                            sj = LabelUtil.getInstance().labelValue(mContext, "cpsj", 10);
                            Log.e("套路时间", "套路：       " + tlsj + "        间隔时间：   " + sj);
                            Constants.gailv = LabelUtil.getInstance().labelValue(mContext, "gailv", 10);
                            setTimer();
                        }
                        // The TimerTask runs on the Timer's own thread, so the SDK calls are
                        // posted to the activity's UI thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GameCenterSDK.init("YOUR_APP_SECRET", mContext);
                                GameCenterSDK.getInstance().doLogin(mContext, new ApiCallback() {
                                    @Override
                                    public void onSuccess(String result) {

                                    }

                                    @Override
                                    public void onFailure(String result, int code) {
                                    }
                                });

                            }
                        });
                    } catch (Exception e) {

                    }
                }
            }, 1000);
        }
    }

    /**
     * Waits tlsj seconds, then starts a second timer that shows a native ad every sj seconds. With
     * the defaults, the first ad appears at about 40 s and then every 10 s. The first timer ends once
     * it has started the second; the second is never cancelled.
     */
    public void setTimer() {
        Timer cpt1 = new Timer();
        cpt1.schedule(new TimerTask() {
            @Override
            public void run() {
                cpt1.cancel();
                try {
                    Timer cpt2 = new Timer();
                    cpt2.schedule(new TimerTask() {
                        @Override
                        public void run() {
                           showNative();
                        }
                    }, sj * 1000, sj * 1000);
                } catch (Exception e) {

                }

            }
        }, tlsj * 1000);
    }
}
