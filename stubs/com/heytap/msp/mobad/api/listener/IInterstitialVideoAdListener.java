/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int errCode, String msg);
}
