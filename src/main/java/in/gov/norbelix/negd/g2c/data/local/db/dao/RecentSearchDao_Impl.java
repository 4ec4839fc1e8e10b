/*
 * Implements RecentSearchDao on Room for RecentSearchTable, a list of search keywords that each
 * carry a numeric id. Inserts go through one INSERT OR REPLACE adapter and return the new rowid.
 * Trimming and clearing use two shared delete statements, each acquired, run in a transaction and
 * released in finally. Trimming is a separate call: inserts alone never limit the table's size,
 * only setMaxRecentResult does.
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

import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  public final RoomDatabase __db;

  // Writes the id and the keyword; a row that clashes with an existing one on a key or unique
  // column replaces the old row.
  public final EntityInsertionAdapter<RecentSearchData> __insertionAdapterOfRecentSearchData;

  public final SharedSQLiteStatement __preparedStmtOfSetMaxRecentResult;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentSearch;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchData = new EntityInsertionAdapter<RecentSearchData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentSearchTable` (`id`,`searchKeyword`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchData value) {
        // The id is bound as a long with no null branch, unlike the keyword, so whatever id the
        // object holds is written as it is.
        stmt.bindLong(1, value.id);
        if (value.searchKeyword == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.searchKeyword);
        }
      }
    };
    this.__preparedStmtOfSetMaxRecentResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the five rows with the highest rowid, that is the five latest written, and deletes
        // every other row, whatever its keyword.
        final String _query = "DELETE FROM recentsearchtable where rowid NOT IN (SELECT rowid from recentsearchtable ORDER BY rowid DESC LIMIT 5)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name still reaches RecentSearchTable, because SQLite matches table
        // names without regard to case.
        final String _query = "DELETE FROM recentsearchtable";
        return _query;
      }
    };
  }

  // Runs inside its own transaction and returns the rowid of the inserted row from
  // insertAndReturnId; -1 means no row was inserted.
  @Override
  public Long insertTrendingSearch(RecentSearchData recentSearchData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfRecentSearchData.insertAndReturnId(recentSearchData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted. For example, eight rows with rowids 1 to 8 keep 4 to 8 and
  // lose 1 to 3, so the call returns 3. A table of five rows or fewer loses nothing and returns 0.
  @Override
  public int setMaxRecentResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMaxRecentResult.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMaxRecentResult.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecentSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentSearch.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecentSearch.release(_stmt);
    }
  }

  // Returns all rows with no ORDER BY, so the order is left to SQLite; a caller that needs the
  // newest first must sort the list itself.
  @Override
  public List<RecentSearchData> getAllRecentSearch() {
    final String _sql = "SELECT * FROM recentsearchtable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyword");
      final List<RecentSearchData> _result = new ArrayList<RecentSearchData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchData _item;
        _item = new RecentSearchData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.searchKeyword = _cursor.getString(_cursorIndexOfSearchKeyword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
