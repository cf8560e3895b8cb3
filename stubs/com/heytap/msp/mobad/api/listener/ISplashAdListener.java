/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String md5Ecpm);

    void onAdFailed(int errCode, String msg);

    void onAdFailed(String errMsg);

    void onAdClick();

    void onAdDismissed();
}
