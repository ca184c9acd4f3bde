// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a splash ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder extends SlotBuilder<Builder> {
        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setTimeOut(int timeOutMillis) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
