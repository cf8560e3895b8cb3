/* Stand-in for the OPPO game-center SDK (a sign-in service, not served on Maven Central): login answers that there is no account. */
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;

public class GameCenterSDK {
    private static final GameCenterSDK instance = new GameCenterSDK();

    public static void init(String appSecret, Context context) {
        Log.d("GameCenterSDK", "init");
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doLogin(Context context, ApiCallback callback) {
        callback.onFailure("no account", -1);
    }
}
