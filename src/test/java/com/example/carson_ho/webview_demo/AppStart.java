/*
 * A list of ActivityControllers stands in for the system back stack. open sets up the activity an
 * intent names and pushes it. Each 100 ms pass then answers new permission requests, taps agree,
 * opens newly started activities above a stopped top, and destroys finishing ones, reprinting
 * whatever they uncover.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Not a test: starts the app as a phone would, from the manifest's launcher activity, for 20 s.
 * It taps agree on the privacy screen, allows each permission asked for, and prints each screen
 * and dialog that comes to the front. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The last element is the top activity, and the run ends early once the list is empty.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // If the manifest names no launcher activity, this intent is null and open throws
        // NullPointerException.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        PermissionsRequest answered = null;
        Dialog shown = null;
        // Each pass advances 100 ms of looper time and sleeps 100 ms of real time, so both posted
        // timers and worker threads move forward; e.g. a 3 s splash timer needs about 30 passes.
        for (long end = System.currentTimeMillis() + 20000; !stack.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            PermissionsRequest request = shadowOf(top.get()).getLastRequestedPermission();
            // The last request keeps being reported after it is answered, so comparing it by
            // identity keeps each request from being granted twice.
            if (request != null && request != answered) {
                answered = request;
                System.out.println("-> allow " + Arrays.toString(request.requestedPermissions));
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // Pausing before the result and resuming after it mimics the permission dialog
                // covering the activity.
                top.pause().get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED
                top.resume();
            }
            // The isFinishing check keeps a second tap from landing while the agreed screen waits
            // to be destroyed.
            if (top.get() instanceof Yssm && !top.get().isFinishing()) {
                System.out.println("-> tap 同意");
                top.get().findViewById(R.id.yssm_agree).performClick();
            }
            // Intents with no component are skipped, as Wait also skips them. Each started intent
            // is taken only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top.pause().stop();
                open(next);
            }
            // The loop walks a copy because finishing controllers are removed inside it. Only
            // removing the top reprints the activity it uncovers.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    boolean onTop = controller == stack.get(stack.size() - 1);
                    stack.remove(controller);
                    controller.pause().stop().destroy();
                    if (onTop && !stack.isEmpty()) {
                        print(stack.get(stack.size() - 1).resume().get());
                    }
                }
            }
            // Only the newest dialog is reported, so a dialog opened and then replaced within a
            // single pass is never printed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != shown && dialog != null && dialog.isShowing()) {
                shown = dialog;
                System.out.println("== dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
        System.out.println(stack.isEmpty() ? "== the app has closed" : "== 20 s have passed");
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
        print(stack.get(stack.size() - 1).get());
    }

    private void print(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        if (activity instanceof MainActivity) {
            // Lists the files under the external cache folder, where LogoTest expects
            // web1/index.html to be unpacked.
            Files.walk(activity.getExternalCacheDir().toPath()).filter(Files::isRegularFile).forEach(file -> System.out.println("   unpacked: " + file));
        }
    }

    private String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        if (view instanceof WebView) {
            return "web " + ((WebView) view).getUrl() + " ";
        }
        String texts = "";
        // Groups join their children's text depth-first, in child order; a leaf that is neither a
        // TextView nor a WebView adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
