package com.belvivia.www.pharmacist.common.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Glide 缓存清理
 */
public class GlideCacheUtil {

    /**
     * Created eagerly when the class loads and shared by every caller.
     */
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 清除图片内存缓存(只能在主线程)
     */
    public void clearImageMemoryCache(Context context) {
        // Glide's clearMemory must run on the main thread; a call from any other thread does
        // nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }
}
