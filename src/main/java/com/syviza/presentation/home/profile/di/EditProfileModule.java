/*
 * Dagger module that provides EditProfilePresenter, built from the user-loading, name-setting and
 * password-updating interactors and the error message factory, under the @PerActivity annotation.
 */
package com.syviza.presentation.home.profile.di;

import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.EditProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EditProfileModule {

    /**
     * Static because the module class is abstract and never instantiated; Dagger calls this method
     * directly when a presenter is needed.
     */
    @PerActivity
    @Provides
    static EditProfilePresenter provideProfilePresenter(LoadUserInteractor loadUserInteractor,
                                                        SetNameInteractor setNameInteractor,
                                                        UpdatePasswordInteractor updatePasswordInteractor,
                                                        ErrorMessageFactory errorMessageFactory) {
        return new EditProfilePresenter(loadUserInteractor, setNameInteractor, updatePasswordInteractor, errorMessageFactory);
    }
}
