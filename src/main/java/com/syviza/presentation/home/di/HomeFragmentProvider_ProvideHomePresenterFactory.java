/*
 * Supplies HomePresenter by reading four dependency providers and passing the results to
 * HomeFragmentProvider.provideHomePresenter, with a null check on the returned value. The
 * providers are stored at construction and read only inside get(), so each get() resolves the
 * dependencies anew and builds a new presenter. The @PerActivity reuse comes from the component
 * that holds this factory.
 */
package com.syviza.presentation.home.di;

import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.GetProgramStateInteractor;
import com.syviza.domain.interactor.user.RegisterPushInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentProvider_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<GetProgramStateInteractor> getProgramStateInteractorProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<RegisterPushInteractor> registerPushInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Providers are kept in the module method's parameter order: program state, synchronization,
   * push registration, then error messages.
   */
  public HomeFragmentProvider_ProvideHomePresenterFactory(
      Provider<GetProgramStateInteractor> getProgramStateInteractorProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<RegisterPushInteractor> registerPushInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.getProgramStateInteractorProvider = getProgramStateInteractorProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.registerPushInteractorProvider = registerPushInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Arguments are resolved left to right and passed in the module method's order, not the
    // HomePresenter constructor's. The push and synchronization arguments are swapped inside the
    // module method.
    return provideHomePresenter(getProgramStateInteractorProvider.get(), synchronizationProvider.get(), registerPushInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  public static HomeFragmentProvider_ProvideHomePresenterFactory create(
      Provider<GetProgramStateInteractor> getProgramStateInteractorProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<RegisterPushInteractor> registerPushInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new HomeFragmentProvider_ProvideHomePresenterFactory(getProgramStateInteractorProvider, synchronizationProvider, registerPushInteractorProvider, errorMessageFactoryProvider);
  }

  public static HomePresenter provideHomePresenter(
      GetProgramStateInteractor getProgramStateInteractor, Synchronization synchronization,
      RegisterPushInteractor registerPushInteractor, ErrorMessageFactory errorMessageFactory) {
    // Throws a NullPointerException if the module method returns null. As shown, that method
    // always returns a new object.
    return Preconditions.checkNotNullFromProvides(HomeFragmentProvider.provideHomePresenter(getProgramStateInteractor, synchronization, registerPushInteractor, errorMessageFactory));
  }
}
