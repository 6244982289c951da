/*
 * Presenter for the settings screen, built around four interactors. loadData runs the program-name
 * and settings loads and forwards each emitted value to the attached view. saveSettings stores a
 * Settings object without reporting back, and logout tells the view only after it completes.
 * stopPresenting disposes all four interactors before the base class's own cleanup.
 */
package com.syviza.presentation.settings;

import com.syviza.domain.interactor.DefaultObserver;
import com.syviza.domain.interactor.settings.LoadProgramNameInteractor;
import com.syviza.domain.interactor.settings.LoadSettingsInteractor;
import com.syviza.domain.interactor.settings.SaveSettingsInteractor;
import com.syviza.domain.interactor.user.LogoutUserInteractor;
import com.syviza.presentation.model.Settings;
import com.syviza.presentation.presenter.Presenter;
import com.syviza.presentation.presenter.PresenterView;

public class SettingsPresenter extends Presenter<SettingsPresenter.SettingsListener> {

    private final LoadProgramNameInteractor mLoadProgramNameInteractor;
    private final LoadSettingsInteractor mLoadSettingsInteractor;
    private final SaveSettingsInteractor mSaveSettingsInteractor;
    private final LogoutUserInteractor mLogoutUserInteractor;

    public SettingsPresenter(LoadProgramNameInteractor loadProgramNameInteractor,
                             LoadSettingsInteractor loadSettingsInteractor,
                             SaveSettingsInteractor saveSettingsInteractor,
                             LogoutUserInteractor logoutUserInteractor) {
        mLoadProgramNameInteractor = loadProgramNameInteractor;
        mLoadSettingsInteractor = loadSettingsInteractor;
        mSaveSettingsInteractor = saveSettingsInteractor;
        mLogoutUserInteractor = logoutUserInteractor;
    }

    public void saveSettings(Settings settings) {
        // No callbacks are overridden here, so the view hears nothing about a save's outcome.
        mSaveSettingsInteractor.execute(new DefaultObserver<>(), settings);
    }

    void logout() {
        mLogoutUserInteractor.execute(new DefaultObserver<Void>() {
            @Override
            public void onComplete() {
                // Navigation is tied to onComplete alone; no other callback is overridden.
                mPresenterView.userLoggedOut();
            }
        }, null);
    }

    /**
     * The two loads start independently with null parameters, and each callback updates only its
     * own part of the view, so their arrival order does not matter.
     */
    void loadData() {
        mLoadProgramNameInteractor.execute(new DefaultObserver<String>() {
            @Override
            public void onNext(String name) {
                mPresenterView.showProgramName(name);
            }
        }, null);

        mLoadSettingsInteractor.execute(new DefaultObserver<Settings>() {
            @Override
            public void onNext(Settings settings) {
                mPresenterView.showSettings(settings);
            }
        }, null);

    }

    @Override
    public void stopPresenting() {
        mLoadProgramNameInteractor.dispose();
        mLoadSettingsInteractor.dispose();
        mSaveSettingsInteractor.dispose();
        mLogoutUserInteractor.dispose();
        super.stopPresenting();
    }

    /**
     * Implemented by SettingsActivity; all three calls reach it through mPresenterView from
     * interactor callbacks.
     */
    interface SettingsListener extends PresenterView {

        void showProgramName(String name);

        void showSettings(Settings settings);

        void userLoggedOut();
    }
}
