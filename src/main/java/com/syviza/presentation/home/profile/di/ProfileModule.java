/*
 * Dagger module that provides the ProfilePresenter under the @PerFragment annotation, wiring in
 * the profile loader, the measurement updater, the progress-picture uploader and the error message
 * factory.
 */
package com.syviza.presentation.home.profile.di;

import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.domain.interactor.user.LoadProfileInteractor;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor;
import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.profile.ProfilePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProfileModule {

    /**
     * Static because the abstract module is never instantiated; its arguments are passed
     * positionally to the ProfilePresenter constructor.
     */
    @PerFragment
    @Provides
    static ProfilePresenter provideProfilePresenter(LoadProfileInteractor loadProfileInteractor,
                                                    UpdateMeasurementInteractor updateMeasurementInteractor,
                                                    UploadProgressPictureInteractor uploadProgressPictureInteractor,
                                                    ErrorMessageFactory errorMessageFactory) {
        return new ProfilePresenter(loadProfileInteractor,
                updateMeasurementInteractor,
                uploadProgressPictureInteractor,
                errorMessageFactory);
    }

}
