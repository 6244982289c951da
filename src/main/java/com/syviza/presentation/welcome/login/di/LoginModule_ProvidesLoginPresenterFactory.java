/*
 * Builds a LoginPresenter on demand from four providers by delegating to the static method on
 * LoginModule. create wraps the providers in a factory object. get pulls one instance from each
 * provider at call time. The static providesLoginPresenter forwards them to the module and rejects
 * a null result. Nothing is cached here, so every get call asks each provider again and builds a
 * fresh presenter.
 */
package com.syviza.presentation.welcome.login.di;

import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.login.LoginPresenter;
import com.syviza.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider;

  private final Provider<LoadDataInteractor> loadDataInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LoginModule_ProvidesLoginPresenterFactory(
      Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider,
      Provider<LoadDataInteractor> loadDataInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.loadSessionKeyInteractorProvider = loadSessionKeyInteractorProvider;
    this.loadDataInteractorProvider = loadDataInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are resolved in parameter order, so if one provider throws, the ones after it are
    // never asked.
    return providesLoginPresenter(loadSessionKeyInteractorProvider.get(), loadDataInteractorProvider.get(), errorMessageFactoryProvider.get(), networkUtilsProvider.get());
  }

  public static LoginModule_ProvidesLoginPresenterFactory create(
      Provider<LoadSessionKeyInteractor> loadSessionKeyInteractorProvider,
      Provider<LoadDataInteractor> loadDataInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LoginModule_ProvidesLoginPresenterFactory(loadSessionKeyInteractorProvider, loadDataInteractorProvider, errorMessageFactoryProvider, networkUtilsProvider);
  }

  public static LoginPresenter providesLoginPresenter(
      LoadSessionKeyInteractor loadSessionKeyInteractor, LoadDataInteractor loadDataInteractor,
      ErrorMessageFactory errorMessageFactory, NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(LoginModule.providesLoginPresenter(loadSessionKeyInteractor, loadDataInteractor, errorMessageFactory, networkUtils));
  }
}
