/*
 * Supplies OkHttpClient by passing the AuthorizationInterceptor from its provider to
 * ApplicationModule.provideOkHttpClient, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.api.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call runs the module method again, which starts a new OkHttpClient.Builder, so repeated
    // calls give separate clients with separate interceptor chains unless this factory is wrapped.
    return provideOkHttpClient(module, authorizationInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
      AuthorizationInterceptor authorizationInterceptor) {
    // For callers that already hold an interceptor; checkNotNullFromProvides throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authorizationInterceptor));
  }
}
