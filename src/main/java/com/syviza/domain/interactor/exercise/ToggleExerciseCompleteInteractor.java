/*
 * Toggles the completed state of an Exercise for a DairyDay by passing a Params pair to
 * UserRepository.toggleExerciseCompleted. The UseCase superclass receives the executor and
 * post-execution thread, and this class keeps only the repository.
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

public class ToggleExerciseCompleteInteractor extends UseCase<Void, ToggleExerciseCompleteInteractor.Params> {

    private final UserRepository mUserRepository;

    @Inject
    ToggleExerciseCompleteInteractor(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Params params) {
        // The repository holds the toggle logic and any stored state. Because the result type is
        // Void and RxJava 2 forbids null items, subscribers learn only whether the call completed
        // or failed.
        return mUserRepository.toggleExerciseCompleted(params);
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
         * The fields are private and have no setters, so the exercise and day stay fixed once
         * built. Null values are stored without checks.
         */
        public Params(Exercise exercise, DairyDay dairyDay) {
            this.exercise = exercise;
            this.dairyDay = dairyDay;
        }
    }
}
