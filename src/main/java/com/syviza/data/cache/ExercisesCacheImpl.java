/*
 * Keeps the exercise list in memory, in front of the exercises DAO. The list is read from the
 * database on the first get and reused until clearLocalData or clearTables drops it. put replaces
 * the cached list with a copy sorted by ascending id, then writes the given list to the DAO.
 */
package com.syviza.data.cache;

import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.ExercisesDao;
import com.syviza.data.entity.Exercise;

import java.util.List;

public class ExercisesCacheImpl implements ExercisesCache {

    private List<Exercise> mExercises;
    private final ExercisesDao mExercisesDao;

    public ExercisesCacheImpl(AppDatabase database) {
        mExercisesDao = database.getExercisesDao();
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mExercisesDao.count() > 0;
    }

    @Override
    public List<Exercise> get() {
        // A null field means nothing is loaded yet, so this query runs at most once between
        // clears.
        if (mExercises == null) {
            mExercises = mExercisesDao.getAll();
        }

        return mExercises;
    }

    @Override
    public void put(List<Exercise> exercises) {
        mExercises = Stream.of(exercises)
                .sorted((o1, o2) -> (int) (o1.getId() - o2.getId()))
                .toList();
        // The caller's list goes to the DAO in its own order; only the in-memory copy is sorted.
        mExercisesDao.insert(exercises);
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mExercisesDao.clearExerciseItem();
    }

    @Override
    public void clearLocalData() {
        mExercises = null;
    }
}
