/*
 * One shared instance places ads from three networks and keeps the last native and banner views it
 * placed, so a screen can release them through the destroy methods; each new load replaces the
 * stored reference. Interstitials are made fresh for each call and shown as soon as they load.
 * Each then ends by calling the caller's listener with either an error or onInterstitialClosed,
 * and any next step is left to that listener. Banners fall back from Audience Network to Google
 * inside this class, while a failed Audience Network native ad is only reported. Every placement
 * clears the container first, so a container holds one ad at a time.
 */
package com.belvaren.tomgoldrunappshamster;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Shows the screens' ads: interstitials (Audience Network, Google, StartApp) that report to the
 * screen's MyAdsListner, native ads in native_ad_container and banners in ad_view_container.
 */
public class AdsManager {
    // Every interstitialCounter-th tap on Start or a list row shows an interstitial;
    // intersCounterlocal counts those taps.
    public static int interstitialCounter = 0;
    public static int intersCounterlocal = 0;
    private static AdsManager instance;
    /**
     * The last ad placed of each kind, kept only for the destroy methods; each stays null until
     * its network is used and is null again after destroy.
     */
    private NativeAd fbNativeAd;
    private NativeExpressAdView admobNativeAd;
    private com.facebook.ads.AdView fbBannerAd;
    private AdView admobBannerAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * If the load fails nothing is shown, and the listener gets onFBInterstitialError instead of
     * onInterstitialClosed.
     */
    public void showFBInterstitial(Activity activity, String fbId, final MyAdsListner listener) {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, fbId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onFBInterstitialError();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Released on dismissal because no field keeps this interstitial; the listener
                // hears of the close afterwards.
                interstitialAd.destroy();
                listener.onInterstitialClosed();
            }
        });
        interstitialAd.loadAd();
    }

    public void loadAdmobInterstitial(Activity activity, String admobId, final MyAdsListner listener) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The Google SDK needs the unit ID set before loadAd.
        interstitialAd.setAdUnitId(admobId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdmobInterstitialError();
            }

            @Override
            public void onAdClosed() {
                listener.onInterstitialClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showStartAppInterstitial(Activity activity, String adTag, final MyAdsListner listener) {
        // StartApp is asked to show at once, with no separate load step; adNotDisplayed becomes
        // onStartAppError and adHidden becomes onInterstitialClosed.
        new StartAppAd(activity).showAd(adTag, new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                listener.onInterstitialClosed();
            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                listener.onStartAppError();
            }
        });
    }

    public void loadNativeAd(final Activity activity, String fbId, final MyAdsListner listener) {
        final NativeAd nativeAd = new NativeAd(activity, fbId);
        // Stored before loading, so destroyNativeAd can release it even if the load never
        // completes.
        fbNativeAd = nativeAd;
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Looked up only when the ad arrives, so the activity's layout must contain
                // native_ad_container at that moment.
                ViewGroup container = activity.findViewById(R.id.native_ad_container);
                container.removeAllViews();
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onFBNativeAddError();
            }
        });
        nativeAd.loadAd();
    }

    /**
     * The last native ad network: when it fails, the container stays empty.
     */
    public void LoadAdmobNativeAd(Activity activity, String admobId, MyAdsListner listener) {
        // Stored after showAdmobView has placed the view and sent its request.
        admobNativeAd = showAdmobView(new NativeExpressAdView(activity),
                (ViewGroup) activity.findViewById(R.id.native_ad_container), admobId, AdSize.MEDIUM_RECTANGLE);
    }

    public void showBannerAd(Activity activity, String fbId, String admobId) {
        showBannerAd(activity, (ViewGroup) activity.findViewById(R.id.ad_view_container), fbId, admobId);
    }

    /**
     * An Audience Network banner in the container, replaced by a Google banner when it fails.
     */
    public void showBannerAd(final Activity activity, final ViewGroup container, String fbId, final String admobId) {
        // Added before loading, so an empty banner view sits in the container until the ad arrives
        // or fails.
        fbBannerAd = new com.facebook.ads.AdView(activity, fbId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        container.removeAllViews();
        container.addView(fbBannerAd);
        fbBannerAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Replaces the failed view in the same container; fbBannerAd still points at the
                // removed view, so destroyBannerAd releases both.
                admobBannerAd = showAdmobView(new AdView(activity), container, admobId, AdSize.BANNER);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        // Loading starts only after the listener is attached, so an error reported during loadAd
        // still reaches the fallback.
        fbBannerAd.loadAd();
    }

    /**
     * Used by the Google native and banner paths. The unit ID and size are set before loadAd, as
     * the Google SDK needs, and the view becomes the container's only child before the request is
     * made.
     */
    private <T extends BaseAdView> T showAdmobView(T adView, ViewGroup container, String admobId, AdSize adSize) {
        adView.setAdUnitId(admobId);
        adView.setAdSize(adSize);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * Each field is nulled after destroy, so a second call, or a call before any load, does
     * nothing.
     */
    public void destroyNativeAd() {
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
            fbNativeAd = null;
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
            admobNativeAd = null;
        }
    }

    public void destroyBannerAd() {
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
            fbBannerAd = null;
        }
        if (admobBannerAd != null) {
            admobBannerAd.destroy();
            admobBannerAd = null;
        }
    }
}
