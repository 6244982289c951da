/*
 * Exposes the repository's program state stream as a use case; buildUseCaseObservable ignores its
 * Void argument and returns UserRepository.getProgramState directly, so all loading and error
 * behaviour come from the repository.
 */
package com.syviza.domain.interactor.program;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.ProgramState;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetProgramStateInteractor extends UseCase<ProgramState, Void> {

    private final UserRepository mUserRepository;

    /**
     * Unlike the add-calories interactor, this constructor takes the repository first.
     */
    @Inject GetProgramStateInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override public Observable<ProgramState> buildUseCaseObservable(Void aVoid) {
        return mUserRepository.getProgramState();
    }
}
