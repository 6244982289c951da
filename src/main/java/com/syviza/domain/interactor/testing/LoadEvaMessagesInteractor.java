/*
 * Turns the Eva message stream from TestRepository into TestMessageUi objects, and can pair each
 * message batch with the current user from UserRepository. The Boolean parameter picks the path:
 * true zips the two repositories' streams, false maps the messages alone. Both dependencies are
 * set once in the constructor and read only when the Observable is built.
 */
package com.syviza.domain.interactor.testing;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.TestRepository;
import com.syviza.domain.repository.UserRepository;
import com.syviza.presentation.model.TestMessageUi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadEvaMessagesInteractor extends UseCase<TestMessageUi, Boolean> {
    private final TestRepository mTestRepository;
    private final UserRepository mUserRepository;

    @Inject
    LoadEvaMessagesInteractor(TestRepository testRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mTestRepository = testRepository;
        mUserRepository = userRepository;
    }

    @Override
    public Observable<TestMessageUi> buildUseCaseObservable(Boolean useUser) {
        if (useUser) {
            // zip pairs the n-th message emission with the n-th user emission and completes as
            // soon as either source completes, so a user stream that emits once yields at most one
            // result.
            return Observable.zip(
                    mTestRepository.getEvaMessages(),
                    mUserRepository.user(),
                    (messages, user) -> {
                        TestMessageUi result = new TestMessageUi();
                        result.setChatMessages(messages);
                        result.setUser(user);
                        return result;
                    });
        } else {
            // On this path setUser is never called, so the result carries messages only.
            return mTestRepository.getEvaMessages()
                    .map(messages -> {
                        TestMessageUi result = new TestMessageUi();
                        result.setChatMessages(messages);
                        return result;
                    });
        }
    }
}
