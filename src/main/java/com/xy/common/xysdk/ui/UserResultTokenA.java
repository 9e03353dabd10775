package com.xy.common.xysdk.ui;

import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.UserResult;
import com.xy.gson.reflect.TypeToken;

/**
 * A subclass, so XYCommonResp<UserResult> stays recorded in its generic superclass.
 */
public class UserResultTokenA extends TypeToken<XYCommonResp<UserResult>> {
    UserResultTokenA(XYLoginCenter center) {
    }
}
