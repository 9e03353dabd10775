// Stand-in for the trading platform SDK (a service with its own server and H5 windows; not rebuilt):
// requests are logged and answered from here. It counts as initialised after initSDK with an app
// id and key; before that requests answer onError. encryptAES/decryptAES are real AES keyed from
// the app key. The H5 and selection callbacks are kept in public fields, so that a test's own call
// can play the platform calling them.
package com.hy.trading;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import com.hy.trading.callback.BackToSelectRoleCallback;
import com.hy.trading.callback.BackToSelectServerCallback;
import com.hy.trading.callback.BaseCallback;
import com.hy.trading.callback.InitCallback;
import com.hy.trading.callback.ReceiverDataCallback;
import com.hy.trading.callback.SecurityZoneCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public enum TradingSDKManager {
    INSTANCE;

    private static final String TAG = "TradingSDKManager";
    public static final int NOT_INITIALISED = 1001;
    public static final int BLANK_APP = 1002;

    /** null until initSDK succeeds */
    private SecretKeySpec key;
    public ReceiverDataCallback receiverDataCallback;
    public BackToSelectServerCallback backToSelectServerCallback;
    public BackToSelectRoleCallback backToSelectRoleCallback;
    public SecurityZoneCallback securityZoneCallback;

    private static void log(String method, Object... values) {
        Log.i(TAG, method + " " + Arrays.toString(values));
    }

    private static String json(String request, Object... values) {
        try {
            return new JSONObject().put("request", request).put("values", new JSONArray(Arrays.asList(values))).toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public void initSDK(String appId, String appKey, String packageName, Activity activity, String gameName, InitCallback callback) {
        log("initSDK", appId, packageName, gameName);
        if (isBlank(appId) || isBlank(appKey)) {
            key = null;
            callback.onError(BLANK_APP, json("initSDK", "app id or key is blank"));
            return;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(appKey.getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
            callback.onSuccess(new JSONObject().put("appId", appId).put("packageName", packageName)
                    .put("gameName", gameName).toString());
        } catch (Exception e) {
            key = null;
            callback.onError(BLANK_APP, json("initSDK", e.toString()));
        }
    }

    private void answer(BaseCallback callback, String request, Object... values) {
        log(request, values);
        if (key == null) {
            callback.onError(NOT_INITIALISED, json(request, "not initialised"));
        } else {
            callback.onSuccess(json(request, values));
        }
    }

    public void getAppParams(String appId, String appKey, String packageName, InitCallback callback) {
        answer(callback, "getAppParams", appId, packageName);
    }

    public void itemConfirm(String commodityId, int count, BaseCallback callback) {
        answer(callback, "itemConfirm", commodityId, count);
    }

    public void itemReject(String commodityId, int count, BaseCallback callback) {
        answer(callback, "itemReject", commodityId, count);
    }

    public void takeBackRole(String json, BaseCallback callback) {
        answer(callback, "takeBackRole", json);
    }

    public void takeBackCommodity(long commodityId, BaseCallback callback) {
        answer(callback, "takeBackCommodity", commodityId);
    }

    private String aes(int mode, String text) {
        if (key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            byte[] out = cipher.doFinal(mode == Cipher.ENCRYPT_MODE ? text.getBytes(StandardCharsets.UTF_8)
                    : Base64.decode(text, Base64.NO_WRAP));
            return mode == Cipher.ENCRYPT_MODE ? Base64.encodeToString(out, Base64.NO_WRAP)
                    : new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log("aes failed", e.toString());
            return null;
        }
    }

    public String encryptAES(String text) {
        log("encryptAES", text);
        return aes(Cipher.ENCRYPT_MODE, text);
    }

    public String decryptAES(String text) {
        log("decryptAES", text);
        return aes(Cipher.DECRYPT_MODE, text);
    }

    public void setReceiverDataCallback(ReceiverDataCallback callback) {
        log("setReceiverDataCallback");
        receiverDataCallback = callback;
    }

    public void setBackToSelectServerCallback(BackToSelectServerCallback callback) {
        log("setBackToSelectServerCallback");
        backToSelectServerCallback = callback;
    }

    public void setBackToSelectRoleCallback(BackToSelectRoleCallback callback) {
        log("setBackToSelectRoleCallback");
        backToSelectRoleCallback = callback;
    }

    public void setSecurityZoneCallback(SecurityZoneCallback callback) {
        log("setSecurityZoneCallback");
        securityZoneCallback = callback;
    }

    public void setLoginSuccessTimes(long loginSuccessTimes, long userLastLoginSuccessTime, String userLoginVerificationCode) {
        log("setLoginSuccessTimes", loginSuccessTimes, userLastLoginSuccessTime, userLoginVerificationCode);
    }

    public void setRequestedOrientation(boolean isPortrait) {
        log("setRequestedOrientation", isPortrait);
    }
}
