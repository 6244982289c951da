/*
 * Asks the repository whether the plan info dialog should be shown and passes its Boolean stream
 * through unchanged.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckIfNeedShowPlanInfoDialogInteractor extends UseCase<Boolean, Void> {

  private final UserRepository mUserRepository;

  @Inject CheckIfNeedShowPlanInfoDialogInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  /**
   * The argument is never read; since Void has no instances, callers pass null.
   */
  @Override public Observable<Boolean> buildUseCaseObservable(Void aVoid) {
    return mUserRepository.checkIfNeedShowPlanInfoDialog();
  }
}
