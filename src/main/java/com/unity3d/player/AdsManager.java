/*
 * Wraps an ad mediation SDK for a game activity and handles five ad kinds: splash, interstitial,
 * rewarded video, a bottom banner and a larger native ad. Each kind follows the same path: a Load
 * method builds a request slot, and SDK callbacks set a per-kind success flag or fire the caller's
 * listener. A Show method checks that flag and the ad's isReady before it shows the ad, and clears
 * the flag so each load is shown at most once. The interstitial and rewarded ads start a new load
 * from their close callbacks. Native views are inflated, rendered and added to a caller's
 * ViewGroup, and removed from it later. All state lives in one lazily created instance, so every
 * caller shares the same flags, ads and views.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdsManager {
    private static final String TAG = "AdsManager";

    /**
     * Created by the first GetInstance call and then reused, so the load flags and attached views
     * below are shared by every caller.
     */
    private static AdsManager Instance;
    //激励广告
    private GMRewardAd mttRewardAd;
    //插屏广告
    private GMInterstitialFullAd mInterstitialFullAd;
    //模版原生
    private GMNativeAd mGMNativeAd_Banner;
    //信息流原生
    private GMUnifiedNativeAd mGMUnifiedNativeAd_Banner;
    /**
     * The banner view now attached to its parent, or null when none is; RemoveNativeAdView keeps
     * this in step with the view tree.
     */
    private View mNativeAdView_Banner = null;
    /**
     * Set when a banner load returns at least one ad and cleared when ShowNative_Banner consumes
     * it, so one load gives at most one display.
     */
    private boolean mNativeLoadSuccess_Banner = false;
    //原生广告
    private GMNativeAd mGMNativeAd;
    //信息流原生
    private GMUnifiedNativeAd mGMUnifiedNativeAd;
    /**
     * The larger native view now attached to its parent, or null when none is.
     */
    private View mNativeAdView = null;
    /**
     * Set in onAdLoaded and cleared in ShowNative after the ready check; a failed load also clears
     * it.
     */
    private boolean mNativeLoadSuccess = false;
    //加载状态
    private boolean mInterLoadSuccess = false;
    /**
     * Set by either load-success callback and cleared right before showRewardAd, so a second show
     * request during playback falls through to a new load.
     */
    private boolean mRewardLoadSuccess = false;

    /**
     * Lazy creation with no locking; the bridge runs its calls on the UI thread, so creation
     * happens there.
     */
    public static AdsManager GetInstance() {
        if (Instance == null) Instance = new AdsManager();
        return Instance;
    }

    //回调
    interface OnRewardAdListener {
        /**
         * Fired only from onRewardVerify, so closing or skipping the video without verification
         * grants nothing.
         */
        void onRewardComplete();
    }

    interface OnNativeAdListener {
        /**
         * Called after a successful load (once the view is added) or after a failed load; an empty
         * ad list returns before it, so the caller hears nothing then.
         */
        void onNativeComplete();
    }

    interface OnSplashAdListener {
        /**
         * Called on skip, dismiss, show failure, load failure and load timeout, so the caller
         * leaves the splash on every outcome the listener reports.
         */
        void onShowAdComplete();
        /**
         * Called once the load has an outcome (success, failure or timeout), whether or not the ad
         * is then shown.
         */
        void onRemoveProgress();
    }
    //初始化
    public void InitSDK(Context context) {
        //mediation管理类
        GMMediationAdSdk.init(context, new GMAdConfig.Builder()
                //设置应用id
                .setAppId(taptapConstants.APPID)
                //设置应用名称
                .setAppName(taptapConstants.APPName)
                .build());
        // Started right after init, so InitSDK must run before any Load method builds a request.
        GMMediationAdSdk.startUp();
    }

    //开屏，逻辑为加载广告，若加载成功则展示，之后用户点击或跳过时回调onShowAdComplete操作离开开屏，否则直接操作离开开屏
    //边调用边加载，失败调用清除状态的函数
    public void LoadSplashAndShow(Activity activity, ViewGroup container, OnSplashAdListener onSplashAdListener) {
        //创建开屏广告实例
        GMSplashAd mTTSplashAd = new GMSplashAd(activity, "102402903");
        //设置回调
        mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
            //点击开屏后回调
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
            }
            //开屏展示成功
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }
            //点击跳过后回调
            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip: ");
                // Skip and dismiss both call onShowAdComplete, so the caller's leave-splash step
                // should tolerate running twice.
                onSplashAdListener.onShowAdComplete();
            }
            //开屏关闭后回调
            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss: ");
                onSplashAdListener.onShowAdComplete();
            }
            //开屏展示失败
            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail: ");
                // A show failure ends the splash too, so the game is not left covered.
                onSplashAdListener.onShowAdComplete();
            }
        });
        //开始加载开屏广告
        mTTSplashAd.loadAd(new GMAdSlotSplash.Builder().setImageAdSize(UIUtils.getScreenWidth(activity),UIUtils.getScreenHeight(activity)).setSplashPreLoad(true).setMuted(false)
                .setVolume(1.0f).setTimeOut(7000).setSplashButtonType(1).setDownloadType(1).build(),
                new PangleNetworkRequestInfo(taptapConstants.APPID, "888394990"),
                new GMSplashAdLoadCallback() {
                    //开屏加载失败
                    @Override
                    public void onSplashAdLoadFail(AdError adError) {
                        Log.d(TAG, "onSplashAdLoadFail: "+adError);
                        // On failure both callbacks run: the caller leaves the splash and also
                        // clears its loading indicator.
                        onSplashAdListener.onShowAdComplete();
                        onSplashAdListener.onRemoveProgress();
                    }
                    //开屏加载成功
                    @Override
                    public void onSplashAdLoadSuccess() {
                        Log.d(TAG, "onSplashAdLoadSuccess: ");
                        //展示开屏广告
                        mTTSplashAd.showAd(container);
                        // The progress indicator goes once the ad is placed in the container;
                        // leaving the splash waits for skip, dismiss or show failure.
                        onSplashAdListener.onRemoveProgress();
                    }
                    @Override
                    public void onAdLoadTimeout() {
                        Log.d(TAG, "onAdLoadTimeout: ");
                        // A timeout is handled exactly like a load failure.
                        onSplashAdListener.onShowAdComplete();
                        onSplashAdListener.onRemoveProgress();
                    }
                });
    }
    //加载插屏广告
    public void LoadInterstitialADAuto(Activity activity){
        //创建插屏广告实例
        mInterstitialFullAd = new GMInterstitialFullAd(activity,"102400687");
        //设置自定义渠道dic，用于回传
        Map<String, String> map = new HashMap();
        // The map reaches the request only through setCustomData below.
        map.put("gdt","gdt custom data");
        //设置广告请求参数
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                //广告期望模板广告view的size,单位dp
                .setImageAdSize(600, 600)
                //设置广告音量
                .setVolume(0.5f)
                //设置用户id
                .setUserID("user123")
                //服务器端回调的自定义数据
                .setCustomData(map)
                //设置奖赏名称
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(2)
                .build();
        //广告加载执行操作（预缓存）
        mInterstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            //插屏加载失败
            @Override
            public void onInterstitialFullLoadFail(final AdError adError) {
                Log.d(TAG, "onInterstitialFullLoadFail: ");
                // Cleared so ShowInterstitialADAuto will not try to show a failed ad.
                mInterLoadSuccess = false;
                // The failed ad is dropped, so the next ShowInterstitialADAuto starts a new load.
                mInterstitialFullAd = null;
            }
            //插屏加载成功
            @Override
            public void onInterstitialFullAdLoad() {
                Log.d(TAG, "onInterstitialFullAdLoad: ");
                // Either this callback or onInterstitialFullCached marks the ad as showable;
                // ShowInterstitialADAuto still checks isReady.
                mInterLoadSuccess = true;
            }
            //插屏视频加载成功
            @Override
            public void onInterstitialFullCached() {
                Log.d(TAG, "onInterstitialFullCached: ");
                mInterLoadSuccess = true;
            }
        });
    }
    //展示插屏广告，关闭后自动加载下一个
    public void ShowInterstitialADAuto(Activity activity){
        // After a failed load there is no ad: a new one is loaded, and a later call shows it.
        if(mInterstitialFullAd == null){
            LoadInterstitialADAuto(activity);
        }
        // When a load was only just started above, the flag is still false, so nothing is shown on
        // this call.
        if(mInterLoadSuccess){
            if(mInterstitialFullAd != null && mInterstitialFullAd.isReady()){
                //设置插屏回调
                mInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                        Log.d(TAG, "onInterstitialFullShow");
                    }
                    @Override
                    public void onInterstitialFullShowFail(AdError adError) {
                        Log.d(TAG, "onInterstitialFullShowFail");
                        // A failed show ends this ad as a close does, so the next one is loaded.
                        LoadInterstitialADAuto(activity);
                    }
                    @Override
                    public void onInterstitialFullClick() {
                        Log.d(TAG, "onInterstitialFullClick");
                    }
                    @Override
                    public void onInterstitialFullClosed() {
                        Log.d(TAG, "onInterstitialFullClosed");
                        // A new ad is preloaded after the current one is closed.
                        LoadInterstitialADAuto(activity);
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete");
                    }
                    @Override
                    public void onVideoError() {
                        Log.d(TAG, "onVideoError");
                    }
                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "onSkippedVideo");
                    }
                    @Override
                    public void onAdOpened() {
                        Log.d(TAG, "onAdOpened");
                    }
                    @Override
                    public void onAdLeftApplication() {
                        Log.d(TAG, "onAdLeftApplication");
                    }
                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        Log.d(TAG, "onRewardVerify");
                    }
                });
                // Cleared before showAd, so a repeat call during display does nothing until the
                // next load succeeds.
                mInterLoadSuccess = false;
                //展示插屏广告
                mInterstitialFullAd.showAd(activity);
            }
        }
    }
    //激励视频类似插屏广告
    public void LoadRewardVideoAD(Activity activity) {
        // Each load replaces the previous ad object, so a load that is still pending is dropped.
        mttRewardAd = new GMRewardAd(activity, "102403601");
        // Passed to the request by setCustomData.
        Map<String, String> map = new HashMap();
        map.put("pangle", "pangle media_extra");
        map.put("gdt", "gdt custom data");
        map.put("ks", "ks custom data");
        map.put("baidu", "baidu custom data");
        //设置广告请求参数
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(map)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setOrientation(1)
                .build();
        //加载激励视频
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            //激励视频加载失败
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "onRewardVideoLoadFail: " + adError);
                //用于标志激励视频是否加载成功
                mRewardLoadSuccess = false;
            }
            //激励视频加载成功
            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "onRewardVideoAdLoad: ");
                //用于标志激励视频是否加载成功
                mRewardLoadSuccess = true;
            }
            //激励视频加载成功
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "onRewardVideoCached: ");
                //用于标志激励视频是否加载成功
                mRewardLoadSuccess = true;
            }
        });
    }
    //展示激励视频
    public void ShowRewardVideoAD(Activity activity,OnRewardAdListener onRewardAdListener){
        // Both the flag and isReady must hold; otherwise control falls through to a new load.
        if(mRewardLoadSuccess){
            if(mttRewardAd != null && mttRewardAd.isReady()){
                mttRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                    //激励视频展示
                    @Override
                    public void onRewardedAdShow() {
                        Log.d(TAG, "onRewardedAdShow");
                    }
                    //激励视频展示失败
                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        // A null error returns early and is not logged.
                        if (adError == null) return;
                        Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
                    }
                    //激励视频点击
                    @Override
                    public void onRewardClick() {
                        Log.d(TAG, "onRewardClick");
                    }
                    //广告关闭
                    @Override
                    public void onRewardedAdClosed() {
                        Log.d(TAG, "onRewardedAdClosed");
                        // Preloads the next video so the following show request finds one ready.
                        LoadRewardVideoAD(activity);
                    }
                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete");
                    }
                    @Override
                    public void onVideoError() {
                        Log.d(TAG, "onVideoError");
                    }
                    //触发激励回调
                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        Log.d(TAG, "onRewardVerify");
                        onRewardAdListener.onRewardComplete();
                    }
                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "onSkippedVideo");
                    }
                });
                // Cleared before playback, so a call made while the video runs starts a load
                // rather than a second show.
                mRewardLoadSuccess = false;
                mttRewardAd.showRewardAd(activity);
                // The return skips the fallback load and toast.
                return;
            }
        }
        // No ready video: a load starts and the user is told to wait, and a later call shows it.
        LoadRewardVideoAD(activity);
        Toast.makeText(activity,"正在加载广告！",Toast.LENGTH_LONG).show();
    }
    //加载并展示信息流原生广告
    public void LoadNativeAndShow(Activity activity, ViewGroup unityPlayer, OnNativeAdListener onNativeAdListener) {
        //创建广告实例
        mGMUnifiedNativeAd = new GMUnifiedNativeAd(activity, "102402172");
        //设置广告请求参数
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                //广告期望模板广告view的size,单位dp
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()), 0)
                .setAdCount(1)
                .build();
        //加载信息流广告
        mGMUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            //信息流广告加载成功
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty result leaves the flag unchanged and calls no listener.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                // The flag must be set before ShowNative, which checks it first.
                mNativeLoadSuccess = true;
                mGMNativeAd = ads.get(0);
                ShowNative(activity, unityPlayer);
                // Called after ShowNative, so the view is already in the parent when the caller
                // hears about it.
                onNativeAdListener.onNativeComplete();
            }
            //信息流广告加载失败
            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                //用于标志Native是否加载成功
                mNativeLoadSuccess = false;
                // Failure also ends the request for the caller, so it can go on without an ad.
                onNativeAdListener.onNativeComplete();
            }
        });
    }
    //渲染信息流广告
    public void ShowNative(Activity activity,ViewGroup viewGroup){
        // Needs a successful load that has not yet been shown.
        if(mNativeLoadSuccess){
            if (mGMNativeAd != null) {
                // An expired ad returns with the flag still set and nothing removed; a new load is
                // needed.
                if (!mGMNativeAd.isReady()) {
                    Log.d(TAG, "广告已经无效，请重新请求");
                    return;
                }
                mNativeLoadSuccess = false;
                // The old view is removed first, so showing again replaces it rather than stacking
                // a second one.
                RemoveNativeAdView(viewGroup,false);
                // A view is built only for express ads; for other ads mNativeAdView stays null
                // after the removal above, and nothing is added.
                if (mGMNativeAd.isExpressAd()) {
                    mNativeAdView = getExpressAdView(activity, viewGroup,mGMNativeAd,false);
                }
                if (mNativeAdView != null) {
                    // Bottom-centred, 300dp high and lifted 100dp; see
                    // getUnifiedBannerLayoutParams.
                    viewGroup.addView(mNativeAdView, getUnifiedBannerLayoutParams(activity,false));
                }
                return;
            }
        }
        Log.d(TAG, "请先加载广告");
    }
    //加载并展示横幅信息流原生广告
    public void LoadNativeAndShow_Banner(Activity activity, UnityPlayer unityPlayer) {
        //创建广告实例
        mGMUnifiedNativeAd_Banner = new GMUnifiedNativeAd(activity, "102402171");
        //设置广告请求参数
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                //广告期望模板广告view的size,单位dp
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()), 0)
                .setAdCount(1)
                .build();
        //加载信息流广告
        mGMUnifiedNativeAd_Banner.loadAd(adSlot, new GMNativeAdLoadCallback() {
            //信息流广告加载成功
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                // Set before ShowNative_Banner, which checks it first.
                mNativeLoadSuccess_Banner = true;
                mGMNativeAd_Banner = ads.get(0);
                // Unlike the larger native ad, the banner has no completion listener to notify.
                ShowNative_Banner(activity, unityPlayer);
            }
            //信息流广告加载失败
            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                //用于标志Native是否加载成功
                mNativeLoadSuccess_Banner = false;
            }
        });
    }
    //渲染信息流广告
    public void ShowNative_Banner(Activity activity,UnityPlayer viewGroup){
        if(mNativeLoadSuccess_Banner){
            if (mGMNativeAd_Banner != null) {
                if (!mGMNativeAd_Banner.isReady()) {
                    Log.d(TAG, "广告已经无效，请重新请求");
                    return;
                }
                // Clearing here means each loaded banner is shown once; ShowBanner loads a fresh
                // one each time.
                mNativeLoadSuccess_Banner = false;
                // Removes only the banner view; the larger native view stays in place.
                RemoveNativeAdView(viewGroup,true);
                if (mGMNativeAd_Banner.isExpressAd()) {
                    mNativeAdView_Banner = getExpressAdView(activity, viewGroup,mGMNativeAd_Banner,true);
                }
                if (mNativeAdView_Banner != null) {
                    viewGroup.addView(mNativeAdView_Banner, getUnifiedBannerLayoutParams(activity,true));
                }
                return;
            }
        }
        Log.d(TAG, "请先加载广告");
    }
    //原生广告的布局参数，底部居中
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity,boolean IsBanner) {
        // Width stays WRAP_CONTENT; height is overwritten below for both kinds.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        if(IsBanner){
            // The banner takes a 100dp strip at the bottom of the screen.
            adParams.height = dp2px(activity, 100.0f);
        }else{
            // The larger native ad is 300dp high, and its 100dp bottom margin keeps it above the
            // banner strip.
            adParams.height = dp2px(activity, 300.0f);
            adParams.bottomMargin = dp2px(activity, 100.0f);
        }
        return adParams;
    }
    //密度dp换算为像素px
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 100dp at density 2.75 gives
        // 275.0 + 0.5 = 275.5, which becomes 275.
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Does nothing when the chosen view is null; otherwise it detaches the view and clears the
     * field, so a second call is harmless.
     */
    public void RemoveNativeAdView(ViewGroup viewGroup,boolean IsBanner){
        if(IsBanner){
            if(mNativeAdView_Banner !=null){
                viewGroup.removeView(mNativeAdView_Banner);
                mNativeAdView_Banner = null;
            }
        }
        else{
            if(mNativeAdView !=null){
                viewGroup.removeView(mNativeAdView);
                mNativeAdView = null;
            }
        }
    }
    /**
     * Inflates a container, hooks the dislike, express and video listeners onto the ad, and calls
     * render; the ad's own view goes into the container only later, in onRenderSuccess. The
     * container is returned, possibly still empty, and the caller adds it to the parent.
     */
    private View getExpressAdView(Activity activity, final ViewGroup parent, GMNativeAd ad, boolean IsBanner) {
        View convertView = null;
        try {
            // The parent is passed only for layout params; with attachToRoot false, the caller
            // adds the view itself.
            convertView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.listitem_ad_native_express, parent, false);
            final ExpressAdViewHolder adViewHolder = new ExpressAdViewHolder();
            adViewHolder.mAdContainerView = convertView.findViewById(R.id.iv_listitem_express);
            // The tag keeps the holder with the view; the render callback uses the final local
            // copy.
            convertView.setTag(adViewHolder);
            if (ad.hasDislike()) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {

                    @Override
                    public void onCancel() {
                        Log.d("TAG", "dislike 点击了取消");
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, String s) {
                        // Picking a dislike reason removes the view of this kind (banner or
                        // native) from the parent it was inflated for.
                        RemoveNativeAdView(parent,IsBanner);
                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }

            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    Log.d("TAG", "onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d("TAG", "onAdShow");
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Log.d("TAG", "onRenderFail   code=" + i + ",msg=" + s);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    Log.d("TAG", "onRenderSuccess");
                    if (adViewHolder.mAdContainerView != null) {
                        // The SDK's rendered view, which is moved into the inflated container
                        // below.
                        View expressView = ad.getExpressView();
                        float expectExpressWidth = width, expectExpressHeight = height;
                        int expressWidthPx;
                        int expressHeightPx;
                        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so this case
                        // means the SDK asked for full width and its own height.
                        if (expectExpressWidth == -1f && expectExpressHeight == -2f) {
                            //match_parent, wrap_content
                            //为了让高度自适应
                            expressWidthPx = ViewGroup.LayoutParams.MATCH_PARENT;
                            expressHeightPx = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            //按屏幕宽度及接口返回的宽高比计算高度
                            int screenWidth = UIUtils.getScreenWidth(activity);
                            expressWidthPx = screenWidth;
                            // Height is scaled to the screen width at the reported aspect: 600 by
                            // 300 on a 1080px-wide screen gives 300 * 1080 / 600 = 540px.
                            expressHeightPx = (int) (expectExpressHeight * expressWidthPx / expectExpressWidth);
                        }
                        if (expressView != null) {
                            // A View can have only one parent, and addView throws if the view is
                            // still attached elsewhere, as after a repeat render.
                            UIUtils.removeFromParent(expressView);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(expressWidthPx, expressHeightPx);
                            //设置广告view
                            adViewHolder.mAdContainerView.removeAllViews();
                            adViewHolder.mAdContainerView.addView(expressView, layoutParams);
                        }
                    }
                }
            });

            ad.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    Log.d("TAG", "onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.d("TAG", "onVideoPause");
                }

                @Override
                public void onVideoResume() {
                    Log.d("TAG", "onVideoResume");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("TAG", "onVideoCompleted");
                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.d("TAG", "onVideoError");
                }

                @Override
                public void onProgressUpdate(long l, long l1) {
                    Log.d("TAG", "onProgressUpdate  current:" + l + "  duration: " + l1);
                }
            });
            // Rendering finishes later through onRenderSuccess or onRenderFail.
            ad.render();
        } catch (Exception e) {
            // Any exception is only printed; if inflation failed the result is null and the Show
            // methods add nothing.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the container that receives the rendered express view.
     */
    private static class ExpressAdViewHolder {
        FrameLayout mAdContainerView;

    }

}
