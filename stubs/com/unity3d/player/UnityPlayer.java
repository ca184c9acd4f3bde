// Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here): the game's view is an
// empty FrameLayout, and a message to the game is logged.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Only logs; Unity invokes the method.
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }
}
