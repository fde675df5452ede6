/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing here; the SDK's initialize sets the Audience Network SDK up for use.
     */
    public static void initialize(Context context) {
    }
}
