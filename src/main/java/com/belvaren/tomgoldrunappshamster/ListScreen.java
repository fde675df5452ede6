/*
 * Lists entries fetched as a JSON array from the URL in the contantjson string resource. If the
 * request fails, it falls back to the bundled raw data resource. Tapping an entry opens
 * DetailScreen with that entry's description. RecyclerViewList builds the rows, stores the tapped
 * description in getDesc and, on some taps, starts a Facebook interstitial with this activity as
 * listener. The interstitial chain tries Facebook, then Admob, then StartApp; closing the ad or a
 * StartApp failure launches DetailScreen with getDesc. Ad unit IDs come from the Page2 keys in the
 * "App_Data" preferences.
 */
package com.belvaren.tomgoldrunappshamster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListScreen extends AppCompatActivity implements MyAdsListner {

    public static List<String> mDetail;
    public static List<String> mTitle;
    private final String TAG = ListScreen.class.getSimpleName();
    private FrameLayout adContainerView;
    private TextView videoStatus;
    String fbIntersitial2, adIntersitial2;
    /**
     * Filled by get_json and handed to RecyclerViewList, which inserts banner placeholder entries
     * into this same list object.
     */
    List<ListModel> listModels;
    RecyclerView recyclerView;
    private RecyclerViewList mAdapter;
    LinearLayoutManager layoutManager;
    TextView txtAd, txtAppTitle;
    Toolbar toolbar;
    String fbNative2, adNative2;
    /**
     * Package-private because RecyclerViewList reads fbBannerAd2 and adBannerAd2 when it binds
     * banner rows.
     */
    String fbBannerAd2, adBannerAd2;
    /**
     * getDesc is written by RecyclerViewList on each tap and read when DetailScreen is launched,
     * so it must be set before any interstitial callback runs.
     */
    String appname , getDesc ;


    @Override
    protected void onStart() {
        // The toolbar, set as the action bar in onCreate, shows the activity title. The title is
        // empty when "appName" is not stored.
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
        appname = sharedPreferences.getString("appName", "");
        setTitle(appname);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);

        recyclerView = findViewById(R.id.recycleView);
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        recyclerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        listModels = new ArrayList<ListModel>();
        txtAd = findViewById(R.id.txt_ad);
        videoStatus = findViewById(R.id.tv_video_status);

        // Preference reads default to "" for absent keys. Any exception in this block is
        // swallowed, and that would also skip the list request.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("App_Data", Context.MODE_PRIVATE);
            fbIntersitial2 = sharedPreferences.getString("Page2InterstitialFB", "");
            adIntersitial2 = sharedPreferences.getString("Page2InterstitialAdmob", "");
            fbNative2 = sharedPreferences.getString("Page2NativeFB", "");
            adNative2 = sharedPreferences.getString("Page2NativeAdmob", "");
            fbBannerAd2 = sharedPreferences.getString("Page2BannerFB", "");
            adBannerAd2 = sharedPreferences.getString("Page2BannerAdmob", "");

            adContainerView = findViewById(R.id.ad_view_container);
            // The request runs asynchronously, so rows appear only after a Volley callback builds
            // the adapter.
            get_json(adIntersitial2);
        } catch (Exception e) {
        }

    }

    /**
     * Volley delivers both callbacks on the main thread, so they can touch listModels and
     * recyclerView directly.
     */
    public void get_json(String adIntersitial2) {
        JsonArrayRequest firstScreenResponse = new JsonArrayRequest(getApplicationContext().getResources().getString(R.string.contantjson),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Each element must carry string fields "name" and "detail". One
                            // missing field aborts the loop with a JSONException, which keeps
                            // earlier items in listModels but sets no adapter, so nothing is
                            // shown.
                            for (int i = 0; i < response.length(); i++) {
                                ListModel item = new ListModel();
                                JSONObject obj = response.getJSONObject(i);
                                item.setTitle(obj.getString("name"));
                                item.setDesc(obj.getString("detail"));
                                listModels.add(item);
                            }
                            // The adapter is built once per response, and its constructor adds
                            // placeholder rows to listModels.
                            mAdapter = new RecyclerViewList(ListScreen.this, listModels, fbIntersitial2);
                            recyclerView.setAdapter(mAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("responsed", e.toString());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("responsed", error.toString());
                // Fall back to the bundled copy of the list
                String json = loadJSONFromAsset();
                try {
                    // Same parsing as onResponse, applied to the raw data resource so the list
                    // still fills when the request fails for any reason.
                    JSONArray response = new JSONArray(json);
                    for (int i = 0; i < response.length(); i++) {
                        ListModel item = new ListModel();
                        JSONObject obj = response.getJSONObject(i);
                        item.setTitle(obj.getString("name"));
                        item.setDesc(obj.getString("detail"));
                        listModels.add(item);
                    }
                    mAdapter = new RecyclerViewList(ListScreen.this, listModels, fbIntersitial2);
                    recyclerView.setAdapter(mAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("responsed", e.toString());
                }

            }
        });
        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(firstScreenResponse);

    }

    /**
     * Sizes the buffer from available(), fills it with a single read and decodes the bytes as
     * UTF-8. An IOException yields null instead of a string.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getResources().openRawResource(R.raw.data);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Releases the native and banner ads held by AdsManager before teardown.
     */
    @Override
    protected void onDestroy() {
        AdsManager.getInstance().destroyNativeAd();
        AdsManager.getInstance().destroyBannerAd();
        super.onDestroy();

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

    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onFBNativeAddError() {
        AdsManager.getInstance().LoadAdmobNativeAd(ListScreen.this, adNative2, this);
    }

    /**
     * Reached either when an interstitial closes or straight from a row tap that skips the ad. The
     * banner is dropped before DetailScreen opens.
     */
    @Override
    public void onInterstitialClosed() {
        AdsManager.getInstance().destroyBannerAd();

        Intent intent = new Intent(ListScreen.this,DetailScreen.class);
        intent.putExtra("details",getDesc);
        startActivity(intent);
    }

    @Override
    public void onFBInterstitialError() {
        AdsManager.getInstance().loadAdmobInterstitial(this, adIntersitial2, this);
    }

    @Override
    public void onAdmobInterstitialError() {
        // Unlike the other screens, this one passes its Admob interstitial ID to StartApp.
        AdsManager.getInstance().showStartAppInterstitial(ListScreen.this, adIntersitial2, this);
    }
    /**
     * Final fallback: when every interstitial source has failed, the user still reaches
     * DetailScreen with the same description, but the banner is not destroyed first as it is in
     * onInterstitialClosed.
     */
    @Override
    public void onStartAppError() {
        Intent intent = new Intent(ListScreen.this,DetailScreen.class);
        intent.putExtra("details",getDesc);

        startActivity(intent);
    }

}
