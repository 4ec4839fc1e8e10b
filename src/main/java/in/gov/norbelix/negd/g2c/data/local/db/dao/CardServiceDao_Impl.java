/*
 * Stores and reads ServiceCardData rows in ServiceCardTable through a Room database, with a batch
 * insert that replaces conflicting rows, a delete of every row and a full-table load. The insert
 * path turns each object into positional statement arguments and flattens the serviceId list to
 * one string with Converters.saveList. The load path reverses that with Converters.restoreList.
 * Writes run inside a database transaction, so a batch lands whole or not at all. The delete
 * reuses one shared compiled statement that is acquired and released around each call.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.local.db.Converters;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;

import java.util.ArrayList;
import java.util.List;

public final class CardServiceDao_Impl implements CardServiceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ServiceCardData> __insertionAdapterOfServiceCardData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceCards;

  public CardServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps each ServiceCardData to the eight placeholders in column order; the bind order below
    // must match the column list in the query, or values land in the wrong columns.
    this.__insertionAdapterOfServiceCardData = new EntityInsertionAdapter<ServiceCardData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceCardTable` (`serviceCard`,`ServiceId`,`cardName`,`url`,`link`,`des`,`ldate`,`priority`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCardData value) {
        // Each nullable field gets an explicit bindNull, because the framework's bindString does
        // not accept a null value.
        if (value.serviceCard == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceCard);
        }
        // serviceId is a list, so it is flattened to a single string for column 2, and a null
        // result from the converter is stored as SQL NULL.
        final String _tmp = Converters.saveList(value.serviceId);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.cardName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cardName);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.link == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.link);
        }
        if (value.des == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.des);
        }
        if (value.ldate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ldate);
        }
        if (value.priority == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.priority);
        }
      }
    };
    // One compiled DELETE is shared across calls; each caller takes it with acquire and must hand
    // it back with release.
    this.__preparedStmtOfDeleteAllServiceCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceCardTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAllServiceCards(List<ServiceCardData> serviceCardData) {
    // Wraps the whole list in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch, including those already
    // written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCardData.insert(serviceCardData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllServiceCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServiceCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllServiceCards.release(_stmt);
    }
  }

  @Override
  public List<ServiceCardData> loadAllServiceCards() {
    final String _sql = "SELECT * FROM ServiceCardTable";
    // Takes a pooled query object with zero bound arguments; release in finally returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before iterating, and a missing column throws
      // here rather than reading the wrong column.
      final int _cursorIndexOfServiceCard = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCard");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfLdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ldate");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // Capacity comes from the row count; an empty table yields an empty list, not null.
      final List<ServiceCardData> _result = new ArrayList<ServiceCardData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCardData _item;
        _item = new ServiceCardData();
        _item.serviceCard = _cursor.getString(_cursorIndexOfServiceCard);
        _item.serviceId = Converters.restoreList(_cursor.getString(_cursorIndexOfServiceId));
        _item.cardName = _cursor.getString(_cursorIndexOfCardName);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.link = _cursor.getString(_cursorIndexOfLink);
        _item.des = _cursor.getString(_cursorIndexOfDes);
        _item.ldate = _cursor.getString(_cursorIndexOfLdate);
        _item.priority = _cursor.getString(_cursorIndexOfPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
