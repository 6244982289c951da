/*
 * Supplies a UserCache for injection by handing the AppDatabase from its provider to
 * ApplicationModule.provideUserCache. The static methods let callers build the factory or call the
 * module method directly.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.UserCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideUserCacheFactory(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserCache get() {
    // The database is fetched from its provider on every call, and the module method runs again
    // each time.
    return provideUserCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideUserCacheFactory create(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideUserCacheFactory(module, appDatabaseProvider);
  }

  public static UserCache provideUserCache(ApplicationModule instance, AppDatabase appDatabase) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCache(appDatabase));
  }
}
