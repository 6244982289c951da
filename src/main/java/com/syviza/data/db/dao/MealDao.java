/*
 * Room access for the stored meals: a count to tell whether any are saved, the full list, lookup
 * by id, time changes and a delete of all rows.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.Meal;

import java.util.List;

/**
 * The meals of the day; their time is "HH:mm".
 */
@Dao
public interface MealDao {

	@Query("SELECT COUNT(*) FROM Meal")
	int count();

	@Query("SELECT * FROM Meal")
	List<Meal> getAll();

	/**
	 * Meals whose id is already stored replace those rows, so saving the whole list again updates
	 * it.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<Meal> meals);

	@Query("SELECT * FROM Meal WHERE id = :id")
	Meal getMeal(int id);

	/**
	 * Changes only the time column; an unknown id updates no row.
	 */
	@Query("UPDATE Meal SET time = :time WHERE id = :id")
	void updateMealTime(String time, int id);

	@Query("DELETE FROM Meal")
	void clear();

}
