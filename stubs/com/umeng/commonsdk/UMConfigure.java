/* Stand-in for Umeng analytics (not served on Maven Central): it only records the init. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean isInit = false;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }
}
