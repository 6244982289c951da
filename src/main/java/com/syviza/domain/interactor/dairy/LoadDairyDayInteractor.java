package com.syviza.domain.interactor.dairy;

import com.syviza.data.entity.DairyDay;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that loads the dairy days.
 */
public class LoadDairyDayInteractor extends UseCase<List<DairyDay>, Void> {

  /**
   * The only source of the dairy days this interactor emits.
   */
  private final UserRepository mUserRepository;

  /**
   * Constructor.
   *
   * @param userRepository  used for user's associated data
   * @param threadExecutor  executor for the background work
   * @param postExecutionThread  thread the results are observed on
   */
  @Inject
  LoadDairyDayInteractor(UserRepository userRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
    // The executor and post-execution thread go to the base class; this class only keeps the
    // repository.
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }
  
  /**
   * Builds an {@link Observable} which emits the dairy days.
   */
  @Override public Observable<List<DairyDay>> buildUseCaseObservable(Void params) {
    // Takes no params; emits whatever the repository emits for the dairy days.
    return mUserRepository.getDairyDay();
  }
}
