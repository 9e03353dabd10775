/*
 * Runnable that captures the login center, a context, an XYLoginCallback and a boolean flag when
 * it is constructed. Its run() passes only itself to Utils.rL, so the four values reach that call
 * through the instance rather than as arguments.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

public class LoginCallbackTask implements Runnable {
    final XYLoginCallback callback;
    final boolean flag;
    final Context context;
    final XYLoginCenter center;

    LoginCallbackTask(XYLoginCenter center, Context context, XYLoginCallback callback, boolean flag) {
        this.center = center;
        this.context = context;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 130, 1776218461742L});
    }
}
