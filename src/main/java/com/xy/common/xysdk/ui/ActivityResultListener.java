package com.xy.common.xysdk.ui;

import android.app.Activity;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ResultListener;

/**
 * Wraps another ResultListener together with the center and activity it was built with.
 */
public class ActivityResultListener implements ResultListener {
    final Activity activity;
    final ResultListener listener;
    final XYLoginCenter center;

    ActivityResultListener(XYLoginCenter paramXYLoginCenter, Activity paramActivity, ResultListener paramResultListener) {
        this.center = paramXYLoginCenter;
        this.activity = paramActivity;
        this.listener = paramResultListener;
    }

    @Override
    public void onSuccess(String paramString) {
        Utils.rL(new Object[]{this, paramString, 136, 1776218461748L});
    }

    @Override
    public void onFail(int paramInt, String paramString) {

        // paramInt is autoboxed here, which yields the same Integer as Integer.valueOf.
        Utils.rL(new Object[]{this, paramInt, paramString, 137, 1776218461749L});
    }
}
