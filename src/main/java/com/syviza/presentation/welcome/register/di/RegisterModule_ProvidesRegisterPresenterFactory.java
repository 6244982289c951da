/*
 * Adapts RegisterModule's static provider method to Dagger's Factory interface. The four
 * dependency providers are captured when the factory is constructed. Each get() then pulls a value
 * from every provider and passes them to the module method, so get() itself builds a new presenter
 * on every call. The static create and providesRegisterPresenter methods let callers build the
 * factory, or the presenter, without an existing instance.
 */
package com.syviza.presentation.welcome.register.di;

import com.syviza.domain.interactor.dairy.SaveMeasurementInteractor;
import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.user.RegisterUserInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesRegisterPresenterFactory implements Factory<RegisterPresenter> {
    /**
     * Providers are held instead of resolved values, so dependencies are looked up only when get()
     * runs, not when the factory is built.
     */
    private final Provider<RegisterUserInteractor> registerUserInteractorProvider;
    private final Provider<LoadDataInteractor> loadDataInteractorProvider;
    private final Provider<SaveMeasurementInteractor> saveMeasurementInteractorProvider;
    private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

    public RegisterModule_ProvidesRegisterPresenterFactory(
        Provider<RegisterUserInteractor> registerUserInteractorProvider,
        Provider<LoadDataInteractor> loadDataInteractorProvider,
        Provider<SaveMeasurementInteractor> saveMeasurementInteractorProvider,
        Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        this.registerUserInteractorProvider = registerUserInteractorProvider;
        this.loadDataInteractorProvider = loadDataInteractorProvider;
        this.saveMeasurementInteractorProvider = saveMeasurementInteractorProvider;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Arguments are pulled in the module method's parameter order: registration, loading,
        // measurement saving, error messages. Each provider's get() may itself construct a new
        // object.
        return providesRegisterPresenter(
            registerUserInteractorProvider.get(),
            loadDataInteractorProvider.get(),
            saveMeasurementInteractorProvider.get(),
            errorMessageFactoryProvider.get());
    }

    public static RegisterModule_ProvidesRegisterPresenterFactory create(
        Provider<RegisterUserInteractor> registerUserInteractorProvider,
        Provider<LoadDataInteractor> loadDataInteractorProvider,
        Provider<SaveMeasurementInteractor> saveMeasurementInteractorProvider,
        Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
        return new RegisterModule_ProvidesRegisterPresenterFactory(
            registerUserInteractorProvider,
            loadDataInteractorProvider,
            saveMeasurementInteractorProvider,
            errorMessageFactoryProvider);
    }

    public static RegisterPresenter providesRegisterPresenter(
        RegisterUserInteractor registerUserInteractor,
        LoadDataInteractor loadDataInteractor,
        SaveMeasurementInteractor saveMeasurementInteractor,
        ErrorMessageFactory errorMessageFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because the @Provides method is not marked @Nullable.
        return Preconditions.checkNotNullFromProvides(RegisterModule.providesRegisterPresenter(registerUserInteractor, loadDataInteractor, saveMeasurementInteractor, errorMessageFactory));
    }
}
