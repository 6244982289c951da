/*
 * Writes foods and their related rows through the food DAO and keeps nothing in memory. put stores
 * each food's type first, then the food carrying that type's id, then each ingredient tagged with
 * the food's id. get returns a new empty list, and single foods are read back by id through
 * getFoodById.
 */
package com.syviza.data.cache;

import com.annimon.stream.Stream;
import com.syviza.data.db.AppDatabase;
import com.syviza.data.db.dao.FoodDao;
import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodType;

import java.util.ArrayList;
import java.util.List;

public class FoodCacheImpl implements FoodCache {

    private final FoodDao mFoodDao;

    public FoodCacheImpl(AppDatabase database) {
        mFoodDao = database.getFoodDao();
    }

    @Override
    public void setChanged(boolean isChanged) {

    }

    @Override
    public boolean isExists() {
        return mFoodDao.count() > 0;
    }

    @Override
    public List<Food> get() {
        return new ArrayList<>();
    }

    @Override
    public void put(List<Food> foodList) {
        for (Food food : foodList) {
            FoodType foodType = food.getType();
            // The type goes in before the food so that the food row can carry the type's id.
            mFoodDao.insert(foodType);
            food.setFoodTypeId(foodType.getId());
            mFoodDao.insert(food);
            Stream.of(food.getIngredients()).forEach(ingredient -> {
                ingredient.setFoodId(food.getId());
                // The row id returned by the insert is written back onto the ingredient object.
                long ingredientId = mFoodDao.insert(ingredient);
                ingredient.setId(ingredientId);
            });
        }
    }

    @Override
    public void clearTables() {
        clearLocalData();
        mFoodDao.clearFood();
        mFoodDao.clearFoodType();
    }

    /**
     * Nothing is held in memory, so there is nothing to drop.
     */
    @Override
    public void clearLocalData() {
        // ignore
    }

    @Override
    public Food getFoodById(long id) {
        return mFoodDao.getFood(id);
    }
}
