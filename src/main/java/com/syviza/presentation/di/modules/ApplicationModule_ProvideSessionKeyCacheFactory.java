/*
 * Supplies a SessionKeyCache for injection by handing the AppDatabase from its provider to
 * ApplicationModule.provideSessionKeyCache. The static create and provideSessionKeyCache methods
 * let callers build the factory or run the module method directly without going through get().
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionKeyCacheFactory implements Factory<SessionKeyCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideSessionKeyCacheFactory(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SessionKeyCache get() {
    // The database is fetched from its provider on every call.
    return provideSessionKeyCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideSessionKeyCacheFactory create(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideSessionKeyCacheFactory(module, appDatabaseProvider);
  }

  public static SessionKeyCache provideSessionKeyCache(ApplicationModule instance, AppDatabase appDatabase) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionKeyCache(appDatabase));
  }
}
