/*
 * Same shape as the plan list loader, but it calls the repository's refreshPlanList with the diary
 * id and returns its list stream unchanged.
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

public class RefreshPlanListInteractor extends UseCase<List<PlaningList>, Integer> {

  private final UserRepository mUserRepository;


  @Inject RefreshPlanListInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }

  @Override public Observable<List<PlaningList>> buildUseCaseObservable(Integer diaryId) {
    // diaryId is passed on as given, with no check in this class.
    return mUserRepository.refreshPlanList(diaryId);
  }
}
