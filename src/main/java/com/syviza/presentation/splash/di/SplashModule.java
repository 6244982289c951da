/*
 * Gives Dagger the recipe for the splash presenter. The three interactors and the error message
 * factory are taken from the graph and passed to SplashPresenter in constructor order.
 */
package com.syviza.presentation.splash.di;

import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.program.LoadStaticDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.splash.SplashPresenter;

import dagger.Provides;

@dagger.Module
public abstract class SplashModule {

    /**
     * Static, so no module instance is needed; the presenter built here reaches SplashActivity
     * through its injected field.
     */
    @PerActivity
    @Provides
    static SplashPresenter providesSplashPresenter(LoadStaticDataInteractor loadStaticDataInteractor,
                                                   LoadSessionKeyInteractor loadSessionKeyInteractor,
                                                   LoadDataInteractor loadDataInteractor,
                                                   ErrorMessageFactory errorMessageFactory) {
        return new SplashPresenter(loadStaticDataInteractor, loadSessionKeyInteractor, loadDataInteractor, errorMessageFactory);
    }
}
