/*
 * Records the time water was taken by passing a Calendar straight to the user repository and
 * relaying the Boolean it emits. What true or false means is decided by the repository, not here.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.Calendar;

import javax.inject.Inject;

public class SetWaterTakenTimeInteractor extends UseCase<Boolean, Calendar> {
    private final UserRepository mUserRepository;

    /**
     * The constructor is package-private. The executors go to the UseCase superclass, and the
     * repository is kept for each build.
     */
    @Inject
    SetWaterTakenTimeInteractor(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Calendar time) {
        return mUserRepository.setWaterTakenTime(time);
    }
}
