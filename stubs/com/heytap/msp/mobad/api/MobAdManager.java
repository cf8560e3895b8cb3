/* Stand-in for the HeyTap ad SDK, an ad service: blank ads, callbacks on the main thread. */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();
    /** Set by a test to make init fail with this message. */
    public static String initError;

    public static MobAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitParams params, final IInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initError != null) {
                    listener.onFailed(initError);
                } else {
                    listener.onSuccess();
                }
            }
        });
    }
}
