// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the splash ad. Shown, it adds its view to
// the container and dismisses itself when its countdown ends.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        GMMediationAdSdk.answerLoad(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        container.addView(GMMediationAdSdk.placeholder(container.getContext(), "Splash ad", Color.rgb(21, 101, 192)),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GMSplashAdListener shown = listener;
        GMMediationAdSdk.post(0, shown::onAdShow);
        GMMediationAdSdk.post(GMMediationAdSdk.SHOW_MILLIS, shown::onAdDismiss);
    }
}
