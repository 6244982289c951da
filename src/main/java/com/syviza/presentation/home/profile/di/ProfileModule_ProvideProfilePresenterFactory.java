/*
 * Dagger Factory for ProfilePresenter. The constructor or create() stores a Provider for the
 * profile loader, measurement updater, picture uploader and error message factory; each get() asks
 * all four providers for a value and forwards them to the static provideProfilePresenter, which
 * delegates to ProfileModule and throws if the module returns null. The class keeps no presenter
 * of its own, so every get() produces whatever the module method returns at that moment.
 */
package com.syviza.presentation.home.profile.di;

import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.domain.interactor.user.LoadProfileInteractor;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  /**
   * Held as providers so nothing is resolved until get() runs.
   */
  private final Provider<LoadProfileInteractor> loadProfileInteractorProvider;

  private final Provider<UpdateMeasurementInteractor> updateMeasurementInteractorProvider;

  private final Provider<UploadProgressPictureInteractor> uploadProgressPictureInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ProfileModule_ProvideProfilePresenterFactory(
      Provider<LoadProfileInteractor> loadProfileInteractorProvider,
      Provider<UpdateMeasurementInteractor> updateMeasurementInteractorProvider,
      Provider<UploadProgressPictureInteractor> uploadProgressPictureInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadProfileInteractorProvider = loadProfileInteractorProvider;
    this.updateMeasurementInteractorProvider = updateMeasurementInteractorProvider;
    this.uploadProgressPictureInteractorProvider = uploadProgressPictureInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // All four providers are queried again on each call; whether the same instances come back
    // depends on those providers, not on this class.
    return provideProfilePresenter(
        loadProfileInteractorProvider.get(), updateMeasurementInteractorProvider.get(), uploadProgressPictureInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same providers in the same order.
   */
  public static ProfileModule_ProvideProfilePresenterFactory create(
      Provider<LoadProfileInteractor> loadProfileInteractorProvider,
      Provider<UpdateMeasurementInteractor> updateMeasurementInteractorProvider,
      Provider<UploadProgressPictureInteractor> uploadProgressPictureInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new ProfileModule_ProvideProfilePresenterFactory(loadProfileInteractorProvider, updateMeasurementInteractorProvider, uploadProgressPictureInteractorProvider, errorMessageFactoryProvider);
  }

  public static ProfilePresenter provideProfilePresenter(
      LoadProfileInteractor loadProfileInteractor, UpdateMeasurementInteractor updateMeasurementInteractor, UploadProgressPictureInteractor uploadProgressPictureInteractor, ErrorMessageFactory errorMessageFactory) {
    // A null from ProfileModule becomes a NullPointerException here instead of reaching the
    // injected presenter field.
    return Preconditions.checkNotNullFromProvides(ProfileModule.provideProfilePresenter(loadProfileInteractor, updateMeasurementInteractor, uploadProgressPictureInteractor, errorMessageFactory));
  }
}
