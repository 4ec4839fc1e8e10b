/*
 * Persists transaction-history records of type THDbData in TransHistoryTable and reads them back.
 * The constructor builds two reusable objects: an insertion adapter that binds the eleven fields
 * of each record to an INSERT OR REPLACE statement, and a shared DELETE statement reused across
 * calls. Each write runs inside a database transaction that commits only if every step completes.
 * The read maps each cursor row back to a fresh THDbData by column name.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.ArrayList;
import java.util.List;

public final class THDao_Impl implements THDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<THDbData> __insertionAdapterOfTHDbData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTransHistory;

  public THDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a record that collides with an existing row on a unique or
    // primary-key column overwrites that row instead of failing the batch.
    this.__insertionAdapterOfTHDbData = new EntityInsertionAdapter<THDbData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TransHistoryTable` (`deptid`,`deptname`,`dept_resp`,`event`,`sdltid`,`servicename`,`tdatezone`,`uid`,`status`,`srid`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, THDbData value) {
        // Placeholders are numbered from 1 in the same order as the column list above; a null
        // field is bound as SQL NULL because bindString does not take null.
        if (value.deptid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.deptid);
        }
        if (value.deptname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deptname);
        }
        if (value.dept_resp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dept_resp);
        }
        if (value.event == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.event);
        }
        if (value.sdltid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sdltid);
        }
        if (value.servicename == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.servicename);
        }
        if (value.tdatezone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tdatezone);
        }
        if (value.uid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.uid);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
        if (value.srid == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.srid);
        }
        if (value.image == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.image);
        }
      }
    };
    // Kept as a shared statement so the compiled DELETE is acquired and released per call instead
    // of rebuilt each time.
    this.__preparedStmtOfDeleteAllTransHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public void insertTransHistoryData(List<THDbData> trData) {
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the batch, so a list of three lands fully or not at
    // all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTHDbData.insert(trData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTransHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is released only after endTransaction, in the finally block, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTransHistory.release(_stmt);
    }
  }

  @Override
  public List<THDbData> loadAllTransHistory() {
    final String _sql = "SELECT * FROM TransHistoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name and throws if the column is absent, so the mapping
      // below does not depend on the order SELECT * returns columns in.
      final int _cursorIndexOfDeptid = CursorUtil.getColumnIndexOrThrow(_cursor, "deptid");
      final int _cursorIndexOfDeptname = CursorUtil.getColumnIndexOrThrow(_cursor, "deptname");
      final int _cursorIndexOfDeptResp = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_resp");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfSdltid = CursorUtil.getColumnIndexOrThrow(_cursor, "sdltid");
      final int _cursorIndexOfServicename = CursorUtil.getColumnIndexOrThrow(_cursor, "servicename");
      final int _cursorIndexOfTdatezone = CursorUtil.getColumnIndexOrThrow(_cursor, "tdatezone");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSrid = CursorUtil.getColumnIndexOrThrow(_cursor, "srid");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Sized to the row count; an empty table yields an empty list, never null, and a NULL column
      // comes back as a null field.
      final List<THDbData> _result = new ArrayList<THDbData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final THDbData _item;
        _item = new THDbData();
        _item.deptid = _cursor.getString(_cursorIndexOfDeptid);
        _item.deptname = _cursor.getString(_cursorIndexOfDeptname);
        _item.dept_resp = _cursor.getString(_cursorIndexOfDeptResp);
        _item.event = _cursor.getString(_cursorIndexOfEvent);
        _item.sdltid = _cursor.getString(_cursorIndexOfSdltid);
        _item.servicename = _cursor.getString(_cursorIndexOfServicename);
        _item.tdatezone = _cursor.getString(_cursorIndexOfTdatezone);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.srid = _cursor.getString(_cursorIndexOfSrid);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here keeps both from leaking when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
