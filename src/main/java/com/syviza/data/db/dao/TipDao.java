/*
 * Room access for tips: a count, the full list, a bulk insert that replaces rows with the same
 * key, and a delete of all rows.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.Tip;

import java.util.List;

@Dao
public interface TipDao {

	@Query("SELECT COUNT(*) FROM Tip")
	int count();

	@Query("SELECT * FROM Tip")
	List<Tip> getAll();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<Tip> tips);

	@Query("DELETE FROM Tip")
	void clear();

}
