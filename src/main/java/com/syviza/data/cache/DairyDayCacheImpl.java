/*
 * Keeps an in-memory list of diary days backed by the database, loaded lazily and then filled with
 * each day's program day, plan, meals, food intakes with food and ingredients, exercises and
 * measurement. Edits are written to the database first and then applied to the cached objects, and
 * every edit that changes a day sets its changed flag in both places. A day built by getDairyDay
 * but not yet stored carries a new flag, and the mutating methods clear it and store the day with
 * put before touching its plan. Program days and plans live in the program cache, which this class
 * reads and updates when storing or syncing days. Planning lists group future days into
 * fixed-length periods with merged shopping and preparation rows, and they are cached separately
 * from the days.
 */
package com.syviza.data.cache;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.DairyDayDao;
import com.syviza.data.db.dao.ExercisesDao;
import com.syviza.data.db.dao.FoodDao;
import com.syviza.data.db.dao.FoodInTakeItemDao;
import com.syviza.data.db.dao.MealDao;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Ingredient;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ShoppingList;
import com.syviza.domain.interactor.dairy.UpdateMeasurementInteractor;
import com.syviza.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DairyDayCacheImpl implements DairyDayCache{

    /**
     * All DAOs come from the one database passed to the constructor, so they share its tables.
     */
    private final DairyDayDao mDairyDayDao;
    private final FoodDao mFoodDao;
    private final FoodInTakeItemDao mFoodInTakeItemDao;
    private final MealDao mMealDao;
    private final ExercisesDao mExercisesDao;
    private final ProgramCache mProgramCache;
    private final DateUtils mDateUtils;
    private final AppStateCache mAppStateCache;

    /**
     * Lazily filled cache of every stored day, deleted ones included. Null or empty both count as
     * not loaded, so an empty table is queried again on each read.
     */
    private List<DairyDay> mDairyDays;
    /**
     * Cache of planning lists. As with the days, null or empty makes loadPlanList query the
     * database again.
     */
    private List<PlaningList> mPlaningLists;

    public DairyDayCacheImpl(AppDatabase dairyDayDatabase, ProgramCache programCache,
                             AppStateCache mAppStateCache, DateUtils dateUtils) {
        this.mDairyDayDao = dairyDayDatabase.getDairyDayDao();
        this.mFoodDao = dairyDayDatabase.getFoodDao();
        this.mFoodInTakeItemDao = dairyDayDatabase.getFoodInTakeItemDao();
        this.mMealDao = dairyDayDatabase.getMealDao();
        this.mExercisesDao = dairyDayDatabase.getExercisesDao();
        this.mProgramCache = programCache;
        this.mAppStateCache = mAppStateCache;
        this.mDateUtils = dateUtils;
    }

    @Override
    public boolean isExists() {
        // Answers from the database row count rather than the cache, so it works before anything
        // has been loaded.
        return mDairyDayDao.count() > 0;
    }

    @Override
    public List<DairyDay> get() {
        // Loading and reading happen under the instance lock, so two threads cannot both find the
        // cache empty and fill it at the same time.
        synchronized (this) {
            loadData();
            // Builds on getAll, so the result is sorted by date string and leaves out days flagged
            // as deleted.
            return Stream.of(getAll())
                    .filter(dairyDay -> !dairyDay.isDeleted())
                    .toList();
        }
    }

    @Override
    public List<DairyDay> getAll() {
        synchronized (this) {
            loadData();
            // Returns a new sorted list each call. The cached objects are shared, but reordering
            // or resizing the returned list does not touch mDairyDays.
            return Stream.of(mDairyDays)
                    .sorted((dairyDay1, dairyDay2) -> dairyDay1.getDate().compareTo(dairyDay2.getDate()))
                    .toList();
        }
    }

    /**
     * An empty list is treated like null, so with no stored days every get or getAll call queries
     * the DAO again.
     */
    private void loadData() {
        if (mDairyDays == null || mDairyDays.isEmpty()) {
            mDairyDays = mDairyDayDao.getAll();
            fetchData();
        }
    }

    /**
     * Builds the object graph for each day: program day and plan from the program cache, then food
     * intake items and exercise items for that plan. Each food item also gets its meal and intake,
     * and each intake with a food id gets the food, its type and ingredients. A day whose program
     * day is not found keeps no program day, but its measurement is still loaded.
     */
    private void fetchData() {
        for (DairyDay day : mDairyDays) {
            mProgramCache.getProgramDay(day.getProgramDayId())
                    .ifPresent(programDay -> {
                        Plan plan = mProgramCache.getPlanByProgramDayId(programDay.getId());
                        programDay.setPlan(plan);
                        day.setProgramDay(programDay);

                        plan.setFoodInTakeItems(mFoodInTakeItemDao.getAllFoodInTakeItems(plan
                                .getId()));
                        plan.setExerciseItems(mExercisesDao.getExerciseItem(plan.getId()));

                        for (FoodInTakeItem foodInTakeItem : plan.getFoodInTakeItems()) {
                            foodInTakeItem.setMeal(mMealDao.getMeal(foodInTakeItem.getMealId()));

                            FoodIntake foodIntake = mFoodInTakeItemDao.getFoodIntake(
                                    foodInTakeItem.getId());
                            foodInTakeItem.setFoodIntake(foodIntake);

                            // A food id of 0 or less means the intake has no linked food, so no
                            // food lookup is made and getFood stays unset.
                            if (foodIntake != null && foodIntake.getFoodId() > 0) {
                                Food food = mFoodDao.getFood(foodIntake.getFoodId());
                                food.setType(mFoodDao.getFoodType(food.getFoodTypeId()));
                                List<Ingredient> ingredients = mFoodDao.getIngredients(food.getId());

                                food.setIngredients(ingredients);
                                foodIntake.setFood(food);
                            }
                        }

                        for (ExerciseItem exerciseItem : plan.getExerciseItems()) {
                            Exercise exercise = mExercisesDao.getExercise(exerciseItem
                                    .getExerciseId());
                            exerciseItem.setExercise(exercise);
                        }
                    });

            // The measurement is looked up by the day's date string, whether or not a program day
            // was found.
            Measurement measurement = mDairyDayDao.getMeasurement(day.getDate());
            day.setMeasurement(measurement);
        }
    }

    @Override
    public List<DairyDay> getDairyDayForNewProgram() {
        // The list is taken before any flags change, so the returned list still holds the days
        // that get marked deleted below.
        List<DairyDay> dairyDays = get();
        Calendar today = mDateUtils.generateDate(GregorianCalendar.getInstance());

        // Days dated today or later are flagged deleted. For example, with days for yesterday,
        // today and tomorrow, the last two are flagged in the database and in memory, and
        // yesterday is left alone.
        Stream.of(dairyDays)
                .filter(dairyDay -> dairyDay.getConvertedDate().after(today) ||
                        mDateUtils.isSameDay(today, dairyDay.getConvertedDate()))
                .forEach(dairyDay -> {
                    mDairyDayDao.updateDeleted(true, dairyDay.getDate());
                    dairyDay.setDeleted(true);
                });

        return dairyDays;
    }

    @Override
    public void put(List<DairyDay> dairyDayCollection) {
        // The given list becomes the cache itself, not a copy, so later edits to either one are
        // seen by both.
        mDairyDays = dairyDayCollection;

        for (DairyDay dairyDay : dairyDayCollection) {
            // Deleted days only get their deleted flag written. Their plan and measurement are not
            // stored again.
            if (dairyDay.isDeleted()) {
                mDairyDayDao.updateDeleted(true, dairyDay.getDate());
            } else {
                put(dairyDay);
            }
        }
    }

    /**
     * Expects the day to have a program day with a plan. If the program cache already knows the
     * program day id, the stored number and program id are kept and the old plan is replaced by
     * the new one. Otherwise the day is marked temporary and its program day is added to the
     * temporary program. In both cases the measurement and the day row are then saved and the day
     * is added to the cache.
     */
    private void put(DairyDay dairyDay) {
        ProgramDay programDay = dairyDay.getProgramDay();
        Plan plan = programDay.getPlan();
        Measurement measurement = dairyDay.getMeasurement();
        Optional<ProgramDay> optional = mProgramCache.getProgramDay(programDay.getId());

        if (optional.isPresent()) {
            ProgramDay storedProgramDay = optional.get();
            Plan oldPlan = storedProgramDay.getPlan();
            programDay.setNumber(storedProgramDay.getNumber());
            programDay.setProgramId(storedProgramDay.getProgramId());

            // The old plan is deleted before the new one is inserted, so the program day is left
            // with only the new plan.
            mProgramCache.deletePlan(oldPlan);
            mProgramCache.insertPlan(plan);
            programDay.setPlan(plan);
        } else {
            dairyDay.setTemporary(true);
            Program temporaryProgram = mProgramCache.getTemporaryProgram();
            programDay.setProgramId(temporaryProgram.getId());

            // The program day must be inserted first, because its new id is needed by both the day
            // and the plan.
            programDay.setId(mProgramCache.insertProgramDay(programDay));
            dairyDay.setProgramDayId(programDay.getId());

            // The in-memory temporary program is updated too, so later reads through the program
            // cache can see the new program day without a reload.
            temporaryProgram.getProgramDays().add(programDay);

            plan.setProgramDayId(programDay.getId());
            mProgramCache.insertPlan(plan);
        }

        saveMeasurement(measurement);
        mDairyDayDao.insert(dairyDay);
        addLocally(dairyDay);
    }

    @Override
    public void sync(DairyDay local, DairyDay remote) {
        ProgramDay programDay = remote.getProgramDay();
        Plan plan = programDay.getPlan();
        Measurement measurement = remote.getMeasurement();

        if (local == null) {
            put(remote);
        } else {
            local.setModified(false);
            local.setRevision(remote.getRevision());
            local.setWaterTakenCount(remote.getWaterTakenCount());

            ProgramDay oldProgramDay = local.getProgramDay();
            Plan oldPlan = oldProgramDay.getPlan();
            Measurement oldMeasurement = local.getMeasurement();

            programDay.setNumber(oldProgramDay.getNumber());
            programDay.setProgramId(oldProgramDay.getProgramId());
            plan.setProgramDayId(oldPlan.getProgramDayId());
            local.setProgramDay(programDay);

            mProgramCache.deletePlan(oldPlan);
            mProgramCache.insertPlan(plan);

            // Height and sex flag always come from the local measurement, so a remote copy cannot
            // overwrite them. The measurement row is written only when the other fields differ.
            measurement.setHeight(oldMeasurement.getHeight());
            measurement.setMan(oldMeasurement.isMan());

            if (!oldMeasurement.equals(measurement)) {
                mDairyDayDao.updateMeasurement(measurement);
                local.setMeasurement(measurement);
            }

            mDairyDayDao.update(local);
        }
    }

    @Override
    public void delete(DairyDay dairyDay) {
        // For a temporary day the program day and the exercise items of its plan are removed too,
        // because put created them only for this day.
        mDairyDayDao.deleteDairyDay(dairyDay);

        if (dairyDay.isTemporary()) {
            ProgramDay programDay = dairyDay.getProgramDay();
            mProgramCache.deleteProgramDay(programDay);

            Plan plan = programDay.getPlan();
            mExercisesDao.delete(plan.getId());
        }

        dairyDay.setDeleted(true);
    }

    @Override
    public void clearTables() {
        // The caches are dropped first, so the next read reloads from the now empty tables instead
        // of returning stale objects.
        clearLocalData();

        mDairyDayDao.clear();
        mDairyDayDao.clearMeasurement();
        mDairyDayDao.clearPlaningList();

        mFoodInTakeItemDao.clearFoodIntake();
        mFoodInTakeItemDao.clearFoodInTakeItem();
    }

    @Override
    public void clearLocalData() {
        mDairyDays = null;
        mPlaningLists = null;
    }

    @Override
    public DairyDay getDairyDay(Calendar time) {
        // The calendar is formatted with the same day format as the stored date strings, so any
        // time of day matches. Deleted days are skipped, and when no day matches, a new unsaved
        // day is built.
        List<DairyDay> dairyDays = get();
        String dairyDayDate = DateUtils.DAIRY_DAY_FORMAT.format(time.getTime());

        return Stream.of(dairyDays)
                .filter(dairyDay -> dairyDay.getDate().equals(dairyDayDate))
                .findFirst()
                .orElseGet(() -> createNewDairyDay(time));
    }

    /**
     * The new day is flagged temporary, modified and new, and it is only stored once a mutating
     * method calls put on it. Its plan starts with a water goal of 2000.
     */
    private DairyDay createNewDairyDay(Calendar calendar) {
        DairyDay dairyDay = new DairyDay();
        dairyDay.setTemporary(true);
        dairyDay.setModified(true);
        dairyDay.setNew(true);
        dairyDay.setConvertedDate(calendar);

        ProgramDay programDay = new ProgramDay();
        dairyDay.setProgramDay(programDay);

        Plan plan = new Plan();
        plan.setGoalWater(2000d);
        programDay.setPlan(plan);

        // Seeds the measurement from the latest stored one dated on or before this day. For
        // example, with stored measurements on the 1st and 10th and a new day on the 5th, the
        // values of the 1st are copied.
        Measurement measurement = new Measurement(dairyDay.getDate());
        Stream.of(mDairyDayDao.getMeasurement())
                .sorted((measurement1, measurement2) -> measurement1.getDate().compareTo(
                        measurement2.getDate()))
                .filter(measurement1 -> measurement1.getConvertedDate().before(calendar)
                        || mDateUtils.isSameDay(calendar, measurement1.getConvertedDate()))
                .findLast()
                .ifPresent(measurement::copy);

        dairyDay.setMeasurement(measurement);

        // Exercise items are copied from the most recent earlier day that has any. The copies are
        // new objects bound to the new plan's id and are not inserted here.
        findPreviousDairyDay(calendar)
                .ifPresent(dd -> plan.setExerciseItems(Stream.of(dd.getProgramDay().getPlan().getExerciseItems())
                        .map(item -> new ExerciseItem(item.getExercise(), plan.getId()))
                        .toList()));

        return dairyDay;
    }

    @Override
    public FoodInTakeItem addCaloriesInTakeItem(FoodInTakeItem foodInTakeItem, DairyDay dairyDay) {
        // The flag is cleared before put so that the day is stored only once, even if later calls
        // see the same object.
        if (dairyDay.isNew()) {
            dairyDay.setNew(false);
            put(dairyDay);
        }

        foodInTakeItem.setPlanId(dairyDay.getProgramDay().getPlan().getId());
        // The item must be inserted first, because its generated id is the foreign key for the
        // intake inserted next.
        foodInTakeItem.setId(mFoodInTakeItemDao.insert(foodInTakeItem));

        FoodIntake foodIntake = foodInTakeItem.getFoodIntake();
        foodIntake.setFoodInTakeItemId(foodInTakeItem.getId());
        foodIntake.setId(mFoodInTakeItemDao.insert(foodIntake));

        dairyDay.getProgramDay().getPlan().getFoodInTakeItems().add(foodInTakeItem);

        // The day is marked changed in the database and in memory, so both places agree without a
        // reload.
        mDairyDayDao.updateIsChanged(true, dairyDay.getDate());
        dairyDay.setModified(true);

        return foodInTakeItem;
    }

    @Override
    public FoodIntake replace(FoodIntake foodIntake, Food food) {
        // Keeps the calories of the intake and solves for the new food's weight, taking food
        // calories as per 100 units. For example, 250 kcal with a food of 125 per 100 gives a
        // weight of 200. Food calories of 0 keep the current weight.
        double w = food.getCalories() > 0
                ? foodIntake.getCalories() * (100d / food.getCalories()) : foodIntake.getWeight();
        foodIntake.setWeight(w);
        foodIntake.setFood(food);
        foodIntake.setFoodId(food.getId());

        mFoodInTakeItemDao.updateNewFood(foodIntake.getWeight(), foodIntake.getFoodId(),
                foodIntake.getId());

        // Finds the first non-deleted day whose plan holds the item this intake belongs to and
        // marks that day changed. An intake whose item is in no loaded plan changes no day flag.
        Stream.of(get())
                .filter(dairyDay -> dairyDay.getProgramDay() != null &&
                        dairyDay.getProgramDay().getPlan() != null)
                .filter(dairyDay -> Stream.of(dairyDay.getProgramDay().getPlan().getFoodInTakeItems())
                        .filter(filter -> filter.getId() == foodIntake.getFoodInTakeItemId())
                        .count() > 0
                )
                .findFirst()
                .ifPresent(dairyDay1 -> {
                    mDairyDayDao.updateIsChanged(true, dairyDay1.getDate());
                    dairyDay1.setModified(true);
                });


        // Checks the database, not the planning list cache, and only sets a state flag. Existing
        // planning lists are not rebuilt here.
        if (isPlaningListExists()) mAppStateCache.setPlanUpdatesAfterFoodReplacement(true);

        return foodIntake;
    }

    @Override
    public FoodInTakeItem toggleFoodInTakeItemEaten(FoodInTakeItem caloriesInTakeItem) {
        // The database is updated with the flipped value before the object, so both hold the same
        // state afterwards.
        boolean isEaten = caloriesInTakeItem.isEaten();

        mFoodInTakeItemDao.updateProgramStatus(!isEaten, caloriesInTakeItem.getId());
        caloriesInTakeItem.setEaten(!isEaten);


        Stream.of(get())
                .filter(dairyDay -> dairyDay.getProgramDay() != null &&
                        dairyDay.getProgramDay().getPlan() != null)
                .filter(dairyDay -> Stream.of(dairyDay.getProgramDay().getPlan().getFoodInTakeItems())
                        .filter(filter -> filter.getId() == caloriesInTakeItem.getId())
                        .count() > 0
                )
                .findFirst()
                .ifPresent(dairyDay1 -> {
                    mDairyDayDao.updateIsChanged(true, dairyDay1.getDate());
                    dairyDay1.setModified(true);
                });

        return caloriesInTakeItem;
    }

    @Override
    public void addOrRemoveExercise(Exercise exercise, DairyDay dairyDay) {
        if (dairyDay.isNew()) {
            dairyDay.setNew(false);
            put(dairyDay);
        }

        List<DairyDay> dairyDays = get();
        // indexOf uses equals, so the passed day can be a different object from the cached one.
        // The list from get() is in date order, so the loop walks forward in time from this day.
        int i = dairyDays.indexOf(dairyDay);

        boolean isHandled = false;
        boolean selected = exercise.isChecked();

        for (int dairyDaysSize = dairyDays.size(); i < dairyDaysSize; i++) {
            DairyDay dd = dairyDays.get(i);
            Plan plan = dd.getProgramDay().getPlan();
            // Finds the item in the plan or creates and inserts a new one, so every later plan has
            // a row to add or delete.
            ExerciseItem exerciseItem = getExerciseItem(exercise, plan);

            if (selected) {
                mExercisesDao.delete(plan.getId(), exercise.getId());
                plan.getExerciseItems().remove(exerciseItem);

                // On the first pass the passed day's own list is updated as well, in case it is a
                // different object from the cached day.
                if (!isHandled) {
                    dairyDay.getProgramDay().getPlan().getExerciseItems().remove(exerciseItem);
                    isHandled = true;
                }
            } else {
                exerciseItem.setExercise(exercise);
                plan.getExerciseItems().add(exerciseItem);

                if (!isHandled) {
                    // The identity check avoids adding the item twice when the passed day shares
                    // its list with the cached day.
                    if (dairyDay.getProgramDay().getPlan().getExerciseItems() != plan.getExerciseItems())
                        dairyDay.getProgramDay().getPlan().getExerciseItems().add(exerciseItem);
                    isHandled = true;
                }
            }


            mDairyDayDao.updateIsChanged(true, dd.getDate());
            dd.setModified(true);
        }

        // Flipped once after the loop, so every day in the range saw the same selected value.
        exercise.setChecked(!selected);
    }

    @Override
    public void toggleExerciseCompleted(Exercise exercise, DairyDay dairyDay) {
        if (dairyDay.isNew()) {
            dairyDay.setNew(false);
            put(dairyDay);
        }

        Plan plan = dairyDay.getProgramDay().getPlan();
        // If the plan has no item for this exercise, one is created and inserted first, and then
        // its completed flag is flipped.
        ExerciseItem exerciseItem = getExerciseItem(exercise, plan);
        boolean completed = !exerciseItem.isCompleted();

        mExercisesDao.updateExerciseCompleted(completed, exerciseItem.getId());
        exerciseItem.setCompleted(completed);

        mDairyDayDao.updateIsChanged(true, dairyDay.getDate());
        dairyDay.setModified(true);
    }

    /**
     * Items are matched by exercise id. With no match, a new item is created and inserted instead
     * of returning empty.
     */
    private ExerciseItem getExerciseItem(Exercise exercise, Plan plan) {
        return Stream.of(plan.getExerciseItems())
                .filter(ei -> ei.getExerciseId() == exercise.getId())
                .findFirst()
                .orElseGet(() -> createAndInsertExerciseItem(exercise, plan));
    }

    private ExerciseItem createAndInsertExerciseItem(Exercise exercise, Plan plan) {
        ExerciseItem exerciseItem = new ExerciseItem(exercise, plan.getId());
        // The id generated by the insert is stored on the item so later updates and deletes can
        // find the row.
        exerciseItem.setId(mExercisesDao.insert(exerciseItem));

        return exerciseItem;
    }

    @Override
    public void changeWaterGlassCount(DairyDay dairyDay, int waterCount) {
        // A new day is stored before the count is written, because the update is keyed by a date
        // row that must already exist.
        if (dairyDay.isNew()) {
            dairyDay.setNew(false);
            put(dairyDay);
        }

        mDairyDayDao.updateWaterTakenCount(waterCount, dairyDay.getDate());
        dairyDay.setWaterTakenCount(waterCount);

        mDairyDayDao.updateIsChanged(true, dairyDay.getDate());
        dairyDay.setModified(true);
    }

    @Override
    public List<Measurement> loadMeasurement() {
        // Includes measurements dated today or earlier, using the current time rather than a
        // start-of-day date. The results are sorted by date string, oldest first.
        Calendar today = GregorianCalendar.getInstance();

        return Stream.of(mDairyDayDao.getMeasurement())
                .filter(measurement -> measurement.getConvertedDate().before(today)
                        || mDateUtils.isSameDay(today, measurement.getConvertedDate()))
                .sorted((measurement1, measurement2) -> measurement1.getDate().compareTo(
                        measurement2.getDate()))
                .toList();
    }

    @Override
    public Measurement saveMeasurement(Measurement measurement) {
        Measurement oldMeasurement = mDairyDayDao.getMeasurement(measurement.getDate());
        if (oldMeasurement == null) {
            mDairyDayDao.insert(measurement);
        } else {
            measurement.setHeight(oldMeasurement.getHeight());

            if (!measurement.equals(oldMeasurement)) {
                mDairyDayDao.updateMeasurement(measurement);
            }
        }

        return measurement;
    }

    @Override
    public Measurement currentMeasurement() {
        // Makes sure today's day exists and is stored, then returns its measurement. If it has
        // none, the stored one for today is used, then the last one the DAO returns, then a blank
        // one. The chosen measurement is given today's date and saved.
        Calendar today = GregorianCalendar.getInstance();
        DairyDay dairyDay = getDairyDay(today);
        if (dairyDay.isNew()) {
            dairyDay.setNew(false);
            put(dairyDay);
        }

        if (dairyDay.getMeasurement() == null) {
            Measurement measurement = mDairyDayDao.getMeasurement(dairyDay.getDate());

            if (measurement == null) {
                List<Measurement> measurementList = mDairyDayDao.getMeasurement();

                if (measurementList.isEmpty()) {
                    measurement = new Measurement();
                    measurement.setDate(dairyDay.getDate());
                } else {
                    // Takes the last element in the order the DAO returns, with no sorting here.
                    measurement = measurementList.get(measurementList.size() - 1);
                }

                measurement.setConvertedDate(mDateUtils.generateDate(today));
                saveMeasurement(measurement);
            }

            dairyDay.setMeasurement(measurement);
            return measurement;
        } else {
            return dairyDay.getMeasurement();
        }
    }

    @Override
    public Measurement updateMeasurement(UpdateMeasurementInteractor.Params params) {
        // Only the field named by the type is changed, and the whole measurement row is written
        // after the switch.
        Measurement measurement = params.getMeasurement();

        switch (params.getType()) {
            case WEIGHT:
                measurement.setWeight(params.getValue());
                break;
            case CHEST:
                measurement.setChest(params.getValue());
                break;
            case WAIST:
                measurement.setWaist(params.getValue());
                break;
            case NECK:
                measurement.setNeck(params.getValue());
                break;
            case HIP:
                measurement.setHip(params.getValue());
                break;
            case HIPS:
                measurement.setHips(params.getValue());
                break;
            case STOMACH:
                measurement.setStomach(params.getValue());
                break;
        }

        mDairyDayDao.updateMeasurement(measurement);

        // The day with the same date string is marked changed. If no stored day matches, only the
        // measurement row changes.
        Stream.of(get())
                .filter(dairyDay -> dairyDay.getDate().equals(measurement.getDate()))
                .findFirst()
                .ifPresent(dairyDay -> {
                    mDairyDayDao.updateIsChanged(true, dairyDay.getDate());
                    dairyDay.setModified(true);
                });

        return measurement;
    }

    @Override
    public Optional<Measurement> getMeasurement(String date) {
        // Wraps the DAO result, so a date with no stored measurement gives an empty Optional.
        return Optional.ofNullable(mDairyDayDao.getMeasurement(date));
    }

    @Override
    public void deleteMeasurement(Measurement measurement) {
        mDairyDayDao.deleteMeasurement(measurement);
    }

    @Override
    public List<PlaningList> loadPlanList(int period) {
        if (mPlaningLists == null || mPlaningLists.isEmpty()) {
            mPlaningLists = mDairyDayDao.getPlaningList();

            if (mPlaningLists.isEmpty()) {
                Calendar startDate = GregorianCalendar.getInstance();
                startDate.add(Calendar.DATE, 1);

                String key = DateUtils.DAIRY_DAY_FORMAT.format(startDate.getTime());

                // Keys are compared as date strings, against the same format used to build key.
                List<DairyDay> dairyDays = Stream.of(get())
                        .filter(dd -> dd.getDate().compareTo(key) >= 0)
                        .toList();

                // Nothing is stored when there are no future days, and mPlaningLists stays empty,
                // so the next call tries to build again.
                if (dairyDays.isEmpty()) {
                    return new ArrayList<>();
                }

                do {
                    final PlaningList entity = new PlaningList();

                    Calendar startCal = GregorianCalendar.getInstance();
                    startCal.setTime(startDate.getTime());
                    String start = DateUtils.DAIRY_DAY_FORMAT.format(startCal.getTime());
                    entity.setStartDate(startCal);

                    Calendar endCal = GregorianCalendar.getInstance();
                    endCal.setTime(startCal.getTime());
                    // The window is inclusive on both ends, so a period of 7 covers the start day
                    // plus six more.
                    endCal.add(Calendar.DATE, period - 1);
                    String end = DateUtils.DAIRY_DAY_FORMAT.format(endCal.getTime());
                    entity.setEndDate(endCal);

                    // The planning list is inserted first, because its id is the foreign key set
                    // on each new shopping and preparation row below.
                    entity.setId(mDairyDayDao.insert(entity));
                    mPlaningLists.add(entity);

                    List<DairyDay> filtered = Stream.of(dairyDays)
                            .filter(dairyDay -> dairyDay.getDate().compareTo(start) >= 0 &&
                                    dairyDay.getDate().compareTo(end) <= 0)
                            .toList();

                    List<ShoppingList> shoppingLists = new ArrayList<>();
                    List<PreparationList> preparationLists = new ArrayList<>();
                    Stream.of(filtered)
                            .filter(dairyDay -> dairyDay.getProgramDay() != null)
                            .map(dairyDay -> dairyDay.getProgramDay().getPlan().getFoodInTakeItems())
                            .flatMap(Stream::of)
                            .filter(foodInTakeItem -> foodInTakeItem.getFoodIntake().getFood() != null)
                            .forEach(foodInTakeItem -> {
                                FoodIntake foodIntake = foodInTakeItem.getFoodIntake();

                                Food food = foodIntake.getFood();
                                List<Ingredient> ingredients = food.getIngredients();

                                if (ingredients != null && !ingredients.isEmpty()) {
                                    Stream.of(ingredients)
                                            .forEach(ingredient -> {
                                                ShoppingList shoppingList = new ShoppingList(ingredient);
                                                // Ingredients that are equal as shopping rows are
                                                // merged, adding quantity to the first row and not
                                                // creating a second one.
                                                int index = shoppingLists.indexOf(shoppingList);

                                                if (index == -1) {
                                                    shoppingList.setPlaningListId(entity.getId());
                                                    shoppingLists.add(shoppingList);
                                                } else {
                                                    shoppingLists.get(index)
                                                            .addQuantity(ingredient.getQuantity());
                                                }
                                            });
                                }

                                String units = food.getQuantityUnit();
                                double number = 1;

                                // A standalone digit in the note is taken as the portion count
                                if (!TextUtils.isEmpty(foodInTakeItem.getNote())) {
                                    // Matches a single digit with whitespace or the text edge on
                                    // both sides. A note of "2 portions" gives 2, while "12" or
                                    // "x2" give no match and keep the count at 1.
                                    Pattern p = Pattern.compile("(?<!\\S)\\d(?!\\S)");
                                    Matcher m = p.matcher(foodInTakeItem.getNote());
                                    if (m.find()) {
                                        number = Integer.parseInt(m.group(0));
                                    }
                                }

                                // A food with no quantity unit is counted by weight when it has
                                // one. For example, a count of 2 and a weight of 150 give 300 with
                                // the weight label. With no weight, the count stays as is and gets
                                // the piece label.
                                if (TextUtils.isEmpty(units)) {
                                    if (foodIntake.getWeight() > 0) {
                                        number *= foodIntake.getWeight();
                                        units = "г";
                                    } else {
                                        units = "шт";
                                    }
                                }

                                PreparationList preparationList = new PreparationList(food.getName(),
                                        number, units);
                                // Preparation rows that are equal are merged by adding the new
                                // amount to the first one.
                                int index = preparationLists.indexOf(preparationList);

                                if (index == -1) {
                                    preparationList.setPlaningListId(entity.getId());
                                    preparationLists.add(preparationList);
                                } else {
                                    preparationLists.get(index).addQuantity(number);
                                }
                            });

                    // Rows are sorted by ingredient and by food name before insertion, so their
                    // ids follow that order.
                    entity.setShoppingLists(Stream.of(shoppingLists)
                            .sorted((o1, o2) -> o1.getIngredient()
                                    .compareTo(o2.getIngredient()))
                            .toList());

                    entity.setPreparationLists(Stream.of(preparationLists)
                            .sorted((o1, o2) -> o1.getFoodName().compareTo(o2.getFoodName()))
                            .toList());


                    // Shopping and preparation rows are inserted here, so their ids are set before
                    // this method returns. Callers that toggle a row's checked state rely on that id.
                    Stream.of(entity.getShoppingLists())
                            .forEach(shoppingList -> shoppingList.setId(mDairyDayDao.insert(shoppingList)));

                    Stream.of(entity.getPreparationLists())
                            .forEach(preparationList -> preparationList.setId(mDairyDayDao.insert(preparationList)));

                    // The window moves by exactly one period, and the days it used are removed so
                    // the loop ends once every day has a window.
                    startDate.add(Calendar.DATE, period);
                    dairyDays.removeAll(filtered);
                } while (!dairyDays.isEmpty());
            } else {
                Stream.of(mPlaningLists)
                        .forEach(planingList -> {
                            // Stored lists get their shopping and preparation rows attached by
                            // planning list id.
                            planingList.setShoppingLists(mDairyDayDao.getShoppingList(planingList.getId()));
                            planingList.setPreparationLists(mDairyDayDao.getPreparationLists(planingList.getId()));
                        });
            }
        }

        return Stream.of(mPlaningLists)
                .filter(planingList -> {
                    // Compared with the current time, so a list whose end date is today but
                    // earlier than now is left out.
                    Calendar now = GregorianCalendar.getInstance();
                    return planingList.getEndDate().after(now);
                })
                .toList();
    }

    private boolean isPlaningListExists() {
        // Reads the table directly, so the answer does not depend on whether loadPlanList has
        // filled the cache.
        return !mDairyDayDao.getPlaningList().isEmpty();
    }

    @Override
    public List<PlaningList> refreshPlanList(int period) {
        // The cache and the stored rows are both cleared, so loadPlanList has to rebuild from the
        // current days.
        mPlaningLists = null;
        mDairyDayDao.clearPlaningList();
        return loadPlanList(period);
    }

    @Override
    public void togglePlanPreparation(PreparationList preparationList) {
        // Relies on the row id set when the list was inserted or loaded. The flipped value is
        // written to the database, then to the object.
        boolean isChecked = !preparationList.isChecked();
        mDairyDayDao.preparationListUpdateIsChecked(isChecked, preparationList.getId());
        preparationList.setChecked(isChecked);
    }

    @Override
    public void togglePlanShopping(ShoppingList shoppingList) {
        // Same flip as for preparation rows, keyed by the shopping row id.
        boolean isChecked = !shoppingList.isChecked();
        mDairyDayDao.shoppingListUpdateIsChecked(isChecked, shoppingList.getId());
        shoppingList.setChecked(isChecked);
    }

    @Override
    public void setChanged(boolean hasChanged) {
    }

    private void addLocally(DairyDay dairyDay) {
        // Calls getAll so the cache is loaded before checking, and uses equals so a day already
        // cached is not added twice.
        if (!getAll().contains(dairyDay)) {
            mDairyDays.add(dairyDay);
        }
    }

    /**
     * Walks the date-sorted non-deleted days from newest to oldest and returns the latest day
     * before the calendar whose plan has at least one exercise item.
     */
    private Optional<DairyDay> findPreviousDairyDay(Calendar calendar) {
        List<DairyDay> dairyDays = get();

        for (int i = dairyDays.size() - 1; i >= 0; i--) {
            DairyDay dairyDay = dairyDays.get(i);

            if (dairyDay.getConvertedDate().before(calendar)) {
                if (dairyDay.getProgramDay() != null &&
                        !dairyDay.getProgramDay().getPlan().getExerciseItems().isEmpty()) {
                    return Optional.of(dairyDay);
                }
            }
        }

        return Optional.empty();
    }
}
