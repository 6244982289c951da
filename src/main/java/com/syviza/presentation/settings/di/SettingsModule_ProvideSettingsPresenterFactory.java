/*
 * Builds SettingsPresenter objects on demand for Dagger. It holds one Provider per interactor.
 * Each call to get() asks every provider for a value and passes the four values through the static
 * provideSettingsPresenter, which delegates to SettingsModule and rejects a null result. The
 * static create() returns a reusable factory. The static provideSettingsPresenter() builds a
 * presenter from values the caller already has.
 */
package com.syviza.presentation.settings.di;

import com.syviza.domain.interactor.settings.LoadProgramNameInteractor;
import com.syviza.domain.interactor.settings.LoadSettingsInteractor;
import com.syviza.domain.interactor.settings.SaveSettingsInteractor;
import com.syviza.domain.interactor.user.LogoutUserInteractor;
import com.syviza.presentation.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  /**
   * Providers are stored instead of their values, so each interactor is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<LoadProgramNameInteractor> loadProgramNameInteractorProvider;

  private final Provider<LoadSettingsInteractor> loadSettingsInteractorProvider;

  private final Provider<SaveSettingsInteractor> saveSettingsInteractorProvider;

  private final Provider<LogoutUserInteractor> logoutUserInteractorProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(
      Provider<LoadProgramNameInteractor> loadProgramNameInteractorProvider,
      Provider<LoadSettingsInteractor> loadSettingsInteractorProvider,
      Provider<SaveSettingsInteractor> saveSettingsInteractorProvider,
      Provider<LogoutUserInteractor> logoutUserInteractorProvider) {
    this.loadProgramNameInteractorProvider = loadProgramNameInteractorProvider;
    this.loadSettingsInteractorProvider = loadSettingsInteractorProvider;
    this.saveSettingsInteractorProvider = saveSettingsInteractorProvider;
    this.logoutUserInteractorProvider = logoutUserInteractorProvider;
  }

  /**
   * Resolves the four interactors in constructor order and builds a presenter through the module;
   * any caching of the result is left to whatever wraps this factory.
   */
  @Override
  public SettingsPresenter get() {
    return provideSettingsPresenter(
        loadProgramNameInteractorProvider.get(),
        loadSettingsInteractorProvider.get(),
        saveSettingsInteractorProvider.get(),
        logoutUserInteractorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; it performs no checks on the
   * providers it receives.
   */
  public static SettingsModule_ProvideSettingsPresenterFactory create(
      Provider<LoadProgramNameInteractor> loadProgramNameInteractorProvider,
      Provider<LoadSettingsInteractor> loadSettingsInteractorProvider,
      Provider<SaveSettingsInteractor> saveSettingsInteractorProvider,
      Provider<LogoutUserInteractor> logoutUserInteractorProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(loadProgramNameInteractorProvider, loadSettingsInteractorProvider, saveSettingsInteractorProvider, logoutUserInteractorProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(
      LoadProgramNameInteractor loadProgramNameInteractor,
      LoadSettingsInteractor loadSettingsInteractor, SaveSettingsInteractor saveSettingsInteractor,
      LogoutUserInteractor logoutUserInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideSettingsPresenter(loadProgramNameInteractor, loadSettingsInteractor, saveSettingsInteractor, logoutUserInteractor));
  }
}
