/*
 * Activity that loads the address in the privacylink string resource into its WebView once, when
 * it is created.
 */
package com.belvaren.tomgoldrunappshamster;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MyWebView extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        webView = findViewById(R.id.webview);
        // The URL comes from app resources, not from stored preferences.
        String url = getApplicationContext().getResources().getString(R.string.privacylink);
        webView.loadUrl(url);
    }
}
