/*
 * Room data access for the food catalogue: a row count, inserts that replace rows with the same
 * key, lookups of one food or food type by id, the ingredients of a food, and deletes that empty
 * the Food and FoodType tables.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.Food;
import com.syviza.data.entity.FoodType;
import com.syviza.data.entity.Ingredient;

import java.util.List;

/**
 * Foods with their types and ingredients. Reloads from the server replace rows with the same id.
 */
@Dao
public interface FoodDao {

	@Query("SELECT COUNT(*) FROM Food")
	int count();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(FoodType foodType);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Food food);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(Ingredient ingredient);

	/**
	 * Returns null when no food has this id.
	 */
	@Query("SELECT * FROM Food WHERE id = :id")
	Food getFood(long id);

	@Query("SELECT * FROM FoodType WHERE id = :id")
	FoodType getFoodType(int id);

	/**
	 * Ingredients point to their food through foodId; a food with no ingredients gives an empty
	 * list.
	 */
	@Query("SELECT * FROM Ingredient WHERE foodId = :foodId")
	List<Ingredient> getIngredients(int foodId);

	@Query("DELETE FROM Food")
	void clearFood();

	@Query("DELETE FROM FoodType")
	void clearFoodType();

}
