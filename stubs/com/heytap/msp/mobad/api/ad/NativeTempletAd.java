/* Stand-in for the HeyTap ad SDK, an ad service: blank ads, callbacks on the main thread. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;

import java.util.Collections;

/** The blank template ad is a word on a white ground; a tap on it closes it. */
public class NativeTempletAd implements INativeTempletAdView, View.OnClickListener, Runnable {
    private final INativeTempletAdListener listener;
    private final TextView view;

    public NativeTempletAd(Context context, String posId, INativeTempletAdListener listener) {
        this.listener = listener;
        view = new TextView(context);
        view.setText("广告 ×");
        view.setTextColor(0xff000000);
        view.setBackgroundColor(0xffffffff);
        view.setOnClickListener(this);
    }

    /**
     * Every load succeeds; this stub never calls onAdFailed, unlike the real SDK.
     */
    public void loadAd() {
        final INativeTempletAdView adView = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdSuccess(Collections.singletonList(adView));
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    public void run() {
        listener.onRenderSuccess(this);
    }

    public void onClick(View v) {
        listener.onAdClose(this);
    }
}
