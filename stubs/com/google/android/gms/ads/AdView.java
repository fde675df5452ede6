/* Stand-in for the Google Mobile Ads SDK: ads are not served here (see README). */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
