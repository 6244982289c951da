/*
 * Implements AppStateDao on a RoomDatabase. The constructor builds three reusable statement
 * helpers: an insert adapter, an update adapter and a shared DELETE. Each write method wraps its
 * statement in a transaction, so a thrown error rolls it back. The reads acquire a pooled query,
 * walk a cursor, and release both in finally. AppState columns are converted the same way in all
 * directions: booleans as 1/0, waterTaken through Converters as epoch millis or NULL, and
 * planDaysCount as a plain integer.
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

import com.syviza.data.db.Converters;
import com.syviza.presentation.model.AppState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppStateDao_Impl implements AppStateDao {
  /**
   * The database every statement and query runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<com.syviza.presentation.model.AppState> __insertionAdapterOfAppState;

  private final EntityDeletionOrUpdateAdapter<com.syviza.presentation.model.AppState> __updateAdapterOfAppState;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * The adapters only hold their SQL here; binding happens per call in insert() and update().
   */
  public AppStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppState = new EntityInsertionAdapter<com.syviza.presentation.model.AppState>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id: getId() 0
        // inserts as the next id, while 5 inserts as 5. OR ABORT makes a duplicate id throw
        // instead of overwriting.
        return "INSERT OR ABORT INTO `AppState` (`id`,`isPushRegistered`,`waterTaken`,`showWaterWarning`,`isProgramChanged`,`showNewProgramDialog`,`isPlanInfoDialogWasShown`,`planDaysCount`,`showPlanUpdatesAfterFoodReplacement`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.syviza.presentation.model.AppState value) {
        // Bind positions must follow the column order in the INSERT text; reordering either side
        // would silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as 1 or 0 and read back as "not zero" in getAll().
        _tmp = value.isPushRegistered() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.getWaterTaken());
        // A null waterTaken is written as SQL NULL, which getAll() maps back to null.
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isShowWaterWarning() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProgramChanged() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShowNewProgramDialog() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPlanInfoDialogWasShown() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        stmt.bindLong(8, value.getPlanDaysCount());
        final int _tmp_6;
        _tmp_6 = value.isShowPlanUpdatesAfterFoodReplacement() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
      }
    };
    this.__updateAdapterOfAppState = new EntityDeletionOrUpdateAdapter<com.syviza.presentation.model.AppState>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten for the row matched by the WHERE id.
        return "UPDATE OR ABORT `AppState` SET `id` = ?,`isPushRegistered` = ?,`waterTaken` = ?,`showWaterWarning` = ?,`isProgramChanged` = ?,`showNewProgramDialog` = ?,`isPlanInfoDialogWasShown` = ?,`planDaysCount` = ?,`showPlanUpdatesAfterFoodReplacement` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, com.syviza.presentation.model.AppState value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isPushRegistered() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.getWaterTaken());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isShowWaterWarning() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isProgramChanged() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isShowNewProgramDialog() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPlanInfoDialogWasShown() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        stmt.bindLong(8, value.getPlanDaysCount());
        final int _tmp_6;
        _tmp_6 = value.isShowPlanUpdatesAfterFoodReplacement() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        // The tenth parameter repeats the id for the WHERE clause. The row is found by the
        // object's current id, and the id column itself stays the same.
        stmt.bindLong(10, value.getId());
      }
    };
    // Compiled once and reused; acquire() and release() hand out the statement so concurrent
    // callers don't share one binding.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppState";
        return _query;
      }
    };
  }

  @Override
  public long insert(final com.syviza.presentation.model.AppState appState) {
    // Throws if called from inside a suspending (coroutine) transaction, where blocking calls are
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfAppState.insertAndReturnId(appState);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final com.syviza.presentation.model.AppState appState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded; an AppState whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfAppState.handle(appState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, both in
    // the finally block, so it returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from AppState";
    // The 0 is the number of bind arguments; the pooled query object must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor into memory, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback covers an empty cursor anyway.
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

  @Override
  public List<com.syviza.presentation.model.AppState> getAll() {
    final String _sql = "SELECT * FROM AppState";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving each column by name throws at once if the table lacks one, rather than reading a
      // wrong index per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPushRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushRegistered");
      final int _cursorIndexOfWaterTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "waterTaken");
      final int _cursorIndexOfShowWaterWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWaterWarning");
      final int _cursorIndexOfProgramChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramChanged");
      final int _cursorIndexOfShowNewProgramDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "showNewProgramDialog");
      final int _cursorIndexOfPlanInfoDialogWasShown = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlanInfoDialogWasShown");
      final int _cursorIndexOfPlanDaysCount = CursorUtil.getColumnIndexOrThrow(_cursor, "planDaysCount");
      final int _cursorIndexOfShowPlanUpdatesAfterFoodReplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlanUpdatesAfterFoodReplacement");
      // Sized to the row count up front; an empty table returns an empty list, not null.
      final List<com.syviza.presentation.model.AppState> _result = new ArrayList<com.syviza.presentation.model.AppState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final com.syviza.presentation.model.AppState _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpPushRegistered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPushRegistered);
        _tmpPushRegistered = _tmp != 0;
        final Calendar _tmpWaterTaken;
        final Long _tmp_1;
        // The NULL check must come first: getLong on NULL returns 0, which would become a 1970
        // calendar instead of null.
        if (_cursor.isNull(_cursorIndexOfWaterTaken)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfWaterTaken);
        }
        _tmpWaterTaken = Converters.fromTimestamp(_tmp_1);
        final boolean _tmpShowWaterWarning;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowWaterWarning);
        _tmpShowWaterWarning = _tmp_2 != 0;
        final boolean _tmpIsProgramChanged;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfProgramChanged);
        _tmpIsProgramChanged = _tmp_3 != 0;
        final boolean _tmpShowNewProgramDialog;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowNewProgramDialog);
        _tmpShowNewProgramDialog = _tmp_4 != 0;
        final boolean _tmpIsPlanInfoDialogWasShown;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPlanInfoDialogWasShown);
        _tmpIsPlanInfoDialogWasShown = _tmp_5 != 0;
        final int _tmpPlanDaysCount;
        _tmpPlanDaysCount = _cursor.getInt(_cursorIndexOfPlanDaysCount);
        final boolean _tmpShowPlanUpdatesAfterFoodReplacement;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowPlanUpdatesAfterFoodReplacement);
        _tmpShowPlanUpdatesAfterFoodReplacement = _tmp_6 != 0;
        // Relies on AppState having a no-arg constructor and a setter for every column read above.
        _item = new com.syviza.presentation.model.AppState();
        _item.setId(_tmpId);
        _item.setPushRegistered(_tmpPushRegistered);
        _item.setWaterTaken(_tmpWaterTaken);
        _item.setShowWaterWarning(_tmpShowWaterWarning);
        _item.setProgramChanged(_tmpIsProgramChanged);
        _item.setShowNewProgramDialog(_tmpShowNewProgramDialog);
        _item.setPlanInfoDialogWasShown(_tmpIsPlanInfoDialogWasShown);
        _item.setPlanDaysCount(_tmpPlanDaysCount);
        _item.setShowPlanUpdatesAfterFoodReplacement(_tmpShowPlanUpdatesAfterFoodReplacement);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because Converters is used through its static methods, so no converter instances need to
   * be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
