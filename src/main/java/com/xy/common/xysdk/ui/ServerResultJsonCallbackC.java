/*
 * Reply handler for XYCommonResp wrapping ServerResult, built on XYJsonCallback, which receives
 * its own context through super. It also keeps the login center, a second context and a string.
 * The error hook and the success hook both forward the instance and the response to Utils.rL.
 * DelayedTask is constructed from an instance of this class.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

public class ServerResultJsonCallbackC extends XYJsonCallback<XYCommonResp<ServerResult>> {
    final String text;
    final Context context;
    final XYLoginCenter center;

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 73, 1776218461685L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 74, 1776218461686L});
    }

    /**
     * callbackContext goes to super and context to the field; text keeps the string. Keep the
     * two contexts in this order.
     */
    ServerResultJsonCallbackC(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context callbackContext, Context context, String text) {
        // Java requires super to run first, so the token and the callback context are in the
        // superclass before any field here is set.
        super(token, callbackContext);
        this.center = center;
        this.context = context;
        this.text = text;
    }
}
