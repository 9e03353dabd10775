package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;
import com.ys.soul.callback.StringCallback;
import com.ys.soul.model.Response;

/**
 * String response handler that keeps no state and overrides only onSuccess.
 */
public class StringCallbackB extends StringCallback {
    StringCallbackB(XYLoginCenter paramXYLoginCenter) {
    }

    @Override
    public void onSuccess(Response<String> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 113, 1776218461725L});
    }
}
