/*
 * Builds DairyPresenter instances on request by pulling each dependency from its own Provider and
 * delegating to DairyModule.provideDairyPresenter. The providers are captured once, through the
 * constructor or the static create method, and are read only when get() runs, so nothing is
 * resolved until a presenter is actually requested. The static provideDairyPresenter wraps the
 * module call in a null check, and get() goes through that same path.
 */
package com.syviza.presentation.home.dairy.di;

import com.syviza.domain.interactor.dairy.LoadDairyDayInteractor;
import com.syviza.domain.interactor.exercise.ToggleExerciseCompleteInteractor;
import com.syviza.domain.interactor.food.ChangeWaterGlassCountInteractor;
import com.syviza.domain.interactor.food.ToggleEatenFoodInteractor;
import com.syviza.domain.interactor.meal.LoadMealInteractor;
import com.syviza.domain.interactor.meal.UpdateMealTimeInteractor;
import com.syviza.domain.interactor.program.AddCaloriesInteractor;
import com.syviza.domain.interactor.settings.SetWaterTakenTimeInteractor;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.dairy.DairyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this is a plain Provider of DairyPresenter with no caching of its
 * own. Every get() call yields a new presenter, so any per-fragment reuse has to come from the
 * component holding this factory.
 */
public final class DairyModule_ProvideDairyPresenterFactory implements Factory<DairyPresenter> {
  /**
   * There are nine providers, one for each parameter of DairyModule.provideDairyPresenter, kept in
   * that method's parameter order. They are final and set only in the constructor.
   */
  private final Provider<LoadDairyDayInteractor> loadDairyDayInteractorProvider;

  private final Provider<LoadMealInteractor> loadMealInteractorProvider;

  private final Provider<AddCaloriesInteractor> addCaloriesInteractorProvider;

  private final Provider<ToggleEatenFoodInteractor> toggleEatenFoodInteractorProvider;

  private final Provider<ToggleExerciseCompleteInteractor> toggleExerciseCompleteInteractorProvider;

  private final Provider<UpdateMealTimeInteractor> updateMealTimeInteractorProvider;

  private final Provider<ChangeWaterGlassCountInteractor> changeWaterGlassCountInteractorProvider;

  private final Provider<SetWaterTakenTimeInteractor> setWaterTakenTimeInteractorProvider;

  private final Provider<ErrorMessageFactory> errorMessageFactoryProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail on an
   * unresolved dependency. A null provider would only show up as a NullPointerException on the
   * first get().
   */
  public DairyModule_ProvideDairyPresenterFactory(
      Provider<LoadDairyDayInteractor> loadDairyDayInteractorProvider,
      Provider<LoadMealInteractor> loadMealInteractorProvider,
      Provider<AddCaloriesInteractor> addCaloriesInteractorProvider,
      Provider<ToggleEatenFoodInteractor> toggleEatenFoodInteractorProvider,
      Provider<ToggleExerciseCompleteInteractor> toggleExerciseCompleteInteractorProvider,
      Provider<UpdateMealTimeInteractor> updateMealTimeInteractorProvider,
      Provider<ChangeWaterGlassCountInteractor> changeWaterGlassCountInteractorProvider,
      Provider<SetWaterTakenTimeInteractor> setWaterTakenTimeInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    this.loadDairyDayInteractorProvider = loadDairyDayInteractorProvider;
    this.loadMealInteractorProvider = loadMealInteractorProvider;
    this.addCaloriesInteractorProvider = addCaloriesInteractorProvider;
    this.toggleEatenFoodInteractorProvider = toggleEatenFoodInteractorProvider;
    this.toggleExerciseCompleteInteractorProvider = toggleExerciseCompleteInteractorProvider;
    this.updateMealTimeInteractorProvider = updateMealTimeInteractorProvider;
    this.changeWaterGlassCountInteractorProvider = changeWaterGlassCountInteractorProvider;
    this.setWaterTakenTimeInteractorProvider = setWaterTakenTimeInteractorProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
  }

  @Override
  public DairyPresenter get() {
    // Java evaluates arguments left to right, so the interactor providers are queried in parameter
    // order and the error-message factory last. If any provider throws, no presenter is built and
    // the remaining providers are not queried.
    return provideDairyPresenter(loadDairyDayInteractorProvider.get(), loadMealInteractorProvider.get(), addCaloriesInteractorProvider.get(), toggleEatenFoodInteractorProvider.get(), toggleExerciseCompleteInteractorProvider.get(), updateMealTimeInteractorProvider.get(), changeWaterGlassCountInteractorProvider.get(), setWaterTakenTimeInteractorProvider.get(), errorMessageFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers, and it returns a new factory on
   * every call.
   */
  public static DairyModule_ProvideDairyPresenterFactory create(
      Provider<LoadDairyDayInteractor> loadDairyDayInteractorProvider,
      Provider<LoadMealInteractor> loadMealInteractorProvider,
      Provider<AddCaloriesInteractor> addCaloriesInteractorProvider,
      Provider<ToggleEatenFoodInteractor> toggleEatenFoodInteractorProvider,
      Provider<ToggleExerciseCompleteInteractor> toggleExerciseCompleteInteractorProvider,
      Provider<UpdateMealTimeInteractor> updateMealTimeInteractorProvider,
      Provider<ChangeWaterGlassCountInteractor> changeWaterGlassCountInteractorProvider,
      Provider<SetWaterTakenTimeInteractor> setWaterTakenTimeInteractorProvider,
      Provider<ErrorMessageFactory> errorMessageFactoryProvider) {
    return new DairyModule_ProvideDairyPresenterFactory(loadDairyDayInteractorProvider, loadMealInteractorProvider, addCaloriesInteractorProvider, toggleEatenFoodInteractorProvider, toggleExerciseCompleteInteractorProvider, updateMealTimeInteractorProvider, changeWaterGlassCountInteractorProvider, setWaterTakenTimeInteractorProvider, errorMessageFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller that holds instances rather than providers
   * can build a presenter through the same null check.
   */
  public static DairyPresenter provideDairyPresenter(LoadDairyDayInteractor loadDairyDayInteractor,
      LoadMealInteractor loadMealInteractor, AddCaloriesInteractor addCaloriesInteractor,
      ToggleEatenFoodInteractor toggleEatenFoodInteractor,
      ToggleExerciseCompleteInteractor toggleExerciseCompleteInteractor,
      UpdateMealTimeInteractor updateMealTimeInteractor,
      ChangeWaterGlassCountInteractor changeWaterGlassCountInteractor,
      SetWaterTakenTimeInteractor setWaterTakenTimeInteractor,
      ErrorMessageFactory errorMessageFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // DairyModule.provideDairyPresenter returns a newly constructed object, so the value passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(DairyModule.provideDairyPresenter(loadDairyDayInteractor, loadMealInteractor, addCaloriesInteractor, toggleEatenFoodInteractor, toggleExerciseCompleteInteractor, updateMealTimeInteractor, changeWaterGlassCountInteractor, setWaterTakenTimeInteractor, errorMessageFactory));
  }
}
