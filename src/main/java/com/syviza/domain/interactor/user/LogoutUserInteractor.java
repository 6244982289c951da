/*
 * Logs the user out by returning UserRepository's logout stream unchanged; the use case takes no
 * parameter.
 */
package com.syviza.domain.interactor.user;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LogoutUserInteractor extends UseCase<Void, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LogoutUserInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(final Void unused) {
        // RxJava 2 does not allow null items, so an Observable of Void can only complete or fail;
        // callers should watch those signals rather than onNext.
        return mUserRepository.logout();
    }
}
