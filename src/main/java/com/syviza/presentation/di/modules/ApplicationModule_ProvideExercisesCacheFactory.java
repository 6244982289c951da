/*
 * Supplies ExercisesCache by passing the database from its provider to
 * ApplicationModule.provideExercisesCache, and rejects a null result.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.ExercisesCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExercisesCacheFactory implements Factory<ExercisesCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideExercisesCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ExercisesCache get() {
    // Each call asks the provider for the database and builds a new cache; any single-instance
    // behaviour has to come from whatever wraps this factory.
    return provideExercisesCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideExercisesCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideExercisesCacheFactory(module, appDatabaseProvider);
  }

  public static ExercisesCache provideExercisesCache(ApplicationModule instance,
      AppDatabase appDatabase) {
    // For callers that already hold the database; checkNotNullFromProvides throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideExercisesCache(appDatabase));
  }
}
