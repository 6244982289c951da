/*
 * Loads the list of Food replacements for a given Integer id by returning
 * UserRepository.foodReplacements for that id. The executor pair goes to the UseCase superclass.
 */
package com.syviza.domain.interactor.food;

import com.syviza.data.entity.Food;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadFoodReplacementsInteractor extends UseCase<List<Food>, Integer> {

    private final UserRepository mUserRepository;

    /**
     * Unlike the other interactors, this constructor takes the repository first, so its factory
     * passes arguments in that same order.
     */
    @Inject
    LoadFoodReplacementsInteractor(UserRepository userRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<List<Food>> buildUseCaseObservable(Integer id) {
        // The id is forwarded as given, and the repository decides which foods match it.
        return mUserRepository.foodReplacements(id);
    }
}
