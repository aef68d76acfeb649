/*
 * Registers the app's Glide module, which sets Glide's disk cache and log level when Glide builds
 * its instance.
 */
package com.belvivia.www.pharmacist.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1024 × 1024 × 120 = 125,829,120 bytes, kept in the app's internal cache directory; this
        // fits in an int without overflow.
        int diskCacheSizeBytes = 1024 * 1024 * 120; // 缓存最大120M
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));
        // Only error-level messages are logged.
        builder.setLogLevel(Log.ERROR);
    }
}
