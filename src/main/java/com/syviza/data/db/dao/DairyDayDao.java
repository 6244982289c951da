package com.syviza.data.db.dao;

import com.syviza.data.entity.DairyDay;
import com.syviza.data.entity.Measurement;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.PlaningList;
import com.syviza.data.entity.PreparationList;
import com.syviza.data.entity.ShoppingList;

import java.util.List;

/**
 * insert is overloaded by entity type, so the argument's static type picks the table. The deleted,
 * water-count and changed flags are addressed by a date string. The shopping and preparation
 * checks are addressed by a long id.
 */
public interface DairyDayDao {

	long insert(Plan plan);

	List<DairyDay> getAll();

	long insert(DairyDay dairyDay);

	void update(DairyDay dairyDay);

	void updateDeleted(boolean isDeleted, String date);

	void updateWaterTakenCount(int count, String date);

	void updateIsChanged(boolean isChanged, String date);

	void deleteDairyDay(DairyDay day);

	long insert(PlaningList item);

	List<PlaningList> getPlaningList();

	void clearPlaningList();

	List<PreparationList> getPreparationLists(long dairyDayId);

	List<ShoppingList> getShoppingList(long dairyDayId);

	long insert(PreparationList item);

	long insert(ShoppingList item);

	void shoppingListUpdateIsChecked(boolean isChecked, long id);

	void preparationListUpdateIsChecked(boolean isChecked, long id);

	void clear();

	int count();

	long insert(Measurement measurement);

	Measurement getMeasurement(String date);

	List<Measurement> getMeasurement();

	void clearMeasurement();

	void updateMeasurement(Measurement measurement);

	void deleteMeasurement(Measurement measurement);

}
