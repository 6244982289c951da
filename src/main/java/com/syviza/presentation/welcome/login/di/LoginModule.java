/*
 * Tells Dagger how to build the login screen's presenter. Its four collaborators come from the
 * dependency graph and are passed straight to the LoginPresenter constructor.
 */
package com.syviza.presentation.welcome.login.di;

import com.syviza.domain.interactor.program.LoadDataInteractor;
import com.syviza.domain.interactor.session.LoadSessionKeyInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.welcome.login.LoginPresenter;
import com.syviza.utils.NetworkUtils;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginModule
{
    @PerActivity
    @Provides
    static LoginPresenter providesLoginPresenter(LoadSessionKeyInteractor loadSessionKeyInteractor,
            LoadDataInteractor loadDataInteractor,
            ErrorMessageFactory errorMessageFactory, NetworkUtils networkUtils)
    {
        return new LoginPresenter(loadSessionKeyInteractor, loadDataInteractor, errorMessageFactory, networkUtils);
    }
}
