// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the network and its slot that a
// splash request names; the stand-in serves every request itself.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
    }
}
