/* Stand-in for the Google Mobile Ads SDK: ads are not served here (see README). */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A loaded ad is the word "Ad" in this view. */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the size, unlike the SDK.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds at once unless the ID is empty; the SDK loads remotely.
     */
    public void loadAd(AdRequest adRequest) {
        if (TextUtils.isEmpty(adUnitId)) {
            adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
            return;
        }
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        addView(ad);
        adListener.onAdLoaded();
    }

    public void destroy() {
        removeAllViews();
    }
}
