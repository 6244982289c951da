/*
 * Marks, through the user repository, that the plan updates dialog has been shown, and exposes
 * that write as a use case that takes no parameters.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetPlanUpdatesDialogWasShownInteractor extends UseCase<Void, Void> {

    private final UserRepository mUserRepository;

    @Inject
    SetPlanUpdatesDialogWasShownInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Void params) {
        // Returns the repository's observable unchanged and leaves params unused, so completion
        // and errors are whatever setPlanUpdatesDialogWasShown emits.
        return mUserRepository.setPlanUpdatesDialogWasShown();
    }

}
