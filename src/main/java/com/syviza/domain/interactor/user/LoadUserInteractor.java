/*
 * Wraps UserRepository's user stream as a use case with no parameter, emitting exactly what user()
 * emits.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.User;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadUserInteractor extends UseCase<User, Void> {
    private final UserRepository mUserRepository;

    @Inject
    LoadUserInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<User> buildUseCaseObservable(final Void unused) {
        // The Void parameter is never read, so callers pass null.
        return mUserRepository.user();
    }
}
