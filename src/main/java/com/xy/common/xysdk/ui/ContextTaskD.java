/*
 * Runnable that keeps a context for later use. Its run() hands only the instance and two fixed
 * numbers to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;

public class ContextTaskD implements Runnable {
    final Context context;

    ContextTaskD(XYLoginCenter center, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 102, 1776218461714L});
    }
}
