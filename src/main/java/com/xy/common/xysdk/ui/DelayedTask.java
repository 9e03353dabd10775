/*
 * Runnable built from a ServerResultJsonCallbackC. Its run() passes only itself and two numbers to
 * Utils.rL.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;

public class DelayedTask implements Runnable {
    DelayedTask(ServerResultJsonCallbackC callback) {
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 71, 1776218461683L});
    }
}
