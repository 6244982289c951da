/*
 * Declares the storage operations for a list of DairyDay records: lookup by calendar date, edits
 * to food intakes, exercises, water glasses and measurements, and the planning, shopping and
 * preparation lists. These sit on top of the generic Cache contract, so its get and put handle the
 * whole list at once.
 */
package com.syviza.data.cache;

import com.annimon.stream.Optional;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.data.entity.ShoppingList;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;

import java.util.Calendar;
import java.util.List;

public interface DairyDayCache extends Cache<List<DairyDay>> {

    DairyDay getDairyDay(Calendar calendar);

    void sync(DairyDay dest, DairyDay dairyDay);

    FoodIntake replace(FoodIntake foodIntake, Food fromId);

    FoodInTakeItem toggleFoodInTakeItemEaten(FoodInTakeItem item);

    FoodInTakeItem addCaloriesInTakeItem(FoodInTakeItem item, DairyDay dairyDay);

    void toggleExerciseCompleted(Exercise exercise, DairyDay dairyDay);

    void addOrRemoveExercise(Exercise exercise, DairyDay dairyDay);

    void changeWaterGlassCount(DairyDay dairyDay, int value);

    Measurement saveMeasurement(Measurement measurement);

    /**
     * Takes the interactor's own Params type, which ties this data-layer interface to the domain
     * layer.
     */
    Measurement updateMeasurement(UpdateMeasurementInteractor.Params params);

    List<Measurement> loadMeasurement();

    void deleteMeasurement(Measurement measurement);

    Measurement currentMeasurement();

    /**
     * Plan lists are looked up by an int date, unlike getDairyDay, which takes a Calendar.
     */
    List<PlaningList> loadPlanList(int date);

    void delete(DairyDay dairyDay);

    void togglePlanShopping(ShoppingList item);

    void togglePlanPreparation(PreparationList item);

    Optional<Measurement> getMeasurement(String measurementId);

    List<DairyDay> getDairyDayForNewProgram();

    List<DairyDay> getAll();

    List<PlaningList> refreshPlanList(int notification);
}
