/*
 * Singleton-scoped Dagger component built from AppModule and HttpModule. It exposes the Retrofit
 * ApiService, the application and Gson, and each @Singleton binding gives one instance per
 * component.
 */
package com.belvivia.www.pharmacist.di.component;

import com.belvivia.www.pharmacist.MyApplication;
import com.belvivia.www.pharmacist.data.http.ApiService;
import com.belvivia.www.pharmacist.di.module.AppModule;
import com.belvivia.www.pharmacist.di.module.HttpModule;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide component: the application, Gson and the Retrofit ApiService.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    ApiService getApiService();

    MyApplication getApplication();

    Gson getGson();
}
