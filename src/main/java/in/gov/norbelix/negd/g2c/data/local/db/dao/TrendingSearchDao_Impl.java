/*
 * Stores trending search keywords in TrendingSearchTable and reads them back. The constructor
 * builds one insertion adapter and two shared DELETE statements, one that clears the table and one
 * that trims it to the top five keywords. Each write runs inside a transaction that commits only
 * when the statement finishes without throwing. The shared statements are released after the
 * transaction ends so later calls can reuse them.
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

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.ArrayList;
import java.util.List;

public final class TrendingSearchDao_Impl implements TrendingSearchDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TrendingSearchData> __insertionAdapterOfTrendingSearchData;

  public final SharedSQLiteStatement __preparedStmtOfSetMaxTrendingResult;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTrendingSearch;

  public TrendingSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrendingSearchData = new EntityInsertionAdapter<TrendingSearchData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrendingSearchTable` (`id`,`trendingKeyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingSearchData value) {
        // Placeholders follow the column order id, trendingKeyword; id is bound with no null
        // check, while a null keyword becomes SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.trendingKeyword == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.trendingKeyword);
        }
      }
    };
    this.__preparedStmtOfSetMaxTrendingResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trendingsearchtable where trendingKeyword NOT IN (SELECT trendingKeyword from trendingsearchtable ORDER BY trendingKeyword DESC LIMIT 5)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTrendingSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trendingsearchtable";
        return _query;
      }
    };
  }

  @Override
  public void insertTrendingSearch(List<TrendingSearchData> trendingSearchData) {
    __db.assertNotSuspendingTransaction();
    // All records in the list commit together or, if one fails, none do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendingSearchData.insert(trendingSearchData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setMaxTrendingResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMaxTrendingResult.acquire();
    __db.beginTransaction();
    try {
      // The value returned is the number of rows the trim deleted, for example 1 when six distinct
      // keywords were stored; it is read before commit but returned only if endTransaction in the
      // finally block succeeds.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMaxTrendingResult.release(_stmt);
    }
  }

  @Override
  public void deleteAllTrendingSearch() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as the trim, without returning the count.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTrendingSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTrendingSearch.release(_stmt);
    }
  }

  @Override
  public List<TrendingSearchData> getAllTrendingSearch() {
    final String _sql = "SELECT * FROM trendingsearchtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and throw if missing, so the select's column order does not
      // matter; no rows gives an empty list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrendingKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingKeyword");
      final List<TrendingSearchData> _result = new ArrayList<TrendingSearchData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrendingSearchData _item;
        _item = new TrendingSearchData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.trendingKeyword = _cursor.getString(_cursorIndexOfTrendingKeyword);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even when reading a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
