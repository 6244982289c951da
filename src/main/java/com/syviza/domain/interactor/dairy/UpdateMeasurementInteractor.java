package com.syviza.domain.interactor.dairy;

import com.syviza.data.entity.Measurement;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that updates a value of a measurement.
 */
public class UpdateMeasurementInteractor extends UseCase<Measurement, UpdateMeasurementInteractor.Params> {

  /**
   * Does the actual update; this class adds no logic of its own.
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
  UpdateMeasurementInteractor(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      UserRepository userRepository) {
    // The executor and post-execution thread go to the base class; this class only keeps the
    // repository.
    super(threadExecutor, postExecutionThread);
    this.mUserRepository = userRepository;
  }
  
  /**
   * Builds an {@link Observable} which updates the measurement described by the given params.
   */
  @Override public Observable<Measurement> buildUseCaseObservable(Params params) {
    // The whole Params object is passed on, and the repository's resulting measurement is emitted.
    return mUserRepository.updateMeasurement(params);
  }

  /**
   * Bundles the measurement, which of its types to change and the new value; the fields are set
   * only in the constructor.
   */
  public static final class Params {

    private Measurement measurement;

    private Measurement.TYPE type;

    private double value;

    public Measurement getMeasurement() {
      return measurement;
    }

    public Measurement.TYPE getType() {
      return type;
    }

    public double getValue() {
      return value;
    }

    public Params(Measurement measurement, Measurement.TYPE type, double value) {
      this.measurement = measurement;
      this.type = type;
      this.value = value;
    }
  }
}
