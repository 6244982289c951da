/*
 * Builds the program object graph from several DAOs and writes it back. Two programs are held in
 * memory: the main one, chosen on the first get, and a temporary one with its own database row.
 * fetchProgramData fills a loaded program with diets, products and their foods, then with days,
 * plans, food intake items, meals, intakes and exercises. put and insertPlan walk the same tree
 * downward, inserting each parent first and copying its new id into its children. clearLocalData
 * drops only the in-memory copies.
 */
package com.syviza.data.cache;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.ExercisesDao;
import com.syviza.data.db.dao.FoodDao;
import com.syviza.data.db.dao.FoodInTakeItemDao;
import com.syviza.data.db.dao.MealDao;
import com.syviza.data.db.dao.ProgramDao;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Diet;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.presentation.model.ProgramState;

import java.util.List;

public class ProgramCacheImpl implements ProgramCache {

    /**
     * Main program, loaded lazily by get and replaced by put; null means it is not loaded yet.
     */
    private Program mProgram;
    /**
     * Temporary program, loaded or created lazily by getTemporaryProgram and kept apart from the
     * main one.
     */
    private Program mProgramTemp;

    private final ProgramDao mProgramDao;
    private final FoodDao mFoodDao;
    private final MealDao mMealDao;
    private final ExercisesDao mExercisesDao;
    private final FoodInTakeItemDao mFoodInTakeItemDao;

    public ProgramCacheImpl(AppDatabase database) {
        mProgramDao = database.getProgramDao();
        mFoodDao = database.getFoodDao();
        mMealDao = database.getMealDao();
        mExercisesDao = database.getExercisesDao();
        mFoodInTakeItemDao = database.getFoodInTakeItemDao();
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mProgramDao.count() > 0;
    }

    @Override
    public Program get() {
        if (mProgram == null) {
            // With no program rows, an empty Program is cached and returned without writing
            // anything to the database.
            if (!isExists()) {
                mProgram = new Program();
            } else {
                // While filtering, each stored program gets its diets and days attached, and the
                // last one with at least one diet is kept. For example, A (with diets), B (no
                // diets), C (with diets) yields C. If no program has diets, a new empty Program is
                // used.
                mProgram = Stream.of(mProgramDao.getAllPrograms())
                        .filter(program -> {
                            program.setProgramDiets(mProgramDao.getAllDiets(program.getId()));
                            program.setProgramDays(mProgramDao.getAllDays(program.getId()));
                            return !program.getProgramDiets().isEmpty();
                        })
                        .findLast()
                        .orElseGet(Program::new);

                fetchProgramData(mProgram);
            }
        }

        return mProgram;
    }

    @Override
    public Program getTemporaryProgram() {
        if (mProgramTemp == null) {
            mProgramTemp = mProgramDao.getTemporaryProgram();
            // With no stored temporary program, a new one is given id -1 before the insert, then
            // takes the row id that the insert returns. It has no children, so nothing is fetched
            // for it.
            if (mProgramTemp == null) {
                mProgramTemp = new Program();
                mProgramTemp.setId(-1);
                mProgramTemp.setId(mProgramDao.insert(mProgramTemp));
            } else {
                fetchProgramData(mProgramTemp);
            }
        }

        return mProgramTemp;
    }

    /**
     * Fills a loaded program in place: its diets and days are replaced, and each child gets its
     * related rows attached. A food, meal or intake lookup that returns null leaves that link
     * unset.
     */
    private void fetchProgramData(Program program) {
        program.setProgramDiets(mProgramDao.getAllDiets(program.getId()));
        program.setProgramDays(mProgramDao.getAllDays(program.getId()));

        // Only diets with at least one diet info row are filled. The count check guards the get()
        // below, which throws on an empty result, and only the first diet info is used.
        Stream.of(program.getProgramDiets())
                .filter(programDiet -> mProgramDao.countDietInfos(programDiet.getId()) > 0)
                .forEach(programDiet -> {
                    Diet diet = Stream.of(mProgramDao.getAllDietInfos(programDiet.getId()))
                            .findFirst()
                            .get();

                    programDiet.setDiet(diet);

                    diet.setProducts(mProgramDao.getAllDietInfoProducts(programDiet.getId()));
                    // Products are sorted by ascending id, e.g. ids 7, 3, 5 become 3, 5, 7.
                    diet.setProducts(Stream.of(diet.getProducts())
                            .sorted((o1, o2) -> o1.getId() - o2.getId())
                            .toList());

                    Stream.of(diet.getProducts()).forEach(product -> {
                        Food food = mFoodDao.getFood(product.getFoodId());
                        if (food != null) {
                            food.setType(mFoodDao.getFoodType(food.getFoodTypeId()));
                            food.setIngredients(mFoodDao.getIngredients(food.getId()));
                            product.setFood(food);
                        }
                    });
                });

        Stream.of(program.getProgramDays())
                .filter(programDay -> {
                    Plan plan = getPlanByProgramDayId(programDay.getId());
                    programDay.setPlan(plan);
                    return plan != null;
                })
                .forEach(programDay -> {
                    Plan plan = programDay.getPlan();
                    plan.setFoodInTakeItems(mFoodInTakeItemDao.getAllFoodInTakeItems(plan.getId()));
                    plan.setExerciseItems(mExercisesDao.getExerciseItem(plan.getId()));

                    Stream.of(plan.getFoodInTakeItems())
                            .forEach(foodInTakeItem -> {
                                foodInTakeItem.setMeal(mMealDao.getMeal(foodInTakeItem.getMealId()));
                                FoodIntake foodIntake = mFoodInTakeItemDao.getFoodIntake(foodInTakeItem.getId());
                                foodInTakeItem.setFoodIntake(foodIntake);

                                // A food is looked up only for an intake whose food id is
                                // positive.
                                if (foodIntake != null && foodIntake.getFoodId() > 0) {
                                    Food food = mFoodDao.getFood(foodIntake.getFoodId());
                                    if (food != null) {
                                        food.setType(mFoodDao.getFoodType(food.getFoodTypeId()));
                                        food.setIngredients(mFoodDao.getIngredients(food.getId()));
                                        foodIntake.setFood(food);
                                    }
                                }
                            });

                    Stream.of(plan.getExerciseItems())
                            .forEach(exerciseItem -> exerciseItem.setExercise(mExercisesDao.getExercise(exerciseItem.getExerciseId())));
                });
    }

    @Override
    public void put(Program program) {
        // The cache points at this object before it is written, so later get calls see it together
        // with the ids assigned below.
        mProgram = program;
        program.setId(mProgramDao.insert(program));

        // Each diet, its diet info and its products are linked through the diet's id. Products are
        // stored in ascending id order, the same order that fetchProgramData returns.
        for (ProgramDiet programDiet : program.getProgramDiets()) {
            programDiet.setProgramId(program.getId());
            mProgramDao.insert(programDiet);

            Diet diet = programDiet.getDiet();
            diet.setDietId(programDiet.getId());
            mProgramDao.insert(diet);

            diet.setProducts(Stream.of(diet.getProducts())
                    .sorted((o1, o2) -> o1.getId() - o2.getId())
                    .toList());

            for (Product product : diet.getProducts()) {
                // Each product's food is read again from the database by its food id before the
                // product is inserted.
                product.setFood(mFoodDao.getFood(product.getFoodId()));
                product.setDietId(programDiet.getId());
                mProgramDao.insert(product);
            }
        }

        // Days go through insertProgramDay, which also stores each day's plan.
        for (ProgramDay programDay : program.getProgramDays()) {
            programDay.setProgramId(program.getId());
            insertProgramDay(programDay);
        }
    }

    @Override
    public long insertProgramDay(ProgramDay programDay) {
        // A day whose id has no row is inserted and takes the new id; a day that already exists is
        // updated in place.
        if (mProgramDao.countProgramDay(programDay.getId()) == 0) {
            programDay.setId(mProgramDao.insert(programDay));
        } else {
            mProgramDao.update(programDay);
        }

        // Every day must carry a plan, because it is used without a null check. The plan is passed
        // to insertPlan on every call, whether the day was inserted or updated.
        Plan plan = programDay.getPlan();
        plan.setProgramDayId(programDay.getId());
        insertPlan(plan);

        return programDay.getId();
    }

    @Override
    public long insertPlan(Plan plan) {
        // The plan's new id is set on every food intake item and exercise item below as its plan
        // id.
        plan.setId(mProgramDao.insert(plan));

        for (FoodInTakeItem foodInTakeItem : plan.getFoodInTakeItems()) {
            foodInTakeItem.setPlanId(plan.getId());
            // Each item must carry a meal, whose id is copied into the item.
            foodInTakeItem.setMealId(foodInTakeItem.getMeal().getId());
            foodInTakeItem.setId(mFoodInTakeItemDao.insert(foodInTakeItem));

            // An intake is optional. When present, it is linked to the item's new id and, if its
            // food exists, gets that food with ingredients before its own insert.
            FoodIntake foodIntake = foodInTakeItem.getFoodIntake();
            if (foodIntake != null) {
                foodIntake.setFoodInTakeItemId(foodInTakeItem.getId());
                Food food = mFoodDao.getFood(foodIntake.getFoodId());
                if (food != null) {
                    foodIntake.setFood(food);
                    food.setIngredients(mFoodDao.getIngredients(food.getId()));
                }
                foodIntake.setId(mFoodInTakeItemDao.insert(foodIntake));
            }
        }

        Stream.of(plan.getExerciseItems())
                .forEach(exerciseItem -> {
                    exerciseItem.setPlanId(plan.getId());
                    // Each exercise item must carry an exercise, whose id is copied into the item.
                    exerciseItem.setExerciseId(exerciseItem.getExercise().getId());
                    long exerciseItemId = mProgramDao.insert(exerciseItem);
                    exerciseItem.setId(exerciseItemId);
                });

        return plan.getId();
    }

    @Override
    public Plan getPlanByProgramDayId(long programDayId) {
        return mProgramDao.getPlanByProgramDayId(programDayId);
    }

    @Override
    public Optional<ProgramDay> getProgramDay(long id) {
        // The main program's days are searched first, then the temporary program's days; either
        // program may be loaded from the database on the way.
        Optional<ProgramDay> optional = Stream.of(get().getProgramDays())
                .filter(programDay -> programDay.getId() == id)
                .findFirst();
        return optional.isPresent()
                ? optional
                : Stream.of(getTemporaryProgram().getProgramDays())
                .filter(programDay -> programDay.getId() == id)
                .findFirst();
    }

    @Override
    public void deletePlan(Plan plan) {
        mProgramDao.deletePlan(plan);
        // The exercises DAO delete is keyed by the deleted plan's id.
        mExercisesDao.delete(plan.getId());
    }

    @Override
    public void deleteProgramDay(ProgramDay programDay) {
        mProgramDao.deleteProgramDay(programDay);
    }

    @Override
    public void clearTables() {
        // After the tables are emptied and both copies are dropped, the next get finds no rows and
        // returns a new empty Program.
        mProgramDao.clear();
        clearLocalData();
    }

    @Override
    public void clearLocalData() {
        mProgram = null;
        mProgramTemp = null;
    }

    @Override
    public void updateStatus(boolean isRunning, int dayNumberResumeFrom) {
        // The row is updated by the cached program's id, and the cached object is changed to
        // match, so no reload is needed.
        Program program = get();
        mProgramDao.updateProgramStatus(isRunning, dayNumberResumeFrom, program.getId());
        program.setRunning(isRunning);
        program.setDayNumberToResumeFrom(dayNumberResumeFrom);
    }

    @Override
    public void updateDiet(Program program) {
        // Only each diet's two purchase flags are written, keyed by the diet's id.
        for (ProgramDiet programDiet : program.getProgramDiets()) {
            mProgramDao.updateProgramDiet(programDiet.isPurchased(), programDiet.isSupplementsPurchased(), programDiet.getId());
        }
    }

    @Override
    public ProgramState getProgramState() {
        return getProgramState(get());
    }

    /**
     * The state of a program, as the program tab also shows it for a freshly loaded one.
     */
    public static ProgramState getProgramState(Program program) {
        // Checks run in order and the first match wins. For example, a program that has diets, is
        // not running, has resume day 0 and has one diet with supplements purchased is CAN_START.
        if (program.getProgramDiets().isEmpty()) {
            return ProgramState.EMPTY;
        } else {
            if (program.isRunning()) {
                return ProgramState.RUNNING;
            } else if (program.getDayNumberToResumeFrom() > 0) {
                return ProgramState.STOPPED;
            } else if (Stream.of(program.getProgramDiets())
                    .filter(programDiet -> programDiet.isSupplementsPurchased() || programDiet.isPurchased())
                    .findFirst()
                    .isPresent()) {
                return ProgramState.CAN_START;
            } else {
                return ProgramState.BEGIN;
            }
        }
    }

    @Override
    public void clearProgram(List<DairyDay> dairyDays) {
        Program program = get();
        // All diets of the current program are deleted; a day is deleted only when no diary day
        // refers to it.
        mProgramDao.deleteProgramDiets(program.getProgramDiets());

        List<Long> dairyProgramDays = Stream.of(dairyDays)
                .map(DairyDay::getProgramDayId)
                .collect(Collectors.toList());

        // For example, days 1, 2 and 3, with a diary day pointing at 2, delete days 1 and 3 and
        // keep day 2.
        List<ProgramDay> selectedProgramDays = Stream.of(program.getProgramDays())
                .filter(programDay -> !dairyProgramDays.contains(programDay.getId()))
                .collect(Collectors.toList());

        mProgramDao.deleteProgramDays(selectedProgramDays);
    }
}
