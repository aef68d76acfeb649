/*
 * Supplies OkHttpClient instances to Dagger by delegating to HttpModule.provideOkHttpClient. Each
 * get() pulls a Gson and a MyApplication from the two providers and calls the module. A null
 * client becomes a NullPointerException with the message shown, and nothing is cached between
 * calls.
 */
package com.belvivia.www.pharmacist.di.module;

import com.belvivia.www.pharmacist.MyApplication;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<MyApplication> contextProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<Gson> gsonProvider, Provider<MyApplication> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideOkHttpClientFactory create(
      HttpModule module, Provider<Gson> gsonProvider, Provider<MyApplication> contextProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, gsonProvider, contextProvider);
  }

  /**
   * Static path that calls the module directly with arguments that are already resolved, skipping
   * the providers but keeping the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance, Gson gson, MyApplication context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(gson, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
