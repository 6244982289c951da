/*
 * Supplies the food-replacement presenter to the dependency graph. Its one static method passes
 * the load and replace interactors and the error message factory straight into the presenter's
 * constructor, and the class holds no state.
 */
package com.syviza.presentation.food.di;

import com.syviza.domain.interactor.food.LoadFoodReplacementsInteractor;
import com.syviza.domain.interactor.food.ReplaceFoodInteractor;
import com.syviza.presentation.di.PerActivity;
import com.syviza.presentation.exception.ErrorMessageFactory;
import com.syviza.presentation.food.FoodReplacementsPresenter;

import dagger.Provides;

/**
 * Food module provides dependencies for Food-related screens
 */
@dagger.Module
public abstract class FoodModule {

    @Provides
    @PerActivity
    static FoodReplacementsPresenter provideFoodReplacementsPresenter(
            LoadFoodReplacementsInteractor loadFoodReplacementsInteractor,
            ReplaceFoodInteractor replaceFoodInteractor,
            ErrorMessageFactory errorMessageFactory) {
        return new FoodReplacementsPresenter(
                loadFoodReplacementsInteractor,
                replaceFoodInteractor,
                errorMessageFactory);
    }

}
