/*
 * Supplies a RestApi to the Dagger graph by fetching a Retrofit and an AuthorizationInterceptor
 * from their providers and passing both to ApplicationModule.provideRestApi. Each get() call asks
 * both providers again and calls the module method again, so any reuse of one instance depends on
 * how this factory is scoped where it is used.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.api.AuthorizationInterceptor;
import com.syviza.data.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public ApplicationModule_ProvideRestApiFactory(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public RestApi get() {
    // Retrofit is resolved before the interceptor, in argument order, and both are fetched on
    // every call.
    return provideRestApi(module, retrofitProvider.get(), authorizationInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideRestApiFactory create(
      ApplicationModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, retrofitProvider, authorizationInterceptorProvider);
  }

  public static RestApi provideRestApi(ApplicationModule instance, Retrofit retrofit, AuthorizationInterceptor authorizationInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi(retrofit, authorizationInterceptor));
  }
}
