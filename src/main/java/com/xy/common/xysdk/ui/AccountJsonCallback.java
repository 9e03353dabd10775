/*
 * Receives the parsed reply of a request whose body is an XYCommonResp wrapping EData, and keeps
 * the login center, an account and a context for when that reply arrives. The error hook and the
 * success hook each hand the instance and the response to Utils.rL. That call decides what
 * follows.
 */
package com.xy.common.xysdk.ui;

import android.content.Context;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.EData;
import com.xy.common.xysdk.data.XYAccount;
import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.gson.reflect.TypeToken;
import com.ys.soul.callback.JsonCallback;
import com.ys.soul.model.Response;

public class AccountJsonCallback extends JsonCallback<XYCommonResp<EData>> {
    final Context context;
    final XYAccount account;
    final XYLoginCenter center;

    AccountJsonCallback(XYLoginCenter center, TypeToken<XYCommonResp<EData>> token, XYAccount account, Context context) {
        super(token);
        this.center = center;
        this.account = account;
        this.context = context;
    }

    @Override
    public void onError(Response<XYCommonResp<EData>> response) {
        Utils.rL(new Object[]{this, response, 52, 1776218461664L});
    }

    @Override
    public void onSuccess(Response<XYCommonResp<EData>> response) {
        Utils.rL(new Object[]{this, response, 53, 1776218461665L});
    }
}
