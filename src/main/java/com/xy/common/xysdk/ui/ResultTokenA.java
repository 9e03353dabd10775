/*
 * Type token naming the raw XYCommonResp type, matching the type that ResultJsonCallbackA parses.
 */
package com.xy.common.xysdk.ui;

import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.gson.reflect.TypeToken;

public class ResultTokenA extends TypeToken<XYCommonResp> {
    ResultTokenA(UserInfoTask task) {
    }
}
