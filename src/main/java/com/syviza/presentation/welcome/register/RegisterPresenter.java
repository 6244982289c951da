/*
 * Runs account creation for the register screen and then loads the user's program. createAccount
 * builds registration parameters and a Measurement from the TestResult, shows loading and starts
 * RegisterUserInteractor. On success, CreateAccountObservable tells the view, starts
 * LoadDataInteractor with LoadDataObserver and saves the measurement. Either failure hides loading
 * and shows an error text from ErrorMessageFactory. All three interactors are disposed in
 * stopPresenting.
 */
package com.syviza.presentation.welcome.register;

import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.SessionKey;
import com.syviza.data.entity.TestResult;
import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.dairy.SaveMeasurementInteractor;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

import java.util.GregorianCalendar;

public class RegisterPresenter extends Presenter<RegisterPresenter.RegisterListener>
{
    private final RegisterUserInteractor mRegisterUserInteractor;
    private final LoadDataInteractor mLoadDataInteractor;
    private final SaveMeasurementInteractor mSaveMeasurementInteractor;
    private final ErrorMessageFactory mErrorMessageFactory;

    public RegisterPresenter(RegisterUserInteractor registerUserInteractor, LoadDataInteractor loadDataInteractor,
                             SaveMeasurementInteractor saveMeasurementInteractor, ErrorMessageFactory errorMessageFactory)
    {
        mRegisterUserInteractor = registerUserInteractor;
        mLoadDataInteractor = loadDataInteractor;
        mSaveMeasurementInteractor = saveMeasurementInteractor;
        mErrorMessageFactory = errorMessageFactory;
    }

    @Override
    public void stopPresenting()
    {
        // All three are disposed, including the measurement save, which no callback in this class
        // watches.
        mRegisterUserInteractor.dispose();
        mLoadDataInteractor.dispose();
        mSaveMeasurementInteractor.dispose();

        super.stopPresenting();
    }

    public void createAccount(TestResult testResult, String email, String password)
    {
        mPresenterView.showLoading();

        // testResult must not be null: besides fromTestResult, its body-size getters are read
        // below for the measurement.
        final RegisterUserInteractor.Params params = RegisterUserInteractor.Params.fromTestResult(testResult);
        params.setEmail(email);
        params.setPassword(password);

        Measurement measurement = new Measurement();
        measurement.setWeight(testResult.getWeight());
        measurement.setWaist(testResult.getWaist());
        measurement.setNeck(testResult.getNeck());
        measurement.setHips(testResult.getHips());
        // The date is taken when the request starts, not when registration succeeds.
        measurement.setConvertedDate(GregorianCalendar.getInstance());

        // The measurement travels inside the observer, so it is saved only after registration
        // returns a session key.
        mRegisterUserInteractor.execute(new CreateAccountObservable(measurement), params);
    }

    private final class CreateAccountObservable extends DefaultObserver<SessionKey>
    {
        private final Measurement mMeasurement;

        private CreateAccountObservable(Measurement measurement)
        {
            mMeasurement = measurement;
        }

        @Override
        public void onNext(SessionKey sessionKey)
        {
            mPresenterView.hideLoading();
            mPresenterView.onUserCreated();
            mPresenterView.showProgramLoading();

            // Program loading and the measurement save start together. LoadDataObserver alone
            // decides when the screen moves on, and the save's outcome is ignored; the SessionKey
            // value itself is not used here.
            mLoadDataInteractor.execute(new LoadDataObserver(), null);

            mSaveMeasurementInteractor.execute(new DefaultObserver<>(), mMeasurement);
        }

        @Override
        public void onError(Throwable e)
        {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }

    private class LoadDataObserver extends DefaultObserver<Boolean>
    {
        /**
         * Only completion counts, and Boolean values from onNext are ignored. A stream that emits
         * but never completes therefore leaves the view loading.
         */
        @Override
        public void onComplete()
        {
            mPresenterView.hideLoading();
            mPresenterView.onProgramLoaded();
        }

        @Override
        public void onError(Throwable e)
        {
            mPresenterView.hideLoading();
            mPresenterView.showError(mErrorMessageFactory.create(e));
        }
    }

    /**
     * Besides PresenterView's loading and error calls, the view must handle these three steps,
     * which arrive in order: created, program loading, then loaded.
     */
    interface RegisterListener extends PresenterView
    {
        void onUserCreated();
        void showProgramLoading();
        void onProgramLoaded();
    }
}
