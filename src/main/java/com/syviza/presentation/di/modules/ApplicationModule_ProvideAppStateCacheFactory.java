/*
 * Supplies AppStateCache by calling ApplicationModule.provideAppStateCache with a database taken
 * from its provider, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.AppStateCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppStateCacheFactory implements Factory<AppStateCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideAppStateCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppStateCache get() {
    // Nothing is cached here: each call takes a database from the provider and runs the module
    // method again, so getting a single instance depends on whatever wraps this factory.
    return provideAppStateCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideAppStateCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideAppStateCacheFactory(module, appDatabaseProvider);
  }

  public static AppStateCache provideAppStateCache(ApplicationModule instance,
      AppDatabase appDatabase) {
    // This static form serves callers that already hold the arguments; checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateCache(appDatabase));
  }
}
