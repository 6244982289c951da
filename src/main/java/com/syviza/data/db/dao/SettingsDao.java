/*
 * Room access for the settings row: count and getAll let callers choose between insert and update.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.presentation.model.Settings;

import java.util.List;

/**
 * The notification settings row; insert returns its new id.
 */
@Dao
public interface SettingsDao {

	@Query("SELECT COUNT(*) FROM Settings")
	int count();

	@Query("SELECT * FROM Settings")
	List<Settings> getAll();

	/**
	 * No conflict strategy is set, so Room's default abort makes this fail on an existing id.
	 */
	@Insert
	long insert(Settings settings);

	@Update
	void update(Settings settings);

	@Query("DELETE FROM Settings")
	void clear();

}
