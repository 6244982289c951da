/*
 * Supplies DairyDayCache, which needs four inputs: the database, ProgramCache, AppStateCache and
 * DateUtils, each held as a separate provider. get() resolves all four and passes them to
 * ApplicationModule.provideDairyDayCache, and a null result is rejected. The constructor, create
 * and the static method must all keep the same parameter order, because each argument is matched
 * by position.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.DairyDayCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.db.AppDatabase;
import com.syviza.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDairyDayCacheFactory implements Factory<DairyDayCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ProgramCache> programCacheProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ApplicationModule_ProvideDairyDayCacheFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<ProgramCache> programCacheProvider,
      Provider<AppStateCache> appStateCacheProvider, Provider<DateUtils> dateUtilsProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.programCacheProvider = programCacheProvider;
    this.appStateCacheProvider = appStateCacheProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public DairyDayCache get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: database,
    // program cache, app state cache, date utils. A fresh cache is built on each call, since
    // nothing here keeps it.
    return provideDairyDayCache(module, appDatabaseProvider.get(), programCacheProvider.get(), appStateCacheProvider.get(), dateUtilsProvider.get());
  }

  public static ApplicationModule_ProvideDairyDayCacheFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider, Provider<ProgramCache> programCacheProvider,
      Provider<AppStateCache> appStateCacheProvider, Provider<DateUtils> dateUtilsProvider) {
    return new ApplicationModule_ProvideDairyDayCacheFactory(module, appDatabaseProvider, programCacheProvider, appStateCacheProvider, dateUtilsProvider);
  }

  public static DairyDayCache provideDairyDayCache(ApplicationModule instance,
      AppDatabase appDatabase, ProgramCache programCache, AppStateCache appStateCache,
      DateUtils dateUtils) {
    // For callers that already hold all four dependencies. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDairyDayCache(appDatabase, programCache, appStateCache, dateUtils));
  }
}
