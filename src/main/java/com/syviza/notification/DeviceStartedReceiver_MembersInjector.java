/*
 * Dagger members injector that fills the meal cache and notification manager fields of a
 * DeviceStartedReceiver from providers.
 */
package com.syviza.notification;

import com.syviza.data.cache.MealCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceStartedReceiver_MembersInjector implements MembersInjector<DeviceStartedReceiver> {
  private final Provider<MealCache> mMealCacheProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  /**
   * Providers are stored here, not resolved; nothing is fetched until injectMembers runs.
   */
  public DeviceStartedReceiver_MembersInjector(Provider<MealCache> mMealCacheProvider, Provider<NotificationManager> mNotificationManagerProvider) {
    this.mMealCacheProvider = mMealCacheProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  public static MembersInjector<DeviceStartedReceiver> create(Provider<MealCache> mMealCacheProvider, Provider<NotificationManager> mNotificationManagerProvider) {
    return new DeviceStartedReceiver_MembersInjector(mMealCacheProvider, mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(DeviceStartedReceiver instance) {
    // Each call asks both providers for a value, meal cache first, so scoping decides whether
    // instances are shared across receivers.
    injectMMealCache(instance, mMealCacheProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * The static setters write fields directly, so those fields on DeviceStartedReceiver must be
   * visible within this package, not private.
   */
  public static void injectMMealCache(DeviceStartedReceiver instance, MealCache mMealCache) {
    instance.mMealCache = mMealCache;
  }

  public static void injectMNotificationManager(DeviceStartedReceiver instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
