/* Stand-in for the StartApp SDK: ads are not served here (see README). */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    /**
     * Ignores enableReturnAds, unlike the real SDK.
     */
    public static void init(Context context, String appId, boolean enableReturnAds) {
        StartAppSDK.appId = appId;
    }
}
