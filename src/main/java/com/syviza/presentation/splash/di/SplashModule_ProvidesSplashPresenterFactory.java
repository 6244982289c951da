/*
 * Builds SplashPresenter objects on demand for Dagger. It stores a Provider for each of the three
 * interactors and for the error message factory. get() resolves all four and hands them to the
 * static providesSplashPresenter. That method delegates to SplashModule and refuses a null result,
 * and create() offers a static way to build the factory itself.
 */
package com.syviza.presentation.splash.di;

import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.program.LoadStaticDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesSplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Dependencies are held as providers, so nothing is resolved until get() is called, and every
   * call to get() asks each provider again.
   */
  private final Provider<LoadStaticDataInteractor> loadStaticDataInteractorProvider;

  private final Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider;

  private final Provider<LoadDataInteractor> loadDataInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public SplashModule_ProvidesSplashPresenterFactory(
      Provider<LoadStaticDataInteractor> loadStaticDataInteractorProvider,
      Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider,
      Provider<LoadDataInteractor> loadDataInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadStaticDataInteractorProvider = loadStaticDataInteractorProvider;
    this.loadSessionKeyInteractorProvider = loadSessionKeyInteractorProvider;
    this.loadDataInteractorProvider = loadDataInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  /**
   * The argument order here must match the module method: static data, session key, data, then the
   * error message factory.
   */
  @Override
  public SplashPresenter get() {
    return providesSplashPresenter(loadStaticDataInteractorProvider.get(), loadSessionKeyInteractorProvider.get(), loadDataInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; the providers are stored as given,
   * without checks.
   */
  public static SplashModule_ProvidesSplashPresenterFactory create(
      Provider<LoadStaticDataInteractor> loadStaticDataInteractorProvider,
      Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider,
      Provider<LoadDataInteractor> loadDataInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new SplashModule_ProvidesSplashPresenterFactory(loadStaticDataInteractorProvider, loadSessionKeyInteractorProvider, loadDataInteractorProvider, errorMessageFactoryProvider);
  }

  public static SplashPresenter providesSplashPresenter(
      LoadStaticDataInteractor loadStaticDataInteractor,
      LoadSessionKeyInteractor loadSessionKeyInteractor, LoadDataInteractor loadDataInteractor,
      ErrorMessageFactory errorMessageFactory) {
    // If SplashModule returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting a null presenter reach the activity.
    return Preconditions.checkNotNullFromProvides(SplashModule.providesSplashPresenter(loadStaticDataInteractor, loadSessionKeyInteractor, loadDataInteractor, errorMessageFactory));
  }
}
