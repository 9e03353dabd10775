/*
 * Runnable with the same shape as ContextTask, holding the login center and a context. Its run()
 * passes itself to Utils.rL with its own pair of numbers.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

public class ContextTaskB implements Runnable {
    final XYLoginCenter center;
    final Context context;

    ContextTaskB(XYLoginCenter center, Context context) {
        this.center = center;
        this.context = context;
    }

    @Override
    public void run() {

        Utils.rL(new Object[]{this, 85, 1776218461697L});
    }
}
