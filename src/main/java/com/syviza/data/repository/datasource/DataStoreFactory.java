package com.syviza.data.repository.datasource;

import com.syviza.data.api.RestApi;
import com.syviza.data.cache.AppStateCache;
import com.syviza.data.cache.DairyDayCache;
import com.syviza.data.cache.ExercisesCache;
import com.syviza.data.cache.FoodCache;
import com.syviza.data.cache.MealCache;
import com.syviza.data.cache.ProgramCache;
import com.syviza.data.cache.SessionKeyCache;
import com.syviza.data.cache.SettingsCache;
import com.syviza.data.cache.TipCache;
import com.syviza.data.cache.UserCache;
import com.syviza.utils.NetworkUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates a cloud or local {@link DataStore}.
 */
@Singleton
public class DataStoreFactory {

    /**
     * Every store this factory creates receives these same instances, so all stores share one set
     * of caches. The factory itself is a singleton.
     */
    private final RestApi mRestApi;
    private final SessionKeyCache mSessionKeyCache;
    private final ProgramCache mProgramCache;
    private final UserCache mUserCache;
    private final DairyDayCache mDairyDayCache;
    private final MealCache mMealCache;
    private final FoodCache mFoodCache;
    private final TipCache mTipCache;
    private final ExercisesCache mExercisesCache;
    private final SettingsCache mSettingsCache;
    private final AppStateCache mAppStateCache;
    private final NetworkUtils mNetworkUtils;

    /**
     * Construct a {@link DataStoreFactory}.
     */
    @Inject
    DataStoreFactory(RestApi restApi,
                     SessionKeyCache sessionKeyCache,
                     ProgramCache programCache,
                     UserCache userCache,
                     DairyDayCache dairyDayCache,
                     MealCache mealCache,
                     FoodCache foodCache,
                     TipCache tipCache,
                     ExercisesCache exercisesCache,
                     SettingsCache settingsCache,
                     AppStateCache appStateCache,
                     NetworkUtils networkUtils) {
        mRestApi = restApi;
        mSessionKeyCache = sessionKeyCache;
        mProgramCache = programCache;
        mUserCache = userCache;
        mDairyDayCache = dairyDayCache;
        mMealCache = mealCache;
        mFoodCache = foodCache;
        mTipCache = tipCache;
        mExercisesCache = exercisesCache;
        mSettingsCache = settingsCache;
        mAppStateCache = appStateCache;
        mNetworkUtils = networkUtils;
    }


    /**
     * Create a cloud {@link DataStore} when online, otherwise a local one.
     */
    public DataStore create() {
        // Connectivity is checked only when a store is created. A cloud store obtained while
        // online stays cloud-backed even if the connection later drops.
        return mNetworkUtils.isInternetConnectionExists()
                ? createCloudDataStore()
                : createLocalDataStore();
    }

    /**
     * Create a local {@link DataStore} if the user is cached, otherwise {@link #create()}.
     */
    public DataStore createUser() {
        // If the cache is missing and the device is offline, create() still returns a local store.
        // Every createX method below can therefore hand back a local store with nothing cached.
        return mUserCache.isExists()
                ? createLocalDataStore()
                : create();
    }
    /**
     * Create a local {@link DataStore} if the session key is cached, otherwise {@link #create()}.
     */
    public DataStore createLogin() {
        return mSessionKeyCache.isExists()
                ? createLocalDataStore()
                : create();
    }
    /**
     * Create a local {@link DataStore} if the program is cached and unchanged, otherwise {@link #create()}.
     */
    public DataStore createProgram() {
        // A cached program is bypassed once AppStateCache reports it changed. Offline, the
        // fallback through create() returns the local store anyway.
        return mProgramCache.isExists() && !mAppStateCache.isProgramChanged()
                ? createLocalDataStore()
                : create();
    }
    /**
     * Create a local {@link DataStore} if meals are cached, otherwise {@link #create()}.
     */
    public DataStore createMeal() {
        return mMealCache.isExists()
                ? createLocalDataStore()
                : create();
    }
    /**
     * Create a local {@link DataStore} if foods are cached, otherwise {@link #create()}.
     */
    public DataStore createFood() {
        return mFoodCache.isExists()
                ? createLocalDataStore()
                : create();
    }
    /**
     * Create a local {@link DataStore} if tips are cached, otherwise {@link #create()}.
     */
    public DataStore createTip() {
        return mTipCache.isExists()
                ? createLocalDataStore()
                : create();
    }

    /**
     * This follows the same pattern as the methods above, keyed on the exercises cache.
     */
    public DataStore createExercise() {
        return mExercisesCache.isExists()
                ? createLocalDataStore()
                : create();
    }

    /**
     * Create {@link DataStore} to retrieve data from the Cloud.
     */
    public DataStore createCloudDataStore() {
        // Each call builds a new store around the shared caches. The argument order differs from
        // createLocalDataStore, with the dairy-day cache last here.
        return new CloudDataStore(mRestApi,
                mSessionKeyCache,
                mProgramCache,
                mUserCache,
                mMealCache,
                mFoodCache,
                mTipCache,
                mExercisesCache,
                mSettingsCache,
                mAppStateCache,
                mDairyDayCache);
    }

    /**
     * Create {@link DataStore} to retrieve data from the local cache.
     */
    public DataStore createLocalDataStore() {
        // The local store is given neither RestApi nor NetworkUtils, so it has to work from the
        // caches it is handed.
        return new LocalDataStore(mSessionKeyCache,
                mProgramCache,
                mUserCache,
                mDairyDayCache,
                mMealCache,
                mTipCache,
                mFoodCache,
                mExercisesCache,
                mSettingsCache,
                mAppStateCache);
    }
}
