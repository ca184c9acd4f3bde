// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the setters that the ad slot builders
// share. The stand-in serves every request alike, so a setter only hands its builder back.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Setters here drop their values. The SDK's builders keep them for the request.
 */
public abstract class SlotBuilder<B extends SlotBuilder<B>> {
    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setImageAdSize(int width, int height) {
        return self();
    }

    public B setVolume(float volume) {
        return self();
    }

    public B setMuted(boolean muted) {
        return self();
    }

    public B setUserID(String userId) {
        return self();
    }

    public B setCustomData(Map<String, String> customData) {
        return self();
    }

    public B setRewardName(String rewardName) {
        return self();
    }

    public B setRewardAmount(int rewardAmount) {
        return self();
    }

    public B setOrientation(int orientation) {
        return self();
    }

    public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
        return self();
    }

    public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
        return self();
    }
}
