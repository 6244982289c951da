/*
 * Builds EditProfilePresenter for Dagger through the Factory interface. It keeps one Provider for
 * each of the four dependencies; every get() resolves them in constructor order and passes them to
 * the static provideProfilePresenter, which calls EditProfileModule and refuses a null result. No
 * caching happens here, so how often get() runs depends on whoever holds this factory.
 */
package com.syviza.presentation.home.profile.di;

import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.EditProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileModule_ProvideProfilePresenterFactory implements Factory<EditProfilePresenter> {
  /**
   * Providers rather than values are held so that each dependency is resolved only at the moment a
   * presenter is requested.
   */
  private final Provider<LoadUserInteractor> loadUserInteractorProvider;

  private final Provider<SetNameInteractor> setNameInteractorProvider;

  private final Provider<UpdatePasswordInteractor> updatePasswordInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public EditProfileModule_ProvideProfilePresenterFactory(
      Provider<LoadUserInteractor> loadUserInteractorProvider,
      Provider<SetNameInteractor> setNameInteractorProvider,
      Provider<UpdatePasswordInteractor> updatePasswordInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadUserInteractorProvider = loadUserInteractorProvider;
    this.setNameInteractorProvider = setNameInteractorProvider;
    this.updatePasswordInteractorProvider = updatePasswordInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public EditProfilePresenter get() {
    return provideProfilePresenter(
        loadUserInteractorProvider.get(), setNameInteractorProvider.get(), updatePasswordInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; either way gives the same factory.
   */
  public static EditProfileModule_ProvideProfilePresenterFactory create(
      Provider<LoadUserInteractor> loadUserInteractorProvider,
      Provider<SetNameInteractor> setNameInteractorProvider,
      Provider<UpdatePasswordInteractor> updatePasswordInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new EditProfileModule_ProvideProfilePresenterFactory(loadUserInteractorProvider, setNameInteractorProvider, updatePasswordInteractorProvider, errorMessageFactoryProvider);
  }

  public static EditProfilePresenter provideProfilePresenter(
      LoadUserInteractor loadUserInteractor, SetNameInteractor setNameInteractor, UpdatePasswordInteractor updatePasswordInteractor, ErrorMessageFactory errorMessageFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // an injection site never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(EditProfileModule.provideProfilePresenter(loadUserInteractor, setNameInteractor, updatePasswordInteractor, errorMessageFactory));
  }
}
