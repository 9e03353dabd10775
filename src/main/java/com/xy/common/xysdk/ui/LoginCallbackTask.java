package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

/**
 * Captures the center, context, callback and boolean at construction, so run can use them later.
 */
public class LoginCallbackTask implements Runnable {
    final XYLoginCallback callback;
    final boolean flag;
    final Context context;
    final XYLoginCenter center;

    LoginCallbackTask(XYLoginCenter paramXYLoginCenter, Context paramContext, XYLoginCallback paramXYLoginCallback, boolean paramBoolean) {
        this.center = paramXYLoginCenter;
        this.context = paramContext;
        this.callback = paramXYLoginCallback;
        this.flag = paramBoolean;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 130, 1776218461742L});
    }
}
