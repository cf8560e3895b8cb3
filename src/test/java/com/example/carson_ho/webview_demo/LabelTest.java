/*
 * End-to-end label check. It writes a properties file for the tag Constants.biaoqian, serves it on
 * port 8765 with LabelServer and builds the game screen. Then it allows up to 100 Wait passes for
 * the native dialog to appear.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import labelserver.LabelServer;

@RunWith(RobolectricTestRunner.class)
public class LabelTest {
    @Test
    public void servedLabelsScheduleTheNativeAdDialog() throws Exception {
        File labels = File.createTempFile("labels", ".properties");
        String tag = Constants.biaoqian;
        // Each key carries the tag as its prefix; the other.cp line belongs to a different tag.
        Files.writeString(labels.toPath(), tag + ".cp=true\n" + tag + ".cptlsj=0\n" + tag + ".cpsj=1\nother.cp=false\n");
        HttpServer server = LabelServer.start(labels.toString(), 8765);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null));
        } finally {
            server.stop(0);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && Constants.isShowNative);
        assertEquals("广告", ((TextView) dialog.findViewById(R.id.native_title)).getText().toString());
        dialog.findViewById(R.id.native_close).performClick();
        // The dismiss listener is delivered as a message, so the looper must run before
        // isShowNative reads false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Constants.isShowNative);
    }
}
