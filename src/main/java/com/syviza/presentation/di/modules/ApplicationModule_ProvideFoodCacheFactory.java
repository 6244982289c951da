/*
 * Supplies FoodCache by passing the database from its provider to
 * ApplicationModule.provideFoodCache, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.FoodCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFoodCacheFactory implements Factory<FoodCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideFoodCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FoodCache get() {
    // No caching here: each call resolves the database and builds a new FoodCache, so keeping one
    // instance depends on whatever wraps this factory.
    return provideFoodCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideFoodCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideFoodCacheFactory(module, appDatabaseProvider);
  }

  public static FoodCache provideFoodCache(ApplicationModule instance, AppDatabase appDatabase) {
    // For callers that already hold the database; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodCache(appDatabase));
  }
}
