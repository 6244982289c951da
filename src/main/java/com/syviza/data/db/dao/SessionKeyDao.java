package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.data.entity.SessionKey;

import java.util.List;

/**
 * The session key row. A key saved with id 0 replaces the earlier one saved with id 0.
 */
@Dao
public interface SessionKeyDao {

	@Query("SELECT COUNT(*) FROM SessionKey")
	int count();

	@Query("SELECT * FROM SessionKey")
	List<SessionKey> getAll();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(SessionKey sessionKey);

	@Update
	void update(SessionKey sessionKey);

	@Query("DELETE FROM SessionKey")
	void clear();

}
