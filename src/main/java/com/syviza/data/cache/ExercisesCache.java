/*
 * Cache contract for the list of exercises, with no extra operations.
 */
package com.syviza.data.cache;

import com.syviza.data.entity.Exercise;

import java.util.List;

public interface ExercisesCache extends Cache<List<Exercise>> {
}
