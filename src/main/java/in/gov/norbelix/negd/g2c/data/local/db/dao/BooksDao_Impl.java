/*
 * Stores and reads BookData rows in the BooksTable SQLite table through a Room database, where
 * each row holds book fields next to cId-prefixed fields and is scoped by userId. Writes use two
 * helpers built once in the constructor: an insertion adapter that upserts a whole row, and a
 * shared delete statement keyed by userId and cId. Each read binds its arguments into a pooled
 * query, runs it, looks up all 21 columns by name and copies every matching row into a new
 * BookData. Every method blocks the calling thread. The delete and read methods hand their
 * statement or cursor back in a finally block, so nothing is held after a call returns or throws.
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

import in.gov.norbelix.negd.g2c.data.model.db.BookData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BooksDao against the given RoomDatabase. The SQL text, column order and column names
 * are fixed here, so a change to BookData or to the table needs matching edits in the insert
 * column list, the bind positions and all five read mappings below.
 */
public final class BooksDao_Impl implements BooksDao {
  /**
   * Database that every statement and query runs on; its transaction calls wrap the insert and the
   * delete.
   */
  public final RoomDatabase __db;

  /**
   * Upsert helper. Values are bound by position, so its column list and bind indexes 1 to 21 must
   * stay in the same order.
   */
  public final EntityInsertionAdapter<BookData> __insertionAdapterOfBookData;

  /**
   * Compiled delete shared across calls. Room hands it out through acquire and takes it back
   * through release, so deleteChapter must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteChapter;

  /**
   * Builds both write helpers once, so repeated inserts and deletes reuse them instead of
   * recreating them on every call.
   */
  public BooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookData = new EntityInsertionAdapter<BookData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the row goes in without an explicit id and SQLite
        // chooses one. Any other id, say 7, is written as given, and OR REPLACE then replaces an
        // existing row that collides with it on id or on another unique constraint instead of
        // failing.
        return "INSERT OR REPLACE INTO `BooksTable` (`id`,`bookId`,`userId`,`bookClass`,`bookImage`,`bookLang`,`bookName`,`bookSub`,`cId`,`cClassBook`,`cEpubLink`,`cTitle`,`cNo`,`cEnmLay`,`cAllData`,`cEnmType`,`cHashKey`,`cPath`,`bookCategory`,`category`,`isDownloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookData value) {
        // Position 1 feeds the nullif in the SQL above, which is why id is bound as a plain number
        // with no null branch.
        stmt.bindLong(1, value.id);
        // Each String field is sent as SQL NULL through bindNull when it is null, and otherwise
        // through bindString. Every branch keeps the same positional index as the column list.
        if (value.bookId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.bookId);
        }
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        if (value.bookClass == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bookClass);
        }
        if (value.bookImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bookImage);
        }
        if (value.bookLang == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bookLang);
        }
        if (value.bookName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bookName);
        }
        if (value.bookSub == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bookSub);
        }
        if (value.cId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cId);
        }
        if (value.cClassBook == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cClassBook);
        }
        if (value.cEpubLink == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cEpubLink);
        }
        if (value.cTitle == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cTitle);
        }
        if (value.cNo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.cNo);
        }
        if (value.cEnmLay == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.cEnmLay);
        }
        if (value.cAllData == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cAllData);
        }
        if (value.cEnmType == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.cEnmType);
        }
        if (value.cHashKey == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.cHashKey);
        }
        if (value.cPath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.cPath);
        }
        if (value.bookCategory == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.bookCategory);
        }
        if (value.category == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.category);
        }
        // isDownloaded is stored as 1 for true and 0 for false. The readers below turn any nonzero
        // value back into true.
        final int _tmp;
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(21, _tmp);
      }
    };
    this.__preparedStmtOfDeleteChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. A cId shared by two users removes only the given user's
        // rows, and every row with that pair is removed, not just one.
        final String _query = "DELETE FROM BooksTable WHERE userId=? AND cId=?";
        return _query;
      }
    };
  }

  /**
   * Runs the upsert inside its own transaction. If binding or the insert throws,
   * setTransactionSuccessful is skipped, so endTransaction in finally rolls the write back and the
   * exception reaches the caller.
   */
  @Override
  public Long insertBookData(final BookData data) {
    // Room check that throws when this blocking call is made while a suspending Room transaction
    // is running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid SQLite reports for the written row; on a replace that is
      // the rowid of the new row put in place of the old one. It is boxed into the Long return
      // value.
      long _result = __insertionAdapterOfBookData.insertAndReturnId(data);
      // The transaction commits only if it is marked successful before endTransaction runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, or 0 when nothing matches. A null userId or cId is bound
   * as NULL, and since userId=NULL is never true in SQL, such a call deletes nothing and returns
   * 0.
   */
  @Override
  public int deleteChapter(final String userId, final String cId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement goes back to Room whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapter.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (cId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cId);
    }
    // Binding is done before beginTransaction, so the transaction spans only the execute step.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows changed by this statement, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChapter.release(_stmt);
    }
  }

  /**
   * Returns every row for one user, in no fixed order because the SQL has no ORDER BY. The result
   * is an empty list, never null, when the user has no rows. A null userId also gives an empty
   * list, because userId = NULL matches nothing.
   */
  @Override
  public List<BookData> getBooksWithUserId(final String userId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =?";
    // Takes a pooled query with room for one argument. The release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    // The rows are therefore read straight from the live cursor, which must be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of these 21 columns is missing, so a mismatch between table and mapping fails at
      // the first read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfisDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // Capacity is set to the row count up front, so the list never has to grow while it is
      // filled.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL text column comes back from getString as null, so the matching String field is
        // null too.
        _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        _item.cId = _cursor.getString(_cursorIndexOfCId);
        _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        final int _tmp;
        // Any nonzero stored value maps to true, not only 1.
        _tmp = _cursor.getInt(_cursorIndexOfisDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so neither is leaked when a
      // column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row that matches both userId and cId, or null when none matches, which
   * includes a call where either argument is null. If several rows share the pair, only the first
   * one SQLite returns is mapped. Without ORDER BY, which row comes first is not fixed.
   */
  @Override
  public BookData getChapterDetailFromChapterId(final String userId, final String cId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND cId=?";
    // Pooled query sized for two arguments, userId at position 1 and cId at position 2, in
    // placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (cId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfisDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final BookData _result;
      // moveToFirst is false on an empty result, which sends the method to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new BookData();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.bookId = _cursor.getString(_cursorIndexOfBookId);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        _result.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        _result.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        _result.bookName = _cursor.getString(_cursorIndexOfBookName);
        _result.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        _result.cId = _cursor.getString(_cursorIndexOfCId);
        _result.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        _result.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        _result.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        _result.cNo = _cursor.getString(_cursorIndexOfCNo);
        _result.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        _result.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        _result.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        _result.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        _result.cPath = _cursor.getString(_cursorIndexOfCPath);
        _result.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        _result.category = _cursor.getString(_cursorIndexOfCategory);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfisDownloaded);
        _result.isDownloaded = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collapses one user's rows to a single row per distinct bookId. For example, three rows with
   * bookId A and two with bookId B give a list of two. With SELECT * and GROUP BY, SQLite fills
   * each result's other columns, cId and the rest, from one row of its group that SQLite itself
   * picks. Rows with a NULL bookId form one group of their own.
   */
  @Override
  public List<BookData> getUniqueBooksData(final String userId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? GROUP BY bookId";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfisDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // The size comes from the grouped result, so it counts books, not rows.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        _item.cId = _cursor.getString(_cursorIndexOfCId);
        _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfisDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and the same row mapping as getChaptersDataFromBookId. It returns whole rows
   * with all 21 fields filled for the given user and bookId.
   */
  @Override
  public List<BookData> getChaptersIdFromBookId(final String userId, final String bookId) {
    // Both conditions must hold. A null for either argument binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfisDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      // One list entry per stored row, so a bookId with five rows for this user gives five
      // entries.
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        _item.cId = _cursor.getString(_cursorIndexOfCId);
        _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfisDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row stored for the given user and bookId, each mapped in full. The list is empty
   * when no row matches, and its order is not fixed because the SQL has no ORDER BY.
   */
  @Override
  public List<BookData> getChaptersDataFromBookId(final String userId, final String bookId) {
    final String _sql = "SELECT * FROM BooksTable WHERE userId =? AND bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups by name, as in the other readers, so the mapping does not depend on the
      // table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookClass = CursorUtil.getColumnIndexOrThrow(_cursor, "bookClass");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfBookLang = CursorUtil.getColumnIndexOrThrow(_cursor, "bookLang");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookSub = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSub");
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _cursorIndexOfCClassBook = CursorUtil.getColumnIndexOrThrow(_cursor, "cClassBook");
      final int _cursorIndexOfCEpubLink = CursorUtil.getColumnIndexOrThrow(_cursor, "cEpubLink");
      final int _cursorIndexOfCTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cTitle");
      final int _cursorIndexOfCNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cNo");
      final int _cursorIndexOfCEnmLay = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmLay");
      final int _cursorIndexOfCAllData = CursorUtil.getColumnIndexOrThrow(_cursor, "cAllData");
      final int _cursorIndexOfCEnmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cEnmType");
      final int _cursorIndexOfCHashKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cHashKey");
      final int _cursorIndexOfCPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cPath");
      final int _cursorIndexOfBookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategory");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfisDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final List<BookData> _result = new ArrayList<BookData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookData _item;
        _item = new BookData();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.bookId = _cursor.getString(_cursorIndexOfBookId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.bookClass = _cursor.getString(_cursorIndexOfBookClass);
        _item.bookImage = _cursor.getString(_cursorIndexOfBookImage);
        _item.bookLang = _cursor.getString(_cursorIndexOfBookLang);
        _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        _item.bookSub = _cursor.getString(_cursorIndexOfBookSub);
        _item.cId = _cursor.getString(_cursorIndexOfCId);
        _item.cClassBook = _cursor.getString(_cursorIndexOfCClassBook);
        _item.cEpubLink = _cursor.getString(_cursorIndexOfCEpubLink);
        _item.cTitle = _cursor.getString(_cursorIndexOfCTitle);
        _item.cNo = _cursor.getString(_cursorIndexOfCNo);
        _item.cEnmLay = _cursor.getString(_cursorIndexOfCEnmLay);
        _item.cAllData = _cursor.getString(_cursorIndexOfCAllData);
        _item.cEnmType = _cursor.getString(_cursorIndexOfCEnmType);
        _item.cHashKey = _cursor.getString(_cursorIndexOfCHashKey);
        _item.cPath = _cursor.getString(_cursorIndexOfCPath);
        _item.bookCategory = _cursor.getString(_cursorIndexOfBookCategory);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfisDownloaded);
        _item.isDownloaded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other readers: the cursor is closed first, then the pooled query goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
