/* Stand-in for the OPPO game-center SDK (a sign-in service, not served on Maven Central). */
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String result);

    void onFailure(String result, int code);
}
