package com.syviza.domain.interactor.dairy;

import com.syviza.data.entity.Measurement;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that saves a measurement.
 */
public class SaveMeasurementInteractor extends UseCase<Measurement, Measurement> {

  /**
   * Does the actual saving; this class adds no logic of its own.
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
  SaveMeasurementInteractor(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      UserRepository userRepository) {
    // The executor and post-execution thread go to the base class; this class only keeps the
    // repository.
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }
  
  /**
   * Builds an {@link Observable} which saves the given measurement.
   */
  @Override public Observable<Measurement> buildUseCaseObservable(Measurement params) {
    // The measurement is passed on unchanged, and the repository's result is emitted.
    return mUserRepository.saveMeasurement(params);
  }
}
