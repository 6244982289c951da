/*
 * UI model for one DairyDay that bundles its meals, exercise, header, optional tip, program state
 * and app state. calculateData adds up the meals and stores the totals in the header.
 */
package com.syviza.presentation.model;

import com.annimon.stream.Optional;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Tip;

import java.util.Calendar;
import java.util.List;

import lombok.Data;

@Data
public class DairyMealUi {

    private DairyDay dairyDay;
    private List<MealUi> mealUis;
    private ExerciseUi exerciseUi;
    private Header header;
    private Optional<Tip> tip;
    private ProgramState programState;
    private AppState appState;

    /**
     * A regular item counts only when it is eaten, and it adds calories, fats, proteins and carbs.
     * A custom item always counts but adds calories only. For example, eaten items of 120.4 and
     * 80.3 kcal plus a 50 kcal custom item give 250.7, and the header gets 251. mealUis must be
     * set before this is called. If header is null, nothing is stored.
     */
    public void calculateData() {
        double calories = 0;
        double fats = 0;
        double proteins = 0;
        double carbs = 0;

        for (MealUi mealUi : mealUis) {
            for (FoodInTakeItem foodInTakeItem : mealUi.getFoodInTakeItems()) {
                if (foodInTakeItem.isEaten()) {
                    FoodIntake foodIntake = foodInTakeItem.getFoodIntake();
                    calories += foodIntake.getCalories();
                    fats += foodIntake.getFats();
                    proteins += foodIntake.getProteins();
                    carbs += foodIntake.getCarbs();
                }
            }

            for (FoodInTakeItem customFoodInTakeItem : mealUi.getCustomFoodInTakeItems()) {
                FoodIntake foodIntake = customFoodInTakeItem.getFoodIntake();
                calories += foodIntake.getCalories();
            }
        }

        if (header != null) {
            header.setCalories(Math.round(calories));
            header.setFats(fats);
            header.setProteins(proteins);
            header.setCarbs(carbs);
        }
    }

    @Data
    public static class Header {
        private int number;
        private int totalDays;
        private double weight;
        private double goalCalories;
        private double calories;
        private double proteins;
        private double fats;
        private double carbs;
        private double goalWater;
        private Calendar calendar;
    }
}
