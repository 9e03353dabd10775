// Stand-in for the XY channel SDK (sign-in, billing, update check, reports, SDK screens): that
// service is not rebuilt. Every call is logged with its values. Sign-in answers an error and
// billing answers unpaid, unless a test's own call (signIn, setPaid) says otherwise; the update
// check answers "no update" unless a test's own call (setUpdateAvailable) says there is one.
package com.xy.common.xysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xy.common.xysdk.data.XYUserInfo;
import com.xy.common.xysdk.ui.XYExitCallback;
import com.xy.common.xysdk.ui.XYLoginCallback;
import com.xy.common.xysdk.ui.XYPayCallback;

import java.util.Arrays;

public class XYSdk {
    private static final String TAG = "XYSdk";

    /** The update callback's type. */
    public interface UpdateCallBack {
        void onUpdate(boolean isUpdate);
    }

    private static XYUserInfo signedIn;
    private static boolean paid;
    private static boolean updateAvailable;
    private static UpdateCallBack updateCallBack;
    private static XYLoginCallback loginCallback;

    /** Test's own call: the user that the next login answers with (null: login fails). */
    public static void signIn(XYUserInfo user) {
        signedIn = user;
    }

    /** Test's own call: whether billing answers paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Test's own call: whether the update check finds an update. */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    private static void log(String method, Object... values) {
        Log.i(TAG, method + " " + Arrays.deepToString(values));
    }

    public static void init(Application application, String gameId, boolean collectSdkError) {
        log("init", gameId, collectSdkError);
    }

    public static void setUpdateCallBack(Activity activity, UpdateCallBack callBack) {
        log("setUpdateCallBack", activity);
        updateCallBack = callBack;
    }

    public static void checkUpdate(Activity activity) {
        log("checkUpdate", activity, updateAvailable);
        if (updateCallBack != null) {
            updateCallBack.onUpdate(updateAvailable);
        }
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onStart(Activity activity) {
        log("onStart", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        log("onNewIntent", activity, intent);
    }

    public static void attachBaseContext(Activity activity, Context newBase) {
        log("attachBaseContext", activity);
    }

    public static void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        log("onWindowFocusChanged", activity, hasFocus);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    public static void onSaveInstanceState(Activity activity, Bundle outState) {
        log("onSaveInstanceState", activity);
    }

    /**
     * In this stub login answers at once, on the caller's thread and with no sign-in screen, from
     * the user set by signIn, where the real SDK first shows its own sign-in screen.
     */
    public static void login(Activity activity, XYLoginCallback callback) {
        log("login", activity);
        loginCallback = callback;
        if (signedIn != null) {
            callback.onLoginSuccess(signedIn);
        } else {
            callback.onLoginError("no sign-in service here");
        }
    }

    public static void logout(Activity activity) {
        log("logout", activity);
        if (loginCallback != null) {
            loginCallback.onLogout();
        }
    }

    public static void exit(Activity activity, final XYExitCallback callback) {
        log("exit", activity);
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Confirm", (dialog, which) -> callback.onExitSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    /**
     * Billing here answers at once from the paid flag, with no payment screen and no charge, where
     * the real SDK takes the payment from the user before it answers.
     */
    public static void recharge(Activity activity, XYPayCallback callback, String payRmb, String outTradeNo,
                                String productId, String productName, String serverId, String serverName,
                                String uid, String roleId, String roleName, String level, String vip,
                                String extra, String orderToken) {
        log("recharge", payRmb, outTradeNo, productId, productName, serverId, serverName, uid, roleId,
                roleName, level, vip, extra, orderToken);
        if (paid) {
            callback.onPayComplete(outTradeNo);
        } else {
            callback.onPayError("unpaid");
        }
    }

    public static void createRole(Activity activity, String uid, String serverId, String serverName, String roleId,
                                  String roleName, String createTime, int type, String errorCode) {
        log("createRole", uid, serverId, serverName, roleId, roleName, createTime, type, errorCode);
    }

    public static void playLog(Activity activity, String uid, String serverId, String serverName, String roleId,
                               String roleName, String level, String errorCode) {
        log("playLog", uid, serverId, serverName, roleId, roleName, level, errorCode);
    }

    public static void updateRoleGrade(Activity activity, String uid, String serverId, String serverName, String roleId,
                                       String roleName, String level, int vipLevel, String partyName, String errorCode) {
        log("updateRoleGrade", uid, serverId, serverName, roleId, roleName, level, vipLevel, partyName, errorCode);
    }

    public static void gameTutorial(Activity activity, String uid, String serverId, String serverName, String roleId,
                                    String roleName, String level, String errorCode) {
        log("gameTutorial", uid, serverId, serverName, roleId, roleName, level, errorCode);
    }

    public static void showFloatball(Activity activity) {
        log("showFloatball", activity);
    }

    public static void getXYUserCenter(Activity activity) {
        log("getXYUserCenter", activity);
    }
}
