// Stand-in for the XY channel SDK (not rebuilt): the sign-in callback.
package com.xy.common.xysdk.ui;

import com.xy.common.xysdk.data.XYUserInfo;

public interface XYLoginCallback {
    void onLoginSuccess(XYUserInfo userInfo);

    void onLoginCancel();

    void onLoginError(String errMsg);

    void onLogout();

    void indexWeb();

    void refresh();
}
