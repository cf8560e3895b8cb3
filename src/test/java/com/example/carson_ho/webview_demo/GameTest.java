/*
 * Checks the game screen and ZipUtil under Robolectric. Each game test builds MainActivity up to
 * resumed and then calls an ADManager method. Ad callbacks arrive through the main looper here, so
 * the tests idle it before asserting.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.example.carson_ho.webview_demo.utils.ADManager;
import com.example.carson_ho.webview_demo.utils.Constants;
import com.example.carson_ho.webview_demo.utils.ZipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MainActivity gameScreen() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void gameScreenShowsUrlAndBuildsFullADManager() {
        // It is cleared first, so the assertion proves this screen's ADManager set Constants.t1
        // rather than an earlier test.
        Constants.t1 = null;
        MainActivity main = gameScreen();
        assertEquals(Constants.url, main.webView.getUrl());
        assertNotNull(Constants.t1);
    }

    @Test
    public void interstitialVideoIsShownOnceReady() {
        gameScreen().adManager.showInterstitiaVideo();
        // idle() runs the posted ready callback, then the show callback that the ready callback
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("插屏").stream().anyMatch(log -> log.msg.equals("显示插屏视频")));
    }

    @Test
    public void nativeTemplateIsShownOverContentUntilClosed() {
        MainActivity main = gameScreen();
        ViewGroup content = main.findViewById(android.R.id.content);
        main.adManager.showNativeTemple();
        shadowOf(Looper.getMainLooper()).idle();
        // The two children are the WebView and the appended ad view.
        assertEquals(2, content.getChildCount());
        // The test expects that a click on the ad view leads to its close callback, which removes
        // it.
        content.getChildAt(1).performClick();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void unZipFailuresThrowAndUnZipWebLogsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // Opening an asset that does not exist throws before anything is written.
            ZipUtil.UnZipAssetsFolder(app, "missing.zip", app.getExternalCacheDir().toString(), null);
            fail();
        } catch (IOException expected) {
        }
        // A plain file named web1 takes the place of the folder the unpack needs. The two-argument
        // ADManager must then log the failure, not throw, and write no index.html.
        File blocked = new File(app.getExternalCacheDir(), "web1");
        assertTrue(blocked.createNewFile());
        new ADManager(app, null);
        assertFalse(new File(blocked, "index.html").exists());
    }
}
