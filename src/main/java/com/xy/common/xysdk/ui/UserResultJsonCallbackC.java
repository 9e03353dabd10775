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
     * Parameter order differs from field order: the first string goes to text, the double to
     * amount, then context and info, strings two to four to text1 through text3, the boolean to
     * flag, and the last two strings to text4 and text5.
     */
    UserResultJsonCallbackC(XYLoginCenter paramXYLoginCenter, TypeToken<XYCommonResp<UserResult>> paramTypeToken, String paramString1, double paramDouble, Context paramContext, XYUserInfo paramXYUserInfo, String paramString2, String paramString3, String paramString4, boolean paramBoolean, String paramString5, String paramString6) {
        super(paramTypeToken);
        this.text = paramString1;
        this.amount = paramDouble;
        this.context = paramContext;
        this.info = paramXYUserInfo;
        this.text1 = paramString2;
        this.text2 = paramString3;
        this.text3 = paramString4;
        this.flag = paramBoolean;
        this.text4 = paramString5;
        this.text5 = paramString6;
    }

    @Override
    public void onSuccess(Response<XYCommonResp<UserResult>> paramResponse) {
        Utils.rL(new Object[]{this, paramResponse, 142, 1776218461754L});
    }
}
