/*
 * Thin wrapper over com.orhanobut.logger printing to Logcat.
 */
package com.belvivia.www.pharmacist.common.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 日志工具，基于 com.orhanobut.logger
 */
public class LogUtil {

    /**
     * Call once before logging: without an adapter Logger prints nothing, and each call adds
     * another adapter, duplicating every line.
     */
    public static void init() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void d(String msg) {
        Logger.d(msg);
    }
}
