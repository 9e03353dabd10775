// Stand-in for the XY channel SDK (not rebuilt): the SDK's splash screen (spelled so). When created it calls
// onSplashBefore, then onSplashFinish once the splash has shown, posted on the main thread.
package com.xy.common.xysdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class XYSplashActivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onSplashBefore(this, savedInstanceState);
        new Handler(Looper.getMainLooper()).post(this::onSplashFinish);
    }

    public abstract void onSplashBefore(Context context, Bundle savedInstanceState);

    public abstract void onSplashFinish();
}
