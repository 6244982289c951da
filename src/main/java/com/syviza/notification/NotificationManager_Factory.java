/*
 * Dagger factory that builds NotificationManager from providers for the context, date utilities
 * and meal utilities.
 */
package com.syviza.notification;

import android.content.Context;

import com.syviza.utils.DateUtils;
import com.syviza.utils.MealUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<MealUtils> mealUtilsProvider;

  /**
   * Holds the providers unresolved until get is called.
   */
  public NotificationManager_Factory(Provider<Context> contextProvider, Provider<DateUtils> dateUtilsProvider, Provider<MealUtils> mealUtilsProvider) {
    this.contextProvider = contextProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.mealUtilsProvider = mealUtilsProvider;
  }

  @Override
  public NotificationManager get() {
    // A new NotificationManager is built on each get, so single-instance behaviour must come from
    // the component scoping it, not from here.
    return newInstance(contextProvider.get(), dateUtilsProvider.get(), mealUtilsProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Context> contextProvider, Provider<DateUtils> dateUtilsProvider, Provider<MealUtils> mealUtilsProvider) {
    return new NotificationManager_Factory(contextProvider, dateUtilsProvider, mealUtilsProvider);
  }

  /**
   * The static newInstance lets callers build one directly without providers.
   */
  public static NotificationManager newInstance(Context context, DateUtils dateUtils, MealUtils mealUtils) {
    return new NotificationManager(context, dateUtils, mealUtils);
  }
}
