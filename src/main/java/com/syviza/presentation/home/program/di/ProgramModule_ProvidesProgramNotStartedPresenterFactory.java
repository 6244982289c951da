/*
 * Dagger factory for ProgramNotStartedPresenter, which needs only the program-loading interactor
 * and the error-message factory. get() resolves both providers and passes them through the static
 * provides method to ProgramModule, rejecting a null result.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.program.ProgramNotStartedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvidesProgramNotStartedPresenterFactory implements Factory<ProgramNotStartedPresenter> {
  /**
   * Held as Providers, so resolution is deferred until get().
   */
  private final Provider<LoadProgramInteractor> loadProgramInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ProgramModule_ProvidesProgramNotStartedPresenterFactory(Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadProgramInteractorProvider = loadProgramInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  /**
   * Each call builds a new presenter; the factory keeps no instance.
   */
  @Override
  public ProgramNotStartedPresenter get() {
    return providesProgramNotStartedPresenter(loadProgramInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers in the same order.
   */
  public static ProgramModule_ProvidesProgramNotStartedPresenterFactory create(
      Provider<LoadProgramInteractor> loadProgramInteractorProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new ProgramModule_ProvidesProgramNotStartedPresenterFactory(loadProgramInteractorProvider, errorMessageFactoryProvider);
  }

  public static ProgramNotStartedPresenter providesProgramNotStartedPresenter(LoadProgramInteractor loadProgramInteractor,
      ErrorMessageFactory errorMessageFactory) {
    // Throws NullPointerException if ProgramModule's method returns null.
    return Preconditions.checkNotNullFromProvides(ProgramModule.providesProgramNotStartedPresenter(loadProgramInteractor, errorMessageFactory));
  }
}
