/*
 * Reply handler for XYCommonResp wrapping ServerResult that extends JsonCallback directly, so its
 * super call takes only the token and no context. It keeps the login center and a context. The
 * error hook and the success hook both pass the instance and the response to Utils.rL, and only
 * their trailing numbers differ.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class ServerResultJsonCallbackB extends JsonCallback<XYCommonResp<ServerResult>> {
    final Context context;
    final XYLoginCenter center;

    ServerResultJsonCallbackB(XYLoginCenter center, TypeToken<XYCommonResp<ServerResult>> token, Context context) {
        super(token);
        this.center = center;
        this.context = context;
    }

    @Override
    public void onError(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 68, 1776218461680L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<ServerResult>> response) {
        Utils.rL(new Object[]{this, response, 69, 1776218461681L});
    }
}
