/* Stand-in for the HeyTap ad SDK, an ad service. */
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
