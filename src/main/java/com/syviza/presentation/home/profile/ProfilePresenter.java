/*
 * Runs the profile screen's three background operations through interactors: loading the profile,
 * saving one measurement value and uploading a progress photo. Results go to the attached
 * ProfileListener. Each call passes a DefaultObserver whose callbacks use mPresenterView, so a
 * view must be attached with startPresenting before any of them is called. stopPresenting disposes
 * all three interactors before the base stopPresenting runs.
 */
package com.syviza.presentation.home.profile;

import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.User;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.domain.interactor.user.LoadProfileInteractor;
import com.syviza.domain.interactor.user.UploadProgressPictureInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.model.ProfileUi;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.io.File;

public class ProfilePresenter extends Presenter<ProfilePresenter.ProfileListener> {

    private final LoadProfileInteractor mLoadProfileInteractor;
    private final UpdateMeasurementInteractor mUpdateMeasurementInteractor;
    private final UploadProgressPictureInteractor mUploadProgressPictureInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public ProfilePresenter(LoadProfileInteractor loadProfileInteractor,
                            UpdateMeasurementInteractor updateMeasurementInteractor,
                            UploadProgressPictureInteractor uploadProgressPictureInteractor,
                            ErrorMessageFactory errorMessageFactory) {
        this.mLoadProfileInteractor = loadProfileInteractor;
        this.mUpdateMeasurementInteractor = updateMeasurementInteractor;
        this.mUploadProgressPictureInteractor = uploadProgressPictureInteractor;
        this.mErrorMessageFactory = errorMessageFactory;
    }

    /**
     * Runs without parameters (null) and shows no loading indicator; an error is turned into a
     * message by ErrorMessageFactory and passed to showError.
     */
    public void loadData() {
        mLoadProfileInteractor.execute(new DefaultObserver<ProfileUi>() {
            @Override
            public void onNext(ProfileUi data) {
                mPresenterView.onProfileLoaded(data);
            }

            @Override
            public void onError(Throwable throwable) {
                mPresenterView.showError(mErrorMessageFactory.create(throwable));
            }
        }, null);
    }

    @Override
    public void stopPresenting() {
        // Disposes all three interactors, whether or not they are running, before the base
        // stopPresenting is called.
        mLoadProfileInteractor.dispose();
        mUpdateMeasurementInteractor.dispose();
        mUploadProgressPictureInteractor.dispose();
        super.stopPresenting();
    }

    public void setMeasurementValue(Measurement measurement, Measurement.TYPE type, double value) {
        // Only onNext is handled here; the saved measurement goes back to the view through
        // onMeasurementUpdated.
        mUpdateMeasurementInteractor.execute(new DefaultObserver<Measurement>() {
            @Override
            public void onNext(Measurement measurement) {
                mPresenterView.onMeasurementUpdated(measurement);
            }
        }, new UpdateMeasurementInteractor.Params(measurement, type, value));
    }

    /**
     * Loading is shown before the upload and hidden on both success and error. On error the
     * indicator is hidden and an error message is shown.
     */
    public void uploadProgressPicture(File imageFile) {
        mPresenterView.showLoading();
        mUploadProgressPictureInteractor.execute(new DefaultObserver<User>() {
            @Override
            public void onNext(User user) {
                mPresenterView.hideLoading();
                mPresenterView.onPhotoUploaded();
            }

            @Override
            public void onError(Throwable throwable) {
                mPresenterView.hideLoading();
                mPresenterView.showError(mErrorMessageFactory.create(throwable));
            }
        }, new UploadProgressPictureInteractor.Params(imageFile));
    }

    /**
     * Callbacks implemented by ProfileFragment; showLoading, hideLoading and showError come from
     * PresenterView.
     */
    interface ProfileListener extends PresenterView {
        void onProfileLoaded(ProfileUi data);
        void onMeasurementUpdated(Measurement measurement);
        void onPhotoUploaded();
    }
}
