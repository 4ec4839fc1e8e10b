/*
 * Persists CategoryData in CategoryTable through Room, with a batch insert that replaces on
 * conflict, a batch update matched by categoryId, a delete of all rows and two loads. The boolean
 * isAddedHome is stored as the integer 1 or 0 and read back as true for any non-zero value.
 * categoryNumber is bound as a long and read back as an int. Each write runs in its own
 * transaction, and each read takes a pooled query, maps the cursor row by row and releases both in
 * finally. loadAllAddedCategories filters on the home flag and sorts by categoryNumber, while
 * loadAllCategories sets no order.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDao_Impl implements CategoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  public final EntityDeletionOrUpdateAdapter<CategoryData> __updateAdapterOfCategoryData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds five placeholders in the column order of the INSERT; placeholders 3 and 4 come from
    // primitive fields, so they are bound without a null check.
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryTable` (`categoryId`,`categoryName`,`categoryNumber`,`isAddedHome`,`categoryType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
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
        stmt.bindLong(3, value.categoryNumber);
        // SQLite has no boolean type, so true becomes 1 and false becomes 0; the loaders invert
        // this with != 0.
        final int _tmp = value.isAddedHome ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.categoryType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryType);
        }
      }
    };
    // Rewrites every column of the row whose categoryId equals the object's own categoryId, so the
    // sixth placeholder repeats argument 1. OR REPLACE resolves a constraint clash by replacing
    // the conflicting row instead of failing.
    this.__updateAdapterOfCategoryData = new EntityDeletionOrUpdateAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `CategoryTable` SET `categoryId` = ?,`categoryName` = ?,`categoryNumber` = ?,`isAddedHome` = ?,`categoryType` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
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
        stmt.bindLong(3, value.categoryNumber);
        final int _tmp = value.isAddedHome ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.categoryType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryType);
        }
        // A null categoryId binds NULL in the WHERE clause, and categoryId = NULL matches no row,
        // so such an object updates nothing; objects with no matching row are skipped, not
        // inserted.
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.categoryId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAllCategories(List<CategoryData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllCategories(List<CategoryData> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per list element inside this single transaction, so a
      // failure rolls back the earlier updates of the batch.
      __updateAdapterOfCategoryData.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public List<CategoryData> loadAllCategories() {
    final String _sql = "SELECT * FROM CategoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfIsAddedHome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedHome");
      final int _cursorIndexOfCategoryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      // Rows come back in whatever order SQLite returns, since this query has no ORDER BY.
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.categoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final int _tmp;
        // A stored 0 reads as false and any non-zero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsAddedHome);
        _item.isAddedHome = _tmp != 0;
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryData> loadAllAddedCategories(boolean isAdded) {
    // Example: isAdded true binds 1, which returns only rows with isAddedHome 1, sorted from
    // lowest to highest categoryNumber.
    final String _sql = "SELECT * FROM CategoryTable WHERE isAddedHome= ? ORDER By categoryNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument indexes are 1-based and match the single placeholder in the query.
    int _argIndex = 1;
    final int _tmp = isAdded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryNumber");
      final int _cursorIndexOfIsAddedHome = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedHome");
      final int _cursorIndexOfCategoryType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
      final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryData _item;
        _item = new CategoryData();
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.categoryNumber = _cursor.getInt(_cursorIndexOfCategoryNumber);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAddedHome);
        _item.isAddedHome = _tmp_1 != 0;
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
