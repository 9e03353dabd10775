/*
 * XYJsonCallback-based reply handler for XYCommonResp wrapping ServerResult. It keeps the login
 * center and a second context in addition to the context passed to its superclass. The error hook
 * and the success hook both forward the instance and the response to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

public class ServerResultJsonCallbackH extends XYJsonCallback<XYCommonResp<ServerResult>> {
    final Context context;
    final XYLoginCenter center;

    /**
     * callbackContext goes to the XYJsonCallback superclass and context into the field. The two
     * may differ, so keep their order.
     */
    ServerResultJsonCallbackH(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context callbackContext, Context context) {
        super(token, callbackContext);
        this.center = center;
        this.context = context;
    }

    /**
     * The error and success arrays have the same shape, so only the trailing number pair tells
     * Utils.rL which outcome occurred.
     */
    @Override
    public void onError(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 104, 1776218461716L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {

        Utils.rL(new Object[]{this, response, 105, 1776218461717L});
    }
}
