/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
