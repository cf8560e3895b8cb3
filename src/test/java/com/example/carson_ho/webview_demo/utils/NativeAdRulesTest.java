/*
 * Checks the native ad rules on a bare Activity. Without a label server nothing is scheduled and
 * label reads fall back to their defaults. While a native dialog shows, further loads are blocked
 * until it closes. An empty ad list shows nothing.
 */
package com.example.carson_ho.webview_demo.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void withoutLabelServerNoAdIsScheduledAndIntLabelsFallBack() throws Exception {
        Constants.t1 = null;
        ADManager adManager = new ADManager(activity, activity, true);
        // Waits 1.5 s of real time so that background work started by ADManager can end before the
        // checks.
        Thread.sleep(1500);
        assertEquals(0, adManager.tlsj);
        assertFalse(LabelUtil.getInstance().labelValue(activity, "cp"));
        // With no stored cptlsj, the default of 30 passed in is returned.
        assertEquals(30, LabelUtil.getInstance().labelValue(activity, "cptlsj", 30));
    }

    @Test
    public void nativeDialogBlocksNewLoadsUntilClosed() {
        NativeActivity nativeActivity = new NativeActivity(activity);
        nativeActivity.showNativeAD();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        nativeActivity.showNativeAD();
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog is still the newest, so the second call opened none while the first was
        // up.
        assertSame(first, ShadowDialog.getLatestDialog());
        first.dismiss();
        // Idling delivers the dismiss message whose listener clears Constants.isShowNative.
        shadowOf(Looper.getMainLooper()).idle();
        nativeActivity.showNativeAD();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyAdListShowsNothing() {
        new NativeActivity(activity).onAdSuccess(new ArrayList());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
