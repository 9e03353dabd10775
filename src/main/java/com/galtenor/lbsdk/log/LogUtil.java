/*
 * Wraps android.util.Log for the sdk: plain and formatted messages go out at debug level,
 * exceptions at warning level with their stack trace.
 */
package com.galtenor.lbsdk.log;

import android.util.Log;

/**
 * LogUtil
 */
public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logFormat(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static void logException(String tag, Throwable e) {
        Log.w(tag, e.toString(), e);
    }
}
