/*
 * Fills the five @Inject fields of SlimNotificationJobService that onStartJob reads. Those fields
 * are a meal cache, a settings cache, an app-state cache, a program cache and the app's
 * NotificationManager. The injector stores one Provider for each field. injectMembers calls every
 * provider once and passes each result to a static setter that assigns it to the service's field
 * of the same name. The setters are public and static, so a single field can also be set without
 * building the injector.
 */
package com.syviza.notification;

import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SettingsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlimNotificationJobService_MembersInjector implements MembersInjector<SlimNotificationJobService> {
  /**
   * A Provider is stored instead of a value so that each injection pulls through the provider's
   * own scoping rules.
   */
  private final Provider<MealCache> mMealCacheProvider;

  private final Provider<SettingsCache> mSettingsCacheProvider;

  private final Provider<AppStateCache> mAppStateCacheProvider;

  private final Provider<ProgramCache> mProgramCacheProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  public SlimNotificationJobService_MembersInjector(
      Provider<MealCache> mMealCacheProvider,
      Provider<SettingsCache> mSettingsCacheProvider,
      Provider<AppStateCache> mAppStateCacheProvider,
      Provider<ProgramCache> mProgramCacheProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mMealCacheProvider = mMealCacheProvider;
    this.mSettingsCacheProvider = mSettingsCacheProvider;
    this.mAppStateCacheProvider = mAppStateCacheProvider;
    this.mProgramCacheProvider = mProgramCacheProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SlimNotificationJobService> create(
      Provider<MealCache> mMealCacheProvider,
      Provider<SettingsCache> mSettingsCacheProvider,
      Provider<AppStateCache> mAppStateCacheProvider,
      Provider<ProgramCache> mProgramCacheProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new SlimNotificationJobService_MembersInjector(
        mMealCacheProvider,
        mSettingsCacheProvider,
        mAppStateCacheProvider,
        mProgramCacheProvider,
        mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(SlimNotificationJobService instance) {
    // The order is meal, settings, app state, program, then manager; a provider that throws leaves
    // the remaining fields null, and onStartJob would then fail when it first uses one of them.
    injectMMealCache(instance, mMealCacheProvider.get());
    injectMSettingsCache(instance, mSettingsCacheProvider.get());
    injectMAppStateCache(instance, mAppStateCacheProvider.get());
    injectMProgramCache(instance, mProgramCacheProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * Direct field assignment with no checks; calling it again overwrites the previous value.
   */
  public static void injectMMealCache(SlimNotificationJobService instance, MealCache mMealCache) {
    instance.mMealCache = mMealCache;
  }

  public static void injectMSettingsCache(
      SlimNotificationJobService instance, SettingsCache mSettingsCache) {
    instance.mSettingsCache = mSettingsCache;
  }

  public static void injectMAppStateCache(
      SlimNotificationJobService instance, AppStateCache mAppStateCache) {
    instance.mAppStateCache = mAppStateCache;
  }

  public static void injectMProgramCache(
      SlimNotificationJobService instance, ProgramCache mProgramCache) {
    instance.mProgramCache = mProgramCache;
  }

  public static void injectMNotificationManager(
      SlimNotificationJobService instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
