// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): a rewarded video; see FullScreenAd.
// When its show ends it rewards, then closes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.FullScreenAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends FullScreenAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener shown = listener;
        play(activity, "Rewarded video", Color.rgb(46, 125, 50), shown::onRewardedAdShow, () -> {
            shown.onVideoComplete();
            shown.onRewardVerify(new RewardItem());
            shown.onRewardedAdClosed();
        });
    }
}
