/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

/** A shown interstitial reports itself displayed and then dismissed. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            adListener.onError(this, AdError.NO_FILL);
        } else {
            adListener.onAdLoaded(this);
        }
    }

    public boolean show() {
        adListener.onInterstitialDisplayed(this);
        adListener.onInterstitialDismissed(this);
        return true;
    }

    @Override
    public void destroy() {
    }
}
