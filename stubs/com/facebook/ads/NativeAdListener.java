/* Stand-in for the Audience Network SDK: ads are not served here (see README). */
package com.facebook.ads;

/**
 * The SDK's version adds onMediaDownloaded.
 */
public interface NativeAdListener extends AdListener {
}
