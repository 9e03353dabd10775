/*
 * Runnable wrapping a ServerResultJsonCallbackF. Its run() passes only itself to Utils.rL, and the
 * wrapped callback is reachable through that object.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;

public class ContextTaskC implements Runnable {
    final ServerResultJsonCallbackF task;

    ContextTaskC(ServerResultJsonCallbackF task) {
        this.task = task;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 90, 1776218461702L});
    }
}
