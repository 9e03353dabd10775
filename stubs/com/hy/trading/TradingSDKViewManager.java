// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt):
// its H5 windows are not rebuilt; each call is logged with what it got.
package com.hy.trading;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class TradingSDKViewManager {
    private static final String TAG = "TradingSDKViewManager";

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void setGameInfoJson(String json) {
        Log.i(TAG, "setGameInfoJson " + json);
    }

    public void showTradingView(Activity activity) {
        Log.i(TAG, "showTradingView " + activity);
    }

    public void showBackToView(Activity activity) {
        Log.i(TAG, "showBackToView " + activity);
    }

    public void dismissBackToView() {
        Log.i(TAG, "dismissBackToView");
    }

    public void sendDataToH5(String json, TradingSDKWindowType windowType) {
        Log.i(TAG, "sendDataToH5 " + windowType + " " + json);
    }

    public void setIsGameSecurityZone(boolean isSecurityZone) {
        Log.i(TAG, "setIsGameSecurityZone " + isSecurityZone);
    }
}
