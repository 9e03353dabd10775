/*
 * Callback for a reply read as plain text. Only the success hook is overridden, passing the
 * instance and the response to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;
import com.ys.soul.callback.StringCallback;
import com.ys.soul.model.Response;

public class StringCallbackB extends StringCallback {
    StringCallbackB(XYLoginCenter center) {
    }

    @Override
    public void onSuccess(Response<String> response) {
        Utils.rL(new Object[]{this, response, 113, 1776218461725L});
    }
}
