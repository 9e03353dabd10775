/*
 * Runnable whose run() passes only itself and two fixed numbers to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;

public class NoopTask implements Runnable {
    NoopTask(XYLoginCenter center) {
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 64, 1776218461676L});
    }
}
