// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a loaded template (express) ad, ready
// until it is rendered. Its view is a placeholder, and a click on it chooses the dislike, so that a
// user can close it.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMNativeAd {
    /** The size that a render reports, in dp. */
    public static final float RENDER_WIDTH = 600, RENDER_HEIGHT = 150;
    private final View expressView;
    private boolean ready = true;
    private GMNativeExpressAdListener listener;

    GMNativeAd(Context context) {
        expressView = GMMediationAdSdk.placeholder(context, "Native ad", Color.rgb(198, 40, 40));
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isExpressAd() {
        return true;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        expressView.setOnClickListener(v -> GMMediationAdSdk.post(0, () -> callback.onSelected(0, "not interested")));
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /** A template ad plays no video, so the stand-in never calls this listener. */
    public void setVideoListener(GMVideoListener listener) {
    }

    public void render() {
        ready = false;
        GMNativeExpressAdListener rendered = listener;
        GMMediationAdSdk.post(0, () -> rendered.onRenderSuccess(RENDER_WIDTH, RENDER_HEIGHT));
    }

    public View getExpressView() {
        return expressView;
    }
}
