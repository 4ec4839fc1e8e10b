/*
 * Saves and loads DBTCategoryData in DbtCategoryTable through Room, mapping categoryId and
 * categoryName to two text columns. Inserts go in as one transaction that replaces on conflict,
 * and the load reads every row into a new list, then releases the cursor and the pooled query.
 * Nothing here deletes or updates rows, so existing rows change only through a replacing insert.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;

import java.util.ArrayList;
import java.util.List;

public final class DbtCategoryDao_Impl implements DbtCategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DBTCategoryData> __insertionAdapterOfDBTCategoryData;

  public DbtCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBTCategoryData = new EntityInsertionAdapter<DBTCategoryData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key overwrites the existing row instead
        // of failing, so inserting the list again refreshes matching entries.
        return "INSERT OR REPLACE INTO `DbtCategoryTable` (`categoryId`,`categoryName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBTCategoryData value) {
        if (value.categoryId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.categoryId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
      }
    };
  }

  @Override
  public void insertAllDbtCategories(List<DBTCategoryData> categories) {
    // One transaction covers the whole list: an exception on any element rolls back all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBTCategoryData.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBTCategoryData> loadAllDbtCategories() {
    final String _sql = "SELECT * FROM DbtCategoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // An empty table yields an empty list, not null.
      final List<DBTCategoryData> _result = new ArrayList<DBTCategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBTCategoryData _item;
        _item = new DBTCategoryData();
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
