/*
 * Tells Dagger how to build the settings screen's presenter: four interactors are taken from the
 * object graph and passed to the SettingsPresenter constructor.
 */
package com.syviza.presentation.settings.di;

import com.syviza.domain.interactor.settings.LoadProgramNameInteractor;
import com.syviza.domain.interactor.settings.LoadSettingsInteractor;
import com.syviza.domain.interactor.settings.SaveSettingsInteractor;
import com.syviza.domain.interactor.user.LogoutUserInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.settings.SettingsPresenter;

import dagger.Provides;

@dagger.Module
public abstract class SettingsModule {

    /**
     * The method is static, so Dagger can call it without an instance of this abstract module. The
     * argument order must match the SettingsPresenter constructor.
     */
    @PerActivity
    @Provides
    static SettingsPresenter provideSettingsPresenter(
            LoadProgramNameInteractor loadProgramNameInteractor,
            LoadSettingsInteractor loadSettingsInteractor,
            SaveSettingsInteractor saveSettingsInteractor,
            LogoutUserInteractor logoutUserInteractor) {
        return new SettingsPresenter(loadProgramNameInteractor, loadSettingsInteractor, saveSettingsInteractor, logoutUserInteractor);
    }
}
