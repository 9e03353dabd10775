/*
 * XYJsonCallback-based reply handler for XYCommonResp wrapping ServerResult that stores nothing
 * itself: its context goes straight to the superclass together with the token. Only the success
 * hook is overridden, and it forwards to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

public class ServerResultJsonCallbackE extends XYJsonCallback<XYCommonResp<ServerResult>> {
    ServerResultJsonCallbackE(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context context) {
        super(token, context);
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 87, 1776218461699L});
    }
}
