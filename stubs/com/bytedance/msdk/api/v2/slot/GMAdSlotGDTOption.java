// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the options of a request for the
// GDT network.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
