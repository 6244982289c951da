/*
 * Adds or removes an Exercise for a DairyDay by handing one Params object to
 * UserRepository.addOrRemoveExercise. The executor and post-execution thread go to the UseCase
 * superclass as they are, and the repository is kept for building each observable.
 */
package com.syviza.domain.interactor.exercise;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddOrRemoveExerciseInteractor extends UseCase<Void, AddOrRemoveExerciseInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    AddOrRemoveExerciseInteractor(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // The repository decides whether this call adds or removes; this method only forwards the
        // whole Params. RxJava 2 rejects null items and Void has no other value, so subscribers
        // can see only completion or an error.
        return mUserRepository.addOrRemoveExercise(params);
    }

    public static final class Params {

        private Exercise exercise;
        private DairyDay dairyDay;

        public Exercise getExercise() {
            return exercise;
        }

        public DairyDay getDairyDay() {
            return dairyDay;
        }

        /**
         * Nothing in Params changes its fields after construction, so each instance keeps one
         * exercise and one day for its whole life. Null arguments are stored as given.
         */
        public Params(Exercise exercise, DairyDay dairyDay) {
            this.exercise = exercise;
            this.dairyDay = dairyDay;
        }
    }
}
