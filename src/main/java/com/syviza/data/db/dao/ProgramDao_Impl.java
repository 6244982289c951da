/*
 * Reads and writes training programs and their related rows (program diets, diets, products,
 * program days, plans and exercise items) in a Room database through a fixed set of SQL
 * statements. The constructor builds the insert, delete and update adapters and the shared
 * statements that the write methods reuse. Each write method binds entity fields or arguments to
 * placeholders and runs the statement inside its own transaction, so a failure leaves the tables
 * unchanged. Each read method acquires a pooled query, copies the cursor rows into new entity
 * objects column by column, and closes the cursor and releases the query in a finally block. The
 * only state shared between calls is the database handle and the adapter and statement fields,
 * which are set once in the constructor and never replaced.
 */
package com.syviza.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syviza.data.entity.Diet;
import com.syviza.data.entity.ExerciseItem;
import com.syviza.data.entity.Plan;
import com.syviza.data.entity.Product;
import com.syviza.data.entity.Program;
import com.syviza.data.entity.ProgramDay;
import com.syviza.data.entity.ProgramDiet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class is final and is given its database at construction, and every adapter, statement and
 * query below goes through that one handle.
 */
@SuppressWarnings("unchecked")
public final class ProgramDao_Impl implements ProgramDao {
  /**
   * Used for transactions, for the statement adapters (which are all bound to it in the
   * constructor) and for every cursor query.
   */
  private final RoomDatabase __db;

  /**
   * Creates every adapter and shared statement up front, so all the final fields declared at the
   * bottom of the class are set before any DAO method runs. Each createQuery body only returns SQL
   * text; the adapter asks for it when it needs a compiled statement, not here.
   */
  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes Program rows; used by insert(Program), which returns the row id from
    // insertAndReturnId.
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which lets the database assign the key. A
        // new Program with id 0 gets a fresh key, while one with id 7 is written as 7 and, through
        // OR REPLACE, takes the place of any row already holding key 7.
        return "INSERT OR REPLACE INTO `Program` (`id`,`dayNumberToResumeFrom`,`isRunning`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        // Placeholder positions must follow the column list in createQuery: 1 is id, 2 is
        // dayNumberToResumeFrom, 3 is isRunning. Reordering either side without the other stores
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDayNumberToResumeFrom());
        // Booleans are stored as 1 or 0. The read methods below turn them back with a non-zero
        // test.
        stmt.bindLong(3, value.isRunning() ? 1L : 0L);
      }
    };
    // Writes ProgramDiet rows. There is no nullif on the id, so the caller must supply the key: an
    // id of 0 is stored as 0 and is not replaced by a generated value.
    this.__insertionAdapterOfProgramDiet = new EntityInsertionAdapter<ProgramDiet>(__db) {
      @Override
      public String createQuery() {
        // index is back-quoted because it is an SQL keyword, and it would not parse as a bare
        // column name.
        return "INSERT OR REPLACE INTO `ProgramDiet` (`id`,`index`,`duration`,`isPurchased`,`isSupplementsPurchased`,`programId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramDiet value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.isPurchased() ? 1L : 0L);
        stmt.bindLong(5, value.isSupplementsPurchased() ? 1L : 0L);
        stmt.bindLong(6, value.getProgramId());
      }
    };
    // Writes Diet rows with both dietId and id bound exactly as given. The later queries look
    // diets up by dietId.
    this.__insertionAdapterOfDiet = new EntityInsertionAdapter<Diet>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Diet` (`dietId`,`id`,`productsPrice`,`goalCalories`,`goalProteins`,`goalFats`,`goalCarbs`,`goalWater`,`description`,`name`,`code`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Diet value) {
        // Eight numeric columns come first, then four nullable ones at positions 9 to 12, each
        // guarded by its own null check.
        stmt.bindLong(1, value.getDietId());
        stmt.bindLong(2, value.getId());
        stmt.bindDouble(3, value.getProductsPrice());
        stmt.bindDouble(4, value.getGoalCalories());
        stmt.bindDouble(5, value.getGoalProteins());
        stmt.bindDouble(6, value.getGoalFats());
        stmt.bindDouble(7, value.getGoalCarbs());
        stmt.bindDouble(8, value.getGoalWater());
        // A null string is bound with bindNull, because Android's bindString rejects a null value
        // with IllegalArgumentException. A Diet without a description is therefore stored with a
        // NULL description.
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCode());
        }
        // type is a boxed Integer. It is unboxed only after the null check, because calling
        // intValue on null would throw NullPointerException.
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getType().intValue());
        }
      }
    };
    // Writes Product rows. productId goes through nullif, so 0 becomes NULL and the database
    // supplies the key, and storeId is the only nullable column.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Product` (`productId`,`id`,`quantity`,`isSupplement`,`dietId`,`foodId`,`storeId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Position 1 carries productId, the value that nullif tests, while id is an ordinary
        // column at position 2.
        stmt.bindLong(1, value.getProductId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindLong(4, value.isSupplement() ? 1L : 0L);
        stmt.bindLong(5, value.getDietId());
        stmt.bindLong(6, value.getFoodId());
        if (value.getStoreId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoreId());
        }
      }
    };
    // Writes ProgramDay rows. An id of 0 lets the database choose the key, which
    // insert(ProgramDay) then returns.
    this.__insertionAdapterOfProgramDay = new EntityInsertionAdapter<ProgramDay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProgramDay` (`id`,`number`,`programId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramDay value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getProgramId());
      }
    };
    // Writes Plan rows linked to a program day through programDayId. The id works through nullif
    // like the other generated keys.
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Plan` (`id`,`programDayId`,`goalCalories`,`goalProteins`,`goalFats`,`goalCarbs`,`goalWater`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProgramDayId());
        stmt.bindDouble(3, value.getGoalCalories());
        stmt.bindDouble(4, value.getGoalProteins());
        stmt.bindDouble(5, value.getGoalFats());
        stmt.bindDouble(6, value.getGoalCarbs());
        stmt.bindDouble(7, value.getGoalWater());
      }
    };
    // Writes ExerciseItem rows that point at a plan through planId and store completion as 1 or 0.
    this.__insertionAdapterOfExerciseItem = new EntityInsertionAdapter<ExerciseItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExerciseItem` (`id`,`isCompleted`,`exerciseId`,`planId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isCompleted() ? 1L : 0L);
        stmt.bindLong(3, value.getExerciseId());
        stmt.bindLong(4, value.getPlanId());
      }
    };
    // Deletes match on id alone, and every other field of the passed Plan is ignored. For example,
    // a Plan with id 3 removes row 3 whatever goal values it holds.
    this.__deletionAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Plan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes a ProgramDiet by its id. Used for each element of the list given to
    // deleteProgramDiets.
    this.__deletionAdapterOfProgramDiet = new EntityDeletionOrUpdateAdapter<ProgramDiet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProgramDiet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramDiet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared by deleteProgramDays and deleteProgramDay, and like the others it binds only the id.
    this.__deletionAdapterOfProgramDay = new EntityDeletionOrUpdateAdapter<ProgramDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProgramDay` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramDay value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites a whole ProgramDay row that is found by its id.
    this.__updateAdapterOfProgramDay = new EntityDeletionOrUpdateAdapter<ProgramDay>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, and both are bound from the same
        // getter, so the key never changes. For example, a day with id 4, number 2 and programId 1
        // runs SET id = 4, number = 2, programId = 1 WHERE id = 4. OR REPLACE means a constraint
        // conflict removes the clashing row instead of failing the update.
        return "UPDATE OR REPLACE `ProgramDay` SET `id` = ?,`number` = ?,`programId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramDay value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumber());
        stmt.bindLong(3, value.getProgramId());
        stmt.bindLong(4, value.getId());
      }
    };
    // Changes two Program columns without loading the row. Placeholder order is isRunning, then
    // dayNumberToResumeFrom, then id, and updateProgramStatus binds in that order.
    this.__preparedStmtOfUpdateProgramStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Program SET isRunning = ?, dayNumberToResumeFrom = ? WHERE id = ?";
      }
    };
    // Sets the two purchase flags of one ProgramDiet by id, and leaves index, duration and
    // programId untouched.
    this.__preparedStmtOfUpdateProgramDiet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ProgramDiet SET isPurchased = ?, isSupplementsPurchased = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Program row is deleted in one statement.
        return "DELETE FROM Program";
      }
    };
  }

  /**
   * Returns the row id that the insert produced. With nullif this is the generated key when
   * program's id was 0, and the given id otherwise. The passed object's id field is not updated
   * here.
   */
  @Override
  public long insert(final Program program) {
    // Room checks here that this blocking call is not made from inside a suspending transaction.
    // Every method in the class makes this check before it touches the database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgram.insertAndReturnId(program);
      // The transaction must be marked successful before endTransaction, or the insert is rolled
      // back. If insertAndReturnId throws, this line is skipped and the finally block rolls the
      // row back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns nothing, since a ProgramDiet carries its own id and no key is generated for it.
   */
  @Override
  public void insert(final ProgramDiet pDiet) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfProgramDiet.insert(pDiet);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the other inserts. A Diet that clashes with an existing key
   * replaces that row.
   */
  @Override
  public void insert(final Diet diet) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfDiet.insert(diet);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Inserts a single Product. A productId of 0 makes the database pick the key, but that key is
   * not returned to the caller.
   */
  @Override
  public void insert(final Product product) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(product);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the ProgramDay row id. When day's id was 0, this is the only place the caller learns
   * the new key, for example to store a Plan with that programDayId.
   */
  @Override
  public long insert(final ProgramDay pDay) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProgramDay.insertAndReturnId(pDay);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the Plan's row id, which an ExerciseItem can then use as its planId.
   */
  @Override
  public long insert(final Plan plan) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlan.insertAndReturnId(plan);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the ExerciseItem row id, which is generated when item's id is 0.
   */
  @Override
  public long insert(final ExerciseItem item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExerciseItem.insertAndReturnId(item);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, but the count is dropped. A Plan id that matches no
   * row deletes nothing and raises no error.
   */
  @Override
  public void deletePlan(final Plan plan) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfPlan.handle(plan);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * handleMultiple runs one DELETE per element, all within this single transaction, so a failure
   * part way through restores every row already removed. An empty list deletes nothing and commits
   * an empty transaction.
   */
  @Override
  public void deleteProgramDiets(final List<ProgramDiet> diets) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfProgramDiet.handleMultiple(diets);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes each listed day by id in one transaction, with the same all-or-nothing behavior as
   * deleteProgramDiets.
   */
  @Override
  public void deleteProgramDays(final List<ProgramDay> days) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfProgramDay.handleMultiple(days);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Single-day variant that shares the deletion adapter with deleteProgramDays.
   */
  @Override
  public void deleteProgramDay(final ProgramDay day) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __deletionAdapterOfProgramDay.handle(day);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * If no row has day's id, the UPDATE matches nothing and the method returns normally.
   */
  @Override
  public void update(final ProgramDay day) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      __updateAdapterOfProgramDay.handle(day);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }


  /**
   * Arguments are bound to the acquired statement before the transaction opens. The statement is
   * released after endTransaction inside the finally block, so it goes back for reuse even when
   * execution throws.
   */
  @Override
  public void updateProgramStatus(final boolean running, final int dayNumber,
      final long programId) {
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and every acquire must be paired with the
    // release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgramStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, running ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, programId);
    this.__db.beginTransaction();
    try {
      // The affected-row count is discarded. An unknown programId leaves the table unchanged and
      // raises no error.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfUpdateProgramStatus.release(_stmt);
    }
  }

  /**
   * Binding order matches the SQL: the purchased flag, then the supplements flag, then the id.
   * programDietId is an int that is widened to long for binding.
   */
  @Override
  public void updateProgramDiet(final boolean isPurchased, final boolean isSupplements,
      final int programDietId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgramDiet.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isPurchased ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, isSupplements ? 1L : 0L);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, programDietId);
    this.__db.beginTransaction();
    try {
      // As in updateProgramStatus, an id with no matching row updates nothing and is not reported.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfUpdateProgramDiet.release(_stmt);
    }
  }

  /**
   * Removes all Program rows in one transaction, using the same acquire, execute and release
   * sequence as the other shared statements.
   */
  @Override
  public void clear() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * COUNT(*) with no GROUP BY always yields exactly one row, so the else branch returning 0 only
   * covers a cursor that reports no rows.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from Program";
    // The query object is taken from Room's pool with zero bind slots, and it goes back to the
    // pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor first, and null means no cancellation signal. The
    // cursor is read directly and must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose id equals programId, so the result is 0 when the program is absent.
   */
  @Override
  public int count(final long programId) {
    final String _sql = "SELECT COUNT(*) from Program where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts Diet rows sharing a dietId. Several rows can match because the lookup column is dietId,
   * not id.
   */
  @Override
  public int countDietInfos(final int dietId) {
    final String _sql = "SELECT COUNT(*) from Diet where dietId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dietId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * There is no ORDER BY, so SQLite does not promise any row order. An empty table yields an empty
   * list, never null.
   */
  @Override
  public List<Program> getAllPrograms() {
    final String _sql = "SELECT * FROM Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here instead of producing wrong values
      // later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayNumberToResumeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumberToResumeFrom");
      final int _cursorIndexOfIsRunningField = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      // The list is presized to the cursor's row count, so adding rows never resizes it.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        _item = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDayNumberToResumeFrom;
        _tmpDayNumberToResumeFrom = _cursor.getInt(_cursorIndexOfDayNumberToResumeFrom);
        _item.setDayNumberToResumeFrom(_tmpDayNumberToResumeFrom);
        final boolean _tmpIsRunningField;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRunningField);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        _tmpIsRunningField = _tmp != 0;
        _item.setRunning(_tmpIsRunningField);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the single Program whose id is the literal -1 and returns null when there is none.
   */
  @Override
  public Program getTemporaryProgram() {
    final String _sql = "SELECT * FROM Program where id =-1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDayNumberToResumeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumberToResumeFrom");
      final int _cursorIndexOfIsRunningField = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final Program _result;
      // Only the first row is read. With no row the result is null, so callers must handle a null
      // Program.
      if(_cursor.moveToFirst()) {
        _result = new Program();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDayNumberToResumeFrom;
        _tmpDayNumberToResumeFrom = _cursor.getInt(_cursorIndexOfDayNumberToResumeFrom);
        _result.setDayNumberToResumeFrom(_tmpDayNumberToResumeFrom);
        final boolean _tmpIsRunningField;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRunningField);
        _tmpIsRunningField = _tmp != 0;
        _result.setRunning(_tmpIsRunningField);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the program's diets in table order, with no sorting on index. An unknown programId
   * gives an empty list.
   */
  @Override
  public List<ProgramDiet> getAllDiets(final long programId) {
    final String _sql = "SELECT * FROM ProgramDiet where programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfIsSupplementsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplementsPurchased");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final List<ProgramDiet> _result = new ArrayList<ProgramDiet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramDiet _item;
        _item = new ProgramDiet();
        final int _tmpId;
        // id is read with getInt while programId is read with getLong, which matches the types of
        // the setters they feed.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final boolean _tmpIsPurchased;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPurchased);
        // Both purchase flags are decoded the same way, from 0 or 1 to a boolean.
        _tmpIsPurchased = _tmp != 0;
        _item.setPurchased(_tmpIsPurchased);
        final boolean _tmpIsSupplementsPurchased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSupplementsPurchased);
        _tmpIsSupplementsPurchased = _tmp_1 != 0;
        _item.setSupplementsPurchased(_tmpIsSupplementsPurchased);
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Days come back in table order and are not sorted by number.
   */
  @Override
  public List<ProgramDay> getAllDays(final long programId) {
    final String _sql = "SELECT * FROM ProgramDay where programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final List<ProgramDay> _result = new ArrayList<ProgramDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramDay _item;
        _item = new ProgramDay();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Diet row sharing dietId, each one mapped field by field, including the nullable
   * strings and the nullable type.
   */
  @Override
  public List<Diet> getAllDietInfos(final int dietId) {
    final String _sql = "SELECT * FROM Diet where dietId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dietId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfDietId = CursorUtil.getColumnIndexOrThrow(_cursor, "dietId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "productsPrice");
      final int _cursorIndexOfGoalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCalories");
      final int _cursorIndexOfGoalProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "goalProteins");
      final int _cursorIndexOfGoalFats = CursorUtil.getColumnIndexOrThrow(_cursor, "goalFats");
      final int _cursorIndexOfGoalCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCarbs");
      final int _cursorIndexOfGoalWater = CursorUtil.getColumnIndexOrThrow(_cursor, "goalWater");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<Diet> _result = new ArrayList<Diet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Diet _item;
        _item = new Diet();
        final int _tmpDietId;
        _tmpDietId = _cursor.getInt(_cursorIndexOfDietId);
        _item.setDietId(_tmpDietId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpProductsPrice;
        _tmpProductsPrice = _cursor.getDouble(_cursorIndexOfProductsPrice);
        _item.setProductsPrice(_tmpProductsPrice);
        final double _tmpGoalCalories;
        _tmpGoalCalories = _cursor.getDouble(_cursorIndexOfGoalCalories);
        _item.setGoalCalories(_tmpGoalCalories);
        final double _tmpGoalProteins;
        _tmpGoalProteins = _cursor.getDouble(_cursorIndexOfGoalProteins);
        _item.setGoalProteins(_tmpGoalProteins);
        final double _tmpGoalFats;
        _tmpGoalFats = _cursor.getDouble(_cursorIndexOfGoalFats);
        _item.setGoalFats(_tmpGoalFats);
        final double _tmpGoalCarbs;
        _tmpGoalCarbs = _cursor.getDouble(_cursorIndexOfGoalCarbs);
        _item.setGoalCarbs(_tmpGoalCarbs);
        final double _tmpGoalWater;
        _tmpGoalWater = _cursor.getDouble(_cursorIndexOfGoalWater);
        _item.setGoalWater(_tmpGoalWater);
        final String _tmpDescription;
        // isNull is tested before getString so a NULL column becomes a null field, matching how
        // the insert adapter bound nulls.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final Integer _tmpType;
        // isNull is tested first so that a NULL type stays null in the Integer field instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the products of a diet through the dietId column. The result is empty when the diet has
   * none.
   */
  @Override
  public List<Product> getAllDietInfoProducts(final int dietId) {
    final String _sql = "SELECT * FROM Product where dietId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dietId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfIsSupplement = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupplement");
      final int _cursorIndexOfDietId = CursorUtil.getColumnIndexOrThrow(_cursor, "dietId");
      final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "foodId");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpProductId;
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
        _item.setProductId(_tmpProductId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final boolean _tmpIsSupplement;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSupplement);
        _tmpIsSupplement = _tmp != 0;
        _item.setSupplement(_tmpIsSupplement);
        final int _tmpDietId;
        _tmpDietId = _cursor.getInt(_cursorIndexOfDietId);
        _item.setDietId(_tmpDietId);
        final int _tmpFoodId;
        _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
        _item.setFoodId(_tmpFoodId);
        final String _tmpStoreId;
        // storeId is the only nullable Product column, and a NULL value becomes a null field.
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * If several Plan rows share programDayId, only the first row the cursor returns is used. If
   * none match, the result is null.
   */
  @Override
  public Plan getPlanByProgramDayId(final long programDayId) {
    final String _sql = "SELECT * FROM 'Plan' where programDayId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programDayId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProgramDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "programDayId");
      final int _cursorIndexOfGoalCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCalories");
      final int _cursorIndexOfGoalProteins = CursorUtil.getColumnIndexOrThrow(_cursor, "goalProteins");
      final int _cursorIndexOfGoalFats = CursorUtil.getColumnIndexOrThrow(_cursor, "goalFats");
      final int _cursorIndexOfGoalCarbs = CursorUtil.getColumnIndexOrThrow(_cursor, "goalCarbs");
      final int _cursorIndexOfGoalWater = CursorUtil.getColumnIndexOrThrow(_cursor, "goalWater");
      final Plan _result;
      // Every goal value is read as a double, matching the bindDouble calls in the Plan insert
      // adapter.
      if(_cursor.moveToFirst()) {
        _result = new Plan();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpProgramDayId;
        _tmpProgramDayId = _cursor.getLong(_cursorIndexOfProgramDayId);
        _result.setProgramDayId(_tmpProgramDayId);
        final double _tmpGoalCalories;
        _tmpGoalCalories = _cursor.getDouble(_cursorIndexOfGoalCalories);
        _result.setGoalCalories(_tmpGoalCalories);
        final double _tmpGoalProteins;
        _tmpGoalProteins = _cursor.getDouble(_cursorIndexOfGoalProteins);
        _result.setGoalProteins(_tmpGoalProteins);
        final double _tmpGoalFats;
        _tmpGoalFats = _cursor.getDouble(_cursorIndexOfGoalFats);
        _result.setGoalFats(_tmpGoalFats);
        final double _tmpGoalCarbs;
        _tmpGoalCarbs = _cursor.getDouble(_cursorIndexOfGoalCarbs);
        _result.setGoalCarbs(_tmpGoalCarbs);
        final double _tmpGoalWater;
        _tmpGoalWater = _cursor.getDouble(_cursorIndexOfGoalWater);
        _result.setGoalWater(_tmpGoalWater);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no day has this id, so callers must check before using the result.
   */
  @Override
  public ProgramDay getProgramDay(final long id) {
    final String _sql = "SELECT * FROM ProgramDay where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final ProgramDay _result;
      if(_cursor.moveToFirst()) {
        _result = new ProgramDay();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        _result.setProgramId(_tmpProgramId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts ProgramDay rows with the given id, giving 0 when the day does not exist.
   */
  @Override
  public int countProgramDay(final long dayId) {
    final String _sql = "SELECT COUNT(*) from ProgramDay where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converter classes, since every column is bound and read as
   * a plain long, double or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Insert adapters, one per entity. Each pairs an SQL template with a bind method and is reused
   * on every call.
   */
  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;
  private final EntityInsertionAdapter<ProgramDiet> __insertionAdapterOfProgramDiet;
  private final EntityInsertionAdapter<Diet> __insertionAdapterOfDiet;
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;
  private final EntityInsertionAdapter<ProgramDay> __insertionAdapterOfProgramDay;
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;
  private final EntityInsertionAdapter<ExerciseItem> __insertionAdapterOfExerciseItem;
  /**
   * Delete adapters bind only the id of the entity they are given.
   */
  private final EntityDeletionOrUpdateAdapter<Plan> __deletionAdapterOfPlan;
  private final EntityDeletionOrUpdateAdapter<ProgramDiet> __deletionAdapterOfProgramDiet;
  private final EntityDeletionOrUpdateAdapter<ProgramDay> __deletionAdapterOfProgramDay;
  /**
   * Same adapter type as the delete adapters, but it runs the UPDATE OR REPLACE that binds the id
   * twice.
   */
  private final EntityDeletionOrUpdateAdapter<ProgramDay> __updateAdapterOfProgramDay;
  /**
   * Shared statements for column-level updates and the table-wide delete. Each is acquired for a
   * single call and released in that call's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgramStatus;
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgramDiet;
  private final SharedSQLiteStatement __preparedStmtOfClear;
}
