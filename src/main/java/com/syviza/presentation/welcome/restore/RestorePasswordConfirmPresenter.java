/*
 * Drives the confirmation step of a password restore. restore() shows loading and passes the user,
 * new password, secret and code to the confirmation interactor, whose result reaches the inner
 * observer. That observer hides loading on every outcome. On success it calls passwordRestored; on
 * an HTTP error it picks passwordRestoredError or showError based on the text the error message
 * factory produces. stopPresenting disposes the interactor before the base class stops, so a
 * pending request no longer reaches the view.
 */
package com.syviza.presentation.welcome.restore;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.syviza.data.entity.RestorePassword;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.user.RestorePasswordConfirmationInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.io.IOException;

public class RestorePasswordConfirmPresenter extends Presenter<RestorePasswordConfirmPresenter.RestoreListener> {

    private final RestorePasswordConfirmationInteractor mConfirmationInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public RestorePasswordConfirmPresenter(final RestorePasswordConfirmationInteractor confirmationInteractor,
                                        final ErrorMessageFactory errorMessageFactory) {
        mConfirmationInteractor = confirmationInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void stopPresenting() {
        // Disposing first cuts off the observer before the base class stops presenting.
        mConfirmationInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * mPresenterView is used here without a null check, so a view must already be attached. Each
     * call builds a fresh observer, and all of them report to the same view.
     */
    public void restore(final String user, final String password, final String secret, final String code) {
        mPresenterView.showLoading();
        mConfirmationInteractor.execute(new RestorePasswordConfirmObservable(),
                new RestorePasswordConfirmationInteractor.Params(user, password, secret, code));
    }

    interface RestoreListener extends PresenterView {
        void passwordRestored();

        void passwordRestoredError();
    }

    private final class RestorePasswordConfirmObservable extends DefaultObserver<RestorePassword> {

        @Override
        public void onNext(RestorePassword restored) {
            mPresenterView.hideLoading();
            mPresenterView.passwordRestored();
        }

        @Override
        public void onComplete() {
            mPresenterView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.hideLoading();

            // When the mapped text equals the factory's default error, the view gets the dedicated
            // passwordRestoredError callback instead of that generic text. Any other mapped text
            // is shown as-is.
            if (e instanceof HttpException) {
                final String messageError = mErrorMessageFactory.create(e);
                if (messageError.equals(mErrorMessageFactory.defaultError())) {
                    mPresenterView.passwordRestoredError();
                } else {
                    mPresenterView.showError(messageError);
                }
            }

            // Errors that are neither HTTP nor I/O get no view callback beyond hideLoading. Every
            // error, of any type, reaches the log below.
            if (e instanceof IOException) {
                final String messageError = mErrorMessageFactory.create(e);
                mPresenterView.showError(messageError);
            }

            Log.e("Login", e.getMessage(), e);
        }
    }
}
