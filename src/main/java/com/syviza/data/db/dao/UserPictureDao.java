/*
 * Room access for a user's progress pictures by userId: count and list per user, a bulk insert
 * replacing same-id rows, and update or delete of one picture.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.data.entity.User;

import java.util.List;

/**
 * The progress pictures of a user, looked up by the user's id.
 */
@Dao
public interface UserPictureDao {

	@Query("SELECT COUNT(*) FROM Picture WHERE userId = :userId")
	int count(long userId);

	@Query("SELECT * FROM Picture WHERE userId = :userId")
	List<User.Picture> getAll(long userId);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<User.Picture> pictures);

	@Update
	void update(User.Picture picture);

	/**
	 * Deletes by the picture's id; its other fields are not matched.
	 */
	@Delete
	void delete(User.Picture picture);

}
