/*
 * Round-trips a program, a diary day and session keys through the cache classes over a Room
 * database opened with the app's file name and with main-thread queries allowed, so no looper or
 * executor is needed. setUp stores the meal, food and exercise rows that later items refer to by
 * id (meal 1, food 7, exercise 4). Each test writes through cache instances, asserts on joined
 * names and state, and tearDown closes the database.
 */
package com.syviza.data.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.syviza.data.db.AppDatabase;
import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Diet;
import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;
import com.syviza.data.entity.FoodType;
import com.syviza.data.entity.Ingredient;
import com.syviza.data.entity.Meal;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.SessionKey;
import com.syviza.presentation.model.ProgramState;
import com.syviza.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

/**
 * Drives the caches the jobs use through the Room database built as ApplicationModule builds it;
 * each check reads back through new cache instances, so it sees only what the tables hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CachesDatabaseTest {

    /**
     * Opened fresh by setUp and closed by tearDown for each test.
     */
    private AppDatabase mDatabase;

    @Before
    public void setUp() {
        // fallbackToDestructiveMigration makes Room drop and recreate tables on a schema version
        // mismatch instead of failing the open.
        mDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "database.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // A stored meal, food (with type and ingredient) and exercise, as the static data load leaves them.
        Meal meal = new Meal();
        // Id 1 is the meal that item() ties every food intake item to; its name comes back through
        // the stored items in both round-trip tests.
        meal.setId(1);
        meal.setName("Breakfast");
        mDatabase.getMealDao().insert(Collections.singletonList(meal));
        FoodType type = new FoodType();
        type.setId(2);
        Ingredient ingredient = new Ingredient();
        ingredient.setName("Oats");
        ingredient.setQuantity(40);
        ingredient.setUnit("g");
        Food food = new Food();
        // Id 7 is referenced only by id from the product and from every FoodIntake that item()
        // builds; the tests expect its name and ingredient back through those references.
        food.setId(7);
        food.setName("Porridge");
        food.setCalories(125);
        food.setType(type);
        food.setIngredients(Collections.singletonList(ingredient));
        // The food goes in through FoodCacheImpl rather than a DAO insert; the first test later
        // expects its ingredient back through a stored food intake.
        new FoodCacheImpl(mDatabase).put(Collections.singletonList(food));
        Exercise exercise = new Exercise();
        exercise.setId(4);
        exercise.setName("Squats");
        // Exercise 4 is read back from the DAO when the plan is built, so the ExerciseItem wraps a
        // stored row.
        mDatabase.getExercisesDao().insert(Collections.singletonList(exercise));
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void programWithDaysAndPlansRoundTrips() {
        Product product = new Product();
        product.setId(3);
        product.setFoodId(7);
        Diet diet = new Diet();
        diet.setId(9);
        diet.setType(1);
        diet.setCode("S1");
        diet.setProducts(Collections.singletonList(product));
        ProgramDiet programDiet = new ProgramDiet();
        programDiet.setId(5);
        programDiet.setPurchased(true);
        programDiet.setDiet(diet);
        Plan plan = new Plan();
        plan.setGoalCalories(1500);
        plan.getFoodInTakeItems().add(item(11, 250));
        plan.getExerciseItems().add(new ExerciseItem(mDatabase.getExercisesDao().getExercise(4), 0));
        ProgramDay day = new ProgramDay();
        day.setNumber(1);
        day.setPlan(plan);
        Program program = new Program();
        program.getProgramDiets().add(programDiet);
        program.getProgramDays().add(day);
        // One put writes the whole graph: the program diet with its diet and products, and the day
        // with its plan, food intake items and exercise items.
        new ProgramCacheImpl(mDatabase).put(program);

        ProgramCacheImpl cache = new ProgramCacheImpl(mDatabase);
        Program stored = cache.get();
        // With the only diet marked purchased and no status update yet, the state reads back as
        // CAN_START.
        assertEquals(ProgramState.CAN_START, cache.getProgramState());
        Diet storedDiet = stored.getProgramDiets().get(0).getDiet();
        assertEquals("S1", storedDiet.getCode());
        // The product stored only foodId 7; the name comes from the food row that setUp stored.
        assertEquals("Porridge", storedDiet.getProducts().get(0).getFood().getName());
        Plan storedPlan = stored.getProgramDays().get(0).getPlan();
        assertEquals(1500, storedPlan.getGoalCalories(), 0);
        FoodInTakeItem storedItem = storedPlan.getFoodInTakeItems().get(0);
        // Meal and food names here come from the rows with ids 1 and 7, not from the objects put
        // in, since the reading cache is a new instance.
        assertEquals("Breakfast", storedItem.getMeal().getName());
        assertEquals("Oats", storedItem.getFoodIntake().getFood().getIngredients().get(0).getName());
        assertEquals("Squats", storedPlan.getExerciseItems().get(0).getExercise().getName());

        // updateStatus(true, 0) is checked through yet another instance, so RUNNING must come from
        // the stored status.
        cache.updateStatus(true, 0);
        assertEquals(ProgramState.RUNNING, new ProgramCacheImpl(mDatabase).getProgramState());
    }

    @Test
    public void diaryDayWithFoodIntakesRoundTrips() {
        AppStateCacheImpl appStateCache = new AppStateCacheImpl(mDatabase);
        // A fixed time lets its milliseconds be compared exactly after being stored and read back.
        Calendar waterTaken = new GregorianCalendar(2024, Calendar.MARCH, 5, 8, 30);
        appStateCache.setWaterTakenTime(waterTaken);
        DairyDayCacheImpl cache = new DairyDayCacheImpl(mDatabase, new ProgramCacheImpl(mDatabase),
                appStateCache, new DateUtils());
        Calendar today = GregorianCalendar.getInstance();
        // On an empty diary table this builds today's day; the later writes then hang off the
        // returned object.
        DairyDay day = cache.getDairyDay(today);
        // A 300-calorie intake of food 7 in meal 1, added to the day's plan.
        cache.addCaloriesInTakeItem(item(0, 300), day);
        // The added item is expected at index 0 of the plan's food intake list, the first and only
        // one of this day.
        cache.toggleFoodInTakeItemEaten(day.getProgramDay().getPlan().getFoodInTakeItems().get(0));
        cache.changeWaterGlassCount(day, 3);

        DairyDay stored = new DairyDayCacheImpl(mDatabase, new ProgramCacheImpl(mDatabase),
                new AppStateCacheImpl(mDatabase), new DateUtils()).getDairyDay(today);
        // After the three writes, the reloaded day is expected to be no longer new but marked
        // modified.
        assertFalse(stored.isNew());
        assertTrue(stored.isModified());
        assertEquals(3, stored.getWaterTakenCount());
        assertNotNull(stored.getMeasurement());
        FoodInTakeItem storedItem = stored.getProgramDay().getPlan().getFoodInTakeItems().get(0);
        assertTrue(storedItem.isEaten());
        assertEquals(300, storedItem.getFoodIntake().getCalories(), 0);
        assertEquals("Porridge", storedItem.getFoodIntake().getFood().getName());
        // The water time is kept by the app state cache, apart from the day, and read back through
        // a fresh instance.
        assertEquals(waterTaken.getTimeInMillis(),
                new AppStateCacheImpl(mDatabase).get().getWaterTaken().getTimeInMillis());
    }

    @Test
    public void sessionKeyIsStoredReplacedAndCleared() {
        new SessionKeyCacheImpl(mDatabase.getSessionKeyDao()).put(sessionKey("first"));
        // The second put on an empty table is expected to replace the first, leaving one row.
        new SessionKeyCacheImpl(mDatabase.getSessionKeyDao()).put(sessionKey("second"));

        SessionKeyCacheImpl cache = new SessionKeyCacheImpl(mDatabase.getSessionKeyDao());
        assertEquals(1, mDatabase.getSessionKeyDao().count());
        assertEquals("second", cache.get().getKey());
        assertEquals("user@example.com", cache.get().getEmail());
        cache.clearTables();
        // After clearTables get still returns a key object, one that is not logged in, so
        // isLoggedIn can be called on it.
        assertFalse(new SessionKeyCacheImpl(mDatabase.getSessionKeyDao()).get().isLoggedIn());
    }

    /**
     * The id is set as given, and the meal is attached both by id and as the stored entity; the
     * food is attached by id 7 only.
     */
    private FoodInTakeItem item(long id, double calories) {
        FoodIntake foodIntake = new FoodIntake(calories, null);
        foodIntake.setFoodId(7);
        FoodInTakeItem item = new FoodInTakeItem();
        item.setId(id);
        item.setMealId(1);
        item.setMeal(mDatabase.getMealDao().getMeal(1));
        item.setFoodIntake(foodIntake);
        return item;
    }

    /**
     * Every key shares the same email, which the test asserts after the replacement.
     */
    private static SessionKey sessionKey(String key) {
        SessionKey sessionKey = new SessionKey();
        sessionKey.setKey(key);
        sessionKey.setEmail("user@example.com");
        sessionKey.setPassword("secret");
        return sessionKey;
    }
}
