/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();
}
