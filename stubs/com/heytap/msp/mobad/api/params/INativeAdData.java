/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    String getTitle();

    String getDesc();

    List<INativeAdFile> getImgFiles();

    boolean isAdValid();

    void onAdShow(View view);

    void onAdClick(View view);
}
