package com.unity3d.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The app's launcher activity: the Unity player, with the ad SDK started, a rewarded video and an
 * interstitial preloaded, and the splash ad over the game until it ends.
 */
public class taptapUnityPlayerActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate to the activity being created, so each new launch replaces it. The field is
     * null until the first onCreate.
     */
    public static taptapUnityPlayerActivity mMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMainActivity = this;
        // InitSDK comes before the loads. In the tests, a load asked before the SDK has started
        // fails.
        AdsManager.GetInstance().InitSDK(this);
        AdsManager.GetInstance().LoadRewardVideoAD(this);
        AdsManager.GetInstance().LoadInterstitialADAuto(this);
        //开屏容器盖住游戏，广告加载前显示进度条
        FrameLayout splashContainer = new FrameLayout(this);
        splashContainer.setBackgroundColor(Color.BLACK);
        ProgressBar progress = new ProgressBar(this);
        splashContainer.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The container fills the player and covers the game. It stays until the splash reports
        // its end.
        mUnityPlayer.addView(splashContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdsManager.GetInstance().LoadSplashAndShow(this, splashContainer, new AdsManager.OnSplashAdListener() {
            @Override
            public void onShowAdComplete() {
                mUnityPlayer.removeView(splashContainer);
            }

            @Override
            public void onRemoveProgress() {
                // Only the progress bar goes here. The container keeps covering the game until
                // onShowAdComplete.
                splashContainer.removeView(progress);
            }
        });
    }

    //激励回传给unity：游戏对象 AdsCallback 的 OnRewardComplete 方法
    public void backToCSharp() {
        // AdsCallback and OnRewardComplete must name a game object and its method in the running
        // scene, or the game never hears of the reward.
        UnityPlayer.UnitySendMessage("AdsCallback", "OnRewardComplete", "success");
    }
}
