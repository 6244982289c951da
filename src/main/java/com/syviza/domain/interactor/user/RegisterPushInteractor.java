/*
 * Registers a Push with UserRepository and emits whatever Push the repository's stream emits, so
 * the same type goes in and comes out.
 */
package com.syviza.domain.interactor.user;

import com.syviza.data.entity.Push;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterPushInteractor extends UseCase<Push, Push> {

    private final UserRepository mUserRepository;

    @Inject
    RegisterPushInteractor(ThreadExecutor executor, PostExecutionThread thread, UserRepository userRepository) {
        super(executor, thread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Push> buildUseCaseObservable(final Push push) {
        // The push is forwarded as it is, with no checks, so handling of its contents and of null
        // is left to registerPush.
        return mUserRepository.registerPush(push);
    }
}
