/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A rendered native ad is the word "Ad" in this view. */
public class NativeAdView extends FrameLayout {

    private NativeAdView(Context context) {
        super(context);
    }

    public static View render(Context context, NativeAd nativeAd) {
        NativeAdView view = new NativeAdView(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        view.addView(ad);
        nativeAd.view = view;
        return view;
    }
}
