package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.TipCategory;

import java.util.List;

/**
 * The entries of each tip, looked up by the tip's id.
 */
@Dao
public interface TipCategoryDao {

	@Query("SELECT * FROM TipCategory WHERE tipId = :tipId")
	List<TipCategory> getAll(int tipId);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<TipCategory> tipCategories);

}
