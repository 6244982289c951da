/*
 * Passes the repository's program stream straight through as a use case and ignores the Void
 * argument; what is emitted, when, and how errors arise all depend on UserRepository.getProgram.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.entity.Program;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadProgramInteractor extends UseCase<Program, Void> {

    private final UserRepository mUserRepository;

    /**
     * The constructor is public, so code outside this package can also construct the interactor
     * directly.
     */
    @Inject public LoadProgramInteractor(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }


    @Override public Observable<Program> buildUseCaseObservable(Void aVoid) {
        return mUserRepository.getProgram();
    }
}
