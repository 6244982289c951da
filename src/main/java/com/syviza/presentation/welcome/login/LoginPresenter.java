/*
 * Drives login in two stages: login shows loading and runs the session-key interactor with the
 * credentials; on a logged-in key it switches to the program-loading message and runs the data
 * interactor, and only when that completes does it tell the view the user is in. Each failure
 * hides loading and shows a message from ErrorMessageFactory. stopPresenting disposes both
 * interactors before calling the base stopPresenting.
 */
package com.syviza.presentation.welcome.login;

import com.syviza.R;
import com.syviza.data.entity.SessionKey;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;
import com.syviza.utils.NetworkUtils;

import java.io.IOException;

public class LoginPresenter extends Presenter<LoginPresenter.OnLoginListener> {

    /**
     * Callbacks the login screen implements on top of the shared PresenterView methods.
     */
    interface OnLoginListener extends PresenterView {
        void onUserLoggerIn();
        void showProgramLoading();
    }

    private final LoadSessionKeyInteractor mLoadSessionKeyInteractor;
    private final LoadDataInteractor mLoadDataInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;
    private final NetworkUtils mNetworkUtils;

    public LoginPresenter(LoadSessionKeyInteractor loadSessionKeyInteractor,
                          LoadDataInteractor loadDataInteractor,
                          ErrorMessageFactory errorMessageFactory,
                          NetworkUtils networkUtils) {
        this.mLoadSessionKeyInteractor = loadSessionKeyInteractor;
        this.mLoadDataInteractor = loadDataInteractor;
        this.mErrorMessageFactory = errorMessageFactory;
        this.mNetworkUtils = networkUtils;
    }

    @Override
    public void stopPresenting() {
        mLoadSessionKeyInteractor.dispose();
        mLoadDataInteractor.dispose();
        super.stopPresenting();
    }

    public void login(String email, String password) {
        mPresenterView.showLoading();
        mLoadSessionKeyInteractor.execute(new LoadSessionKeyObserver(),
                LoadSessionKeyInteractor.Params.forUser(email, password));
    }

    private class LoadSessionKeyObserver extends DefaultObserver<SessionKey> {

        @Override
        public void onNext(SessionKey key) {
            // Loading is hidden before branching because the logged-in path then shows a separate
            // loading message for the data stage.
            mPresenterView.hideLoading();
            if (key.isLoggedIn()) {
                mPresenterView.showProgramLoading();
                // Passes null params; LoadDataObserver overrides only onComplete and onError, so
                // the view reacts only when loading ends.
                mLoadDataInteractor.execute(new LoadDataObserver(), null);
            } else {
                // A key that is not logged in is reported as a generic message when offline, and
                // otherwise as whatever ErrorMessageFactory returns for an IOException.
                if (!mNetworkUtils.isInternetConnectionExists()) {
                    mPresenterView.showError(R.string.exception_message_generic);
                } else {
                    mPresenterView.showError(mErrorMessageFactory.create(new IOException()));
                }
            }
        }

        @Override
        public void onError(Throwable exception) {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(exception));
        }

    }

    private class LoadDataObserver extends DefaultObserver<Boolean> {
        @Override
        public void onComplete() {
            mPresenterView.hideLoading();
            mPresenterView.onUserLoggerIn();
        }

        @Override
        public void onError(Throwable exception) {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(exception));
        }
    }

}
