// Stand-in for the cloud phone SDK (a service; not rebuilt): each call is logged with its values. init
// answers initError when the uid or token is blank, else initSuccess.
package com.xqhy.cloudphone;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xqhy.cloudphone.bean.SDKLoginResultBean;
import com.xqhy.cloudphone.callback.CloudPhoneInitCallback;

public enum SDKCloudPhoneManager {
    INSTANCE;

    private static final String TAG = "SDKCloudPhoneManager";
    public static final int BLANK_USER = 1001;

    public void initInApplication(Application application) {
        Log.i(TAG, "initInApplication " + application);
    }

    public void init(Activity activity, String uid, String token, String channel, int type, CloudPhoneInitCallback callback) {
        Log.i(TAG, "init " + uid + " " + token + " " + channel + " " + type);
        if (uid == null || uid.trim().isEmpty() || token == null || token.trim().isEmpty()) {
            callback.initError(BLANK_USER, "uid or token is blank");
        } else {
            callback.initSuccess(new SDKLoginResultBean());
        }
    }

    public void finishCloudSDK(Activity activity) {
        Log.i(TAG, "finishCloudSDK " + activity);
    }
}
