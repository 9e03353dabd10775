/*
 * Result listener that keeps the login center, an activity and a further ResultListener beside it.
 * Success and failure are both sent to Utils.rL with the instance as the first element, so the
 * three stored references travel with each call. The two arrays differ in their payload and their
 * trailing numbers.
 */
package com.xy.common.xysdk.ui;

import android.app.Activity;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.Interface.ResultListener;

public class ActivityResultListener implements ResultListener {
    final Activity activity;
    final ResultListener listener;
    final XYLoginCenter center;

    ActivityResultListener(XYLoginCenter center, Activity activity, ResultListener listener) {
        this.center = center;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        Utils.rL(new Object[]{this, result, 136, 1776218461748L});
    }

    @Override
    public void onFail(int code, String message) {

        // code is autoboxed here, which yields the same Integer as Integer.valueOf.
        Utils.rL(new Object[]{this, code, message, 137, 1776218461749L});
    }
}
