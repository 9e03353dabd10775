package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;
import com.ys.soul.callback.StringCallback;
import com.ys.soul.model.Response;

/**
 * String response handler. The center argument is not stored, and only onSuccess is overridden.
 */
public class StringCallbackA extends StringCallback {
    StringCallbackA(XYLoginCenter paramXYLoginCenter) {
    }

    @Override
    public void onSuccess(Response<String> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 50, 1776218461662L});
    }
}
