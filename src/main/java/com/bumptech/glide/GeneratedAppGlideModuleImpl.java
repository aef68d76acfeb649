/*
 * Hands Glide's setup to GlideConfiguration: option setup, component registration and the
 * manifest-parsing choice all forward to the one instance made in the constructor, and request
 * managers come from GeneratedRequestManagerFactory. Glide loads this class by name from its own
 * package, which is why it sits in com.bumptech.glide and stays package-private.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.belvivia.www.pharmacist.common.GlideConfiguration;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in the form Glide 4.8's annotation processor generates (the processor is off):
 * it makes Glide apply GlideConfiguration at start.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideConfiguration appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new GlideConfiguration();
        // The discovery message is only logged when the Glide tag is loggable at debug level.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.belvivia.www.pharmacist.common.GlideConfiguration");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other Glide modules are excluded.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
