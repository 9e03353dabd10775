/*
 * Result listener holding the login center and a context, with both outcomes forwarded to
 * Utils.rL. On failure the int code is boxed with Integer.valueOf so that it can sit in the Object
 * array between the instance and the message.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ResultListener;

public class ContextResultListener implements ResultListener {
    final Context context;
    final XYLoginCenter center;

    ContextResultListener(XYLoginCenter center, Context context) {
        this.center = center;
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        Utils.rL(new Object[]{this, result, 56, 1776218461668L});
    }

    @Override
    public void onFail(int code, String message) {
        Utils.rL(new Object[]{this, Integer.valueOf(code), message, 57, 1776218461669L});
    }
}
