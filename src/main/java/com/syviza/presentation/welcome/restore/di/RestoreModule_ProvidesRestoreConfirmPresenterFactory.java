/*
 * Lets the dependency graph obtain a RestorePasswordConfirmPresenter. Each get() pulls the current
 * confirmation interactor and error message factory from their providers and hands them to
 * RestoreModule.providesRestoreConfirmPresenter. The static create method wraps two providers in a
 * new factory. The static providesRestoreConfirmPresenter can be called directly with ready
 * instances, and every call to it or to get() constructs a new presenter.
 */
package com.syviza.presentation.welcome.restore.di;

import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestoreModule_ProvidesRestoreConfirmPresenterFactory implements Factory<RestorePasswordConfirmPresenter> {

    /**
     * Despite its name, this holds a provider of RestorePasswordConfirmationInteractor.
     */
    private final Provider<RestorePasswordConfirmationInteractor> restorePasswordInteractorProvider;
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    public RestoreModule_ProvidesRestoreConfirmPresenterFactory(final Provider<RestorePasswordConfirmationInteractor> restorePasswordInteractorProvider,
                                                                final Provider<ErrorMessageFactory> errorMessageFactoryProvider) {

        this.restorePasswordInteractorProvider = restorePasswordInteractorProvider;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    }

    @Override
    public RestorePasswordConfirmPresenter get() {
        // Both providers are queried on each get(), so the instances used depend on how those
        // providers are scoped.
        return providesRestoreConfirmPresenter(restorePasswordInteractorProvider.get(),
                errorMessageFactoryProvider.get());
    }

    public static RestoreModule_ProvidesRestoreConfirmPresenterFactory create(final Provider<RestorePasswordConfirmationInteractor> restorePasswordInteractorProvider,
                                                                              final Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        return new RestoreModule_ProvidesRestoreConfirmPresenterFactory(
                restorePasswordInteractorProvider,
                errorMessageFactoryProvider);
    }

    public static RestorePasswordConfirmPresenter providesRestoreConfirmPresenter(final RestorePasswordConfirmationInteractor restorePasswordInteractor,
                                                                                  final ErrorMessageFactory errorMessageFactory) {
        // The non-null check throws if the module method returns null. The module always returns a
        // new object, so this check cannot trip here.
        return Preconditions.checkNotNullFromProvides(
                RestoreModule.providesRestoreConfirmPresenter(restorePasswordInteractor, errorMessageFactory));
    }

}
