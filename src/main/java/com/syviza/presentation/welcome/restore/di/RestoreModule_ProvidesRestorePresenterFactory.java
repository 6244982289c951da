/*
 * Lets the dependency graph obtain a RestorePasswordPresenter. Each get() takes the restore
 * interactor and error message factory from their providers and passes them to
 * RestoreModule.providesRestorePresenter. create wraps two providers in a factory, and the static
 * providesRestorePresenter accepts ready instances. Every call produces a new presenter.
 */
package com.syviza.presentation.welcome.restore.di;

import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.restore.RestorePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestoreModule_ProvidesRestorePresenterFactory implements Factory<RestorePasswordPresenter> {

    private final Provider<RestorePasswordInteractor> restorePasswordInteractorProvider;
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    public RestoreModule_ProvidesRestorePresenterFactory(final Provider<RestorePasswordInteractor> restorePasswordInteractorProvider,
                                                         final Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        this.restorePasswordInteractorProvider = restorePasswordInteractorProvider;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    }

    @Override
    public RestorePasswordPresenter get() {
        // The providers are read on every get(), not once at construction.
        return providesRestorePresenter(restorePasswordInteractorProvider.get(), errorMessageFactoryProvider.get());
    }

    public static RestoreModule_ProvidesRestorePresenterFactory create(final Provider<RestorePasswordInteractor> restorePasswordInteractorProvider,
                                                                       final Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        return new RestoreModule_ProvidesRestorePresenterFactory(
                restorePasswordInteractorProvider,
                errorMessageFactoryProvider);
    }

    public static RestorePasswordPresenter providesRestorePresenter(final RestorePasswordInteractor restorePasswordInteractor,
                                                                    final ErrorMessageFactory errorMessageFacotry) {
        // The module method always returns a freshly constructed presenter, so this non-null check
        // never fails here.
        return Preconditions.checkNotNullFromProvides(
                RestoreModule.providesRestorePresenter(restorePasswordInteractor, errorMessageFacotry));
    }
}
