/*
 * Runnable holding a string and an XYUserInfo. Its run() passes only itself to Utils.rL.
 * ResultJsonCallbackA and ResultTokenA both take an instance of this class in their constructors.
 */
package com.xy.common.xysdk.ui;

import com.ky.sdkwrapper.Utils;
import com.xy.common.xysdk.data.XYUserInfo;

public class UserInfoTask implements Runnable {
    final String text;
    final XYUserInfo info;

    UserInfoTask(XYLoginCenter center, String text, XYUserInfo info) {
        this.text = text;
        this.info = info;
    }

    @Override
    public void run() {
        Utils.rL(new Object[]{this, 80, 1776218461692L});
    }
}
