/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;

/** A shown interstitial reports itself displayed and then dismissed. */
public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Dismisses at once; the SDK waits for the user.
     */
    public void show() {
        adListener.onInterstitialDisplayed(this);
        adListener.onInterstitialDismissed(this);
    }

    @Override
    public void destroy() {
    }
}
