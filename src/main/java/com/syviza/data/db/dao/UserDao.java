package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.User;

import java.util.List;

/**
 * The user row. Inserting the same user again replaces it; insert returns its id.
 */
@Dao
public interface UserDao {

	@Query("SELECT COUNT(*) FROM User")
	int count();

	@Query("SELECT * FROM User")
	List<User> getAll();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(User user);

	@Query("UPDATE User SET firstName = :firstName WHERE id = :id")
	void updateUserName(String firstName, long id);

	@Query("DELETE FROM User")
	void clear();

}
