/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener adListener;
    NativeAdView view;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            adListener.onError(this, AdError.NO_FILL);
        } else {
            adListener.onAdLoaded(this);
        }
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.removeAllViews();
        }
    }
}
