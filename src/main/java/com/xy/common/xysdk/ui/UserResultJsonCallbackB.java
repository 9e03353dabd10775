/*
 * Reply handler for XYCommonResp wrapping UserResult that keeps an XYUserInfo and a context beside
 * the response. The error hook and the success hook both forward the instance and the response to
 * Utils.rL. The two arrays differ only in their trailing numbers, which is how the outcomes are
 * told apart there.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.data.XYUserInfo;
import com.xy.common.xysdk.UserResult;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class UserResultJsonCallbackB extends JsonCallback<XYCommonResp<UserResult>> {
    final Context context;
    final XYUserInfo info;

    UserResultJsonCallbackB(XYLoginCenter center, TypeToken<XYCommonResp<UserResult>> token, XYUserInfo info, Context context) {
        super(token);
        this.info = info;
        this.context = context;
    }

    @Override
    public void onError(Response<XYCommonResp<UserResult>> response) {
        Utils.rL(new Object[]{this, response, 133, 1776218461745L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<UserResult>> response) {

        Utils.rL(new Object[]{this, response, 134, 1776218461746L});
    }
}
