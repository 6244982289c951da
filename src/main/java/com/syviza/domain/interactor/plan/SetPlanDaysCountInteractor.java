/*
 * Stores a new plan days count by passing Params to the repository's setPlanDaysCount and
 * returning its stream.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SetPlanDaysCountInteractor extends UseCase<Void, SetPlanDaysCountInteractor.Params> {

  private final UserRepository mUserRepository;

  @Inject SetPlanDaysCountInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<Void> buildUseCaseObservable(Params params) {
    // In RxJava 2 a stream cannot emit null, and Void has no other value, so subscribers only ever
    // see completion or an error.
    return mUserRepository.setPlanDaysCount(params);
  }

  /**
   * The count is stored exactly as given and cannot be changed afterwards.
   */
  public static final class Params {
    private int count;

    public int getCount() {
      return count;
    }

    public Params(int count) {

      this.count = count;
    }
  }
}
