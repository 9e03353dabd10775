package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

/**
 * Handler for an XYCommonResp<ServerResult> response that also keeps a string in text.
 */
public class ServerResultJsonCallbackA extends XYJsonCallback<XYCommonResp<ServerResult>> {
    final String text;
    final Context context;
    final XYLoginCenter center;

    /**
     * callbackContext goes to the XYJsonCallback superclass, while context is the one stored
     * in this class's field. They may be different objects, so keep the order when constructing.
     */
    ServerResultJsonCallbackA(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context callbackContext, Context context, String text) {
        super(token, callbackContext);
        this.center = center;
        this.context = context;
        this.text = text;
    }

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 59, 1776218461671L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 60, 1776218461672L});
    }
}
