/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.text.TextUtils;

/** The stand-in's interstitial and native ads: a load succeeds when the ID is not empty. */
abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String placementId;
    L adListener;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L adListener) {
        this.adListener = adListener;
    }

    /**
     * Fails only on an empty ID, at once; the SDK loads remotely.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            adListener.onError(this, AdError.NO_FILL);
        } else {
            adListener.onAdLoaded(this);
        }
    }
}
