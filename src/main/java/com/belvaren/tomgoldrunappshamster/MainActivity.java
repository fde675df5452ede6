/*
 * Start screen. It initialises the Google Mobile Ads, Audience Network and StartApp SDKs, builds
 * the ForceUpdate and ForceCPA dialogs, and shows a native ad and a banner ad using the Page1 IDs
 * from the "App_Data" preferences. btn_start and the start_app menu item lead to ListScreen, on
 * some taps through an interstitial chain that tries Facebook, then Admob, then StartApp;
 * onInterstitialClosed or onStartAppError then starts ListScreen. The static counters
 * interstitialCounter and intersCounterlocal in AdsManager are shared with RecyclerViewList, so
 * taps on both screens count toward the same interstitial cadence.
 */
package com.belvaren.tomgoldrunappshamster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belvaren.firoustoprobientopmusicg.Singleton.ForceUpdate;
import com.belvaren.tomgoldrunappshamster.Singleton.AdsSingleton;
import com.belvaren.tomgoldrunappshamster.Singleton.ForceCPA;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class MainActivity extends AppCompatActivity implements MyAdsListner {
    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
    private static final String SIMPLE_TEMPLATE_ID = "10104090";


    private final String TAG = MainActivity.class.getSimpleName();
    TextView txtAd;
    private TextView videoStatus;
    String fbIntersitial1, adIntersitial1;
    String fbNative1, adNative1;
    String fbBannerAd1, adBannerAd1;
    String privacyLink;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext());

        AudienceNetworkAds.initialize(this);


        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);



        txtAd = findViewById(R.id.txt_ad);
        videoStatus = findViewById(R.id.tv_video_status);

        // Tapping outside this dialog does not dismiss it. Its title and message are fixed text,
        // and build() is called only after they are set.
        ForceUpdate forceUpdate = new ForceUpdate(this);
        forceUpdate.setCanceledOnTouchOutside(false);

        forceUpdate.setTitle("Update Available");
        forceUpdate.setMessage("This app is no longer supported. Please update new app NOW");

        forceUpdate.build();

        // The title and message come from AdsSingleton, so they hold whatever values it has at
        // this point in onCreate.
        ForceCPA forceCPA = new ForceCPA(this);
        forceCPA.setCanceledOnTouchOutside(false);

        forceCPA.setTitle(AdsSingleton.getInstance().getTitleCPA());
        forceCPA.setMessage(AdsSingleton.getInstance().getMessageCPA());

        forceCPA.build();


        //Get Ads From Shared Preferences
        SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
        fbIntersitial1 = sharedPreferences.getString("Page1InterstitialFB", "");
        adIntersitial1 = sharedPreferences.getString("Page1InterstitialAdmob", "");
        fbNative1 = sharedPreferences.getString("Page1NativeFB", "");
        adNative1 = sharedPreferences.getString("Page1NativeAdmob", "");
        fbBannerAd1 = sharedPreferences.getString("Page1BannerFB", "");
        adBannerAd1 = sharedPreferences.getString("Page1BannerAdmob", "");
        // The StartApp app ID, used for the SDK initialisation below; it is an empty string when
        // no value is stored.
        String startApp = sharedPreferences.getString("startApp", "");
        privacyLink= sharedPreferences.getString("privacyPolicy", "");

        // Any exception from StartApp initialisation is swallowed so the rest of onCreate still
        // runs.
        try {
            StartAppSDK.init(this, startApp, true);
            StartAppAd.disableSplash();

        } catch (Exception e) {
        }
        // Runs after the IDs are loaded from preferences, since both ad requests depend on them.
        refreshAd(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }

    /**
     * The Facebook native ID is requested first, and the Admob one is tried only from
     * onFBNativeAddError. The banner call gets both IDs.
     */
    private void refreshAd(boolean isFirst) {
        AdsManager.getInstance().loadNativeAd(MainActivity.this, fbNative1, this);
        AdsManager.getInstance().showBannerAd(MainActivity.this, fbBannerAd1, adBannerAd1);
    }

    @Override
    protected void onDestroy() {
        AdsManager.getInstance().destroyNativeAd();
        AdsManager.getInstance().destroyBannerAd();
        super.onDestroy();
    }

    //On Starting the APPlication
    public void btn_start(View view) {
        // Clamping to 1 keeps the modulo below from dividing by zero; at a value of 1, every tap
        // shows an interstitial.
        if (AdsManager.interstitialCounter <= 0) {
            AdsManager.interstitialCounter = 1;
        }

        // Example with interstitialCounter at 3 and intersCounterlocal at 0: tap one shows the ad
        // (0 % 3 == 0), taps two and three go straight to ListScreen, and tap four shows the ad
        // again. The counter is bumped before the ad call so the next tap sees the new value.
        if (AdsManager.intersCounterlocal % AdsManager.interstitialCounter == 0) {
            AdsManager.intersCounterlocal++;
            // ListScreen opens later, from onInterstitialClosed or onStartAppError, not here.
            AdsManager.getInstance().showFBInterstitial(this, fbIntersitial1, this);

        } else {
            AdsManager.intersCounterlocal++;
            Intent intent = new Intent(MainActivity.this, ListScreen.class);
            startActivity(intent);
        }
    }

    public void btn_rate(View v) {
        Common.RateUS(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void moreApps(View view) {
        Common.MoreApps(this);
    }

    public void btnPeivacy(View view) {
        Common.PrivacyPolicy(this);
    }

    public void contactUS(View view) {
        Common.ContactUS(this);
    }

    public void aboutUS(View view) {
        Common.AboutUS(this);
    }

    public void btnShare(View view) {
        Common.Share(this);
    }

    @Override
    public void onFBNativeAddError() {
        AdsManager.getInstance().LoadAdmobNativeAd(MainActivity.this, adNative1, this);
    }

    /**
     * Ends the ad path that began at btn_start or at the start_app menu item.
     */
    @Override
    public void onInterstitialClosed() {
        Intent intent = new Intent(MainActivity.this, ListScreen.class);
        startActivity(intent);
    }

    @Override
    public void onFBInterstitialError() {
        AdsManager.getInstance().loadAdmobInterstitial(this, adIntersitial1, this);
    }

    @Override
    public void onAdmobInterstitialError() {
        // StartApp is asked for an interstitial with an empty string as its identifier.
        AdsManager.getInstance().showStartAppInterstitial(MainActivity.this, "", this);
    }

    @Override
    public void onStartAppError() {
        Intent intent = new Intent(MainActivity.this, ListScreen.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.popup_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.share_app:
                Common.Share(this);
                break;
            case R.id.rate_app:
                Common.RateUS(this);
                break;
            case R.id.more_app:
                Common.MoreApps(this);
                break;
            case R.id.about_app:
                Common.AboutUS(this);
                break;
            case R.id.contact_app:
                Common.ContactUS(this);
                break;
            case R.id.policy_app:
                Common.PrivacyPolicy(this);
                break;
            // Starts the interstitial chain on every selection, without checking the shared
            // counters.
            case R.id.start_app:
                AdsManager.getInstance().showFBInterstitial(this, fbIntersitial1, this);
                break;
        }
        return true;
    }


}
