package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.common.xysdk.network.XYJsonCallback;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.model.Response;

/**
 * Handler for an XYCommonResp<ServerResult> response that keeps the center and a context.
 */
public class ServerResultJsonCallbackH extends XYJsonCallback<XYCommonResp<ServerResult>> {
    final Context context;
    final XYLoginCenter center;

    /**
     * paramContext1 goes to the XYJsonCallback superclass and paramContext2 into context. The two
     * may differ, so keep their order.
     */
    ServerResultJsonCallbackH(XYLoginCenter paramXYLoginCenter, TypeToken<XYCommonResp<ServerResult>> paramTypeToken, Context paramContext1, Context paramContext2) {
        super(paramTypeToken, paramContext1);
        this.center = paramXYLoginCenter;
        this.context = paramContext2;
    }

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 104, 1776218461716L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> paramResponse) {

        Utils.rL(new Object[]{this, paramResponse, 105, 1776218461717L});
    }
}
