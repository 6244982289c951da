/*
 * Loads the list of Exercise entities by returning UserRepository.exercises. It needs no input, so
 * Void is its parameter type.
 */
package com.syviza.domain.interactor.exercise;

import com.syviza.data.entity.Exercise;
import com.syviza.domain.executor.PostExecutionThread;
import com.syviza.domain.executor.ThreadExecutor;
import com.syviza.domain.interactor.UseCase;
import com.syviza.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadExercisesInteractor extends UseCase<List<Exercise>, Void> {

    private final UserRepository mUserRepository;

    @Inject
    LoadExercisesInteractor(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    /**
     * The argument is never read, so callers may pass null.
     */
    @Override
    public Observable<List<Exercise>> buildUseCaseObservable(Void aVoid) {
        // Items and errors from the repository observable reach subscribers unchanged; no
        // filtering or mapping happens here.
        return mUserRepository.exercises();
    }
}
