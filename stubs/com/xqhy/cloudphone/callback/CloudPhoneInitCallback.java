// Stand-in for the cloud phone SDK (a service; not rebuilt): init's answer.
package com.xqhy.cloudphone.callback;

import com.xqhy.cloudphone.bean.SDKLoginResultBean;

public interface CloudPhoneInitCallback {
    void initSuccess(SDKLoginResultBean sdkLoginResultBean);

    void initError(int code, String message);

    void payment(String json);
}
