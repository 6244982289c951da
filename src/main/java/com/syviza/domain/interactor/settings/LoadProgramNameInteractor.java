/*
 * Reads the program from the user repository and turns each emitted program into its name. The
 * result is a stream of strings with one item per program the repository emits.
 */
package com.syviza.domain.interactor.settings;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadProgramNameInteractor extends UseCase<String, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LoadProgramNameInteractor(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(Void aVoid) {
        // flatMap over Observable.just acts as a one-to-one map here. In RxJava 2 a null name
        // makes just throw, which ends the stream with an error instead of emitting.
        return mUserRepository.getProgram()
                .flatMap(program -> Observable.just(program.getName()));
    }
}
