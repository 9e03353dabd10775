/*
 * Success-only handler for XYCommonResp wrapping UserResult that carries many request details: a
 * double amount, a context, an XYUserInfo, six strings and a boolean flag. The success hook
 * forwards the instance and the response to Utils.rL. Other outcomes keep the behaviour inherited
 * from JsonCallback.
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

public class UserResultJsonCallbackC extends JsonCallback<XYCommonResp<UserResult>> {
    final double amount;
    final String text;

    final String text1;
    final String text2;
    final String text3;
    final Context context;
    final boolean flag;
    final String text4;
    final String text5;
    final XYUserInfo info;

    /**
     * Each parameter is stored under the field of the same name. The signature orders text,
     * amount, context and info differently from the field declarations, so callers must follow the
     * signature.
     */
    UserResultJsonCallbackC(XYLoginCenter center, TypeToken<XYCommonResp<UserResult>> token, String text, double amount, Context context, XYUserInfo info, String text1, String text2, String text3, boolean flag, String text4, String text5) {
        super(token);
        this.text = text;
        this.amount = amount;
        this.context = context;
        this.info = info;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.flag = flag;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    public void onSuccess(Response<XYCommonResp<UserResult>> response) {
        Utils.rL(new Object[]{this, response, 142, 1776218461754L});
    }
}
