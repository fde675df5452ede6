/*
 * Callbacks through which ad loading reports failures and closed interstitials back to a screen.
 */
package com.belvaren.tomgoldrunappshamster;

public interface MyAdsListner {

    void onFBNativeAddError();

    void onInterstitialClosed();

    void onFBInterstitialError();

    void onAdmobInterstitialError();

    void onStartAppError();
}
