/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.List;

public interface INativeAdListener {
    void onAdSuccess(List list);

    void onAdFailed(NativeAdError adError);

    void onAdError(NativeAdError adError, INativeAdData adData);
}
