/*
 * Follows the splash from launch: a progress bar in a container over the game, then the splash ad
 * in place of the bar once loaded, then nothing once its countdown ends.
 */
package com.unity3d.player;

import static com.bytedance.msdk.api.v2.GMMediationAdSdk.LOAD_MILLIS;
import static com.bytedance.msdk.api.v2.GMMediationAdSdk.SHOW_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class taptapUnityPlayerActivityTest {
    @Test
    public void launchCoversTheGameWithTheSplashUntilItEnds() throws Exception {
        taptapUnityPlayerActivity activity = Start.launch();
        assertSame(activity, taptapUnityPlayerActivity.mMainActivity);
        assertEquals(1, activity.mUnityPlayer.getChildCount());
        ViewGroup splash = (ViewGroup) activity.mUnityPlayer.getChildAt(0);
        assertTrue(splash.getChildAt(0) instanceof ProgressBar);

        Start.idle(LOAD_MILLIS);
        // After the 500 ms load the splash placeholder is added and the progress bar removed,
        // leaving one child.
        assertEquals(1, splash.getChildCount());
        assertTrue(splash.getChildAt(0) instanceof TextView);
        assertSame(splash, activity.mUnityPlayer.getChildAt(0));

        // The countdown's dismiss removes the whole container.
        Start.idle(SHOW_MILLIS);
        assertEquals(0, activity.mUnityPlayer.getChildCount());
    }
}
