package com.galtenor.lbsdk.settings;

import android.content.Context;

import com.galtenor.lbsdk.core.BaseComponent;
import com.galtenor.lbsdk.log.LogUtil;

import java.io.InputStream;
import java.util.Properties;

/**
 * GlobalSettings: the sdk's settings, read from the asset lebian/settings.properties
 */
public class GlobalSettings extends BaseComponent {
    private final Properties settings = new Properties();

    @Override
    public void init(Context ctx) {
        super.init(ctx);
        try (InputStream is = getContext().getAssets().open("lebian/settings.properties")) {
            settings.load(is);
        } catch (Exception e) {
            LogUtil.logException("GlobalSettings", e);
        }
    }

    private int getInt(String name) {
        try {
            return Integer.parseInt(settings.getProperty(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return region; 2 is taiwan
     */
    public int getRegion() {
        return getInt("region");
    }

    /**
     * @return https mode; 1 means the bundled certificate is used
     */
    public int getHttpsMode() {
        return getInt("httpsMode");
    }

    /**
     * @param key url key, e.g. r for the update server
     * @return the roots for the key, in order
     */
    public String[] getUrlRoots(String key) {
        return settings.getProperty(key, "").trim().split("\\s*,\\s*");
    }
}
