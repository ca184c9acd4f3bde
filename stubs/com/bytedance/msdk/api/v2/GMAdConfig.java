// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the app's registration, given to init.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public static class Builder {
        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
