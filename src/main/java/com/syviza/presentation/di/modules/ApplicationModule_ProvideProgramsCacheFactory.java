/*
 * Supplies ProgramCache by passing the database from its provider to
 * ApplicationModule.provideProgramsCache, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.ProgramCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProgramsCacheFactory implements Factory<ProgramCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideProgramsCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProgramCache get() {
    // Each call resolves the database and builds a new cache. DairyDayCache also depends on
    // ProgramCache, so sharing one instance relies on whatever wraps this factory.
    return provideProgramsCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideProgramsCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideProgramsCacheFactory(module, appDatabaseProvider);
  }

  public static ProgramCache provideProgramsCache(ApplicationModule instance,
      AppDatabase appDatabase) {
    // For callers that already hold the database; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramsCache(appDatabase));
  }
}
