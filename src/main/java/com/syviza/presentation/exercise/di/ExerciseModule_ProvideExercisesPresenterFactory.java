/*
 * Supplies an ExercisesPresenter on demand by pulling each dependency from its Provider and
 * passing them to the module's static provide method. The constructor only stores the three
 * providers, and nothing is resolved until get() runs, so each get() asks the providers afresh and
 * builds a new presenter. The static create and provideExercisesPresenter helpers let callers
 * build the factory or the presenter directly, and both end in the same module call and null
 * check.
 */
package com.syviza.presentation.exercise.di;

import com.syviza.domain.interactor.exercise.AddOrRemoveExerciseInteractor;
import com.syviza.domain.interactor.exercise.LoadExercisesInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.exercise.ExercisesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseModule_ProvideExercisesPresenterFactory implements Factory<ExercisesPresenter> {
  /**
   * Providers are held instead of values so that dependency lookup is put off until each get()
   * call.
   */
  private final Provider<LoadExercisesInteractor> loadExercisesInteractorProvider;

  private final Provider<AddOrRemoveExerciseInteractor> addOrRemoveExerciseInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  public ExerciseModule_ProvideExercisesPresenterFactory(
      Provider<LoadExercisesInteractor> loadExercisesInteractorProvider,
      Provider<AddOrRemoveExerciseInteractor> addOrRemoveExerciseInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadExercisesInteractorProvider = loadExercisesInteractorProvider;
    this.addOrRemoveExerciseInteractorProvider = addOrRemoveExerciseInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public ExercisesPresenter get() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter. The providers are queried in constructor argument order.
    return Preconditions.checkNotNullFromProvides(
        ExerciseModule.provideExercisesPresenter(
            loadExercisesInteractorProvider.get(),
            addOrRemoveExerciseInteractorProvider.get(),
            errorMessageFactoryProvider.get()));
  }

  public static ExerciseModule_ProvideExercisesPresenterFactory create(
      Provider<LoadExercisesInteractor> loadExercisesInteractorProvider,
      Provider<AddOrRemoveExerciseInteractor> addOrRemoveExerciseInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new ExerciseModule_ProvideExercisesPresenterFactory(
        loadExercisesInteractorProvider,
        addOrRemoveExerciseInteractorProvider,
        errorMessageFactoryProvider);
  }

  public static ExercisesPresenter provideExercisesPresenter(
      LoadExercisesInteractor loadExercisesInteractor,
      AddOrRemoveExerciseInteractor addOrRemoveExerciseInteractor,
      ErrorMessageFactory errorMessageFactory) {
    return Preconditions.checkNotNullFromProvides(ExerciseModule.provideExercisesPresenter(
        loadExercisesInteractor,
        addOrRemoveExerciseInteractor,
        errorMessageFactory));
  }
}
