/*
 * Drives the home screen: it loads the program state for the view, registers the push token, and
 * starts or disposes synchronization. The activity calls startPresenting with itself before
 * loadData, so results have a view to reach. The inner observer shows each loaded state and hides
 * loading on completion. On error it hides loading and shows a message from the error factory.
 * stopPresenting disposes all three interactors before running the base implementation.
 */
package com.syviza.presentation.home;

import com.syviza.data.entity.Push;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.dairy.Synchronization;
import com.syviza.domain.interactor.program.GetProgramStateInteractor;
import com.syviza.domain.interactor.user.RegisterPushInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.model.ProgramState;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

/**
 * Presenter which executes business logic
 */
public class HomePresenter extends Presenter<HomePresenter.HomeListener> {

    /**
     * Callbacks the presenter sends to its view.
     */
    interface HomeListener extends PresenterView {
        /**
         * Called for each emitted state; the activity rebuilds its pages every time.
         */
        void showProgramStarted(ProgramState programState);
    }

    /**
     * Maps the loaded program state to calls on the presenter's view.
     */
    private class LoadProgramStateObserver extends DefaultObserver<ProgramState> {
        @Override
        public void onNext(ProgramState programState) {
            mPresenterView.showProgramStarted(programState);
        }

        @Override
        public void onComplete() {
            mPresenterView.hideLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(throwable));
        }
    }

    public HomePresenter(GetProgramStateInteractor getProgramStateInteractor,
                  RegisterPushInteractor registerPushInteractor,
                  Synchronization synchronization,
                  ErrorMessageFactory errorMessageFactory) {
        mGetProgramStateInteractor = getProgramStateInteractor;
        mRegisterPushInteractor = registerPushInteractor;
        mSynchronization = synchronization;
        mErrorMessageFactory = errorMessageFactory;
    }

    private final GetProgramStateInteractor mGetProgramStateInteractor;
    private final RegisterPushInteractor mRegisterPushInteractor;
    private final Synchronization mSynchronization;
    private final ErrorMessageFactory mErrorMessageFactory;

    /**
     * Method which "serves" View calls
     */
    void loadData() {
        // The program-state interactor is run with null as its parameter.
        mGetProgramStateInteractor.execute(new LoadProgramStateObserver(), null);
    }

    void sendPushToken(final String token, final String deviceId) {
        // Packs the token, the fixed type "FCM" and the device id into one request. The result
        // goes to a plain DefaultObserver, so this code sends the view no callback for it.
        final Push push = new Push(token, "FCM", deviceId);
        mRegisterPushInteractor.execute(new DefaultObserver<>(), push);
    }

    void startSynchronization() {
        mSynchronization.start();
    }

    @Override
    public void stopPresenting() {
        // Dispose the interactors if they are still working
        mGetProgramStateInteractor.dispose();
        mRegisterPushInteractor.dispose();
        mSynchronization.dispose();
        // The base implementation runs last, after all three interactors are disposed.
        super.stopPresenting();
    }
}
