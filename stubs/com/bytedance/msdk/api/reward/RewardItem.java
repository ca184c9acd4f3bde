// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): the reward that a verified ad hands over.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
