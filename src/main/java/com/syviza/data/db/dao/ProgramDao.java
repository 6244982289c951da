/*
 * Room access for the program tree: Program owns ProgramDiet and ProgramDay rows through
 * programId, a day may have a Plan through programDayId, and Diet and Product rows are grouped by
 * dietId. Writers insert each level with replace-on-conflict, then read the children back through
 * the parent's id.
 */
package com.syviza.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syviza.data.entity.Diet;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramDiet;

import java.util.List;

/**
 * Programs with their diets, diet details, products, days, plans and exercise items. The
 * temporary program is the row with id -1. Its implementation is the committed ProgramDao_Impl.
 */
@Dao
public interface ProgramDao {

	/**
	 * Returns the row id; with REPLACE a row with the same key is overwritten instead of failing
	 * the insert.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(Program program);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(ProgramDiet pDiet);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Diet diet);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(Product product);

	/**
	 * The returned id is what getProgramDay and getPlanByProgramDayId take to find this day and
	 * its plan.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(ProgramDay pDay);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(Plan plan);

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	long insert(ExerciseItem item);

	/**
	 * Delete methods match rows by primary key only; an argument with no stored row removes
	 * nothing.
	 */
	@Delete
	void deletePlan(Plan plan);

	@Delete
	void deleteProgramDiets(List<ProgramDiet> diets);

	@Delete
	void deleteProgramDays(List<ProgramDay> days);

	@Delete
	void deleteProgramDay(ProgramDay day);

	/**
	 * Matches the day by primary key; when no row has that key nothing changes.
	 */
	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(ProgramDay day);

	/**
	 * Sets the running flag and the resume day in one statement, so both change together.
	 */
	@Query("UPDATE Program SET isRunning = :running, dayNumberToResumeFrom = :dayNumber WHERE id = :programId")
	void updateProgramStatus(boolean running, int dayNumber, long programId);

	/**
	 * Touches only the two purchase flags of the ProgramDiet row with this id.
	 */
	@Query("UPDATE ProgramDiet SET isPurchased = :isPurchased, isSupplementsPurchased = :isSupplements WHERE id = :programDietId")
	void updateProgramDiet(boolean isPurchased, boolean isSupplements, int programDietId);

	@Query("DELETE FROM Program")
	void clear();

	@Query("SELECT COUNT(*) from Program")
	int count();

	/**
	 * A nonzero count means a program with this id is stored.
	 */
	@Query("SELECT COUNT(*) from Program where id =:programId")
	int count(long programId);

	/**
	 * Zero means no Diet rows are stored yet for this diet id.
	 */
	@Query("SELECT COUNT(*) from Diet where dietId =:dietId")
	int countDietInfos(int dietId);

	@Query("SELECT * FROM Program")
	List<Program> getAllPrograms();

	/**
	 * Null when no program with id -1 is stored.
	 */
	@Query("SELECT * FROM Program where id =-1")
	Program getTemporaryProgram();

	@Query("SELECT * FROM ProgramDiet where programId = :programId")
	List<ProgramDiet> getAllDiets(long programId);

	@Query("SELECT * FROM ProgramDay where programId = :programId")
	List<ProgramDay> getAllDays(long programId);

	@Query("SELECT * FROM Diet where dietId = :dietId")
	List<Diet> getAllDietInfos(int dietId);

	@Query("SELECT * FROM Product where dietId = :dietId")
	List<Product> getAllDietInfoProducts(int dietId);

	/**
	 * Null when the day has no plan; if several match, Room returns the first row.
	 */
	@Query("SELECT * FROM 'Plan' where programDayId = :programDayId")
	Plan getPlanByProgramDayId(long programDayId);

	@Query("SELECT * FROM ProgramDay where id = :id")
	ProgramDay getProgramDay(long id);

	@Query("SELECT COUNT(*) from ProgramDay where id =:dayId")
	int countProgramDay(long dayId);

}
