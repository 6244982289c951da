/*
 * Loads the planning lists for a diary id through the repository's loadPlanList and returns that
 * stream unchanged.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.data.entity.PlaningList;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadPlanListInteractor extends UseCase<List<PlaningList>, Integer> {

  private final UserRepository mUserRepository;

  @Inject LoadPlanListInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override public Observable<List<PlaningList>> buildUseCaseObservable(Integer diaryId) {
    // diaryId is forwarded as given; nothing here checks it for null or for range.
    return mUserRepository.loadPlanList(diaryId);
  }
}
