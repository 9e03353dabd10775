package com.galtenor.lbsdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galtenor.lbsdk.base.BaseUtil;
import com.galtenor.lbsdk.core.BaseComponent;
import com.galtenor.lbsdk.log.LogUtil;
import com.galtenor.lbsdk.net.NetworkResponse;
import com.galtenor.lbsdk.net.NetworkUtil;
import com.galtenor.lbsdk.settings.GlobalSettings;

/**
 * LebianSdk: the host's entry to the update sdk
 */
public class LebianSdk {
    private static final String TAG = "LebianSdk";

    /**
     * the player accepted the privacy terms, so the sdk sets up its components, once
     *
     * @param ctx ctx
     */
    public static synchronized void setPrivacyChecked(Context ctx) {
        if (BaseComponent.getComponent("NetworkUtil") == null) {
            new GlobalSettings().init(ctx);
            new NetworkUtil().init(ctx);
            LogUtil.log(TAG, "components ready");
        }
    }

    /**
     * ask the update server on a worker thread; the result reaches the callback on the main thread
     *
     * @param activity activity
     * @param callback callback
     * @param unused   not read
     * @param extras   each entry is one more query parameter
     */
    public static void queryUpdate(Activity activity, final IQueryUpdateCallback callback, String unused, final Bundle extras) {
        setPrivacyChecked(activity);
        final Context ctx = activity.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int result = query(ctx, extras);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUpdateResult(result);
                    }
                });
            }
        }).start();
    }

    private static int query(Context ctx, Bundle extras) {
        NetworkUtil net = (NetworkUtil) BaseComponent.getComponent("NetworkUtil");
        if (!net.isNetworkConnected(ctx)) {
            LogUtil.log(TAG, "no network");
            return -1;
        }
        try {
            String root = BaseUtil.getInstance(ctx).getUrlRoot("r");
            Uri.Builder url = Uri.parse(root + "/query").buildUpon()
                    .appendQueryParameter("pkg", ctx.getPackageName())
                    .appendQueryParameter("vc", String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode));
            if (extras != null) {
                for (String key : extras.keySet()) {
                    url.appendQueryParameter(key, String.valueOf(extras.get(key)));
                }
            }
            NetworkResponse response = net.fetch(root, "r", url.build().toString(), ctx);
            if (response.statusCode == 200 && response.body != null) {
                return Integer.parseInt(response.body.trim());
            }
            LogUtil.logFormat(TAG, "statusCode=%d", response.statusCode);
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }
        return -1;
    }
}
