// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the options of a request for the
// Baidu network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
