/*
 * Click handler bound to one activity. Each click passes the handler itself and the clicked view
 * to Utils.rL, which carries out the reaction.
 */
package com.xy.common.xysdk.ui;

import android.app.Activity;
import android.view.View;

import com.ky.sdkwrapper.Utils;

public class ActivityClickListener implements View.OnClickListener {
    final Activity activity;

    ActivityClickListener(XYLoginCenter center, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Utils.rL(new Object[]{this, view, 108, 1776218461720L});
    }
}
