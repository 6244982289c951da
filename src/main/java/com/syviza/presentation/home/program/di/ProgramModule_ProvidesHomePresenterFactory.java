/*
 * Dagger factory for ProgramStartedPresenter, the presenter bound by
 * ProgramModule.providesHomePresenter. It stores nine Providers, one for each parameter of that
 * module method. On each get() it resolves them all in parameter order and hands them to the
 * static providesHomePresenter, which calls the module and rejects a null result. Callers can use
 * either the constructor or create(); both wire the same nine providers.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.SetAllProductsPurchasedLocalInteractor;
import com.syviza.domain.interactor.program.StartProgramInteractor;
import com.syviza.domain.interactor.program.StopProgramInteractor;
import com.syviza.domain.interactor.program.UpdateProgramStateInteractor;
import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.program.ProgramStartedPresenter;
import com.syviza.utils.Strings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvidesHomePresenterFactory implements Factory<ProgramStartedPresenter> {
  /**
   * Each field holds a Provider, not a resolved value, so the interactors, synchronization,
   * strings and error factory are looked up only when get() is called.
   */
  private final Provider<LoadProgramInteractor> loadProgramInteractorProvider;

  private final Provider<LoadUserInteractor> loadUserInteractorProvider;

  private final Provider<SetAllProductsPurchasedLocalInteractor> setAllProductsPurchasedLocalInteractorProvider;

  private final Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider;

  private final Provider<StartProgramInteractor> startProgramInteractorProvider;

  private final Provider<StopProgramInteractor> stopProgramInteractorProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Providers are stored as given; nothing is resolved or checked until get() runs.
   */
  public ProgramModule_ProvidesHomePresenterFactory(Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<LoadUserInteractor> loadUserInteractorProvider,
      Provider<SetAllProductsPurchasedLocalInteractor> setAllProductsPurchasedLocalInteractorProvider,
      Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider,
      Provider<StartProgramInteractor> startProgramInteractorProvider,
      Provider<StopProgramInteractor> stopProgramInteractorProvider, Provider<Synchronization> synchronizationProvider,
      Provider<Strings> stringsProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadProgramInteractorProvider = loadProgramInteractorProvider;
    this.loadUserInteractorProvider = loadUserInteractorProvider;
    this.setAllProductsPurchasedLocalInteractorProvider = setAllProductsPurchasedLocalInteractorProvider;
    this.updateProgramStateInteractorProvider = updateProgramStateInteractorProvider;
    this.startProgramInteractorProvider = startProgramInteractorProvider;
    this.stopProgramInteractorProvider = stopProgramInteractorProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.stringsProvider = stringsProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  /**
   * Builds a new presenter on every call; this class caches nothing between calls.
   */
  @Override
  public ProgramStartedPresenter get() {
    // Provider results are passed by position in the module method's order, ending with strings
    // and then errorMessageFactory. Whether each provider returns a shared or a fresh object
    // depends on that dependency's own binding.
    return providesHomePresenter(loadProgramInteractorProvider.get(), loadUserInteractorProvider.get(),
        setAllProductsPurchasedLocalInteractorProvider.get(), updateProgramStateInteractorProvider.get(),
        startProgramInteractorProvider.get(), stopProgramInteractorProvider.get(), synchronizationProvider.get(), stringsProvider.get(),
        errorMessageFactoryProvider.get());
  }

  /**
   * Static factory method taking the same nine providers in the same order as the constructor.
   */
  public static ProgramModule_ProvidesHomePresenterFactory create(Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<LoadUserInteractor> loadUserInteractorProvider,
      Provider<SetAllProductsPurchasedLocalInteractor> setAllProductsPurchasedLocalInteractorProvider,
      Provider<UpdateProgramStateInteractor> updateProgramStateInteractorProvider,
      Provider<StartProgramInteractor> startProgramInteractorProvider,
      Provider<StopProgramInteractor> stopProgramInteractorProvider, Provider<Synchronization> synchronizationProvider,
      Provider<Strings> stringsProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new ProgramModule_ProvidesHomePresenterFactory(loadProgramInteractorProvider, loadUserInteractorProvider,
        setAllProductsPurchasedLocalInteractorProvider, updateProgramStateInteractorProvider, startProgramInteractorProvider,
        stopProgramInteractorProvider, synchronizationProvider, stringsProvider, errorMessageFactoryProvider);
  }

  /**
   * Can be called directly with already-resolved dependencies, bypassing the providers.
   */
  public static ProgramStartedPresenter providesHomePresenter(LoadProgramInteractor loadProgramInteractor,
      LoadUserInteractor loadUserInteractor, SetAllProductsPurchasedLocalInteractor setAllProductsInteractor,
      UpdateProgramStateInteractor updateProgramStateInteractor, StartProgramInteractor startProgramInteractor,
      StopProgramInteractor stopProgramInteractor, Synchronization synchronization, Strings strings,
      ErrorMessageFactory errorMessageFactory) {
    // Delegates to ProgramModule, which swaps strings and errorMessageFactory into constructor
    // order, then throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(ProgramModule.providesHomePresenter(loadProgramInteractor, loadUserInteractor,
        setAllProductsInteractor, updateProgramStateInteractor, startProgramInteractor, stopProgramInteractor, synchronization, strings,
        errorMessageFactory));
  }
}
