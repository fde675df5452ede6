/* Stand-in for the Google Mobile Ads SDK: ads are not served here (see README). */
package com.google.android.gms.ads;

import android.content.Context;

public final class NativeExpressAdView extends BaseAdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
