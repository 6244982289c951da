/*
 * Asks the user repository to toggle plan preparation for a PreparationList wrapped in Params, as
 * a use case that emits Void. Params is a small holder whose single field is assigned only in its
 * constructor and read back through a getter.
 */
package com.syviza.domain.interactor.plan;

import com.syviza.data.entity.PreparationList;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TogglePlanPreparationInteractor extends UseCase<Void, TogglePlanPreparationInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    TogglePlanPreparationInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // The whole Params object, not just its list, goes to the repository, and it is passed on
        // without any null check.
        return mUserRepository.togglePlanPreparation(params);
    }

    public final static class Params {

        private PreparationList preparationList;

        public PreparationList getPreparationList() {
            return preparationList;
        }

        public Params(PreparationList preparationList) {
            this.preparationList = preparationList;
        }
    }

}
