/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
}
