// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): an interstitial; see FullScreenAd.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.v2.FullScreenAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends FullScreenAd {
    private GMInterstitialFullAdListener listener;

    /**
     * This stub ignores the activity and ad unit id; the real SDK loads ads for that unit.
     */
    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener shown = listener;
        play(activity, "Interstitial", Color.rgb(106, 27, 154), shown::onInterstitialFullShow, () -> {
            shown.onVideoComplete();
            shown.onInterstitialFullClosed();
        });
    }
}
