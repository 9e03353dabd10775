// Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt): it only holds the
// current activity and prints and logs every message that would go to the game.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + " " + method + " " + message;
        System.out.println("UnitySendMessage: " + line);
        Log.i("UnityPlayer", line);
    }
}
