/*
 * Room access for a user's profile row: count by userId to tell whether one exists, read it, and
 * insert or update it.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.data.entity.User;

/**
 * One profile per user, keyed by the user's id.
 */
@Dao
public interface UserProfileDao {

	@Query("SELECT COUNT(*) FROM Profile WHERE userId = :userId")
	int count(long userId);

	/**
	 * Returns a single profile despite its name; null when the user has none.
	 */
	@Query("SELECT * FROM Profile WHERE userId = :userId")
	User.Profile getAll(long userId);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(User.Profile profile);

	@Update
	void update(User.Profile profile);

}
