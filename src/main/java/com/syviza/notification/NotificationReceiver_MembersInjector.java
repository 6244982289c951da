/*
 * Copies five dependencies into a NotificationReceiver: a meal cache, a settings cache, an
 * app-state cache, a program cache and a NotificationManager. The injector keeps one Provider for
 * each dependency. injectMembers asks each provider for a value and passes it to a matching static
 * setter, which writes the value directly into the receiver's non-private field. The static
 * setters can also be called on their own to fill a single field.
 */
package com.syviza.notification;

import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SettingsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  /**
   * Providers are kept instead of ready values, so every injectMembers call fetches again; whether
   * that returns a shared or a new object depends on the provider's scope.
   */
  private final Provider<MealCache> mMealCacheProvider;

  private final Provider<SettingsCache> mSettingsCacheProvider;

  private final Provider<AppStateCache> mAppStateCacheProvider;

  private final Provider<ProgramCache> mProgramCacheProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  public NotificationReceiver_MembersInjector(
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
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NotificationReceiver> create(
      Provider<MealCache> mMealCacheProvider,
      Provider<SettingsCache> mSettingsCacheProvider,
      Provider<AppStateCache> mAppStateCacheProvider,
      Provider<ProgramCache> mProgramCacheProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new NotificationReceiver_MembersInjector(
        mMealCacheProvider,
        mSettingsCacheProvider,
        mAppStateCacheProvider,
        mProgramCacheProvider,
        mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Fields are filled in a fixed order (meal, settings, app state, program, manager), with
    // exactly one get() per provider on each call; if a provider throws, the fields after it stay
    // unset.
    injectMMealCache(instance, mMealCacheProvider.get());
    injectMSettingsCache(instance, mSettingsCacheProvider.get());
    injectMAppStateCache(instance, mAppStateCacheProvider.get());
    injectMProgramCache(instance, mProgramCacheProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the receiver's field null.
   */
  public static void injectMMealCache(NotificationReceiver instance, MealCache mMealCache) {
    instance.mMealCache = mMealCache;
  }

  public static void injectMSettingsCache(
      NotificationReceiver instance, SettingsCache mSettingsCache) {
    instance.mSettingsCache = mSettingsCache;
  }

  public static void injectMAppStateCache(
      NotificationReceiver instance, AppStateCache mAppStateCache) {
    instance.mAppStateCache = mAppStateCache;
  }

  public static void injectMProgramCache(
      NotificationReceiver instance, ProgramCache mProgramCache) {
    instance.mProgramCache = mProgramCache;
  }

  public static void injectMNotificationManager(
      NotificationReceiver instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
