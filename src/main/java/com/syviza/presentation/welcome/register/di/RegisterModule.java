/*
 * Supplies the registration screen's presenter to the dependency graph. Its one static provider
 * method builds a RegisterPresenter from the user-registration, data-loading and
 * measurement-saving interactors and the error message factory.
 */
package com.syviza.presentation.welcome.register.di;

import com.syviza.domain.interactor.dairy.SaveMeasurementInteractor;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.register.RegisterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class RegisterModule {

    @PerActivity
    @Provides
    static RegisterPresenter providesRegisterPresenter(RegisterUserInteractor registerUserInteractor,
                                                       LoadDataInteractor loadDataInteractor,
                                                       SaveMeasurementInteractor saveMeasurementInteractor,
                                                       ErrorMessageFactory errorMessageFactory) {
        return new RegisterPresenter(registerUserInteractor, loadDataInteractor, saveMeasurementInteractor, errorMessageFactory);
    }
}
