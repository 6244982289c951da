/*
 * Room DAO for the AppState table: read all rows, insert, update by id, delete all, and count.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.presentation.model.AppState;

import java.util.List;

@Dao
public interface AppStateDao {

	@Query("SELECT * FROM AppState")
	List<AppState> getAll();

	@Insert
	long insert(AppState appState);

	@Update
	void update(AppState appState);

	@Query("DELETE FROM AppState")
	void clear();

	@Query("SELECT COUNT(*) from AppState")
	int count();

}
