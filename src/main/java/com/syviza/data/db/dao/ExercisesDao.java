/*
 * Room DAO for the Exercise catalogue and for ExerciseItem rows, which are grouped by plan id and
 * carry a completed flag.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;

import java.util.List;

/**
 * The two delete overloads both take a plan id, one with an exercise id as well.
 */
@Dao
public interface ExercisesDao {

	/**
	 * The whole list is written in one call; rows with existing keys are replaced.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(List<Exercise> exercises);

	@Query("DELETE FROM ExerciseItem WHERE planId = :planId AND exerciseId = :exerciseId")
	void delete(long planId, long exerciseId);

	@Query("DELETE FROM ExerciseItem WHERE planId = :planId")
	void delete(long planId);

	@Query("SELECT * FROM Exercise")
	List<Exercise> getAll();

	@Query("SELECT COUNT(*) FROM Exercise")
	int count();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(ExerciseItem exerciseItem);

	/**
	 * Updates only the row with this id; an unknown id changes nothing.
	 */
	@Query("UPDATE ExerciseItem SET isCompleted = :completed WHERE id = :id")
	void updateExerciseCompleted(boolean completed, long id);

	@Query("SELECT * FROM ExerciseItem WHERE planId = :planId")
	List<ExerciseItem> getExerciseItem(long planId);

	/**
	 * Empties ExerciseItem only; the Exercise catalogue is left as is.
	 */
	@Query("DELETE FROM ExerciseItem")
	void clearExerciseItem();

	/**
	 * Returns null when no exercise has this id.
	 */
	@Query("SELECT * FROM Exercise WHERE id = :id")
	Exercise getExercise(long id);
}
