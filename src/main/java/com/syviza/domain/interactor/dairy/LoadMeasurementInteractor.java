package com.syviza.domain.interactor.dairy;

import com.syviza.data.entity.Measurement;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that loads the measurements.
 */
public class LoadMeasurementInteractor extends UseCase<List<Measurement>, Void> {

  /**
   * The only source of the measurements this interactor emits.
   */
  private final UserRepository mUserRepository;

  /**
   * Constructor.
   *
   * @param threadExecutor  executor for the background work
   * @param postExecutionThread  thread the results are observed on
   * @param userRepository  used for user's associated data
   */
  @Inject
  LoadMeasurementInteractor(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      UserRepository userRepository) {
    // The executor and post-execution thread go to the base class; this class only keeps the
    // repository.
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }

  /**
   * Builds an {@link Observable} which emits the measurements.
   */
  @Override public Observable<List<Measurement>> buildUseCaseObservable(Void params) {
    // Takes no params; emits whatever the repository emits for the measurements.
    return mUserRepository.loadMeasurement();
  }
}
