/*
 * Supplies MealCache by resolving three providers and passing the values to
 * ApplicationModule.provideMealCache, rejecting a null result. The constructor and create only
 * store or forward the providers; no dependency is resolved until get() is called. Constructor,
 * create and the static method keep the same parameter order, because each argument is matched by
 * position.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.MealCache;
import com.syviza.data.db.AppDatabase;
import com.syviza.notification.NotificationManager;
import com.syviza.utils.MealUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MealCache from the database, MealUtils and NotificationManager. NotificationManager is
 * the com.syviza.notification type, not the Android system service.
 */
public final class ApplicationModule_ProvideMealCacheFactory implements Factory<MealCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MealUtils> mealUtilsProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ApplicationModule_ProvideMealCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<MealUtils> mealUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mealUtilsProvider = mealUtilsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MealCache get() {
    // Arguments are evaluated left to right, so the database is requested first, then MealUtils,
    // then NotificationManager. Each call builds a new MealCache, because nothing here holds the
    // result.
    return provideMealCache(module, appDatabaseProvider.get(), mealUtilsProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvideMealCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<MealUtils> mealUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApplicationModule_ProvideMealCacheFactory(module, appDatabaseProvider, mealUtilsProvider, notificationManagerProvider);
  }

  public static MealCache provideMealCache(ApplicationModule instance, AppDatabase appDatabase,
      MealUtils mealUtils, NotificationManager notificationManager) {
    // For callers that already hold all three dependencies; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMealCache(appDatabase, mealUtils, notificationManager));
  }
}
