/*
 * Pairs a DairyDay with a MealUi; both are set only through the constructor, and there are getters
 * but no setters.
 */
package com.syviza.presentation.model;

import com.syviza.data.entity.DairyDay;

public class ExerciseUi {

    private DairyDay dairyDay;
    private MealUi mMealUi;

    public DairyDay getDairyDay() {
        return dairyDay;
    }

    public MealUi getMMealUi() {
        return mMealUi;
    }

    public ExerciseUi(DairyDay dairyDay, MealUi mMealUi) {
        this.dairyDay = dairyDay;
        this.mMealUi = mMealUi;
    }
}
