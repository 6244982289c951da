/*
 * Runs the three user operations for the edit-profile screen: loading the user, saving a new name
 * and changing the password. It reports each result to the attached EditProfileListener. Each
 * operation goes through its own interactor with a DefaultObserver callback, and stopPresenting
 * disposes all three before super detaches the view. Error handling differs by operation. Loading
 * hides the indicator and shows a message, a password change shows a message with no indicator,
 * and a name save relies on what DefaultObserver does by default.
 */
package com.syviza.presentation.home.profile;

import com.syviza.data.api.ResponseError;
import com.syviza.data.entity.User;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.user.LoadUserInteractor;
import com.syviza.domain.interactor.user.SetNameInteractor;
import com.syviza.domain.interactor.user.UpdatePasswordInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class EditProfilePresenter extends Presenter<EditProfilePresenter.EditProfileListener> {
    private final LoadUserInteractor mLoadUserInteractor;
    private final SetNameInteractor mSetNameInteractor;
    private final UpdatePasswordInteractor mUpdatePasswordInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public EditProfilePresenter(LoadUserInteractor loadUserInteractor,
                                SetNameInteractor setNameInteractor,
                                UpdatePasswordInteractor updatePasswordInteractor,
                                ErrorMessageFactory errorMessageFactory) {
        mLoadUserInteractor = loadUserInteractor;
        mSetNameInteractor = setNameInteractor;
        mUpdatePasswordInteractor = updatePasswordInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    /**
     * The indicator shown here is hidden on completion or on error. The user arrives through
     * onNext before onComplete, so the view is filled before the indicator goes away.
     */
    public void loadData() {
        mPresenterView.showLoading();
        mLoadUserInteractor.execute(new DefaultObserver<User>() {
            @Override
            public void onNext(User user) {
                mPresenterView.onUserLoaded(user);
            }

            @Override
            public void onComplete() {
                mPresenterView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.hideLoading();
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, null);
    }

    @Override
    public void stopPresenting() {
        mLoadUserInteractor.dispose();
        mSetNameInteractor.dispose();
        mUpdatePasswordInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Only the name goes into the request, through Params.fromUser. The user returned in onNext
     * goes to the view, which shows it again and sets RESULT_OK.
     */
    public void saveName(String name, User user) {
        mSetNameInteractor.execute(new DefaultObserver<User>() {
            @Override
            public void onNext(User user) {
                mPresenterView.onUserNameUpdated(user);
            }
        }, SetNameInteractor.Params.fromUser(name));
    }

    public void updatePassword(String oldPassword, String newPassword, String newPasswordConfirm) {
        mUpdatePasswordInteractor.execute(new DefaultObserver<ResponseError>() {
            @Override
            public void onNext(ResponseError responseError) {
                // The ResponseError value is not inspected; any onNext is reported as a successful
                // password change.
                mPresenterView.passwordUpdated();
            }

            @Override
            public void onError(Throwable e) {
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, new UpdatePasswordInteractor.Params(oldPassword, newPassword, newPasswordConfirm));
    }

    /**
     * Package-private, so only types in this package can implement it. showLoading, hideLoading
     * and showError, which the presenter also calls, come from PresenterView.
     */
    interface EditProfileListener extends PresenterView {
        public void onUserLoaded(User user);

        public void onUserNameUpdated(User user);

        public void passwordUpdated();
    }
}
