/*
 * Saves a Settings object by passing it unchanged to the user repository. The Void result type
 * means subscribers learn of success only through completion and of failure only through an error,
 * since RxJava 2 does not allow null items.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.Settings;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveSettingsInteractor extends UseCase<Void, Settings> {
    private final UserRepository mUserRepository;

    /**
     * The constructor is package-private. The executors go to the UseCase superclass.
     */
    @Inject
    SaveSettingsInteractor(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           UserRepository progRepo) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = progRepo;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Settings settings) {
        return mUserRepository.saveSettings(settings);
    }
}
