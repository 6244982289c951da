/*
 * Wraps ApplicationModule's provideRetrofit as a Dagger Factory. Each get pulls an OkHttpClient
 * from its provider and asks the module to build the Retrofit. The static provideRetrofit rejects
 * a null result through checkNotNullFromProvides.
 */
package com.syviza.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so each call goes to the module again with whatever client the
    // provider returns.
    return provideRetrofit(module, okHttpProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttp) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttp));
  }
}
