/*
 * Declares how the dependency graph builds a DairyPresenter. One static provider method takes
 * eight interactors and an ErrorMessageFactory from the graph and passes them to the
 * DairyPresenter constructor in the order they arrive. The class is abstract and has only a static
 * method, so it is never instantiated and the graph calls the method directly.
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
import com.syviza.presentation.di.PerFragment;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.home.dairy.DairyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class DairyModule {
    @PerFragment
    @Provides
    static DairyPresenter provideDairyPresenter(LoadDairyDayInteractor loadDairyDayInteractor,
                                                LoadMealInteractor loadMealInteractor,
                                                AddCaloriesInteractor addCaloriesInteractor,
                                                ToggleEatenFoodInteractor toggleEatenFoodInteractor,
                                                ToggleExerciseCompleteInteractor toggleExerciseCompleteInteractor,
                                                UpdateMealTimeInteractor updateMealTimeInteractor,
                                                ChangeWaterGlassCountInteractor changeWaterGlassCountInteractor,
                                                SetWaterTakenTimeInteractor setWaterTakenTimeInteractor,
                                                ErrorMessageFactory errorMessageFactory) {
        // Arguments reach the constructor by position. Adding a dependency means changing this
        // call, this method's parameters and the factory that calls this method.
        return new DairyPresenter(loadDairyDayInteractor,
                loadMealInteractor,
                addCaloriesInteractor,
                toggleEatenFoodInteractor,
                toggleExerciseCompleteInteractor,
                updateMealTimeInteractor,
                changeWaterGlassCountInteractor,
                setWaterTakenTimeInteractor,
                errorMessageFactory);
    }
}
