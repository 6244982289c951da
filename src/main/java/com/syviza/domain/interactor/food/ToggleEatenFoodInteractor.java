/*
 * Toggles the eaten state of a FoodInTakeItem within a DairyDay by passing both to
 * UserRepository.toggleFoodInTakeItemEaten. The executor and post-execution thread go to the
 * UseCase superclass, and the repository supplies the observable that emits FoodInTakeItem values.
 */
package com.syviza.domain.interactor.food;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ToggleEatenFoodInteractor extends UseCase<FoodInTakeItem, ToggleEatenFoodInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    ToggleEatenFoodInteractor(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<FoodInTakeItem> buildUseCaseObservable(Params params) {
        // The toggle itself happens in the repository. Subscribers receive the FoodInTakeItem
        // values that its observable emits, so they can act on the item after the change.
        return mUserRepository.toggleFoodInTakeItemEaten(params);
    }

    public static final class Params {

        private FoodInTakeItem foodInTakeItem;
        private DairyDay dairyDay;

        public FoodInTakeItem getFoodInTakeItem() {
            return foodInTakeItem;
        }

        public DairyDay getDairyDay() {
            return dairyDay;
        }

        /**
         * Params has no setters, so the item and day given here stay fixed for its lifetime. Null
         * arguments are stored without checks.
         */
        public Params(FoodInTakeItem foodInTakeItem, DairyDay dairyDay) {
            this.foodInTakeItem = foodInTakeItem;
            this.dairyDay = dairyDay;
        }
    }
}
