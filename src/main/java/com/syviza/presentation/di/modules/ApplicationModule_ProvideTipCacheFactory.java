/*
 * Supplies a TipCache for injection by handing the AppDatabase from its provider to
 * ApplicationModule.provideTipCache. The static methods let callers build the factory or call the
 * module method directly.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.TipCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTipCacheFactory implements Factory<TipCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideTipCacheFactory(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TipCache get() {
    // The database is fetched from its provider on every call, and the module method runs again
    // each time.
    return provideTipCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideTipCacheFactory create(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideTipCacheFactory(module, appDatabaseProvider);
  }

  public static TipCache provideTipCache(ApplicationModule instance, AppDatabase appDatabase) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTipCache(appDatabase));
  }
}
