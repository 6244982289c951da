/*
 * Supplies the domain UserRepository type by passing the UserDataRepository from its provider to
 * ApplicationModule.provideUserRepository. Code that depends on the UserRepository interface then
 * gets whatever the module returns for the data-layer repository.
 */
package com.syviza.presentation.di.modules;

import com.syviza.data.repository.user.UserDataRepository;
import com.syviza.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The UserDataRepository is fetched on each call, so whether callers share one repository
    // depends on that provider's scope.
    return provideUserRepository(module, userDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(
      ApplicationModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance, UserDataRepository userDataRepository) {
    // A null result from the module method throws a NullPointerException here, so null never
    // reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userDataRepository));
  }
}
