/*
 * Runnable that keeps the login center and a context. When run, it hands only itself to Utils.rL,
 * so those two fields reach the call through the instance.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

public class ContextTask implements Runnable {
    final XYLoginCenter center;
    final Context context;

    ContextTask(XYLoginCenter center, Context context) {
        this.center = center;
        this.context = context;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 62, 1776218461674L});
    }
}
