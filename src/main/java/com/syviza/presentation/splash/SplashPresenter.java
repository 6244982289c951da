/*
 * Decides the first screen after launch. Static data is loaded first, and the session key is
 * loaded next whether that load succeeds or fails. A logged-in key starts a further data load and
 * then the home page. A logged-out, missing or failing key leads to the welcome page. Errors along
 * the way are shown through the view but never stop navigation.
 */
package com.syviza.presentation.splash;

import com.syviza.data.entity.SessionKey;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.program.LoadStaticDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class SplashPresenter extends Presenter<SplashPresenter.SplashListener> {
    private final LoadStaticDataInteractor mLoadStaticDataInteractor;
    private final LoadSessionKeyInteractor mLoadSessionKeyInteractor;
    private final LoadDataInteractor mLoadDataInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public SplashPresenter(LoadStaticDataInteractor mLoadStaticDataInteractor,
                           LoadSessionKeyInteractor mLoadSessionKeyInteractor,
                           LoadDataInteractor mLoadDataInteractor,
                           ErrorMessageFactory mErrorMessageFactory) {
        this.mLoadStaticDataInteractor = mLoadStaticDataInteractor;
        this.mLoadSessionKeyInteractor = mLoadSessionKeyInteractor;
        this.mLoadDataInteractor = mLoadDataInteractor;
        this.mErrorMessageFactory = mErrorMessageFactory;
    }

    @Override
    public void startPresenting(SplashListener splashListener) {
        super.startPresenting(splashListener);
        loadData();
    }

    private void loadData() {
        mLoadStaticDataInteractor.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onComplete() {
                mLoadSessionKeyInteractor.execute(new LoadSessionKeyObserver(), null);
            }

            @Override
            public void onError(Throwable e) {
                // A failed static-data load still moves on to the session key, so navigation still
                // happens; the key load starts before the error is shown.
                mLoadSessionKeyInteractor.execute(new LoadSessionKeyObserver(), null);
                mPresenterView.showError(mErrorMessageFactory.create(e));
            }
        }, null);
    }

    @Override
    public void stopPresenting() {
        // Disposes all three interactors, whichever stage the loading chain has reached.
        mLoadSessionKeyInteractor.dispose();
        mLoadStaticDataInteractor.dispose();
        mLoadDataInteractor.dispose();
        super.stopPresenting();
    }

    interface SplashListener extends PresenterView {
        void showWelcomePage();
        void showHomePage();
    }

    /**
     * If loading the session key fails or yields no value, the welcome page is shown.
     */
    private class LoadSessionKeyObserver extends DefaultObserver<SessionKey> {
        /**
         * Set on the first onNext, so onComplete can tell an empty result from a key that was
         * already handled; each execute gets a new observer, so the flag starts false.
         */
        private boolean mHasSessionKey;

        @Override
        public void onNext(SessionKey sessionKey) {
            mHasSessionKey = true;
            // Only logged-in sessions load further data. A key whose isLoggedIn() is false goes
            // straight to the welcome page.
            if (sessionKey.isLoggedIn()) {
                mLoadDataInteractor.execute(new DefaultObserver<Boolean>() {
                    @Override
                    public void onComplete() {
                        mPresenterView.showHomePage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The home page is shown even when the data load fails, and the error
                        // message follows it.
                        mPresenterView.showHomePage();
                        mPresenterView.showError(mErrorMessageFactory.create(e));
                    }
                }, null);
            } else {
                mPresenterView.showWelcomePage();
            }
        }

        @Override
        public void onComplete() {
            // Example: if the session-key source completes without emitting, mHasSessionKey stays
            // false and the welcome page is shown here. After an emitted key this does nothing,
            // because onNext has already navigated or started loading.
            if (!mHasSessionKey) {
                mPresenterView.showWelcomePage();
            }
        }

        @Override
        public void onError(Throwable e) {
            mPresenterView.showWelcomePage();
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }
}
