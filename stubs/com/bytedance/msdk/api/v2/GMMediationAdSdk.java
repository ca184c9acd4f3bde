// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): init and startUp start it; a load
// before that fails, and after it succeeds. Every answer is posted to the main looper, as the real SDK
// does, and every ad view is a placeholder: one solid colour with a word on it.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

public class GMMediationAdSdk {
    /** How long a load takes, and how long a full-screen ad or the splash countdown lasts. */
    public static final long LOAD_MILLIS = 500, SHOW_MILLIS = 3000;
    private static GMAdConfig config;
    private static boolean started;

    public static void init(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static void startUp() {
        started = config != null;
    }

    /** Answers a load after LOAD_MILLIS: loaded if the SDK had started when the load was asked for. */
    public static void answerLoad(Runnable loaded, Consumer<AdError> failed) {
        boolean ok = started;
        post(LOAD_MILLIS, () -> {
            if (ok) loaded.run();
            else failed.accept(new AdError(40000, "the SDK has not started"));
        });
    }

    public static void post(long delayMillis, Runnable callback) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
