/*
 * Wires the app-wide object graph. Gson and the application come from AppModule; an OkHttpClient,
 * a Retrofit and an ApiService come from HttpModule, each built from the one before it. Builder
 * collects the modules, requiring an AppModule and supplying a default HttpModule, and build
 * creates the component, whose constructor runs initialize once. Every provider is wrapped in
 * DoubleCheck, so each getter returns the same instance on every call to a given component.
 */
package com.belvivia.www.pharmacist.di.component;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.data.http.ApiService;
import com.belvivia.www.pharmacist.di.module.AppModule;
import com.belvivia.www.pharmacist.di.module.AppModule_ProvideApplicationFactory;
import com.belvivia.www.pharmacist.di.module.AppModule_ProvideGsonFactory;
import com.belvivia.www.pharmacist.di.module.HttpModule;
import com.belvivia.www.pharmacist.di.module.HttpModule_ProvideApiServiceFactory;
import com.belvivia.www.pharmacist.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.belvivia.www.pharmacist.di.module.HttpModule_ProvideRetrofitFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the OkHttp factory takes the Gson and application providers, Retrofit takes
    // OkHttp, and ApiService takes Retrofit. Each provider must therefore be assigned before the
    // one that uses it.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule, provideGsonProvider, provideApplicationProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideRetrofitProvider));
  }

  @Override
  public ApiService getApiService() {
    // The first call builds Retrofit and OkHttpClient, and through them Gson and the application,
    // via their providers; later calls return the cached ApiService.
    return provideApiServiceProvider.get();
  }

  @Override
  public MyApplication getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default, so build throws IllegalStateException unless appModule(...) was
      // called; a missing HttpModule is replaced by a new one.
      if (appModule == null) {
        throw new IllegalStateException(com.belvivia.www.pharmacist.di.module.AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module can never be
      // reset to unset through these setters.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
