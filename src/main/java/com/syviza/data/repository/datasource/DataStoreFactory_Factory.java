/*
 * Supplies DataStoreFactory instances through Dagger's Factory interface, holding one javax.inject
 * Provider for each constructor dependency. The providers are stored unresolved at construction
 * and queried only inside get(), which resolves all twelve and passes them to newInstance. The
 * static create method builds this factory from providers. newInstance builds a DataStoreFactory
 * directly from resolved values, so both routes end in the same constructor call.
 */
package com.syviza.data.repository.datasource;

import com.syviza.data.api.RestApi;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.DairyDayCache;
import com.syviza.data.cache.ExercisesCache;
import com.syviza.data.cache.FoodCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.cache.SettingsCache;
import com.syviza.data.cache.TipCache;
import com.syviza.data.cache.UserCache;
import com.syviza.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreFactory_Factory implements Factory<DataStoreFactory> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<SessionKeyCache> sessionKeyCacheProvider;

  private final Provider<ProgramCache> programCacheProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<DairyDayCache> dairyDayCacheProvider;

  private final Provider<MealCache> mealCacheProvider;

  private final Provider<FoodCache> foodCacheProvider;

  private final Provider<TipCache> tipCacheProvider;

  private final Provider<ExercisesCache> exercisesCacheProvider;

  private final Provider<SettingsCache> settingsCacheProvider;

  private final Provider<AppStateCache> appStateCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Stores the providers and calls none of them, so building this factory touches no cache and no
   * network check.
   */
  public DataStoreFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<SessionKeyCache> sessionKeyCacheProvider,
      Provider<ProgramCache> programCacheProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DairyDayCache> dairyDayCacheProvider,
      Provider<MealCache> mealCacheProvider,
      Provider<FoodCache> foodCacheProvider,
      Provider<TipCache> tipCacheProvider,
      Provider<ExercisesCache> exercisesCacheProvider,
      Provider<SettingsCache> settingsCacheProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.restApiProvider = restApiProvider;
    this.sessionKeyCacheProvider = sessionKeyCacheProvider;
    this.programCacheProvider = programCacheProvider;
    this.userCacheProvider = userCacheProvider;
    this.dairyDayCacheProvider = dairyDayCacheProvider;
    this.mealCacheProvider = mealCacheProvider;
    this.foodCacheProvider = foodCacheProvider;
    this.tipCacheProvider = tipCacheProvider;
    this.exercisesCacheProvider = exercisesCacheProvider;
    this.settingsCacheProvider = settingsCacheProvider;
    this.appStateCacheProvider = appStateCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DataStoreFactory get() {
    // Every call resolves each provider again and builds a new DataStoreFactory. This class keeps
    // no instance, so any reuse matching the @Singleton on DataStoreFactory has to come from
    // outside it.
    return newInstance(
        restApiProvider.get(),
        sessionKeyCacheProvider.get(),
        programCacheProvider.get(),
        userCacheProvider.get(),
        dairyDayCacheProvider.get(),
        mealCacheProvider.get(),
        foodCacheProvider.get(),
        tipCacheProvider.get(),
        exercisesCacheProvider.get(),
        settingsCacheProvider.get(),
        appStateCacheProvider.get(),
        networkUtilsProvider.get());
  }

  /**
   * Same effect as the constructor, reached through a static method with the identical parameter
   * order.
   */
  public static DataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<SessionKeyCache> sessionKeyCacheProvider,
      Provider<ProgramCache> programCacheProvider,
      Provider<UserCache> userCacheProvider,
      Provider<DairyDayCache> dairyDayCacheProvider,
      Provider<MealCache> mealCacheProvider,
      Provider<FoodCache> foodCacheProvider,
      Provider<TipCache> tipCacheProvider,
      Provider<ExercisesCache> exercisesCacheProvider,
      Provider<SettingsCache> settingsCacheProvider,
      Provider<AppStateCache> appStateCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DataStoreFactory_Factory(
        restApiProvider,
        sessionKeyCacheProvider,
        programCacheProvider,
        userCacheProvider,
        dairyDayCacheProvider,
        mealCacheProvider,
        foodCacheProvider,
        tipCacheProvider,
        exercisesCacheProvider,
        settingsCacheProvider,
        appStateCacheProvider,
        networkUtilsProvider);
  }

  /**
   * Calls the DataStoreFactory constructor, which is package-private. This method therefore
   * compiles only while both classes stay in com.syviza.data.repository.datasource.
   */
  public static DataStoreFactory newInstance(
      RestApi restApi,
      SessionKeyCache sessionKeyCache,
      ProgramCache programCache,
      UserCache userCache,
      DairyDayCache dairyDayCache,
      MealCache mealCache,
      FoodCache foodCache,
      TipCache tipCache,
      ExercisesCache exercisesCache,
      SettingsCache settingsCache,
      AppStateCache appStateCache,
      NetworkUtils networkUtils) {
    // The argument order mirrors the DataStoreFactory constructor. All twelve parameter types are
    // distinct, so a wrong order fails to compile rather than silently swapping dependencies.
    return new DataStoreFactory(
        restApi,
        sessionKeyCache,
        programCache,
        userCache,
        dairyDayCache,
        mealCache,
        foodCache,
        tipCache,
        exercisesCache,
        settingsCache,
        appStateCache,
        networkUtils);
  }
}
