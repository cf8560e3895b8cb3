/*
 * Start-up screen that shows a full-screen splash ad and then hands over to FirstActivity. If the
 * boolean "yssm" in the "person" preferences is false, it first opens Yssm and resumes through a
 * static callback; otherwise it calls startYM and initSdk at once. After MobAdManager init
 * succeeds it asks for runtime permissions on Android 6.0 and later and then builds the
 * LandSplashAd. SDK init failure, an exception while building the ad, a load failure and a missing
 * phone-state permission each go straight to goMainActivity.
 */
package com.example.carson_ho.webview_demo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.MainApplication;
import com.example.carson_ho.webview_demo.Yssm;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.ArrayList;
import java.util.List;

public class LandSplashActivity extends Activity implements ISplashAdListener {
    private static final String TAG = "LandSplashActivity";
    /**
     * Static references set in onCreate, so other classes can reach the latest instance.
     */
    public static Activity activity;
    public static Context context;

    private static final String APP_TITLE = "HEYTAP广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";
    /**
     * Milliseconds handed to SplashAdParams as the fetch timeout.
     */
    private static final int FETCH_TIME_OUT = 3000;

    /**
     * Two-step guard for the jump to FirstActivity: next() jumps only on its second call with no
     * onPause in between. Example: the ad is dismissed while visible, onResume already set true,
     * so next() jumps at once; if a click sent the user away, onPause set false, next() only arms
     * it, and the following onResume jumps.
     */
    private boolean mCanJump = false;

    private LandSplashAd mLandSplashAd;
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    SharedPreferences person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //android9以上，允许内容显示到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // The cutout mode is written to the window attributes before super.onCreate and before any
        // content is set.
        super.onCreate(savedInstanceState);

        activity=this;
        context=this;
        person=context.getSharedPreferences("person",MODE_PRIVATE);
        boolean yssm = person.getBoolean("yssm", false);
        // startYM runs on a newly constructed MainApplication, not on the instance Android created
        // for the process.
        MainApplication mainApplication = new MainApplication();
        if (yssm) {
            mainApplication.startYM();
            initSdk();
        }else {
            Intent intent = new Intent();
            // The static callback resumes SDK init after Yssm reports. This activity stays
            // beneath Yssm, so initSdk runs on it and its next resume can go on to FirstActivity.
            Yssm.authCallback  = new Yssm.authCallback() {
                @Override
                public void callback(boolean result) {
                    mainApplication.startYM();
                    initSdk();
                }
            };
            intent.setClass(this,Yssm.class);
            startActivity(intent);
        }
        // setContentView runs on both branches.
        setContentView(R.layout.activity_splash);

    }

    private void initSdk(){
        // 初始化SDK
        InitParams initParams = new InitParams.Builder()
                .setDebug(true)//打印sdk的log信息
                .build();
        // initAD, and so the splash ad, runs only on init success. On failure the app goes straight
        // on to FirstActivity.
        MobAdManager.getInstance().init(this, Constants.APP_ID, initParams, new IInitListener() {

            @Override
            public void onSuccess() {
                Log.d("MobAdDemoApp", "IInitListener onSuccess");
                initAD();
            }

            @Override
            public void onFailed(String msg) {
                Log.d("MobAdDemoApp", "IInitListener onFailed");
                goMainActivity();
            }
        });
    }

    /**
     * Hides the system bars, then goes through the permission check on Android 6.0 and later, or
     * straight to the splash fetch below that.
     */
    private void initAD(){
        //沉浸式全屏
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //判断是否Android6.0之后的版本
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            fetchSplashAd();
        }
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAd() {

        try {
            SplashAdParams adParams = new SplashAdParams.Builder()
                    //广告超时时间
                    .setFetchTimeout(FETCH_TIME_OUT)
                    //广告应用名称
                    .setTitle(APP_TITLE)
                    //广告描述
                    .setDesc(APP_DESC)
                    .build();
            // No separate load call follows; results come back through this activity's
            // ISplashAdListener methods, passed as the third argument.
            mLandSplashAd = new LandSplashAd(this, Constants.LAND_SPLASH_POS_ID, this, adParams);
        } catch (Exception e) {
            // Any exception while building the params or the ad skips the splash and goes on to
            // FirstActivity.
            Log.w(TAG, "", e);
            goMainActivity();
        }
    }

    /**
     * The first call only arms mCanJump; a call while it is already true opens FirstActivity.
     */
    private void next() {
        if (mCanJump) {
            goMainActivity();
        } else {
            mCanJump = true;
        }
    }

    // 以下是ISplashAdListener的各个接口回调实现
    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdShow(String md5Ecpm) {
        Log.d(TAG, "onAdShow:" + md5Ecpm);
    }

    @Override
    public void onAdFailed(int errCode, String msg) {

        Log.d(TAG, "onAdFailed code:" + errCode + ",msg:" + msg);

        // A load failure leaves at once, without the mCanJump handshake.
        goMainActivity();
    }

    @Override
    public void onAdFailed(String errMsg) {

    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdDismissed() {
        Log.d(TAG, "onAdDismissed");
        next();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // True here means the ad was dismissed while the activity was paused, so this second
        // next() call jumps.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Disarms the guard, so a dismissal while hidden only arms it and the jump waits for
        // onResume.
        mCanJump = false;
    }

    @Override
    protected void onDestroy() {
        // mLandSplashAd stays null if fetchSplashAd never ran or threw.
        if (mLandSplashAd != null) {
            mLandSplashAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键和Home键
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Collects ungranted permissions: READ_PHONE_STATE only below Android 10, plus storage and
     * fine location. With none missing the ad is fetched right away.
     */
    private void checkAndRequestPermissions() {
        // Marshmallow+ 权限申请机制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 存储权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 位置权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAd();
        } else {

            // The answer arrives in onRequestPermissionsResult with REQUEST_PERMISSIONS_CODE
            // (100).
            ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[mNeedRequestPMSList.size()]), REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only READ_PHONE_STATE decides; denied storage or location still lead to the ad.
            if (hasNecessaryPMSGranted()) {
                // 初始化SDK
                InitParams initParams = new InitParams.Builder()
                        .setDebug(true)//打印sdk的log信息
                        .build();
                // The SDK is initialised again here, and fetchSplashAd runs right after without
                // waiting for either callback.
                MobAdManager.getInstance().init(this, Constants.APP_ID, initParams, new IInitListener() {

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "IInitListener onSuccess");
                    }

                    @Override
                    public void onFailed(String msg) {
                        Log.d(TAG, "IInitListener onFailed");
                    }
                });

                fetchSplashAd();
            } else {
                goMainActivity();
            }
        }
    }

    public void goMainActivity() {
        // finish() takes the splash off the back stack, so Back from FirstActivity does not return
        // here.
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }

    private boolean hasNecessaryPMSGranted() {
        // On Android 10 and later this is always true, since READ_PHONE_STATE is not requested
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else {
            return false;
        }
    }


}
