/*
 * Wraps one private SharedPreferences file, named by the caller, with string put and get plus
 * clear. Each getInstance call builds a new wrapper object around the file of that name.
 */
package com.belvivia.www.pharmacist.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的简单封装，一个文件名对应一个实例。
 */
public class SPUtils {

    private SharedPreferences sp;

    private SPUtils(String name, Context context) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name, Context context) {
        return new SPUtils(name, context);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有存储时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * Removes every key in this file, not only the ones written through this wrapper.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
