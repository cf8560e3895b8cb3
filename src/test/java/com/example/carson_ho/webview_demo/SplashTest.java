/*
 * Drives LandSplashActivity through each of its paths. These are a first launch into the privacy
 * screen with agree or disagree, an earlier agree, and the fallbacks when ad init fails, the ad
 * fails or phone state is denied. Each path is judged by the next activity started.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.utils.LandSplashActivity;
import com.heytap.msp.mobad.api.MobAdManager;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final SharedPreferences person = RuntimeEnvironment.getApplication().getSharedPreferences("person", 0);

    /** Answers the permissions the splash asked for. */
    private String[] answerPermissions(LandSplashActivity splash, int result) {
        // Idling first lets anything the splash posted run; if no request was made, the next line
        // throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Every permission gets the same answer, e.g. two permissions answered with
        // PERMISSION_DENIED give {-1, -1}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request.requestedPermissions;
    }

    private Yssm privacyScreen() {
        // Takes the started intent, then builds Yssm separately, because Robolectric does not
        // launch started activities itself.
        assertEquals(Yssm.class.getName(), Wait.nextStarted());
        return Robolectric.buildActivity(Yssm.class).setup().get();
    }

    @Test
    public void firstLaunchAgreeStoresYssmAndGoesOnToLogoScreen() {
        // The splash is paused and stopped, as when the privacy screen covers it, so the agree
        // callback reaches it in the background.
        ActivityController<LandSplashActivity> splash = Robolectric.buildActivity(LandSplashActivity.class).setup().pause().stop();
        Yssm yssm = privacyScreen();
        yssm.findViewById(R.id.yssm_agree).performClick();
        // Agreeing must also run the analytics init.
        assertTrue(person.getBoolean("yssm", false) && yssm.isFinishing() && UMConfigure.isInit);
        // Agreeing leaves the splash alive, unlike disagreeing.
        assertFalse(splash.get().isFinishing());
        answerPermissions(splash.start().resume().get(), PackageManager.PERMISSION_GRANTED);
        // Three seconds of looper time cover the splash ad's dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(FirstActivity.class.getName(), Wait.nextStarted());
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        Yssm yssm = privacyScreen();
        yssm.findViewById(R.id.yssm_disagree).performClick();
        assertTrue(yssm.isFinishing() && splash.isFinishing());
        // The test checks contains rather than getBoolean, so even a stored false would fail it.
        assertFalse(person.contains("yssm"));
    }

    @Test
    public void acceptedPrivacyShowsSplashThenLogoScreenAndSwallowsBack() {
        person.edit().putBoolean("yssm", true).commit();
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        assertTrue(UMConfigure.isInit);
        // A true result means the splash consumed the BACK key.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(FirstActivity.class.getName(), Wait.nextStarted());
    }

    @Test
    public void adFailureOrDeniedPhoneStateOpensLogoScreen() {
        person.edit().putBoolean("yssm", true).commit();
        // Reset right after the build, so this splash's init has already failed, while the later
        // splashes in this test init normally.
        MobAdManager.initError = "no network";
        Robolectric.buildActivity(LandSplashActivity.class).setup();
        MobAdManager.initError = null;
        assertEquals(FirstActivity.class.getName(), Wait.nextStarted());

        // Calls the ad failure callback directly, as the SDK would when it has no ad.
        Robolectric.buildActivity(LandSplashActivity.class).setup().get().onAdFailed(-1, "no ad");
        assertEquals(FirstActivity.class.getName(), Wait.nextStarted());

        int sdk = Build.VERSION.SDK_INT;
        // Forces API level P so that this splash asks for READ_PHONE_STATE; the finally block
        // restores the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
            assertTrue(Arrays.asList(answerPermissions(splash, PackageManager.PERMISSION_DENIED)).contains(Manifest.permission.READ_PHONE_STATE));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(FirstActivity.class.getName(), Wait.nextStarted());
    }
}
