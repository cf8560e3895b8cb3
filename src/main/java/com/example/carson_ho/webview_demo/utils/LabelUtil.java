/*
 * Label store built as a lazy singleton. init copies each downloaded property into the label
 * preferences on a background thread, and the labelValue overloads read them back as boolean or
 * int. Any read made before that commit sees only labels stored earlier.
 */
package com.example.carson_ho.webview_demo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

/**
 * Fetches this app's labels from the label server and keeps them in the "label" preferences.
 */
public class LabelUtil {
    private static LabelUtil instance;

    /**
     * Synchronized, so two first calls at the same moment still create only one instance.
     */
    public static synchronized LabelUtil getInstance() {
        if (instance == null) {
            instance = new LabelUtil();
        }
        return instance;
    }

    public void init(final Context context, final String tag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is the label_server string with the tag appended directly; no
                    // separator is added between them.
                    InputStream in = new URL(context.getString(R.string.label_server) + tag).openStream();
                    Properties labels = new Properties();
                    // Each key=value line is stored under its full key, e.g. a line "x.cp=true" is
                    // stored under the key "x.cp".
                    labels.load(new InputStreamReader(in, "UTF-8"));
                    in.close();
                    SharedPreferences.Editor edit = context.getSharedPreferences("label", Context.MODE_PRIVATE).edit();
                    for (String key : labels.stringPropertyNames()) {
                        edit.putString(key, labels.getProperty(key));
                    }
                    edit.commit();
                } catch (Exception e) {
                    Log.e("标签", "获取标签失败：" + e);
                }
            }
        }).start();
    }

    /**
     * An absent label is false.
     */
    public boolean labelValue(Context context, String key) {
        // Only "true", in any letter case, gives true; any other stored text reads as false.
        return Boolean.parseBoolean(context.getSharedPreferences("label", Context.MODE_PRIVATE).getString(key, "false"));
    }

    /**
     * An absent label gives defValue.
     */
    public int labelValue(Context context, String key, int defValue) {
        String value = context.getSharedPreferences("label", Context.MODE_PRIVATE).getString(key, null);
        // Surrounding spaces are trimmed, e.g. " 30 " gives 30, but text that is not a number
        // throws NumberFormatException.
        return value == null ? defValue : Integer.parseInt(value.trim());
    }
}
