/*
 * Supplies a SettingsCache for injection by handing the AppDatabase from its provider to
 * ApplicationModule.provideSettingsCache. The same database provider can also feed the other cache
 * factories, so they may share one database instance if that provider is scoped.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.cache.SettingsCache;
import com.syviza.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsCacheFactory implements Factory<SettingsCache> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideSettingsCacheFactory(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsCache get() {
    // A new module call happens on each get(); this factory keeps no instance of its own.
    return provideSettingsCache(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideSettingsCacheFactory create(
      ApplicationModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideSettingsCacheFactory(module, appDatabaseProvider);
  }

  public static SettingsCache provideSettingsCache(ApplicationModule instance, AppDatabase appDatabase) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsCache(appDatabase));
  }
}
