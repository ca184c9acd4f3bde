// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): what a shown splash ad reports.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();

    void onAdShow();

    void onAdSkip();

    void onAdDismiss();

    void onAdShowFail(AdError adError);
}
