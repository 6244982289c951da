/*
 * Loads the user's Settings by delegating to the user repository. No input is needed, so the Void
 * argument is ignored, and whatever the repository emits, errors included, passes through
 * unchanged.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.Settings;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadSettingsInteractor extends UseCase<Settings, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LoadSettingsInteractor(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           UserRepository progRepo) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = progRepo;
    }

    /**
     * Nothing is cached here, so every build calls loadSettings on the repository again.
     */
    @Override
    public Observable<Settings> buildUseCaseObservable(Void aVoid) {
        return mUserRepository.loadSettings();
    }
}
