/* Stand-in for the StartApp SDK: ads are not served here (see README). */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** A shown interstitial reports itself displayed and then hidden. */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /**
     * Fires callbacks immediately without displaying anything, unlike the real SDK.
     */
    public void showAd(String adTag, AdDisplayListener listener) {
        if (TextUtils.isEmpty(StartAppSDK.appId)) {
            listener.adNotDisplayed(this);
            return;
        }
        listener.adDisplayed(this);
        listener.adHidden(this);
    }
}
