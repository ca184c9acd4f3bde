/*
 * Gives the game engine entry points that forward ad requests to the shared AdsManager, using the
 * static main activity and its player view as context and parent. Most methods post their work
 * with runOnUiThread, so views are changed on the main thread whatever thread calls them. Reward
 * completion is passed back to the engine through backToCSharp, and every second interstitial
 * request becomes a rewarded video.
 */
package com.unity3d.player;

import android.content.pm.PackageManager;

public class AndroidBridge {
    /**
     * Built eagerly when the class loads; the private constructor keeps it the only instance.
     */
    public static AndroidBridge instance = new AndroidBridge();
    public static AndroidBridge getInstance()
    {
        return instance;
    }
    private AndroidBridge() { }

    public void ShowBanner() {
        // Each call starts a new banner load, and the banner is shown when that load succeeds.
        taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().LoadNativeAndShow_Banner(taptapUnityPlayerActivity.mMainActivity,taptapUnityPlayerActivity.mMainActivity.mUnityPlayer));
    }

    public void CloseBanner() {
        taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().RemoveNativeAdView(taptapUnityPlayerActivity.mMainActivity.mUnityPlayer,true));
    }

    public void showRewardedVideo() {
        // Only a verified reward calls backToCSharp; closing early returns nothing to the engine.
        taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().ShowRewardVideoAD(taptapUnityPlayerActivity.mMainActivity,new AdsManager.OnRewardAdListener()
        {
            @Override
            public void onRewardComplete() {
                //回传给unity
                taptapUnityPlayerActivity.mMainActivity.backToCSharp();
            }
        }));
    }

    /**
     * Static counter shared by every caller, and not reset anywhere else.
     */
    public static int clickedTimes = 0;
    public static int maxClickedTimes = 2;

    public void OnInsertScreen() {

        // With the maximum at 2, the first call raises the count to 1 and does nothing; the second
        // raises it to 2, resets it to 0 and shows a rewarded video with an empty listener.
        if(++clickedTimes >= maxClickedTimes) {
            clickedTimes = 0;
            taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().ShowRewardVideoAD(taptapUnityPlayerActivity.mMainActivity,new AdsManager.OnRewardAdListener()
            {
                @Override
                public void onRewardComplete() {

                }
            }));
        }
    }

    public void ShowNative() {
        // The listener ignores completion, so the engine gets no signal when this ad loads or
        // fails.
        taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().LoadNativeAndShow(taptapUnityPlayerActivity.mMainActivity,taptapUnityPlayerActivity.mMainActivity.mUnityPlayer,new AdsManager.OnNativeAdListener()
        {
            @Override
            public void onNativeComplete() {

            }
        }));
    }

    public void CloseNative() {
        taptapUnityPlayerActivity.mMainActivity.runOnUiThread(() -> AdsManager.GetInstance().RemoveNativeAdView(taptapUnityPlayerActivity.mMainActivity.mUnityPlayer,false));
    }

    //渠道写在manifest的meta-data CHANNEL里
    public String getChannel() throws PackageManager.NameNotFoundException {
        // Reads the CHANNEL meta-data string from the application info; NameNotFoundException goes
        // to the caller.
        return taptapUnityPlayerActivity.mMainActivity.getPackageManager().getApplicationInfo(taptapUnityPlayerActivity.mMainActivity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
    }
}
