/*
 * Shows a timed series of full-screen images, then opens MainActivity once that series has ended
 * and MainApplication.x5Load is true. The main thread steps through the images with chained
 * Handler posts and sets logosEnd at the end, while a worker thread polls both flags every 100 ms.
 * The worker then builds an ADManager, which unpacks web.zip, records in the "person" preferences
 * whether the device runs Android 6.0 or later, and finishes this activity.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.utils.ADManager;

public class FirstActivity extends Activity {
    ImageView iv;
    /**
     * Index into logos and delays, starting at 0; delays must hold at least as many entries as
     * logos, since delays[ind] is read for each image shown.
     */
    int ind;
    Context context;
    public static Activity activity;
    int[] logos;
    long[] delays;
    TextView tishi;
    ADManager adManager;
    ViewGroup vg;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;

        logos = new int[]{
                R.drawable.jkgg
        };

        delays = new long[]{
                3000
        };

        iv = new ImageView(this);
        iv.setBackgroundResource(logos[ind]);

        setContentView(iv);


        SharedPreferences person = context.getSharedPreferences("person", MODE_PRIVATE);
        final SharedPreferences.Editor edit = person.edit();

        postDelay();

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!MainApplication.x5Load || !logosEnd) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {

                    }
                }


                // Built on the worker thread, so the web.zip unpack finishes before MainActivity
                // is started.
                adManager = new ADManager(context, activity);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    edit.putBoolean("banben", true);
                    edit.commit();
                    Log.d("ryw", "高版本==============");
                } else {
                    edit.putBoolean("banben", false);
                    Log.d("ryw", "use x5 kit低版本6.0以下 来这里 =================");
                    edit.commit();
                }
                startActivity(new Intent(context, MainActivity.class));
                finish();

            }
        }).start();

    }

    /**
     * Set on the main thread and read by the worker thread; it is volatile, so the worker's loop
     * sees the write.
     */
    public volatile boolean logosEnd = false;

    public void postDelay() {
        // new Handler() binds to the calling thread's Looper; every call comes from the main
        // thread, so the runnable can touch iv.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                ind++;
                // Example: with one logo and a 3000 ms delay, ind becomes 1 after 3 s, equals
                // logos.length, and the chain stops.
                if (ind >= logos.length) {

                    logosEnd = true;
                } else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }
            }
        }, delays[ind]);
    }
}
