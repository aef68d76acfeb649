/*
 * The factory keeps the module and asks it for the application on every get(). A null result fails
 * with the message below instead of being returned. The static proxy applies the same check to a
 * module passed in, with no factory instance needed.
 */
package com.belvivia.www.pharmacist.di.module;

import com.belvivia.www.pharmacist.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the application instance held by AppModule.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    // Fails with a NullPointerException carrying this message if the module holds a null
    // application.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static MyApplication proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
