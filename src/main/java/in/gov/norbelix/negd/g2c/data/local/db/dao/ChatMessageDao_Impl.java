/*
 * Keeps chat messages in ChatHistoryTable through Room: one message is inserted per call, the
 * whole history is loaded in one query, and the table is cleared with a shared DELETE statement.
 * The messageId field maps to the id column, isSent is stored as 1 or 0, and the text fields map
 * one to one. Writes run inside a transaction, and reads release the cursor and the pooled query
 * in finally.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageDao_Impl implements ChatMessageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChatMessageData> __insertionAdapterOfChatMessageData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageData = new EntityInsertionAdapter<ChatMessageData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a messageId of 0 into NULL, so a message with no id yet is written
        // with a NULL id instead of 0. A non-zero id is written as is, and OR REPLACE then
        // overwrites any row that conflicts on that key.
        return "INSERT OR REPLACE INTO `ChatHistoryTable` (`id`,`message`,`isSent`,`time`,`contentType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageData value) {
        stmt.bindLong(1, value.messageId);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // isSent is stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = value.isSent ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        if (value.contentType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contentType);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(ChatMessageData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  @Override
  public List<ChatMessageData> loadAllMessages() {
    final String _sql = "SELECT * FROM ChatHistoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      // The query has no ORDER BY, so the list is in whatever order SQLite returns rather than a
      // guaranteed order by id or time.
      final List<ChatMessageData> _result = new ArrayList<ChatMessageData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageData _item;
        _item = new ChatMessageData();
        // The id is read with getInt, so it comes back as a 32-bit value even though the insert
        // binds it as a long.
        _item.messageId = _cursor.getInt(_cursorIndexOfId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isSent = _tmp != 0;
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
