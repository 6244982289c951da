/*
 * Room DAO that covers day records and the tables around them: plans, planning lists with their
 * preparation and shopping lists, and measurements. Several updates target rows by their date
 * string rather than by id.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.data.entity.ShoppingList;

import java.util.List;

@Dao
public interface DairyDayDao {

	/**
	 * REPLACE means a row whose key already exists is deleted and reinserted; the returned value
	 * is the row id.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(Plan plan);

	@Query("SELECT * FROM DairyDay")
	List<DairyDay> getAll();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(DairyDay dairyDay);

	@Update
	void update(DairyDay dairyDay);

	/**
	 * Every DairyDay row with this exact date string is updated; an unmatched date changes
	 * nothing. The same holds for the next two queries.
	 */
	@Query("UPDATE DairyDay SET isDeleted = :isDeleted WHERE date = :date")
	void updateDeleted(boolean isDeleted, String date);

	@Query("UPDATE DairyDay SET waterTakenCount = :count WHERE date = :date")
	void updateWaterTakenCount(int count, String date);

	@Query("UPDATE DairyDay SET isModified = :isChanged WHERE date = :date")
	void updateIsChanged(boolean isChanged, String date);

	@Delete
	void deleteDairyDay(DairyDay day);

	@Insert
	long insert(PlaningList item);

	@Query("SELECT * FROM PlaningList")
	List<PlaningList> getPlaningList();

	@Query("DELETE FROM PlaningList")
	void clearPlaningList();

	/**
	 * Child lists are fetched by their parent planning list id.
	 */
	@Query("SELECT * FROM PreparationList WHERE planingListId = :planingListId")
	List<PreparationList> getPreparationLists(long planingListId);

	@Query("SELECT * FROM ShoppingList WHERE planingListId = :planingListId")
	List<ShoppingList> getShoppingList(long planingListId);

	@Insert
	long insert(PreparationList item);

	@Insert
	long insert(ShoppingList item);

	@Query("UPDATE ShoppingList SET isChecked = :isChecked WHERE id = :id")
	void shoppingListUpdateIsChecked(boolean isChecked, long id);

	@Query("UPDATE PreparationList SET isChecked = :isChecked WHERE id = :id")
	void preparationListUpdateIsChecked(boolean isChecked, long id);

	/**
	 * Removes only DairyDay rows; planning lists and measurements have their own clear methods.
	 */
	@Query("DELETE FROM DairyDay")
	void clear();

	@Query("SELECT COUNT(*) FROM DairyDay")
	int count();

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(Measurement measurement);

	/**
	 * Returns a single Measurement, or null when no row has that date.
	 */
	@Query("SELECT * FROM Measurement WHERE date = :date")
	Measurement getMeasurement(String date);

	/**
	 * The overload without a date returns every measurement.
	 */
	@Query("SELECT * FROM Measurement")
	List<Measurement> getMeasurement();

	@Query("DELETE FROM Measurement")
	void clearMeasurement();

	@Update
	void updateMeasurement(Measurement measurement);

	@Delete
	void deleteMeasurement(Measurement measurement);

}
