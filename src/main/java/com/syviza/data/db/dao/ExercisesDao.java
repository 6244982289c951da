package com.syviza.data.db.dao;

import com.syviza.data.entity.Exercise;
import com.syviza.data.entity.ExerciseItem;

import java.util.List;

/**
 * The two delete overloads both take a plan id, one with a day id as well.
 */
public interface ExercisesDao {

	void insert(List<Exercise> exercises);

	void delete(long planId, long dayId);

	void delete(long planId);

	List<Exercise> getAll();

	int count();

	long insert(ExerciseItem exerciseItem);

	void updateExerciseCompleted(boolean completed, long id);

	List<ExerciseItem> getExerciseItem(long planId);

	void clearExerciseItem();

	Exercise getExercise(long id);
}
