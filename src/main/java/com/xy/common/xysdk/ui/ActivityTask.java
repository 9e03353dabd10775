/*
 * Runnable bound to one activity. When it runs, it passes only itself and two fixed numbers to
 * Utils.rL.
 */
package com.xy.common.xysdk.ui;

import android.app.Activity;

import com.ky.sdkwrapper.Utils;

public class ActivityTask implements Runnable {
    final Activity activity;

    ActivityTask(Activity activities) {
        this.activity = activities;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 47, 1776218461659L});
    }
}
