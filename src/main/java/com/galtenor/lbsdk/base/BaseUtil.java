package com.galtenor.lbsdk.base;

import android.content.Context;

import com.galtenor.lbsdk.core.BaseComponent;
import com.galtenor.lbsdk.log.LogUtil;
import com.galtenor.lbsdk.settings.GlobalSettings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseUtil: keeps the current url root of each key; NetworkUtil reaches it by reflection
 */
public class BaseUtil {
    private static BaseUtil instance;
    private final Map<String, String> current = new HashMap<>();

    private BaseUtil() {
    }

    /**
     * @param ctx ctx
     * @return the instance
     */
    public static synchronized BaseUtil getInstance(Context ctx) {
        if (instance == null) {
            instance = new BaseUtil();
        }
        return instance;
    }

    private static String[] getRoots(String key) {
        return ((GlobalSettings) BaseComponent.getComponent("GlobalSettings")).getUrlRoots(key);
    }

    /**
     * ask the roots of the update server in order; the first that answers becomes the current one
     */
    public synchronized void checkDomain() {
        for (String root : getRoots("r")) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(root).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                LogUtil.logFormat("BaseUtil", "root=%s, responseCode=%d", root, connection.getResponseCode());
                current.put("r", root);
                return;
            } catch (Exception e) {
                LogUtil.logFormat("BaseUtil", "root=%s, e=%s", root, e.toString());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * @param key url key
     * @return the current root for the key; the first of its list until checkDomain finds another
     */
    public synchronized String getUrlRoot(String key) {
        String root = current.get(key);
        return root != null ? root : getRoots(key)[0];
    }
}
