package com.galtenor.lbsdk.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * BaseComponent: the base of the sdk's components, which find each other by name
 */
public class BaseComponent {
    private static final Map<String, BaseComponent> components = new HashMap<>();
    private Context context;

    /**
     * register this component under its class name
     *
     * @param ctx any context; the application's is kept
     */
    public void init(Context ctx) {
        context = ctx.getApplicationContext();
        synchronized (components) {
            components.put(getClass().getSimpleName(), this);
        }
    }

    /**
     * @param name component name, e.g. GlobalSettings
     * @return the registered component, or null
     */
    public static BaseComponent getComponent(String name) {
        synchronized (components) {
            return components.get(name);
        }
    }

    /**
     * @return the application context
     */
    public Context getContext() {
        return context;
    }

    /**
     * unregister this component
     */
    public void release() {
        synchronized (components) {
            components.remove(getClass().getSimpleName());
        }
    }
}
