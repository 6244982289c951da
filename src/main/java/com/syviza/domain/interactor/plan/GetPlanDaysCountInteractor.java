/*
 * Returns the repository's plan days count stream unchanged; the Void argument is not used.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPlanDaysCountInteractor extends UseCase<Integer, Void> {

  private final UserRepository mUserRepository;

  @Inject GetPlanDaysCountInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<Integer> buildUseCaseObservable(Void aVoid) {
    // The repository result is passed through with no mapping or default value added here.
    return mUserRepository.getPlanDaysCount();
  }
}
