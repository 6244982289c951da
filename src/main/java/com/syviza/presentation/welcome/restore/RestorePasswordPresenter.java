/*
 * Drives the first step of a password restore, where only the user is sent. restore() shows
 * loading and asks the restore interactor to start the reset, with results delivered to the inner
 * observer. The observer hides loading on success, completion and error. Success calls
 * passwordRestored, while HTTP and I/O failures are turned into text by the error message factory
 * and shown. stopPresenting disposes the interactor before the base class stops, ending any
 * pending request.
 */
package com.syviza.presentation.welcome.restore;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.syviza.data.entity.RestorePassword;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.user.RestorePasswordInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.io.IOException;

public class RestorePasswordPresenter extends Presenter<RestorePasswordPresenter.RestoreListener> {

    private final RestorePasswordInteractor mRestorePasswordInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public RestorePasswordPresenter(final RestorePasswordInteractor restorePassordInteractor,
                                    final ErrorMessageFactory errorMessageFactory) {
        mRestorePasswordInteractor = restorePassordInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void stopPresenting() {
        mRestorePasswordInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Params.forUser carries just the user; the secret and code come later, in the confirmation
     * presenter.
     */
    public void restore(final String user) {
        mPresenterView.showLoading();
        mRestorePasswordInteractor.execute(new RestorePasswordObservable(), RestorePasswordInteractor.Params.forUser(user));
    }

    interface RestoreListener extends PresenterView {
        void passwordRestored();
    }

    private final class RestorePasswordObservable extends DefaultObserver<RestorePassword> {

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

            // Every HTTP error message, including the factory's default text, goes straight to
            // showError, because this view has no separate error callback.
            if (e instanceof HttpException) {
                final String messageError = mErrorMessageFactory.create(e);

                mPresenterView.showError(messageError);
            }

            // Other throwable types only hide loading and are logged below.
            if (e instanceof IOException) {
                final String messageError = mErrorMessageFactory.create(e);
                mPresenterView.showError(messageError);
            }

            Log.e("Login", e.getMessage(), e);
        }
    }
}
