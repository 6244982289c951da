/*
 * Builds a TestPresenter on demand. The factory stores one Provider for each constructor
 * dependency, and each get() pulls a value from every provider and passes them to
 * TestModule.providesTestPresenter. Nothing is cached in this class, so each get() call runs the
 * module method again. The static providesTestPresenter lets a caller that already holds the six
 * values skip the providers and still get the non-null check.
 */
package com.syviza.presentation.welcome.register.test.di;

import com.syviza.domain.interactor.program.LoadProgramInteractor;
import com.syviza.domain.interactor.program.RegisterNewProgramInteractor;
import com.syviza.domain.interactor.testing.LoadEvaMessagesInteractor;
import com.syviza.domain.interactor.user.LoadDietInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.register.test.TestPresenter;
import com.syviza.utils.Strings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvidesTestPresenterFactory implements Factory<TestPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<LoadEvaMessagesInteractor> loadEvaMessagesInteractorProvider;

  private final Provider<LoadDietInteractor> loadDietInteractorProvider;

  private final Provider<RegisterNewProgramInteractor> registerNewProgramInteractorProvider;

  private final Provider<LoadProgramInteractor> loadProgramInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<Strings> stringsProvider;

  public TestModule_ProvidesTestPresenterFactory(
      Provider<LoadEvaMessagesInteractor> loadEvaMessagesInteractorProvider,
      Provider<LoadDietInteractor> loadDietInteractorProvider,
      Provider<RegisterNewProgramInteractor> registerNewProgramInteractorProvider,
      Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<Strings> stringsProvider) {
    this.loadEvaMessagesInteractorProvider = loadEvaMessagesInteractorProvider;
    this.loadDietInteractorProvider = loadDietInteractorProvider;
    this.registerNewProgramInteractorProvider = registerNewProgramInteractorProvider;
    this.loadProgramInteractorProvider = loadProgramInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public TestPresenter get() {
    // Each provider is queried once per call, in the module method's parameter order, which is
    // also the order the presenter constructor receives them.
    return providesTestPresenter(loadEvaMessagesInteractorProvider.get(), loadDietInteractorProvider.get(), registerNewProgramInteractorProvider.get(), loadProgramInteractorProvider.get(), errorMessageFactoryProvider.get(), stringsProvider.get());
  }

  /**
   * Static alternative to the constructor that adds no behaviour.
   */
  public static TestModule_ProvidesTestPresenterFactory create(
      Provider<LoadEvaMessagesInteractor> loadEvaMessagesInteractorProvider,
      Provider<LoadDietInteractor> loadDietInteractorProvider,
      Provider<RegisterNewProgramInteractor> registerNewProgramInteractorProvider,
      Provider<LoadProgramInteractor> loadProgramInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider, Provider<Strings> stringsProvider) {
    return new TestModule_ProvidesTestPresenterFactory(loadEvaMessagesInteractorProvider, loadDietInteractorProvider, registerNewProgramInteractorProvider, loadProgramInteractorProvider, errorMessageFactoryProvider, stringsProvider);
  }

  public static TestPresenter providesTestPresenter(
      LoadEvaMessagesInteractor loadEvaMessagesInteractor,
      LoadDietInteractor loadDietInteractor,
      RegisterNewProgramInteractor registerNewProgramInteractor,
      LoadProgramInteractor loadProgramInteractor, ErrorMessageFactory errorMessageFactory,
      Strings strings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a @Provides method not marked @Nullable must produce a value.
    return Preconditions.checkNotNullFromProvides(TestModule.providesTestPresenter(loadEvaMessagesInteractor, loadDietInteractor, registerNewProgramInteractor, loadProgramInteractor, errorMessageFactory, strings));
  }
}
