package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syviza.data.entity.FoodInTakeItem;
import com.syviza.data.entity.FoodIntake;

import java.util.List;

/**
 * Food intake items of a plan and the intake of each item. Inserts return the row id, which is a
 * new one for an id of 0.
 */
@Dao
public interface FoodInTakeItemDao {

	@Query("SELECT * FROM FoodInTakeItem WHERE planId = :planId")
	List<FoodInTakeItem> getAllFoodInTakeItems(long planId);

	@Query("SELECT * FROM FoodIntake WHERE foodInTakeItemId = :itemId")
	FoodIntake getFoodIntake(long itemId);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(FoodInTakeItem foodInTakeItem);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(FoodIntake foodIntake);

	@Query("UPDATE FoodIntake SET weight = :weight, foodId = :foodId WHERE id = :id")
	void updateNewFood(double weight, long foodId, long id);

	@Query("UPDATE FoodInTakeItem SET isEaten = :eaten WHERE id = :id")
	void updateProgramStatus(boolean eaten, long id);

	@Query("DELETE FROM FoodIntake")
	void clearFoodIntake();

	@Query("DELETE FROM FoodInTakeItem")
	void clearFoodInTakeItem();

}
