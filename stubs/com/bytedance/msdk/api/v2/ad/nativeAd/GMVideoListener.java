// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): what a native ad's video reports.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError adError);

    void onProgressUpdate(long current, long duration);
}
