/*
 * Dagger module that supplies PicturePresenter, built from the delete interactor and the error
 * message factory. The PerActivity scope makes a component with that scope reuse one instance.
 */
package com.syviza.presentation.home.profile.picture.di;

import com.syviza.domain.interactor.user.DeleteProgressPictureInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.picture.PicturePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PictureModule {

    /**
     * The method is static, so Dagger can call it without an instance of this abstract module.
     */
    @Provides
    @PerActivity
    static PicturePresenter providePicturePresenter(DeleteProgressPictureInteractor deleteProgressPictureInteractor, ErrorMessageFactory errorMessageFactory) {
        return new PicturePresenter(deleteProgressPictureInteractor, errorMessageFactory);
    }
}
