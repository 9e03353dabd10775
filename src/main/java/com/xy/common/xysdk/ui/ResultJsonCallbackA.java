/*
 * Reply handler for a raw XYCommonResp, built from a UserInfoTask and a token of the same raw
 * type, such as ResultTokenA. Only the success hook is overridden, and it forwards to Utils.rL.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class ResultJsonCallbackA extends JsonCallback<XYCommonResp> {
    final UserInfoTask task;

    ResultJsonCallbackA(UserInfoTask task, TypeToken<XYCommonResp> token) {
        super(token);
        this.task = task;
    }

    @Override
    public void onSuccess(Response<XYCommonResp> response) {
        Utils.rL(new Object[]{this, response, 78, 1776218461690L});
    }
}
