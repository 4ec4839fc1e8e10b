/*
 * Stores and reads NdliData rows in NdliDocumentTable through a RoomDatabase, implementing
 * NdliDao. Writes use objects built once in the constructor: one insertion adapter that binds all
 * twelve columns into an INSERT OR REPLACE, and two shared DELETE statements. Each write runs in
 * its own transaction on __db, which commits only if setTransactionSuccessful was reached before
 * endTransaction. Reads acquire a RoomSQLiteQuery, bind its arguments, and copy each cursor row
 * into a new NdliData by column name, then close the cursor and release the query in finally.
 * Every public method first calls assertNotSuspendingTransaction, so none may be called from
 * inside a suspending (coroutine) transaction.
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

import in.gov.norbelix.negd.g2c.data.model.db.NdliData;

import java.util.ArrayList;
import java.util.List;

public final class NdliDao_Impl implements NdliDao {
  /**
   * The database that the adapter, both shared statements and every query in this class run
   * against.
   */
  public final RoomDatabase __db;

  /**
   * Because the statement uses OR REPLACE, an insert that conflicts with an existing row on a
   * unique or primary key replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<NdliData> __insertionAdapterOfNdliData;

  /**
   * Reused across calls: each caller acquires the statement, binds its own arguments, and releases
   * it in finally so the next call can use it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteNdliDocByUserId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllNdliDocs;

  public NdliDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNdliData = new EntityInsertionAdapter<NdliData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices in bind(): doc_id is 1, userid is 3 and
        // dateTime is 12. Reordering one side without the other would store values under the wrong
        // columns.
        return "INSERT OR REPLACE INTO `NdliDocumentTable` (`doc_id`,`doc_path`,`userid`,`thumbnailUrl`,`author`,`fileFormat`,`fileTitle`,`fileName`,`type`,`contentSize`,`contentUrl`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NdliData value) {
        if (value.doc_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.doc_id);
        }
        if (value.doc_path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.doc_path);
        }
        if (value.userid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userid);
        }
        if (value.thumbnailUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.thumbnailUrl);
        }
        if (value.author == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.author);
        }
        if (value.fileFormat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileFormat);
        }
        if (value.fileTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileTitle);
        }
        if (value.fileName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fileName);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        if (value.contentSize == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.contentSize);
        }
        if (value.contentUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contentUrl);
        }
        if (value.dateTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.dateTime);
        }
      }
    };
    this.__preparedStmtOfDeleteNdliDocByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both arguments must match. A null userId or docId binds NULL, and "= NULL" is never true
        // in SQL, so such a call deletes nothing and returns 0.
        final String _query = "DELETE FROM NdliDocumentTable WHERE userid= ? AND doc_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNdliDocs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears the rows of every user, not just one.
        final String _query = "DELETE FROM NdliDocumentTable";
        return _query;
      }
    };
  }

  @Override
  public Long insertNdliDoc(NdliData ndliData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNdliData.insertAndReturnId(ndliData);
      // This must come before endTransaction. If the insert throws, it is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllNdliDocs(List<NdliData> ndliDocs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNdliData.insert(ndliDocs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNdliDocByUserId(String userId, String docId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNdliDocByUserId.acquire();
    // The arguments are bound in the SQL's order: userId to index 1 and docId to index 2. This
    // matches the method's parameter order.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (docId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in finally, after endTransaction, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteNdliDocByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAllNdliDocs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNdliDocs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNdliDocs.release(_stmt);
    }
  }

  @Override
  public List<NdliData> loadAllNdliDocs() {
    final String _sql = "SELECT * FROM NdliDocumentTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and has no
    // cancellation signal. The cursor must therefore be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so the entity and the schema must stay in step.
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Sizes the list to the row count up front, so adding the rows does not grow it.
      final List<NdliData> _result = new ArrayList<NdliData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NdliData _item;
        _item = new NdliData();
        // getString returns null for a NULL column, so fields stored as null by bind() come back
        // as null.
        _item.doc_id = _cursor.getString(_cursorIndexOfDocId);
        _item.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        _item.userid = _cursor.getString(_cursorIndexOfUserid);
        _item.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.author = _cursor.getString(_cursorIndexOfAuthor);
        _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        _item.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        _item.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query object back to Room's pool, so _statement must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<NdliData> getNdliDocByUserId(String userId) {
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE userid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<NdliData> _result = new ArrayList<NdliData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NdliData _item;
        _item = new NdliData();
        _item.doc_id = _cursor.getString(_cursorIndexOfDocId);
        _item.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        _item.userid = _cursor.getString(_cursorIndexOfUserid);
        _item.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.author = _cursor.getString(_cursorIndexOfAuthor);
        _item.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        _item.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        _item.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.dateTime = _cursor.getString(_cursorIndexOfDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NdliData getNdliDocById(String userId, String docId) {
    // The placeholders run doc_id then userid, the reverse of the parameter order, so docId is
    // bound to index 1 and userId to index 2 below.
    final String _sql = "SELECT * FROM NdliDocumentTable WHERE doc_id = ? AND userid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_id");
      final int _cursorIndexOfDocPath = CursorUtil.getColumnIndexOrThrow(_cursor, "doc_path");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
      final int _cursorIndexOfFileTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTitle");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentSize = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSize");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final NdliData _result;
      // moveToFirst is false on an empty result, which yields null. If several rows match, only
      // the first is read.
      if(_cursor.moveToFirst()) {
        _result = new NdliData();
        _result.doc_id = _cursor.getString(_cursorIndexOfDocId);
        _result.doc_path = _cursor.getString(_cursorIndexOfDocPath);
        _result.userid = _cursor.getString(_cursorIndexOfUserid);
        _result.thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.author = _cursor.getString(_cursorIndexOfAuthor);
        _result.fileFormat = _cursor.getString(_cursorIndexOfFileFormat);
        _result.fileTitle = _cursor.getString(_cursorIndexOfFileTitle);
        _result.fileName = _cursor.getString(_cursorIndexOfFileName);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.contentSize = _cursor.getString(_cursorIndexOfContentSize);
        _result.contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.dateTime = _cursor.getString(_cursorIndexOfDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
