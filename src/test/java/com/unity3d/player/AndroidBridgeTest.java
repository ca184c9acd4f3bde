/*
 * Calls AndroidBridge as the game does and checks what reaches Unity, the toasts and the ad views
 * added to the Unity player, with the stub SDK's fixed load and show times driving the main
 * looper.
 */
package com.unity3d.player;

import static com.bytedance.msdk.api.v2.GMMediationAdSdk.LOAD_MILLIS;
import static com.bytedance.msdk.api.v2.GMMediationAdSdk.SHOW_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeTest {
    private final AndroidBridge bridge = AndroidBridge.getInstance();

    /** Launches the app and waits until its splash has ended and its ads have loaded. */
    private static taptapUnityPlayerActivity started() throws Exception {
        taptapUnityPlayerActivity activity = Start.launch();
        // 500 ms for the splash load plus its 3000 ms countdown; after that the splash container
        // is gone, so child indexes in these tests count only ads.
        Start.idle(LOAD_MILLIS + SHOW_MILLIS);
        return activity;
    }

    private static void assertPlaced(ViewGroup ad, int heightDp, int bottomMarginDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        // Sizes are compared in pixels through the same dp2px conversion, so the checks hold at
        // any screen density.
        assertEquals(AdsManager.dp2px(ad.getContext(), heightDp), params.height);
        assertEquals(AdsManager.dp2px(ad.getContext(), bottomMarginDp), params.bottomMargin);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void rewardedVideoSendsTheRewardToTheGame() throws Exception {
        started();
        bridge.showRewardedVideo();
        Start.idle(SHOW_MILLIS);
        assertEquals(List.of("UnitySendMessage AdsCallback.OnRewardComplete(success)"), Start.logged("Unity"));
    }

    @Test
    public void rewardedVideoBeforeAnyLoadAsksToWait() throws Exception {
        Start.launch();
        // Called before the first load is answered at LOAD_MILLIS, so no rewarded video is ready
        // yet.
        bridge.showRewardedVideo();
        Start.idle(LOAD_MILLIS + SHOW_MILLIS);
        assertEquals("正在加载广告！", ShadowToast.getTextOfLatestToast());
        assertTrue(Start.logged("Unity").isEmpty());
    }

    @Test
    public void insertScreenShowsARewardedAdOnEverySecondCallAndSendsNothing() throws Exception {
        started();
        bridge.OnInsertScreen();
        Start.idle(SHOW_MILLIS);
        assertFalse(Start.logged("AdsManager").contains("onRewardedAdShow"));

        bridge.OnInsertScreen();
        Start.idle(SHOW_MILLIS);
        assertTrue(Start.logged("AdsManager").contains("onRewardVerify"));
        // The reward is verified, but unlike showRewardedVideo nothing is sent to Unity.
        assertTrue(Start.logged("Unity").isEmpty());
    }

    @Test
    public void bannerShowsAtTheBottomUntilClosed() throws Exception {
        UnityPlayer player = started().mUnityPlayer;
        bridge.ShowBanner();
        // Both calls come before either load is answered.
        bridge.ShowBanner();
        Start.idle(LOAD_MILLIS);
        assertEquals("a second banner replaces the first", 1, player.getChildCount());
        assertPlaced((ViewGroup) player.getChildAt(0), 100, 0);

        bridge.CloseBanner();
        assertEquals(0, player.getChildCount());
        // Closing with no banner shown is expected to leave the player unchanged.
        bridge.CloseBanner();
        assertEquals(0, player.getChildCount());
    }

    @Test
    public void nativeShowsAboveTheBannerAndEachGoesAlone() throws Exception {
        UnityPlayer player = started().mUnityPlayer;
        bridge.ShowBanner();
        bridge.ShowNative();
        Start.idle(LOAD_MILLIS);
        assertEquals(2, player.getChildCount());
        ViewGroup banner = (ViewGroup) player.getChildAt(0);
        // The native ad's 100 dp bottom margin equals the banner's height, which puts it just
        // above the banner.
        assertPlaced((ViewGroup) player.getChildAt(1), 300, 100);

        bridge.CloseNative();
        assertEquals(1, player.getChildCount());
        assertSame(banner, player.getChildAt(0));

        bridge.ShowNative();
        Start.idle(LOAD_MILLIS);
        ViewGroup nativeAd = (ViewGroup) player.getChildAt(1);
        // In the stub SDK a click on a template ad's view chooses its dislike, posted to the main
        // looper, so idle(0) must run before the banner is gone.
        banner.getChildAt(0).performClick();
        Start.idle(0);
        assertEquals(1, player.getChildCount());
        assertSame(nativeAd, player.getChildAt(0));
    }

    @Test
    public void channelIsTheManifests() throws Exception {
        started();
        assertEquals("taptap", bridge.getChannel());
    }
}
