/*
 * Starts FirstActivity and waits for it to finish itself. It then checks that the screen opened
 * MainActivity, unpacked web1/index.html into the external cache folder and stored banben=true.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Alone in its JVM: X5 reports only to the JVM's first application. */
@RunWith(RobolectricTestRunner.class)
public class LogoTest {
    @Test
    public void logoScreenUnpacksWebStoresBanbenAndOpensGameScreen() throws Exception {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Allows up to 100 passes of 100 ms of looper time plus 100 ms of sleep, for the worker
        // thread and the X5 report.
        assertTrue(Wait.until(() -> first.isFinishing()));
        assertEquals(MainActivity.class.getName(), Wait.nextStarted());
        assertTrue(new File(first.getExternalCacheDir(), "web1/index.html").isFile());
        assertTrue(first.getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("banben", false));
    }
}
