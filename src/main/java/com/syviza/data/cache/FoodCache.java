/*
 * Cache contract for food records, adding lookup of one food by id.
 */
package com.syviza.data.cache;

import com.syviza.data.entity.Food;

import java.util.List;

public interface FoodCache extends Cache<List<Food>> {

    Food getFoodById(long id);
}
