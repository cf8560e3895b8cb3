/*
 * Builds the game screen: reads the banben flag from the person preferences, fills the screen with
 * a JavaScript-enabled X5 WebView, loads Constants.url, and only then hands the activity and flag
 * to ADManager.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;

import com.example.carson_ho.webview_demo.utils.ADManager;
import com.example.carson_ho.webview_demo.utils.Constants;
import com.tencent.smtt.sdk.WebView;

/**
 * Game screen: shows Constants.url in X5's WebView and holds the full ADManager.
 */
public class MainActivity extends Activity {
    WebView webView;
    ADManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If nothing stored banben yet, it is false; LogoTest expects the logo screen to have
        // stored true.
        boolean banben = getSharedPreferences("person", MODE_PRIVATE).getBoolean("banben", false);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(Constants.url);
        adManager = new ADManager(this, this, banben);
    }
}
