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
     * paramContext1 goes to the XYJsonCallback superclass, while paramContext2 is the one stored
     * in context. They may be different objects, so keep the order when constructing.
     */
    ServerResultJsonCallbackA(XYLoginCenter paramXYLoginCenter, TypeToken<XYCommonResp<ServerResult>> paramTypeToken, Context paramContext1, Context paramContext2, String paramString) {
        super(paramTypeToken, paramContext1);
        this.center = paramXYLoginCenter;
        this.context = paramContext2;
        this.text = paramString;
    }

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 59, 1776218461671L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 60, 1776218461672L});
    }
}
