/*
 * Keeps one AppState record in memory, loaded lazily from the DAO's first row or created empty,
 * and writes each change back through the DAO. Every setter follows the same read-modify-write
 * path: get() returns the cached instance, one field is changed on it, and put() persists it and
 * keeps it as the cached copy. put() chooses between update and insert by the record's id, so the
 * first save of a new record stores the generated id and later saves update that row.
 */
package com.syviza.data.cache;

import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.AppStateDao;
import com.syviza.presentation.model.AppState;

import java.util.Calendar;

public class AppStateCacheImpl implements AppStateCache {

    private final AppStateDao mAppStateDao;
    private AppState mAppState;

    public AppStateCacheImpl(AppDatabase appDatabase) {
        mAppStateDao = appDatabase.getAppStateDao();
    }

    @Override
    public boolean isExists() {
        return mAppStateDao.count() > 0;
    }

    @Override
    public AppState get() {
        // Only the first call, or the first after clearLocalData, reads the database; later calls
        // return the same instance that setters have changed.
        if (mAppState == null) {
            mAppState = Stream.of(mAppStateDao.getAll())
                    .findFirst()
                    .orElseGet(AppState::new);
        }
        return mAppState;
    }

    @Override
    public void put(AppState appState) {
        // Id 0 marks a record never saved, so it is inserted and given the row id the DAO returns.
        if (appState.getId() != 0) {
            mAppStateDao.update(appState);
            mAppState = appState;
        } else {
            appState.setId(mAppStateDao.insert(appState));
            mAppState = appState;
        }
    }

    @Override
    public void clearTables() {
        // The in-memory copy is dropped too, so the next get() reads the emptied table and starts
        // a new record.
        clearLocalData();
        mAppStateDao.clear();
    }

    @Override
    public void clearLocalData() {
        mAppState = null;
    }

    @Override
    public void setPushRegistered() {
        AppState appState = get();
        appState.setPushRegistered(true);
        put(appState);
    }

    @Override
    public boolean setWaterTakenTime(Calendar calendar) {
        AppState appState = get();
        // The old flag is read before it is cleared, so callers learn whether a warning was
        // pending when the water was taken.
        boolean showWater = appState.isShowWaterWarning();
        appState.setWaterTaken(calendar);
        appState.setShowWaterWarning(false);
        put(appState);
        return showWater;
    }

    @Override
    public void setShowWaterWarning(boolean on) {
        AppState appState = get();
        appState.setShowWaterWarning(on);
        put(appState);
    }

    @Override
    public void setProgramChanged(boolean changed) {
        AppState appState = get();
        appState.setProgramChanged(changed);
        put(appState);
    }

    @Override
    public boolean isProgramChanged() {
        return get().isProgramChanged();
    }

    @Override
    public void setPlanInfoDialogWasShown() {
        AppState appState = get();
        appState.setPlanInfoDialogWasShown(true);
        put(appState);
    }

    @Override
    public void setPlanDaysCount(int count) {
        AppState appState = get();
        appState.setPlanDaysCount(count);
        put(appState);
    }

    @Override
    public void setPlanUpdatesAfterFoodReplacement(boolean isShow) {
        AppState appState = get();
        appState.setShowPlanUpdatesAfterFoodReplacement(isShow);
        put(appState);
    }

    @Override
    public boolean showPlanUpdatesAfterFoodReplacementIfNeeded() {
        return get().isShowPlanUpdatesAfterFoodReplacement();
    }

    @Override
    public void setChanged(boolean changed) {

    }
}
