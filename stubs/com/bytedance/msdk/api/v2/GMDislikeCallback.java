// Stand-in for the ad mediation SDK (an ad service, not rebuilt here): what a user does with an ad's dislike choice.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onCancel();

    void onShow();

    void onSelected(int position, String reason);

    void onRefuse();
}
