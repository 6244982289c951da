/*
 * Holds the meal list in memory, backed by the meal DAO, and keeps scheduled notifications in step
 * with it. Loading, storing and changing a meal time each end by creating notifications from the
 * current list, while clearLocalData cancels them. Icons are computed by the meal helper on load
 * and on store.
 */
package com.syviza.data.cache;

import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.MealDao;
import com.syviza.data.entity.Meal;
import com.syviza.notification.NotificationManager;
import com.syviza.utils.MealUtils;

import java.util.Collections;
import java.util.List;

public class MealCacheImpl implements MealCache {

    private List<Meal> mMeals;
    private final MealUtils mMealUtils;
    private final MealDao mMealDao;
    private final NotificationManager mNotificationManager;

    public MealCacheImpl(AppDatabase database, MealUtils mealUtils, NotificationManager notificationManager) {
        mMealDao = database.getMealDao();
        mMealUtils = mealUtils;
        mNotificationManager = notificationManager;
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mMealDao.count() > 0;
    }

    @Override
    public List<Meal> get() {
        if (mMeals == null) {
            mMeals = mMealDao.getAll();
            for (Meal meal : mMeals) {
                meal.setIcon(mMealUtils.getIconResId(meal));
            }
            // Loaded meals are ordered by ascending index, e.g. indexes 2, 0, 1 become 0, 1, 2.
            Collections.sort(mMeals, (o1, o2) -> o1.getIndex() - o2.getIndex());
            mNotificationManager.createNotifications(mMeals);
        }

        return mMeals;
    }

    @Override
    public void put(List<Meal> meals) {
        for (Meal meal : meals) {
            meal.setTime(mMealUtils.getDefaultTime(meal));
            meal.setIcon(mMealUtils.getIconResId(meal));
        }
        // The exercise meal is appended to the caller's own list, so that list must be modifiable,
        // and the added entry is both stored and returned by later gets.
        meals.add(mMealUtils.getExerciseMealUi());
        mMeals = meals;
        mMealDao.insert(meals);
        mNotificationManager.createNotifications(meals);
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mMealDao.clear();
    }

    @Override
    public void clearLocalData() {
        // get() supplies the list to cancel; if nothing is cached, it first loads meals from the
        // database and creates their notifications, which are then cancelled.
        mNotificationManager.cancelNotification(get());
        mMeals = null;
    }

    @Override
    public Meal updateMealTime(Meal meal, int hour, int minutes) {
        meal.setHoursMinutes(hour, minutes);
        mMealDao.updateMealTime(meal.getTime(), meal.getId());
        // Notifications are rebuilt from the cached list, which shows the new time only if it
        // holds this same meal object.
        mNotificationManager.createNotifications(get());
        return meal;
    }
}
