package com.syviza.data.db;

import androidx.room.RoomDatabase;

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

/**
 * The one holder of every DAO. UserCacheImpl takes its user, profile and picture DAOs from here
 * when it is built, so each getter must return a working DAO from that moment on.
 */
public abstract class AppDatabase extends RoomDatabase {

	public abstract UserDao getUserDao();

	public abstract UserProfileDao getUserProfileDao();

	public abstract UserPictureDao getUserPictureDao();

	public abstract SettingsDao getSettingsDao();

	public abstract MealDao getMealDao();

	public abstract AppStateDao getAppStateDao();

	public abstract FoodDao getFoodDao();

	public abstract ProgramDao getProgramDao();

	public abstract DairyDayDao getDairyDayDao();

	public abstract TipCategoryDao getTipCategoryDao();

	public abstract TipDao getTipDao();

	public abstract SessionKeyDao getSessionKeyDao();

	public abstract ExercisesDao getExercisesDao();

	public abstract FoodInTakeItemDao getFoodInTakeItemDao();

}
