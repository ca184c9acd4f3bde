package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The start: launches the manifest's launcher activity in Robolectric, as Android does, then calls
 * the AndroidBridge methods named in -Dcalls, in order and by name as the game's C# does, running
 * the main looper for ten seconds after each. See README. The tests launch the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static taptapUnityPlayerActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Whichever activity the manifest names as launcher is launched. It must be
        // taptapUnityPlayerActivity or a subclass, or asSubclass throws ClassCastException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends taptapUnityPlayerActivity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(taptapUnityPlayerActivity.class);
        // setup takes the activity through create, start and resume, as a real launch does.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper over the next millis milliseconds. */
    static void idle(long millis) {
        // Advances the paused main looper's clock and runs the tasks due within it. idle(0) runs
        // only what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages logged under a tag, in order. */
    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void run() throws Exception {
        // Sends the log to standard output, so a run shows what the ads and the bridge log.
        ShadowLog.stream = System.out;
        launch();
        idle(10_000);
        // Splits on commas and whitespace, so "ShowBanner, CloseBanner" gives two calls. An empty
        // property or a leading separator gives an empty name, which is skipped.
        for (String call : System.getProperty("calls", "").split("[,\\s]+")) {
            if (call.isEmpty()) continue;
            System.out.println("> " + call + "()");
            // getMethod finds only public methods with no arguments. Any other name throws
            // NoSuchMethodException.
            Object answer = AndroidBridge.class.getMethod(call).invoke(AndroidBridge.getInstance());
            idle(10_000);
            if (answer != null) System.out.println("< " + answer);
        }
    }
}
