package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Lets the main looper's time and real time pass, for the app's timers and worker threads. */
public class Wait {
    public static boolean until(Callable<Boolean> condition) throws Exception {
        // At most 100 rounds, each 100 ms of looper time plus 100 ms of sleep, so about 10 s in
        // all.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Checked once more, so a condition met during the last round still counts.
        return condition.call();
    }

    /** The next activity started, skipping permission requests. */
    public static String nextStarted() {
        Intent intent;
        // Each call consumes the intents it reads, so a later call sees only newer starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }
}
