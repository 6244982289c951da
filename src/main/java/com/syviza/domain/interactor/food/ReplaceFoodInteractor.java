/*
 * Replaces the food in a FoodIntake with a new Food by passing both in a Params object to
 * UserRepository.foodReplace. The resulting observable emits whatever FoodIntake values the
 * repository produces.
 */
package com.syviza.domain.interactor.food;

import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodIntake;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReplaceFoodInteractor extends UseCase<FoodIntake, ReplaceFoodInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    ReplaceFoodInteractor(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<FoodIntake> buildUseCaseObservable(Params params) {
        // Unlike the Void use cases, this one can emit items. Subscribers receive the repository's
        // FoodIntake values on the threads the superclass is set up with.
        return mUserRepository.foodReplace(params);
    }

    public static final class Params {

        private FoodIntake foodIntake;
        private Food newFood;

        public FoodIntake getFoodIntake() {
            return foodIntake;
        }

        public Food getNewFood() {
            return newFood;
        }

        /**
         * Both references are kept as passed and cannot be changed later, since Params has no
         * setters. Null values are not rejected.
         */
        public Params(FoodIntake foodIntake, Food newFood) {
            this.foodIntake = foodIntake;
            this.newFood = newFood;
        }
    }
}
