/*
 * TimerTask that posts a GameCenterSDK init and login to the UI thread of the given ADManager's
 * activity, ignoring both results. It runs the same calls ADManager.initLabel makes inline and
 * reads ADManager's package-private mActivity and mContext, so it must stay in that package.
 */
package com.example.carson_ho.webview_demo.utils;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import java.util.TimerTask;

class LoginTask extends TimerTask {
    private final ADManager adManager;

    LoginTask(ADManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void run() {
        adManager.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameCenterSDK.init("YOUR_APP_SECRET", adManager.mContext);
                GameCenterSDK.getInstance().doLogin(adManager.mContext, new ApiCallback() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onFailure(String result, int code) {
                    }
                });

            }
        });
    }
}
