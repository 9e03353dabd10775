/*
 * TypeToken subclass that fixes the parse type to XYCommonResp wrapping ServerResult.
 */
package com.xy.common.xysdk.ui;

import com.xy.common.xysdk.data.XYCommonResp;
import com.xy.common.xysdk.ServerResult;
import com.xy.gson.reflect.TypeToken;

public class ServerResultTokenC extends TypeToken<XYCommonResp<ServerResult>> {
    ServerResultTokenC(XYLoginCenter center) {
    }
}
