// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a rewarded video request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public static class Builder extends SlotBuilder<Builder> {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
