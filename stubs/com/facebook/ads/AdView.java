/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A loaded banner is the word "Ad" in this view. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds at once unless the ID is empty, unlike the SDK's network load with later callbacks.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            adListener.onError(this, AdError.NO_FILL);
            return;
        }
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        addView(ad);
        adListener.onAdLoaded(this);
    }

    @Override
    public void destroy() {
        removeAllViews();
    }
}
