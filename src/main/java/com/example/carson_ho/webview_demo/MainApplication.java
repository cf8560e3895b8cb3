package com.example.carson_ho.webview_demo;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

/**
 * Inits X5 at start; x5Load becomes true once X5 reports, whether or not its core loaded.
 */
public class MainApplication extends Application {
    public static MainApplication application;
    /**
     * Read by FirstActivity's worker thread, so it is volatile.
     */
    public static volatile boolean x5Load = false;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // The X5 init is asynchronous, so x5Load stays false until onViewInitFinished runs.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", "x5内核加载结果：" + b);
                // This is set on either result, so code waiting on x5Load goes on even when the
                // core failed to load.
                x5Load = true;
            }
        });
    }

    /**
     * LandSplashActivity calls this on a new instance that is not attached, so it uses the
     * static application.
     */
    public void startYM() {
        // This uses the static field, so MainApplication.onCreate must have run before any call.
        UMConfigure.init(application, "YOUR_UMENG_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
