/*
 * Keeps one Settings object in memory, taken from the first stored row on the first get. When
 * there is no row, get creates default settings and saves them through put, so a row exists
 * afterwards. put updates settings with a nonzero id and otherwise inserts them and keeps the new
 * id.
 */
package com.syviza.data.cache;

import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.SettingsDao;
import com.syviza.presentation.model.Settings;

public class SettingsCacheImpl implements SettingsCache {

    private Settings mSettings;
    private final SettingsDao mSettingsDao;

    public SettingsCacheImpl(AppDatabase roomDatabase) {
        mSettingsDao = roomDatabase.getSettingsDao();
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mSettingsDao.count() > 0;
    }

    @Override
    public Settings get() {
        if (mSettings == null) {
            mSettings = Stream.of(mSettingsDao.getAll())
                    .findFirst()
                    .orElseGet(this::initSettings);
        }

        return mSettings;
    }

    @Override
    public void put(Settings settings) {
        if (settings.getId() != 0) {
            mSettingsDao.update(settings);
        } else {
            settings.setId(mSettingsDao.insert(settings));
        }

        // The cache is set only after the write, so it holds the id that the insert assigned.
        mSettings = settings;
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mSettingsDao.clear();
    }

    @Override
    public void clearLocalData() {
        mSettings = null;
    }

    /**
     * Runs inside get's orElseGet: the new settings have id 0, so put inserts them and records the
     * returned id.
     */
    private Settings initSettings() {
        mSettings = new Settings();
        put(mSettings);
        return mSettings;
    }
}
