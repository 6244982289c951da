/*
 * Sends a meal time change to the repository: buildUseCaseObservable hands the Params object
 * unchanged to updateMealTime and returns its stream of Meal. Params bundles the meal with an hour
 * and a minute value.
 */
package com.syviza.domain.interactor.meal;

import com.syviza.data.entity.Meal;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateMealTimeInteractor extends UseCase<Meal, UpdateMealTimeInteractor.Params> {

  private final UserRepository mUserRepository;

  @Inject public UpdateMealTimeInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
    super(threadExecutor, postExecutionThread);
    mUserRepository = userRepository;
  }

  @Override
  public Observable<Meal> buildUseCaseObservable(Params params) {
    return mUserRepository.updateMealTime(params);
  }

  /**
   * There are no setters, so a Params keeps the values given at construction; the constructor
   * stores hours and minutes as given, without range checks.
   */
  public static final class Params {
    private Meal meal;
    private int hours;
    private int minutes;

    public Meal getMeal() {
      return meal;
    }

    public int getHours() {
      return hours;
    }

    public int getMinutes() {
      return minutes;
    }

    public Params(Meal meal, int hours, int minutes) {

      this.meal = meal;
      this.hours = hours;
      this.minutes = minutes;
    }
  }
}
