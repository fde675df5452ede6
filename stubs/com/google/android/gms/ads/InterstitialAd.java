/* Stand-in for the Google Mobile Ads SDK: ads are not served here (see README). */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

/** A shown interstitial reports itself opened and then closed. */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers at once without any network request, unlike the real SDK, which loads
     * asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        if (TextUtils.isEmpty(adUnitId)) {
            adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
        } else {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
