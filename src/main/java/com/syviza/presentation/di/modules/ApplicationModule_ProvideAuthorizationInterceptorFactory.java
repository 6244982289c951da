/*
 * Supplies AuthorizationInterceptor by building one from the SessionKeyCache its provider yields,
 * via ApplicationModule, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.api.AuthorizationInterceptor;
import com.syviza.data.cache.SessionKeyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final ApplicationModule module;

  private final Provider<SessionKeyCache> sessionKeyCacheProvider;

  public ApplicationModule_ProvideAuthorizationInterceptorFactory(ApplicationModule module,
      Provider<SessionKeyCache> sessionKeyCacheProvider) {
    this.module = module;
    this.sessionKeyCacheProvider = sessionKeyCacheProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Every call builds a new interceptor, because the module method uses new and nothing here
    // caches it.
    return provideAuthorizationInterceptor(module, sessionKeyCacheProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationInterceptorFactory create(
      ApplicationModule module, Provider<SessionKeyCache> sessionKeyCacheProvider) {
    return new ApplicationModule_ProvideAuthorizationInterceptorFactory(module, sessionKeyCacheProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(ApplicationModule instance,
      SessionKeyCache sessionKeyCache) {
    // The interceptor returned here has no RestApi yet; ApplicationModule.provideRestApi sets that
    // later on the instance the OkHttpClient holds. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor(sessionKeyCache));
  }
}
