/*
 * Implements NotificationDao on Room for NotificationTable: it stores NotificationData rows, marks
 * one user's unread rows as read, deletes rows for one user or for all users, and reads rows back
 * as NotificationData objects. The constructor builds one insertion adapter and three shared
 * statements against the same RoomDatabase. Each write method borrows one of these, binds the user
 * id where there is one, runs it inside its own transaction and gives it back in finally. The two
 * loads map all 22 columns back by name. Every field is bound and read as a string, so flags such
 * as NotifIsRead are compared as the text "true" or "false".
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

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database that the adapter and the three statements below are built against; every method
  // begins and ends its transaction on it.
  public final RoomDatabase __db;

  // One compiled INSERT OR REPLACE that both insert methods reuse; a row that clashes with an
  // existing one on a key or unique column replaces it instead of failing.
  public final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;

  // Each SharedSQLiteStatement hands out one cached compiled statement through acquire and takes
  // it back through release. A second acquire while the first is still held gets a fresh
  // statement, so every caller releases in finally.
  public final SharedSQLiteStatement __preparedStmtOfUpdateAllNotifToRead;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  // Queries are only described here; Room compiles each one on its first acquire, so building this
  // object reads or writes no table.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // The 22 columns listed here match bind indexes 1 to 22 below by position. Adding,
        // removing or reordering a column means changing both places, or values land in the wrong
        // column.
        return "INSERT OR REPLACE INTO `NotificationTable` (`Id`,`NotifId`,`NotifTitle`,`NotifImg`,`NotifMsg`,`NotifType`,`NotifDate`,`NotifTime`,`NotifState`,`ServiceId`,`NotifIsFav`,`CurrentTimeMills`,`NotifSubType`,`NotifUrl`,`NotifScreenName`,`NotifReceiveDateTime`,`NotifDialogMsg`,`NotifWebpageTitle`,`NotifIsRead`,`UserId`,`NotifDepartmentName`,`NotifServiceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationData value) {
        // Each field is bound as text. A null field is bound as SQL NULL because bindString does
        // not accept null; the same pattern repeats for every index up to 22.
        if (value.iD == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iD);
        }
        if (value.notifId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.notifId);
        }
        if (value.NotifTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.NotifTitle);
        }
        if (value.NotifImg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NotifImg);
        }
        if (value.NotifMsg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.NotifMsg);
        }
        if (value.NotifType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.NotifType);
        }
        if (value.NotifDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.NotifDate);
        }
        if (value.NotifTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.NotifTime);
        }
        if (value.NotifState == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NotifState);
        }
        if (value.ServiceId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ServiceId);
        }
        if (value.NotifIsFav == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.NotifIsFav);
        }
        if (value.CurrentTimeMills == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.CurrentTimeMills);
        }
        if (value.NotifSubType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.NotifSubType);
        }
        if (value.NotifUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.NotifUrl);
        }
        if (value.NotifScreenName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.NotifScreenName);
        }
        if (value.NotifReceiveDateTime == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.NotifReceiveDateTime);
        }
        if (value.NotifDialogMsg == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.NotifDialogMsg);
        }
        if (value.NotifWebpageTitle == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.NotifWebpageTitle);
        }
        // NotifIsRead holds whatever string the caller set. The mark-as-read update only changes
        // rows that hold exactly "false", so any other value is left as it is by that query.
        if (value.NotifIsRead == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.NotifIsRead);
        }
        // UserId is the key for the per-user update, delete and load. A row stored with a null
        // UserId is never matched by them, because comparing NULL with = is never true in SQL.
        if (value.UserId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.UserId);
        }
        if (value.NotifDepartmentName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.NotifDepartmentName);
        }
        if (value.NotifServiceName == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.NotifServiceName);
        }
      }
    };
    this.__preparedStmtOfUpdateAllNotifToRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the bound user's rows that hold exactly false are changed. For example, 3 unread
        // and 2 read rows for one user are all read afterwards, and the call reports 3.
        final String _query = "UPDATE NotificationTable SET NotifIsRead = \"true\" WHERE UserId = ? AND NotifIsRead = \"false\" ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationTable WHERE UserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears the rows of every user in one statement.
        final String _query = "DELETE FROM NotificationTable";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction, so the write commits or rolls back as a unit.
  // If the caller already holds a transaction, this one nests inside it and commits only with the
  // outer one.
  @Override
  public void insert(NotificationData notifData) {
    // Throws if this is called from inside a suspending Room transaction, where this blocking path
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationData.insert(notifData);
      // Success is marked before endTransaction. If the insert throws, this line is skipped and
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so a failure on any row rolls back the whole list. An
  // empty list inserts nothing and returns normally.
  @Override
  public void insertAll(List<NotificationData> notifData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationData.insert(notifData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed. A null userId is bound as NULL and UserId = NULL is never
  // true, so that call changes nothing and returns 0.
  @Override
  public int updateAllNotifToRead(String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before beginTransaction and returned after endTransaction in
    // finally, so the shared statement is freed even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllNotifToRead.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllNotifToRead.release(_stmt);
    }
  }

  // Deletes only the rows stored for userId and returns how many were removed. As with the update
  // above, a null userId matches no row and returns 0.
  @Override
  public int deleteNotifications(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  // Same borrow, transaction and release steps as the per-user delete, but there is no argument to
  // bind and the count of deleted rows is discarded.
  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  // Filters on UserId, not NotifId, so it returns every stored notification of one user. It
  // returns an empty list when no row matches or when userId is null. There is no ORDER BY, so
  // SQLite does not guarantee the row order.
  @Override
  public List<NotificationData> loadAllByNotificationId(String userId) {
    final String _sql = "SELECT * FROM NotificationTable WHERE UserId = ? ";
    // Takes a pooled query object sized for one argument. The release in finally hands it back,
    // and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal. The
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. If the table lacks any of
      // these 22 columns, the lookup throws before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTitle");
      final int _cursorIndexOfNotifImg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifImg");
      final int _cursorIndexOfNotifMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifMsg");
      final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifType");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDate");
      final int _cursorIndexOfNotifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTime");
      final int _cursorIndexOfNotifState = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifState");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfNotifIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsFav");
      final int _cursorIndexOfCurrentTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentTimeMills");
      final int _cursorIndexOfNotifSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifSubType");
      final int _cursorIndexOfNotifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifUrl");
      final int _cursorIndexOfNotifScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifScreenName");
      final int _cursorIndexOfNotifReceiveDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifReceiveDateTime");
      final int _cursorIndexOfNotifDialogMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDialogMsg");
      final int _cursorIndexOfNotifWebpageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifWebpageTitle");
      final int _cursorIndexOfNotifIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsRead");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfNotifDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDepartmentName");
      final int _cursorIndexOfNotifServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifServiceName");
      // The list is presized to the row count, so adding items never has to grow it.
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      // Builds one new NotificationData per row and copies each column into its matching field,
      // the reverse of the bind step above.
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.iD = _cursor.getString(_cursorIndexOfID);
        _item.notifId = _cursor.getString(_cursorIndexOfNotifId);
        _item.NotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.NotifImg = _cursor.getString(_cursorIndexOfNotifImg);
        _item.NotifMsg = _cursor.getString(_cursorIndexOfNotifMsg);
        _item.NotifType = _cursor.getString(_cursorIndexOfNotifType);
        _item.NotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.NotifTime = _cursor.getString(_cursorIndexOfNotifTime);
        _item.NotifState = _cursor.getString(_cursorIndexOfNotifState);
        _item.ServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.NotifIsFav = _cursor.getString(_cursorIndexOfNotifIsFav);
        _item.CurrentTimeMills = _cursor.getString(_cursorIndexOfCurrentTimeMills);
        _item.NotifSubType = _cursor.getString(_cursorIndexOfNotifSubType);
        _item.NotifUrl = _cursor.getString(_cursorIndexOfNotifUrl);
        _item.NotifScreenName = _cursor.getString(_cursorIndexOfNotifScreenName);
        _item.NotifReceiveDateTime = _cursor.getString(_cursorIndexOfNotifReceiveDateTime);
        _item.NotifDialogMsg = _cursor.getString(_cursorIndexOfNotifDialogMsg);
        _item.NotifWebpageTitle = _cursor.getString(_cursorIndexOfNotifWebpageTitle);
        _item.NotifIsRead = _cursor.getString(_cursorIndexOfNotifIsRead);
        _item.UserId = _cursor.getString(_cursorIndexOfUserId);
        _item.NotifDepartmentName = _cursor.getString(_cursorIndexOfNotifDepartmentName);
        _item.NotifServiceName = _cursor.getString(_cursorIndexOfNotifServiceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, both on success and on any
      // exception thrown while reading.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as the per-user load but with no filter, so it returns every user's
  // notifications. An empty table gives an empty list, not null.
  @Override
  public List<NotificationData> loadAll() {
    final String _sql = "SELECT * FROM NotificationTable";
    // There are no arguments to bind, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfNotifId = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifId");
      final int _cursorIndexOfNotifTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTitle");
      final int _cursorIndexOfNotifImg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifImg");
      final int _cursorIndexOfNotifMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifMsg");
      final int _cursorIndexOfNotifType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifType");
      final int _cursorIndexOfNotifDate = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDate");
      final int _cursorIndexOfNotifTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifTime");
      final int _cursorIndexOfNotifState = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifState");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ServiceId");
      final int _cursorIndexOfNotifIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsFav");
      final int _cursorIndexOfCurrentTimeMills = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrentTimeMills");
      final int _cursorIndexOfNotifSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifSubType");
      final int _cursorIndexOfNotifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifUrl");
      final int _cursorIndexOfNotifScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifScreenName");
      final int _cursorIndexOfNotifReceiveDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifReceiveDateTime");
      final int _cursorIndexOfNotifDialogMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDialogMsg");
      final int _cursorIndexOfNotifWebpageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifWebpageTitle");
      final int _cursorIndexOfNotifIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifIsRead");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfNotifDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifDepartmentName");
      final int _cursorIndexOfNotifServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "NotifServiceName");
      final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationData _item;
        _item = new NotificationData();
        _item.iD = _cursor.getString(_cursorIndexOfID);
        _item.notifId = _cursor.getString(_cursorIndexOfNotifId);
        _item.NotifTitle = _cursor.getString(_cursorIndexOfNotifTitle);
        _item.NotifImg = _cursor.getString(_cursorIndexOfNotifImg);
        _item.NotifMsg = _cursor.getString(_cursorIndexOfNotifMsg);
        _item.NotifType = _cursor.getString(_cursorIndexOfNotifType);
        _item.NotifDate = _cursor.getString(_cursorIndexOfNotifDate);
        _item.NotifTime = _cursor.getString(_cursorIndexOfNotifTime);
        _item.NotifState = _cursor.getString(_cursorIndexOfNotifState);
        _item.ServiceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.NotifIsFav = _cursor.getString(_cursorIndexOfNotifIsFav);
        _item.CurrentTimeMills = _cursor.getString(_cursorIndexOfCurrentTimeMills);
        _item.NotifSubType = _cursor.getString(_cursorIndexOfNotifSubType);
        _item.NotifUrl = _cursor.getString(_cursorIndexOfNotifUrl);
        _item.NotifScreenName = _cursor.getString(_cursorIndexOfNotifScreenName);
        _item.NotifReceiveDateTime = _cursor.getString(_cursorIndexOfNotifReceiveDateTime);
        _item.NotifDialogMsg = _cursor.getString(_cursorIndexOfNotifDialogMsg);
        _item.NotifWebpageTitle = _cursor.getString(_cursorIndexOfNotifWebpageTitle);
        _item.NotifIsRead = _cursor.getString(_cursorIndexOfNotifIsRead);
        _item.UserId = _cursor.getString(_cursorIndexOfUserId);
        _item.NotifDepartmentName = _cursor.getString(_cursorIndexOfNotifDepartmentName);
        _item.NotifServiceName = _cursor.getString(_cursorIndexOfNotifServiceName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
