/*
 * Privacy consent screen whose buttons depend on statics that other classes set. authCallback must
 * be set before agree is tapped, and LandSplashActivity.activity before disagree, because neither
 * is checked for null.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.utils.LandSplashActivity;

/**
 * Privacy screen. Agree stores yssm and reports to authCallback; disagree closes the app.
 */
public class Yssm extends Activity {
    public interface authCallback {
        void callback(boolean result);
    }

    public static authCallback authCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yssm);
        findViewById(R.id.yssm_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously, so yssm is already stored when the callback runs
                // and anything it triggers reads it.
                getSharedPreferences("person", MODE_PRIVATE).edit().putBoolean("yssm", true).commit();
                authCallback.callback(true);
                finish();
            }
        });
        findViewById(R.id.yssm_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the splash screen that opened this one, then this screen, which leaves no
                // activity of the app running.
                LandSplashActivity.activity.finish();
                finish();
            }
        });
    }
}
