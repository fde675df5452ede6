/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
