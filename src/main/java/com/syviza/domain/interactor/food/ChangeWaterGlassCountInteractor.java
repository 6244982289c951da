/*
 * Changes the water glass count of a DairyDay by sending the day and an int count to
 * UserRepository.changeWaterGlassCount. The executor pair goes to the UseCase superclass, and this
 * class keeps only the repository for building the observable.
 */
package com.syviza.domain.interactor.food;

import com.syviza.data.entity.DairyDay;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChangeWaterGlassCountInteractor extends UseCase<Void, ChangeWaterGlassCountInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    ChangeWaterGlassCountInteractor(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // How the count is applied to the day is left to the repository. With a Void result and
        // RxJava 2's ban on null items, only completion or an error reaches subscribers.
        return mUserRepository.changeWaterGlassCount(params);
    }

    public static final class Params {

        private DairyDay dairyDay;
        /**
         * Stored exactly as passed: no range check here, so zero and negative values reach the
         * repository unchanged.
         */
        private int waterCount;

        public DairyDay getDairyDay() {
            return dairyDay;
        }

        public int getWaterCount() {
            return waterCount;
        }

        /**
         * No setters exist, so the day and count are fixed once a Params is built.
         */
        public Params(DairyDay dairyDay, int waterCount) {
            this.dairyDay = dairyDay;
            this.waterCount = waterCount;
        }
    }
}
