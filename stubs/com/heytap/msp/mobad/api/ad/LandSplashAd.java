/* Stand-in for the HeyTap ad SDK, an ad service: blank ads, callbacks on the main thread. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** The blank splash reports shown at once, then dismissed 3 s later. */
public class LandSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LandSplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, 3000);
    }

    public void destroyAd() {
        handler.removeCallbacksAndMessages(null);
    }
}
