/* Stand-in for the StartApp SDK: ads are not served here (see README). */
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
