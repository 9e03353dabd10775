/*
 * Receives a reply parsed as XYCommonResp wrapping PayUser, and keeps a string and a context
 * beside it. Only the success hook is overridden: it passes the instance and the response to
 * Utils.rL. Any other outcome keeps the behaviour inherited from JsonCallback.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.PayUser;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class PayUserJsonCallback extends JsonCallback<XYCommonResp<PayUser>> {
    final String text;
    final Context context;

    PayUserJsonCallback(TypeToken<XYCommonResp<PayUser>> token, String text, Context context) {
        super(token);
        this.text = text;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<XYCommonResp<PayUser>> response) {
        Utils.rL(new Object[]{this, response, 118, 1776218461730L});
    }
}
