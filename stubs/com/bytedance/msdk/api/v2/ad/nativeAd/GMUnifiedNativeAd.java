// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): loads native ads; a load gives one
// template (express) ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

public class GMUnifiedNativeAd {
    private final Context context;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        GMMediationAdSdk.answerLoad(() -> callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context))),
                callback::onAdLoadedFail);
    }
}
