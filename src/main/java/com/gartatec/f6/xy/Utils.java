/*
 * Log helpers that write under one shared tag and prefix each message with the caller's subject in
 * brackets; for example, info("Main", "ok") logs "[Main] ok" at info level.
 */
package com.gartatec.f6.xy;

import android.util.Log;

public class Utils {
    public static final String TAG = "f6-sdk-xy";

    public static void debug(String SUBJECT, String message) {
        Log.d(TAG, String.format("[%s] %s", SUBJECT, message));
    }

    public static void info(String SUBJECT, String message) {
        Log.i(TAG, String.format("[%s] %s", SUBJECT, message));
    }

    public static void warn(String SUBJECT, String message) {
        Log.w(TAG, String.format("[%s] %s", SUBJECT, message));
    }

    public static void error(String SUBJECT, String message) {
        Log.e(TAG, String.format("[%s] %s", SUBJECT, message));
    }
}
