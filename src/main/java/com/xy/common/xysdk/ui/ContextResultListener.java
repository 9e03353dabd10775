package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ResultListener;

/**
 * ResultListener that keeps the center and the context it was built with.
 */
public class ContextResultListener implements ResultListener {
    final Context context;
    final XYLoginCenter center;

    ContextResultListener(XYLoginCenter paramXYLoginCenter, Context paramContext) {
        this.center = paramXYLoginCenter;
        this.context = paramContext;
    }

    @Override
    public void onSuccess(String paramString) {
        Utils.rL(new Object[]{this, paramString, 56, 1776218461668L});
    }

    @Override
    public void onFail(int paramInt, String paramString) {
        // The int code is boxed with Integer.valueOf before going into the array.
        Utils.rL(new Object[]{this, Integer.valueOf(paramInt), paramString, 57, 1776218461669L});
    }
}
