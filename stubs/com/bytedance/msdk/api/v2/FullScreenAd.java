// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): what a rewarded video and an
// interstitial share. Ready from a successful load until shown; the show covers the activity with
// the ad's placeholder for SHOW_MILLIS: shown at once, ended when it goes away.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;

import java.util.function.Consumer;

public abstract class FullScreenAd {
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    protected void load(Runnable loaded, Consumer<AdError> failed) {
        GMMediationAdSdk.answerLoad(() -> {
            ready = true;
            loaded.run();
        }, failed);
    }

    protected void play(Activity activity, String word, int color, Runnable shown, Runnable ended) {
        ready = false;
        TextView view = GMMediationAdSdk.placeholder(activity, word, color);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GMMediationAdSdk.post(0, shown);
        GMMediationAdSdk.post(GMMediationAdSdk.SHOW_MILLIS, () -> {
            UIUtils.removeFromParent(view);
            ended.run();
        });
    }
}
