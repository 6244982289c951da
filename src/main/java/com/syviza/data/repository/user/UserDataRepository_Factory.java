/*
 * Builds UserDataRepository instances for Dagger: get() takes a DataStoreFactory from the provider
 * and passes it to the package-private constructor. This class keeps no instance of its own, so
 * every get() call builds a new repository.
 */
package com.syviza.data.repository.user;

import com.syviza.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public UserDataRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new UserDataRepository_Factory(dataStoreFactoryProvider);
  }

  /**
   * Static route to the package-private constructor for callers that already have a
   * DataStoreFactory.
   */
  public static UserDataRepository newInstance(DataStoreFactory dataStoreFactory) {
    return new UserDataRepository(dataStoreFactory);
  }
}
