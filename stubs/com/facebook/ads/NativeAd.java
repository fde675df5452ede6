/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd<NativeAdListener> {
    NativeAdView view;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.removeAllViews();
        }
    }
}
