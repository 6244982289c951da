/*
 * Supplies the two restore presenters to the dependency graph, building each one from its
 * interactor and an ErrorMessageFactory. Both provider methods are static, so Dagger can call them
 * without an instance of this abstract class. Both are scoped with PerActivity, so inside one
 * component of that scope each presenter is created once and then reused.
 */
package com.syviza.presentation.welcome.restore.di;

import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.restore.RestorePasswordConfirmPresenter;
import com.syviza.presentation.welcome.restore.RestorePasswordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class RestoreModule {

    @PerActivity
    @Provides
    static RestorePasswordPresenter providesRestorePresenter(final RestorePasswordInteractor restorePasswordInteractor,
                                                             final ErrorMessageFactory errorMessageFactory) {
        return new RestorePasswordPresenter(restorePasswordInteractor, errorMessageFactory);
    }

    /**
     * This provider takes the confirmation interactor, not the first-step one, which is what
     * separates it from the provider above.
     */
    @PerActivity
    @Provides
    static RestorePasswordConfirmPresenter providesRestoreConfirmPresenter(final RestorePasswordConfirmationInteractor confirmationInteractor,
                                                                        final ErrorMessageFactory errorMessageFactory) {
        return new RestorePasswordConfirmPresenter(confirmationInteractor, errorMessageFactory);
    }
}
