/*
 * Reply handler for XYCommonResp wrapping ServerResult that extends JsonCallback directly and
 * keeps only a context. Just the success hook is overridden and forwards the instance and the
 * response to Utils.rL. Other outcomes fall back to the inherited behaviour.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class ServerResultJsonCallbackD extends JsonCallback<XYCommonResp<ServerResult>> {
    final Context context;

    ServerResultJsonCallbackD(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context context) {
        super(token);
        this.context = context;
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {

        Utils.rL(new Object[]{this, response, 82, 1776218461694L});
    }
}
