/*
 * Tells Dagger how to build the exercise screen's presenter. Its one static provider method takes
 * the two exercise interactors and the error message factory from the graph and passes them, in
 * that order, to the presenter's constructor.
 */
package com.syviza.presentation.exercise.di;

import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor;
import com.syviza.domain.interactor.exercise.LoadExercisesInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.exercise.ExercisesPresenter;

import dagger.Provides;

@dagger.Module
public abstract class ExerciseModule {

    /**
     * Because the method is static, the factory can call it without a module instance.
     */
    @Provides
    @PerActivity
    static ExercisesPresenter provideExercisesPresenter(LoadExercisesInteractor loadExercisesInteractor,
                                                        AddOrRemoveExerciseInteractor addOrRemoveExerciseInteractor,
                                                        ErrorMessageFactory errorMessageFactory) {
        return new ExercisesPresenter(loadExercisesInteractor, addOrRemoveExerciseInteractor, errorMessageFactory);
    }

}
