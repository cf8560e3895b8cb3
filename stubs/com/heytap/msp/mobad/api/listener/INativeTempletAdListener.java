/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeTempletAdListener {
    void onAdSuccess(List<INativeTempletAdView> list);

    void onAdFailed(NativeAdError adError);

    void onRenderSuccess(INativeTempletAdView adView);

    void onAdClose(INativeTempletAdView adView);
}
