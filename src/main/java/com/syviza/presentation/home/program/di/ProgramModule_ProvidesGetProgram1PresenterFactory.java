/*
 * Dagger factory that builds a GetProgram1Presenter on demand. It keeps one Provider per
 * dependency and resolves all three on each get(). It then passes them to ProgramModule's provides
 * method, whose result is null-checked.
 */
package com.syviza.presentation.home.program.di;

import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.program.getprogram.GetProgram1Presenter;
import com.syviza.utils.Strings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgramModule_ProvidesGetProgram1PresenterFactory implements Factory<GetProgram1Presenter> {
  /**
   * Providers are held rather than instances, so each dependency is resolved only when get() runs,
   * at whatever scope its own binding has.
   */
  private final Provider<LoadProgramInteractor> loadProgramInteractorProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ProgramModule_ProvidesGetProgram1PresenterFactory(Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<Strings> stringsProvider, Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadProgramInteractorProvider = loadProgramInteractorProvider;
    this.stringsProvider = stringsProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  /**
   * No caching here: every call resolves the three providers again and returns a new presenter.
   */
  @Override
  public GetProgram1Presenter get() {
    // Arguments follow the module method's order (interactor, strings, error factory), not the
    // presenter constructor's order.
    return providesGetProgram1Presenter(loadProgramInteractorProvider.get(), stringsProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static ProgramModule_ProvidesGetProgram1PresenterFactory create(
      Provider<LoadProgramInteractor> loadProgramInteractorProvider, Provider<Strings> stringsProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new ProgramModule_ProvidesGetProgram1PresenterFactory(loadProgramInteractorProvider, stringsProvider, errorMessageFactoryProvider);
  }

  public static GetProgram1Presenter providesGetProgram1Presenter(LoadProgramInteractor loadProgramInteractor, Strings strings,
      ErrorMessageFactory errorMessageFactory) {
    // Throws NullPointerException with a provides-method message if the module returns null.
    return Preconditions.checkNotNullFromProvides(ProgramModule.providesGetProgram1Presenter(loadProgramInteractor, strings, errorMessageFactory));
  }
}
