package com.xy.common.xysdk.ui;

import android.app.Activity;
import android.view.View;

import com.ky.sdkwrapper.Utils;

/**
 * Click listener keeping the activity; the clicked view is passed through to Utils.rL.
 */
public class ActivityClickListener implements View.OnClickListener {
    final Activity activity;

    ActivityClickListener(XYLoginCenter paramXYLoginCenter, Activity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public void onClick(View paramView) {
        Utils.rL(new Object[]{this, paramView, 108, 1776218461720L});
    }
}
