/*
 * Runs AdsManager's interstitial against the stub SDK's timed answers and counts the messages it
 * logs, checking that a show is not repeated while one is on screen and that a new load follows a
 * close or a failed load.
 */
package com.unity3d.player;

import static com.bytedance.msdk.api.v2.GMMediationAdSdk.LOAD_MILLIS;
import static com.bytedance.msdk.api.v2.GMMediationAdSdk.SHOW_MILLIS;
import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * Counts whole-message matches, so a message such as onInterstitialFullAdLoad: must be logged
     * exactly, trailing colon and space included.
     */
    private static int count(String message) {
        return Collections.frequency(Start.logged("AdsManager"), message);
    }

    @Test
    public void interstitialShowsOnceAndLoadsTheNextAfterItCloses() throws Exception {
        taptapUnityPlayerActivity activity = Start.launch();
        Start.idle(LOAD_MILLIS);
        AdsManager.GetInstance().ShowInterstitialADAuto(activity);
        // This call comes while the first ad is still on screen, so only one show is expected.
        AdsManager.GetInstance().ShowInterstitialADAuto(activity);
        Start.idle(SHOW_MILLIS);
        assertEquals(1, count("onInterstitialFullShow"));
        assertEquals(1, count("onInterstitialFullClosed"));

        Start.idle(LOAD_MILLIS);
        assertEquals(2, count("onInterstitialFullAdLoad: "));
        AdsManager.GetInstance().ShowInterstitialADAuto(activity);
        Start.idle(0);
        assertEquals(2, count("onInterstitialFullShow"));
    }

    @Test
    public void interstitialLoadsAgainWhenShownAfterAFailedLoad() throws Exception {
        taptapUnityPlayerActivity activity = Start.launch();
        // A null config makes startUp leave the stub SDK stopped, so the load asked for next fails
        // after LOAD_MILLIS.
        GMMediationAdSdk.init(activity, null);
        GMMediationAdSdk.startUp();
        AdsManager.GetInstance().LoadInterstitialADAuto(activity);
        Start.idle(LOAD_MILLIS);
        assertEquals(1, count("onInterstitialFullLoadFail: "));

        // The stub checks whether it has started when a load is asked for, not when it is
        // answered, so this restart must come before the show that loads again.
        AdsManager.GetInstance().InitSDK(activity);
        AdsManager.GetInstance().ShowInterstitialADAuto(activity);
        Start.idle(LOAD_MILLIS);
        AdsManager.GetInstance().ShowInterstitialADAuto(activity);
        Start.idle(0);
        assertEquals(1, count("onInterstitialFullShow"));
    }
}
