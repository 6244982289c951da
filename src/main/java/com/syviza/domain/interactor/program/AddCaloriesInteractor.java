/*
 * Turns an add-food request into a repository call: callers build a Params from a diary day and a
 * food intake item, and buildUseCaseObservable hands that whole Params to
 * UserRepository.addCaloriesInTakeItem, returning its stream of FoodInTakeItem unchanged.
 */
package com.syviza.domain.interactor.program;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddCaloriesInteractor extends UseCase<FoodInTakeItem, AddCaloriesInteractor.Params>{

    private final UserRepository mUserRepository;

    @Inject AddCaloriesInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    /**
     * Nothing else happens here: the repository builds the stream, and params reaches it as is,
     * with no null check.
     */
    @Override public Observable<FoodInTakeItem> buildUseCaseObservable(AddCaloriesInteractor.Params params) {
        return mUserRepository.addCaloriesInTakeItem(params);
    }

    /**
     * The constructor is private, so from is the only way to create one; neither field has a
     * setter, so the pair stays as it was built.
     */
    public static class Params {
        private DairyDay dairyDay;

        public DairyDay getDairyDay() {
            return dairyDay;
        }

        private FoodInTakeItem foodInTakeItem;

        public FoodInTakeItem getFoodInTakeItem() {
            return foodInTakeItem;
        }

        private Params(DairyDay dairyDay, FoodInTakeItem foodInTakeItem) {
            this.dairyDay = dairyDay;
            this.foodInTakeItem = foodInTakeItem;
        }

        public static Params from(DairyDay dairyDay, FoodInTakeItem foodInTakeItem) {
            return new Params(dairyDay, foodInTakeItem);
        }
    }
}
