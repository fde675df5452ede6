/*
 * Shows the text passed in the "details" intent extra under a toolbar titled with the stored app
 * name, along with a native ad and a banner ad. In onCreate the ad unit IDs for this screen are
 * read from the "App_Data" preferences under the Page3 keys. refreshAd then hands them to
 * AdsManager, with this activity as the MyAdsListner. When a Facebook native ad or interstitial
 * fails, the matching callback retries with the Admob ID, and an Admob interstitial failure falls
 * through to StartApp. Both ads are released in onDestroy.
 */
package com.belvaren.tomgoldrunappshamster;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;

public class DetailScreen extends AppCompatActivity implements MyAdsListner {

    private final String TAG = ListScreen.class.getSimpleName();
    private FrameLayout adContainerView;
    private InterstitialAd interstitialAdGoogle;
    private TextView videoStatus;
    String adIntersitial3, fbIntersitial3;
    int counter;
    TextView txtAd, txtAppTitle, txtDetail;
    Toolbar toolbar;
    String fbNative3, adNative3;
    String fbBannerAd3, adBannerAd3;
    String appname , getDesc ;


    @Override
    protected void onStart() {
        // The toolbar, set as the action bar in onCreate, shows the activity title. The title
        // falls back to an empty string when "appName" is not stored.
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
        appname = sharedPreferences.getString("appName", "");
        setTitle(appname);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_screen);
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);




        // ListScreen puts the chosen item's description under this key; a missing extra gives
        // null, which TextView shows as empty text.
        String details = getIntent().getStringExtra("details");
        txtDetail = findViewById(R.id.txt_details);
        txtDetail.setText(details);
        txtAd = findViewById(R.id.txt_ad);
        videoStatus = findViewById(R.id.tv_video_status);

        // Each ID defaults to an empty string when its key is absent, so AdsManager gets "" rather
        // than null for units that are not set. Any exception here is swallowed, and refreshAd
        // still runs.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
            fbIntersitial3 = sharedPreferences.getString("Page3InterstitialFB", "");
            adIntersitial3 = sharedPreferences.getString("Page3InterstitialAdmob", "");
            fbNative3 = sharedPreferences.getString("Page3NativeFB", "");
            adNative3 = sharedPreferences.getString("Page3NativeAdmob", "");
            fbBannerAd3 = sharedPreferences.getString("Page3BannerFB", "");
            adBannerAd3 = sharedPreferences.getString("Page3BannerAdmob", "");
            adContainerView = findViewById(R.id.ad_view_container);
        } catch (Exception e) {
        }
        // Runs after the IDs are read because both ad requests need them; if the block above threw
        // early, the fields it had not yet reached are still null.
        refreshAd();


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
        }
        return true;
    }

    /**
     * Only the Facebook native ID is sent first, and the Admob native ID is used only from
     * onFBNativeAddError. The banner call gets both IDs at once.
     */
    private void refreshAd() {
        AdsManager.getInstance().loadNativeAd(DetailScreen.this,  fbNative3, this);
        AdsManager.getInstance().showBannerAd(DetailScreen.this, fbBannerAd3, adBannerAd3);

    }

    /**
     * Native and banner ads are released before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        AdsManager.getInstance().destroyNativeAd();
        AdsManager.getInstance().destroyBannerAd();
        super.onDestroy();
    }

    public void btnBack(View view) {
        finish();

    }

    @Override
    public void onFBNativeAddError() {
        AdsManager.getInstance().LoadAdmobNativeAd(DetailScreen.this, adNative3, this);
    }

    @Override
    public void onFBInterstitialError() {
        AdsManager.getInstance().loadAdmobInterstitial(DetailScreen.this,adIntersitial3,this);
    }

    @Override
    public void onAdmobInterstitialError() {
        // StartApp is asked for an interstitial with an empty string as its identifier.
        AdsManager.getInstance().showStartAppInterstitial(DetailScreen.this, "", this);
    }
    /**
     * onStartAppError and onInterstitialClosed do nothing here, so an interstitial chain started
     * on this screen ends without navigating anywhere.
     */
    @Override
    public void onStartAppError() {
    }
    @Override
    public void onInterstitialClosed() {

    }
}
