// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a native ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    public static class Builder extends SlotBuilder<Builder> {
        public Builder setAdCount(int adCount) {
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
