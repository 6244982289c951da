/*
 * Factory that Dagger uses to obtain a PicturePresenter. It holds providers for the two
 * dependencies, pulls one value from each on every get() call, and routes them through
 * PictureModule.providePicturePresenter. The static providePicturePresenter also checks that the
 * module method did not return null. create() builds the factory from the two providers.
 */
package com.syviza.presentation.home.profile.picture.di;

import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.picture.PicturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PictureModule_ProvidePicturePresenterFactory implements Factory<PicturePresenter> {
  private final Provider<DeleteProgressPictureInteractor> deleteProgressPictureInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public PictureModule_ProvidePicturePresenterFactory(
      Provider<DeleteProgressPictureInteractor> deleteProgressPictureInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.deleteProgressPictureInteractorProvider = deleteProgressPictureInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  /**
   * Each call asks both providers again, so whether the interactor is shared between presenters
   * depends only on how those providers are scoped.
   */
  @Override
  public PicturePresenter get() {
    return providePicturePresenter(
        deleteProgressPictureInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  public static PictureModule_ProvidePicturePresenterFactory create(
      Provider<DeleteProgressPictureInteractor> deleteProgressPictureInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new PictureModule_ProvidePicturePresenterFactory(
        deleteProgressPictureInteractorProvider, errorMessageFactoryProvider);
  }

  /**
   * This static form lets a caller that already holds both dependencies build the presenter
   * without a factory instance. A null result from the module method throws a NullPointerException
   * here instead of being returned.
   */
  public static PicturePresenter providePicturePresenter(
      DeleteProgressPictureInteractor deleteProgressPictureInteractor,
      ErrorMessageFactory errorMessageFactory) {
    return Preconditions.checkNotNullFromProvides(
        PictureModule.providePicturePresenter(
            deleteProgressPictureInteractor, errorMessageFactory));
  }
}
