// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a interstitial request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public static class Builder extends SlotBuilder<Builder> {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
