/*
 * Declares the Room database for the app: the set of entity classes that become its tables, the
 * converter class used for column types, and one abstract getter per DAO, which Room implements.
 * There are 27 entities but 14 DAOs, so several tables are reached through a DAO named after
 * another entity. For example, DairyDayDao also serves the Plan, PlaningList, ShoppingList,
 * PreparationList and Measurement tables. Callers such as UserCacheImpl fetch their DAOs from here
 * once and keep them.
 */
package com.syviza.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.syviza.data.db.dao.AppStateDao;
import com.syviza.data.db.dao.DairyDayDao;
import com.syviza.data.db.dao.ExercisesDao;
import com.syviza.data.db.dao.FoodDao;
import com.syviza.data.db.dao.FoodInTakeItemDao;
import com.syviza.data.db.dao.MealDao;
import com.syviza.data.db.dao.ProgramDao;
import com.syviza.data.db.dao.SessionKeyDao;
import com.syviza.data.db.dao.SettingsDao;
import com.syviza.data.db.dao.TipCategoryDao;
import com.syviza.data.db.dao.TipDao;
import com.syviza.data.db.dao.UserDao;
import com.syviza.data.db.dao.UserPictureDao;
import com.syviza.data.db.dao.UserProfileDao;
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
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramDiet;
import com.syviza.data.entity.SessionKey;
import com.syviza.data.entity.ShoppingList;
import com.syviza.data.entity.Tip;
import com.syviza.data.entity.TipCategory;
import com.syviza.data.entity.User;
import com.syviza.presentation.model.AppState;
import com.syviza.presentation.model.Settings;

/**
 * The schema is at version 1 with no exported schema file. Changing any listed entity's columns
 * needs a version bump and a migration; otherwise Room rejects the existing database file when it
 * opens it.
 */
@Database(entities = {AppState.class, Settings.class, SessionKey.class, User.class, User.Profile.class,
        User.Picture.class, Meal.class, Food.class, FoodType.class, Ingredient.class,
        FoodInTakeItem.class, FoodIntake.class, Program.class, ProgramDiet.class, Diet.class,
        Product.class, ProgramDay.class, Plan.class, ExerciseItem.class, Exercise.class,
        DairyDay.class, Measurement.class, PlaningList.class, ShoppingList.class,
        PreparationList.class, Tip.class, TipCategory.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

	// This getter and the next two are the three DAOs UserCacheImpl takes in its constructor.
	public abstract UserDao getUserDao();

	public abstract UserProfileDao getUserProfileDao();

	public abstract UserPictureDao getUserPictureDao();

	public abstract SettingsDao getSettingsDao();

	public abstract MealDao getMealDao();

	public abstract AppStateDao getAppStateDao();

	public abstract FoodDao getFoodDao();

	public abstract ProgramDao getProgramDao();

	// Besides DairyDay, this DAO reads and writes plans, planning lists, shopping and preparation
	// lists and measurements.
	public abstract DairyDayDao getDairyDayDao();

	public abstract TipCategoryDao getTipCategoryDao();

	public abstract TipDao getTipDao();

	public abstract SessionKeyDao getSessionKeyDao();

	// Covers both the Exercise catalogue and the per-plan ExerciseItem rows.
	public abstract ExercisesDao getExercisesDao();

	public abstract FoodInTakeItemDao getFoodInTakeItemDao();

}
