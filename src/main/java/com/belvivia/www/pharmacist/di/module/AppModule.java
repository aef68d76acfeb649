/*
 * Dagger module that provides the application instance it was built with and a Gson, both marked
 * with singleton scope.
 */
package com.belvivia.www.pharmacist.di.module;

import com.belvivia.www.pharmacist.MyApplication;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private MyApplication mApplication;

    public AppModule(MyApplication application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public MyApplication provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}
