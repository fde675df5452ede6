/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
