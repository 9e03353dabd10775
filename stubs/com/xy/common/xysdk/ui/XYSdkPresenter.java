// Stand-in for the XY channel SDK (not rebuilt): the SDK's screens (user agreement, help service); each call is
// logged, no screen is shown.
package com.xy.common.xysdk.ui;

import android.app.Activity;
import android.util.Log;

public class XYSdkPresenter {
    private static final String TAG = "XYSdkPresenter";

    public static void showUserAgreementPrivac(Activity activity) {
        Log.i(TAG, "showUserAgreementPrivac " + activity);
    }

    public static void helpService(Activity activity) {
        Log.i(TAG, "helpService " + activity);
    }
}
