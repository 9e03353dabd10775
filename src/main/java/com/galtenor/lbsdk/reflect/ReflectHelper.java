package com.galtenor.lbsdk.reflect;

import android.content.Context;

import com.galtenor.lbsdk.log.LogUtil;

import java.lang.reflect.Method;

/**
 * ReflectHelper: calls methods of a class loaded by name; a failure is logged and gives null
 */
public class ReflectHelper {
    private Class<?> clazz;

    /**
     * @param className class name
     * @param ctx       context whose class loader loads the class
     */
    public ReflectHelper(String className, Context ctx) {
        try {
            clazz = ctx.getClassLoader().loadClass(className);
        } catch (Exception e) {
            LogUtil.logException("ReflectHelper", e);
        }
    }

    /**
     * invoke a static method
     */
    public Object invokeStatic(String name, Class<?>[] types, Object... args) {
        return invoke(null, name, types, args);
    }

    /**
     * invoke a method without parameters
     */
    public Object invoke(Object target, String name) {
        return invoke(target, name, new Class<?>[0], new Object[0]);
    }

    /**
     * invoke a method
     */
    public Object invoke(Object target, String name, Class<?>[] types, Object[] args) {
        try {
            Method method = clazz.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Exception e) {
            LogUtil.logException("ReflectHelper", e);
            return null;
        }
    }
}
