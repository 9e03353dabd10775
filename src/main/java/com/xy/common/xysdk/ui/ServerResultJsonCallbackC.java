package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

/**
 * Same shape as ServerResultJsonCallbackA, with the constructor declared after the two handlers.
 */
public class ServerResultJsonCallbackC extends XYJsonCallback<XYCommonResp<ServerResult>> {
    final String text;
    final Context context;
    final XYLoginCenter center;

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 73, 1776218461685L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 74, 1776218461686L});
    }

    /**
     * paramContext1 goes to super and paramContext2 to context; text keeps the string. Keep the
     * two contexts in this order.
     */
    ServerResultJsonCallbackC(XYLoginCenter paramXYLoginCenter, TypeToken<XYCommonResp<ServerResult>> paramTypeToken, Context paramContext1, Context paramContext2, String paramString) {
        super(paramTypeToken, paramContext1);
        this.center = paramXYLoginCenter;
        this.context = paramContext2;
        this.text = paramString;
    }
}
