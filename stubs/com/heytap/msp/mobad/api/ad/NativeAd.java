/* Stand-in for the HeyTap ad SDK, an ad service: blank ads, callbacks on the main thread. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, which requests ads for posId from its service and may report
     * onAdFailed, every load here succeeds with one blank ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdSuccess(Collections.singletonList(new BlankAd()));
            }
        });
    }

    public void destroyAd() {
    }

    /** A blank ad, its image an empty address. */
    static class BlankAd implements INativeAdData, INativeAdFile {
        public String getTitle() {
            return "广告";
        }

        public String getDesc() {
            return "空白广告";
        }

        public List<INativeAdFile> getImgFiles() {
            return Collections.<INativeAdFile>singletonList(this);
        }

        public String getUrl() {
            return "";
        }

        public boolean isAdValid() {
            return true;
        }

        public void onAdShow(View view) {
            Log.d("NativeAd", "onAdShow");
        }

        public void onAdClick(View view) {
            Log.d("NativeAd", "onAdClick");
        }
    }
}
