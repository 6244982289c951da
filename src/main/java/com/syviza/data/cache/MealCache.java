/*
 * Cache contract for meals, adding a way to change a meal's time.
 */
package com.syviza.data.cache;

import com.syviza.data.entity.Meal;

import java.util.List;

public interface MealCache extends Cache<List<Meal>> {

    Meal updateMealTime(Meal meal, int hour, int minutes);
}
