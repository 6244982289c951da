/*
 * Passes a ShoppingList, wrapped in Params, to the user repository's togglePlanShopping call and
 * exposes the result as a use case that emits Void. Params holds only that list, set once in its
 * constructor and returned by its getter.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.data.entity.ShoppingList;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TogglePlanShoppingInteractor extends UseCase<Void, TogglePlanShoppingInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    TogglePlanShoppingInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // Params is forwarded whole and unchecked, so a null params or a null list reaches the
        // repository as is.
        return mUserRepository.togglePlanShopping(params);
    }

    public final static class Params {

        private ShoppingList shoppingList;

        public ShoppingList getShoppingList() {
            return shoppingList;
        }

        public Params(ShoppingList shoppingList) {
            this.shoppingList = shoppingList;
        }
    }

}
