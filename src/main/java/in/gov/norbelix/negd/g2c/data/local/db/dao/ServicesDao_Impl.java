/*
 * Maps ServiceData objects to rows of the SQLite table servicesTable and back, implementing
 * ServicesDao on top of a Room database. The constructor builds four reusable statement helpers:
 * an insert-or-replace, a delete by serviceId, a full-row update keyed by serviceId and a
 * delete-all. The write methods run those helpers inside a database transaction. Each read method
 * binds its arguments into a pooled RoomSQLiteQuery, runs it against the shared database and
 * copies every cursor row field by field into a new ServiceData or SelectableItem. It then closes
 * the cursor and returns the query to its pool in a finally block. Three Boolean fields are stored
 * as NULL, 0 or 1 integers and converted in both directions.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.dbt.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation only silences unchecked-conversion warnings for the whole class; it has no effect
 * on how any statement or query runs.
 */
@SuppressWarnings("unchecked")
public final class ServicesDao_Impl implements ServicesDao {
  /**
   * The Room database that every statement helper and query in this class runs against. It also
   * supplies the transaction calls and the guard that each method checks before touching the
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder, shared by insert and insertAll. A row
   * that conflicts with an existing row on a key replaces that row instead of making the insert
   * fail.
   */
  public final EntityInsertionAdapter<ServiceData> __insertionAdapterOfServiceData;

  /**
   * Deletes one row by serviceId. Only the serviceId of the passed object is read, so its other
   * fields may hold anything.
   */
  public final EntityDeletionOrUpdateAdapter<ServiceData> __deletionAdapterOfServiceData;

  /**
   * Rewrites all 29 columns of the row whose serviceId equals the serviceId of the passed object.
   */
  public final EntityDeletionOrUpdateAdapter<ServiceData> __updateAdapterOfServiceData;

  /**
   * Compiled once and reused by deleteAllServices through acquire and release, so repeated calls
   * do not prepare the statement again while it is free.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllServices;

  /**
   * Stores the database and creates the four statement helpers. None of them runs SQL here; each
   * prepares its statement only when it is first acquired.
   */
  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion helper pairs the SQL text below with a bind method that fills all 29
    // placeholders from one ServiceData.
    this.__insertionAdapterOfServiceData = new EntityInsertionAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder positions must stay in the same order as the bind
        // calls below: position 1 is serviceId, 12 is serviceIsFav and 29 is multicatname. Adding
        // a column means changing both this string and bind, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `servicesTable` (`serviceId`,`serviceName`,`description`,`image`,`categoryName`,`subCategoryName`,`rating`,`url`,`state`,`lat`,`log`,`serviceIsFav`,`serviceIsHidden`,`contact`,`serviceIsNotifEnabled`,`website`,`email`,`deptAddress`,`workingHours`,`lang`,`servicePopularity`,`categoryId`,`deptDescription`,`otherState`,`otherwebsite`,`depttype`,`disname`,`multicatid`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every position is bound on every call, with bindNull for null fields. This keeps a value
      // from an earlier row, bound on the same reused statement, from being carried into the next
      // row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        // Text fields map directly: a non-null String goes to bindString and null goes to
        // bindNull. Position 1 also holds the key that the delete and update statements match on.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.categoryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryName);
        }
        if (value.subCategoryName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subCategoryName);
        }
        if (value.rating == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rating);
        }
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
        if (value.state == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state);
        }
        if (value.lat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lat);
        }
        if (value.log == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.log);
        }
        // SQLite has no Boolean type, so each flag is first turned into an Integer: null stays
        // null, true becomes 1 and false becomes 0. The Integer is then bound as a long, or as
        // NULL.
        final Integer _tmp;
        if (value.serviceIsFav == null) {
          _tmp = null;
        } else {
          // For example, serviceIsFav set to Boolean.TRUE binds 1 at position 12. Boolean.FALSE
          // binds 0, which is the value loadAllFavServices(false) later matches.
          _tmp = value.serviceIsFav ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final Integer _tmp_1;
        // serviceIsHidden at position 13 uses the same three-way mapping. A null here stores NULL,
        // which reads back as null, not false.
        if (value.serviceIsHidden == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.serviceIsHidden ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // contact sits between two Boolean columns at position 14, so the position numbers do not
        // group the text fields and the flags together.
        if (value.contact == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.contact);
        }
        final Integer _tmp_2;
        // serviceIsNotifEnabled at position 15 is the last of the three Boolean conversions on the
        // insert path.
        if (value.serviceIsNotifEnabled == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.serviceIsNotifEnabled ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        // website and the text columns after it, through position 29, use the same null check. An
        // empty string is stored as an empty string; only a Java null becomes SQL NULL.
        if (value.website == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.website);
        }
        if (value.email == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.email);
        }
        if (value.deptAddress == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deptAddress);
        }
        if (value.workingHours == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.workingHours);
        }
        if (value.lang == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.lang);
        }
        if (value.servicePopularity == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.servicePopularity);
        }
        // categoryId at position 22 is the column that the tab-filtered queries test with IN, and
        // that loadCategories reports as each item's code.
        if (value.categoryId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.categoryId);
        }
        if (value.deptDescription == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.deptDescription);
        }
        // otherState at position 24 is matched by the state queries with LIKE patterns built
        // around '|' characters. A row appears there for stateId 7 only if this text contains |7|.
        if (value.otherState == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.otherState);
        }
        if (value.otherwebsite == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.otherwebsite);
        }
        // depttype at position 26 is compared with the literal 'I' by loadCentralServices,
        // loadFlagshipServices and the state queries.
        if (value.depttype == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.depttype);
        }
        if (value.disname == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.disname);
        }
        // multicatid at position 28 is searched with comma-delimited LIKE patterns by
        // loadAllDbtServices and loadDbtCats.
        if (value.multicatid == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.multicatid);
        }
        if (value.multicatname == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.multicatname);
        }
      }
    };
    // The deletion helper reads only serviceId. handle returns the number of rows removed, and
    // deleteSingleService discards that count.
    this.__deletionAdapterOfServiceData = new EntityDeletionOrUpdateAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        // Because matching is by serviceId, a ServiceData with a null serviceId deletes nothing:
        // NULL = NULL is not true in SQL.
        return "DELETE FROM `servicesTable` WHERE `serviceId` = ?";
      }

      // Binds the single placeholder from the object's serviceId.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        // Null is still bound explicitly, so the reused statement does not keep the serviceId from
        // its previous call.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
      }
    };
    // The update helper sets every column and keys its WHERE clause on serviceId. It can change
    // any field but cannot move the object to a different row.
    this.__updateAdapterOfServiceData = new EntityDeletionOrUpdateAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only this statement on a constraint violation and raises an
        // error. If no row has the given serviceId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `servicesTable` SET `serviceId` = ?,`serviceName` = ?,`description` = ?,`image` = ?,`categoryName` = ?,`subCategoryName` = ?,`rating` = ?,`url` = ?,`state` = ?,`lat` = ?,`log` = ?,`serviceIsFav` = ?,`serviceIsHidden` = ?,`contact` = ?,`serviceIsNotifEnabled` = ?,`website` = ?,`email` = ?,`deptAddress` = ?,`workingHours` = ?,`lang` = ?,`servicePopularity` = ?,`categoryId` = ?,`deptDescription` = ?,`otherState` = ?,`otherwebsite` = ?,`depttype` = ?,`disname` = ?,`multicatid` = ?,`multicatname` = ? WHERE `serviceId` = ?";
      }

      // Fills 30 positions: the 29 SET values, then the key for WHERE.
      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        // Positions 1 to 29 are bound exactly as in the insertion helper, in the same column order
        // as the SET list.
        if (value.serviceId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.serviceId);
        }
        if (value.serviceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.image);
        }
        if (value.categoryName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryName);
        }
        if (value.subCategoryName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.subCategoryName);
        }
        if (value.rating == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rating);
        }
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
        if (value.state == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.state);
        }
        if (value.lat == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lat);
        }
        if (value.log == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.log);
        }
        // This Boolean-to-integer conversion matches the insert path, so a row written by either
        // path reads back the same.
        final Integer _tmp;
        if (value.serviceIsFav == null) {
          _tmp = null;
        } else {
          _tmp = value.serviceIsFav ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // A null serviceIsHidden here clears the stored flag to NULL rather than keeping the old
        // value. The same applies to the flag at position 15.
        final Integer _tmp_1;
        if (value.serviceIsHidden == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.serviceIsHidden ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.contact == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.contact);
        }
        final Integer _tmp_2;
        if (value.serviceIsNotifEnabled == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.serviceIsNotifEnabled ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        if (value.website == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.website);
        }
        if (value.email == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.email);
        }
        if (value.deptAddress == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deptAddress);
        }
        if (value.workingHours == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.workingHours);
        }
        if (value.lang == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.lang);
        }
        if (value.servicePopularity == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.servicePopularity);
        }
        if (value.categoryId == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.categoryId);
        }
        if (value.deptDescription == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.deptDescription);
        }
        if (value.otherState == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.otherState);
        }
        if (value.otherwebsite == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.otherwebsite);
        }
        if (value.depttype == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.depttype);
        }
        if (value.disname == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.disname);
        }
        if (value.multicatid == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.multicatid);
        }
        if (value.multicatname == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.multicatname);
        }
        // Position 30 feeds the WHERE clause and binds the same serviceId as position 1. For
        // example, serviceId 'S1' updates the row 'S1' and sets its serviceId to 'S1' again.
        if (value.serviceId == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.serviceId);
        }
      }
    };
    // The delete-all helper's statement has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAllServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of servicesTable is removed.
        final String _query = "DELETE FROM servicesTable";
        return _query;
      }
    };
  }

  /**
   * Runs a single insert in its own transaction. An exception skips setTransactionSuccessful, so
   * endTransaction rolls the write back and the exception reaches the caller.
   */
  @Override
  public void insert(final ServiceData item) {
    // Room's guard throws IllegalStateException when the call comes from a context that inherited
    // a suspending transaction but is not inside it; otherwise it does nothing. Every method in
    // this class checks it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds item through the bind method above,
      // inserts the row and releases the statement. A null item fails inside bind with
      // NullPointerException before anything is written.
      __insertionAdapterOfServiceData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every element is written or, if one
   * fails, none are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(final List<ServiceData> item) {
    // The guard is checked before beginTransaction, so a call from the wrong context fails without
    // opening a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are bound and executed one by one in list order on the same statement. When two
      // elements conflict on a key, the later one is the row that remains.
      __insertionAdapterOfServiceData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that matches the serviceId of item, inside a transaction. A missing row is not
   * an error.
   */
  @Override
  public void deleteSingleService(final ServiceData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the delete statement, binds the serviceId and runs it. The returned count
      // is dropped, so callers cannot tell whether a row existed.
      __deletionAdapterOfServiceData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties servicesTable. The shared statement is acquired before the transaction starts and
   * released after it ends, so it is returned even when the delete throws.
   */
  @Override
  public void deleteAllServices() {
    __db.assertNotSuspendingTransaction();
    // Acquiring before beginTransaction means a failure to prepare the statement happens before
    // the try block, with no transaction left open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServices.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release hands the statement back for the next call. Without it the helper would treat its
      // cached statement as still in use and prepare a new one each time.
      __preparedStmtOfDeleteAllServices.release(_stmt);
    }
  }

  /**
   * Writes every field of data over the row with the same serviceId, inside a transaction. Fields
   * left null in data become NULL in the table, so a partly filled object clears those columns.
   */
  @Override
  public void updateServiceData(final ServiceData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 30 positions and runs the UPDATE. A constraint error raised by OR ABORT
      // propagates out of handle, setTransactionSuccessful is skipped, and endTransaction rolls
      // everything back.
      __updateAdapterOfServiceData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new ServiceData, in whatever order SQLite yields, since the query has
   * no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<ServiceData> loadAll() {
    final String _sql = "SELECT * FROM servicesTable";
    // Takes a query object from Room's pool sized for zero arguments. The finally block returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory first, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index. A missing column throws IllegalArgumentException instead of reading the wrong
      // field.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Sizing the list from getCount avoids regrowth while rows are added; for no rows it is
      // simply empty.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        // getString returns null for a NULL column, so missing text values read back as null
        // rather than as empty strings.
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        // isNull is checked first because getInt returns 0 for NULL, which would turn an unknown
        // flag into false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        // Any non-zero integer counts as true: a stored 1 or 2 gives Boolean.TRUE, 0 gives FALSE
        // and NULL gives null.
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        // serviceIsNotifEnabled is decoded last of the three flags. Its column index was resolved
        // before the loop like the others.
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      // The list holds plain objects filled from the cursor, so they stay valid after the finally
      // block closes the cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, both on a normal return
      // and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by serviceId and returns it with every field filled, or null when no row
   * matches.
   */
  @Override
  public ServiceData loadAllByServiceId(final String id) {
    // In SQLite, == is the same equality test as =.
    final String _sql = "SELECT * FROM servicesTable WHERE serviceId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and serviceId == NULL is never true, so a null id always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving all 29 indices by name keeps the mapping correct even if the table's columns are
      // stored in a different order than the fields.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final ServiceData _result;
      // moveToFirst reads only the first matching row. If several rows shared a serviceId, the
      // others would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ServiceData();
        _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _result.rating = _cursor.getString(_cursorIndexOfRating);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.state = _cursor.getString(_cursorIndexOfState);
        _result.lat = _cursor.getString(_cursorIndexOfLat);
        _result.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _result.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _result.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _result.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.website = _cursor.getString(_cursorIndexOfWebsite);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _result.lang = _cursor.getString(_cursorIndexOfLang);
        _result.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _result.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _result.disname = _cursor.getString(_cursorIndexOfDisname);
        _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
      } else {
        // No match yields null rather than an empty ServiceData, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns services whose categoryId is in the given list. The SQL text is built on each call
   * because the number of placeholders equals the list size.
   */
  @Override
  public List<ServiceData> loadAllServicesForTabs(final List<String> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // For a list of three ids, the finished text is SELECT * FROM servicesTable WHERE categoryId
    // IN (?,?,?).
    _stringBuilder.append(" FROM servicesTable WHERE categoryId IN (");
    // A null list throws NullPointerException here. An empty list produces IN (), which SQLite
    // accepts and which matches no row, giving an empty result.
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count so the pooled query has a slot for every
    // id. The leading 0 is the number of fixed parameters before the list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to positions 1, 2, 3 and on. A null id binds NULL, which never
    // satisfies IN, so it adds no rows.
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Duplicate ids in the input do not duplicate rows, because IN only tests membership. Each
      // matching row is added once.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item_1;
        _item_1 = new ServiceData();
        _item_1.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item_1.rating = _cursor.getString(_cursorIndexOfRating);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.state = _cursor.getString(_cursorIndexOfState);
        _item_1.lat = _cursor.getString(_cursorIndexOfLat);
        _item_1.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item_1.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item_1.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item_1.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item_1.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        _item_1.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        // categoryId is read back as text, so callers can compare it directly with the ids they
        // passed in.
        _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item_1.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item_1.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item_1.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item_1.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item_1.disname = _cursor.getString(_cursorIndexOfDisname);
        _item_1.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item_1.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item_1);
      }
      // An empty list is returned both when no category matches and when categoryIds itself is
      // empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose stored serviceIsFav integer equals the value that isFav maps to.
   */
  @Override
  public List<ServiceData> loadAllFavServices(final boolean isFav) {
    final String _sql = "SELECT * FROM servicesTable WHERE serviceIsFav = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0. Rows with NULL in serviceIsFav match neither, so
    // loadAllFavServices(false) leaves out services whose flag is NULL.
    _statement.bindLong(_argIndex, isFav ? 1L : 0L);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        // Because the filter matched on this column, every returned item has serviceIsFav equal to
        // the isFav argument.
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose state text equals '99' and whose depttype is not 'I'. Both values are
   * literals in the SQL, so no argument is bound.
   */
  @Override
  public List<ServiceData> loadCentralServices() {
    // depttype != 'I' is not true when depttype is NULL, so rows with a NULL depttype are dropped
    // along with those equal to 'I'. state is compared as text, so a stored '099' would not match.
    final String _sql = "SELECT * FROM servicesTable WHERE state = '99' AND depttype != 'I'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Every column is copied, including the two the filter tested: each returned item has state
      // '99' and a non-null depttype other than 'I'.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      // An empty list comes back when no row has state '99' together with a depttype other than
      // 'I'.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the fixed tests of loadCentralServices with a categoryId IN list built from
   * categoryIds.
   */
  @Override
  public List<ServiceData> loadCentralServicesAccToTabs(final List<String> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The literals '99' and 'I' are part of the text, so the only placeholders are the ones
    // appended for the ids. With ids [a, b], the tail reads categoryId IN (?,?).
    _stringBuilder.append(" FROM servicesTable WHERE state = '99' AND depttype != 'I' AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list here, so the ids take positions 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // A row must pass all three tests. A row in a listed category but with a state other than
      // '99' is left out.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item_1;
        _item_1 = new ServiceData();
        _item_1.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item_1.rating = _cursor.getString(_cursorIndexOfRating);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.state = _cursor.getString(_cursorIndexOfState);
        _item_1.lat = _cursor.getString(_cursorIndexOfLat);
        _item_1.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item_1.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item_1.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item_1.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item_1.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        _item_1.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item_1.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item_1.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item_1.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item_1.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item_1.disname = _cursor.getString(_cursorIndexOfDisname);
        _item_1.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item_1.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose depttype equals 'I', whatever their state. These are the rows that the
   * central and state queries drop with their depttype != 'I' test.
   */
  @Override
  public List<ServiceData> loadFlagshipServices() {
    // No parameter is bound, so the pooled query is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM servicesTable WHERE depttype = 'I'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Every returned item has depttype 'I', since only such rows pass the filter. Its state and
      // otherState are read as stored.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose comma-separated multicatid list contains the element 145 and that also
   * match at least one of three caller-supplied LIKE patterns.
   */
  @Override
  public List<ServiceData> loadAllDbtServices(final String categoryId1, final String categoryId2,
      final String categoryId3) {
    // The three fixed patterns find 145 as the first, a middle or the last element. '145,12'
    // matches the first, '3,145,12' the second and '3,145' the third. '1450,3' matches none,
    // because each pattern needs the comma next to 145.
    final String _sql = "SELECT * FROM servicesTable WHERE (multicatid LIKE '145,%' OR multicatid LIKE '%,145,%' OR multicatid LIKE '%,145') AND( multicatid LIKE ? OR multicatid LIKE ? OR multicatid LIKE ?)";
    // The three placeholders take the arguments as complete LIKE patterns, so any % or _ wildcards
    // must already be in the strings passed. An argument without wildcards can match only a
    // multicatid equal to it as a whole.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL is never true, so that pattern drops out while the
    // other two still apply. All three null gives an empty list.
    if (categoryId1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId1);
    }
    // Arguments go to fixed positions 1, 2 and 3 in parameter order, matching the order of the
    // three LIKE tests in the SQL.
    _argIndex = 2;
    if (categoryId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId2);
    }
    _argIndex = 3;
    if (categoryId3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId3);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // SQLite's LIKE ignores case only for ASCII letters. For multicatid values made of digits
      // and commas, this makes no difference to which rows match.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      // The list is empty when no row passes both the fixed 145 test and at least one caller
      // pattern.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with a depttype other than 'I' that either have a state other than '99' or have a
   * non-empty otherState.
   */
  @Override
  public List<ServiceData> loadServicesForAllState() {
    // Worked cases: state '5' with otherState '' passes; state '99' with otherState '|5|' passes
    // through the second test; state '99' with otherState '' fails both. A NULL otherState makes
    // otherState != '' not true, so a '99' row with NULL otherState is excluded.
    final String _sql = "SELECT * FROM servicesTable WHERE (state != '99' OR otherState != '') AND depttype !='I'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Returned rows can include state '99' entries, but only those whose otherState holds a
      // non-empty string.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the filter of loadServicesForAllState, narrowed to the categoryIds listed in tabIds.
   */
  @Override
  public List<ServiceData> loadServicesForAllStateAccToTabs(final List<String> tabIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The brackets around the OR matter because AND binds tighter than OR. Without them, a row
    // with a state other than '99' would pass whatever its depttype and category.
    _stringBuilder.append(" FROM servicesTable WHERE (state != '99' OR otherState != '') AND depttype !='I' AND categoryId IN (");
    // Reading the size first lets the pool hand out a query object with an argument slot for every
    // tab id. A null tabIds throws here, before any query is acquired.
    final int _inputSize = tabIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each tab id is bound in order from position 1. An empty tabIds list gives IN () and
    // therefore no rows.
    for (String _item : tabIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item_1;
        _item_1 = new ServiceData();
        _item_1.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item_1.rating = _cursor.getString(_cursorIndexOfRating);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.state = _cursor.getString(_cursorIndexOfState);
        _item_1.lat = _cursor.getString(_cursorIndexOfLat);
        _item_1.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item_1.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item_1.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item_1.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item_1.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        _item_1.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item_1.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item_1.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item_1.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item_1.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item_1.disname = _cursor.getString(_cursorIndexOfDisname);
        _item_1.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item_1.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with a depttype other than 'I' that belong to stateId, either directly through
   * state or through a '|'-delimited entry in otherState.
   */
  @Override
  public List<ServiceData> loadServicesForStateUsingId(final String stateId) {
    // The second placeholder is spliced into the pattern with ||. For stateId '7' the pattern
    // becomes '%|7|%', which matches an otherState of '|3|7|' but not '|17|', nor '|7' without a
    // closing bar.
    final String _sql = "SELECT * FROM servicesTable WHERE (state = ? OR otherState LIKE '%|' ||  ? || '|%') AND depttype !='I' ";
    // Two parameters are declared even though both receive stateId, because the query text refers
    // to the value twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null stateId binds NULL to both positions. state = NULL is never true and the concatenated
    // pattern becomes NULL, so the result is empty.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    // The second binding repeats the first. Binding different values would make the direct test
    // and the otherState test look for different states.
    _argIndex = 2;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        _item = new ServiceData();
        _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.lat = _cursor.getString(_cursorIndexOfLat);
        _item.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.website = _cursor.getString(_cursorIndexOfWebsite);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item.lang = _cursor.getString(_cursorIndexOfLang);
        _item.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item.disname = _cursor.getString(_cursorIndexOfDisname);
        _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item);
      }
      // A row that matches through both state and otherState is still included only once, because
      // the OR is tested per row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the state filter of loadServicesForStateUsingId to the given categories only, using
   * stateId three times before the category list.
   */
  @Override
  public List<ServiceData> loadServicesForStateUsingIdForTabs(final String stateId,
      final List<String> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // For two categories, the finished text reads ... WHERE ( state = ? OR (state = ? OR
    // otherState LIKE '%|' || ? || '|%')) AND depttype !='I' AND categoryId IN (?,?).
    _stringBuilder.append(" FROM servicesTable WHERE ( state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR otherState LIKE '%|' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '|%')) AND depttype !='I' AND categoryId IN (");
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Three fixed stateId slots plus one per category: two categories give 5 parameters.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions 1 to 3 all receive stateId. As in the untabbed query, a null stateId leaves
    // nothing for the state tests to match, so the result is empty.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 2;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    _argIndex = 3;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    // Category ids start at position 4, after the three stateId slots. Starting lower would
    // overwrite a stateId binding and shift every id by one slot.
    _argIndex = 4;
    for (String _item : categoryIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // Each row collected here has passed the state test, the depttype test and the category test
      // together.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item_1;
        _item_1 = new ServiceData();
        _item_1.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item_1.rating = _cursor.getString(_cursorIndexOfRating);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.state = _cursor.getString(_cursorIndexOfState);
        _item_1.lat = _cursor.getString(_cursorIndexOfLat);
        _item_1.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item_1.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item_1.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item_1.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item_1.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        _item_1.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item_1.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item_1.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item_1.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item_1.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item_1.disname = _cursor.getString(_cursorIndexOfDisname);
        _item_1.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item_1.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item_1);
      }
      // A service listed for the state only through otherState is returned if its categoryId is in
      // the list, just like one whose state column matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one SelectableItem per distinct (categoryName, categoryId) pair in servicesTable, with
   * the name as label and the id as code.
   */
  @Override
  public List<SelectableItem> loadCategories() {
    // DISTINCT applies to the pair, so one name under two ids yields two items. For example, rows
    // (Health, 3), (Health, 3) and (Health, 4) give two items.
    final String _sql = "SELECT DISTINCT categoryName,categoryId FROM servicesTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only two columns are selected, so only their two indices are looked up; asking for any
      // other column here would throw.
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final List<SelectableItem> _result = new ArrayList<SelectableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectableItem _item;
        _item = new SelectableItem();
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfCategoryName);
        // A NULL categoryName becomes a null label. Rows with both columns NULL collapse into one
        // pair and appear as a single item with null label and null code.
        _item.setLabel(_tmpLabel);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCategoryId);
        // setCode receives the categoryId text unchanged, so a code can be passed back in the id
        // lists that the tab-filtered queries take.
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the same pairs as loadCategories, limited to rows whose multicatid list contains 145 by
   * the three comma-aware patterns that loadAllDbtServices uses.
   */
  @Override
  public List<SelectableItem> loadDbtCats() {
    // Only the fixed 145 test applies here; no caller pattern narrows the rows, so no parameter is
    // bound.
    final String _sql = "SELECT DISTINCT categoryName,categoryId FROM servicesTable WHERE (multicatid LIKE '145,%' OR multicatid LIKE '%,145,%' OR multicatid LIKE '%,145')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final List<SelectableItem> _result = new ArrayList<SelectableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectableItem _item;
        _item = new SelectableItem();
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setLabel(_tmpLabel);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCategoryId);
        // The code is the row's single categoryId, not the multicatid list that the filter
        // inspected.
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the rows whose serviceId appears in the given list, in the order SQLite returns them
   * rather than the order of the list.
   */
  @Override
  public List<ServiceData> loadServicesWithConditions(final List<String> serviceId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM servicesTable WHERE serviceId IN (");
    // A very long id list can exceed SQLite's limit on bound parameters per statement; the query
    // then fails instead of returning a partial result.
    final int _inputSize = serviceId.size();
    // One placeholder is added per id: ids [S1, S2] give serviceId IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids missing from the table are simply absent from the result, so the returned list can be
    // shorter than the input. Repeated ids still yield one row each.
    for (String _item : serviceId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      // The list capacity comes from the number of matched rows, which can be smaller than
      // serviceId.size().
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceData _item_1;
        _item_1 = new ServiceData();
        _item_1.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _item_1.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _item_1.description = _cursor.getString(_cursorIndexOfDescription);
        _item_1.image = _cursor.getString(_cursorIndexOfImage);
        _item_1.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item_1.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item_1.rating = _cursor.getString(_cursorIndexOfRating);
        _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        _item_1.state = _cursor.getString(_cursorIndexOfState);
        _item_1.lat = _cursor.getString(_cursorIndexOfLat);
        _item_1.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _item_1.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _item_1.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _item_1.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.email = _cursor.getString(_cursorIndexOfEmail);
        _item_1.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _item_1.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _item_1.lang = _cursor.getString(_cursorIndexOfLang);
        _item_1.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _item_1.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item_1.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _item_1.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _item_1.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _item_1.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _item_1.disname = _cursor.getString(_cursorIndexOfDisname);
        _item_1.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _item_1.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a ServiceData holding only serviceId and image from the first row the query yields, or
   * null if there is none. Every other field keeps its ServiceData default.
   */
  @Override
  public ServiceData getServiceImage(final String serviceName, final String name) {
    // serviceName is bound to the single placeholder inside the IN list, and name to the second
    // placeholder, which stands alone as its own condition after OR.
    final String _sql = "SELECT DISTINCT serviceId,image from servicesTable WHERE serviceName IN (?) OR (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (serviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceName);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only serviceId and image are looked up, because the query selects just those two columns.
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final ServiceData _result;
      // DISTINCT collapses rows with the same serviceId and image pair, and moveToFirst keeps only
      // the first of what remains.
      if(_cursor.moveToFirst()) {
        _result = new ServiceData();
        _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _result.image = _cursor.getString(_cursorIndexOfImage);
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
   * Reads the full row for serviceId, or null when none matches. It builds the same object as
   * loadAllByServiceId, using = instead of ==.
   */
  @Override
  public ServiceData getServiceLanguage(final String serviceId) {
    final String _sql = "SELECT * from servicesTable WHERE serviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in loadAllByServiceId, a null serviceId binds NULL and can never match a row.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfSubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryName");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
      final int _cursorIndexOfServiceIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsFav");
      final int _cursorIndexOfServiceIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsHidden");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfServiceIsNotifEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceIsNotifEnabled");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDeptAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
      final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfServicePopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePopularity");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfDeptDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deptDescription");
      final int _cursorIndexOfOtherState = CursorUtil.getColumnIndexOrThrow(_cursor, "otherState");
      final int _cursorIndexOfOtherwebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
      final int _cursorIndexOfDepttype = CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
      final int _cursorIndexOfDisname = CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
      final int _cursorIndexOfMulticatid = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
      final int _cursorIndexOfMulticatname = CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
      final ServiceData _result;
      // Only the first row is mapped. lang is read together with every other column rather than on
      // its own.
      if(_cursor.moveToFirst()) {
        _result = new ServiceData();
        _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
        _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.image = _cursor.getString(_cursorIndexOfImage);
        _result.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.subCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _result.rating = _cursor.getString(_cursorIndexOfRating);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.state = _cursor.getString(_cursorIndexOfState);
        _result.lat = _cursor.getString(_cursorIndexOfLat);
        _result.log = _cursor.getString(_cursorIndexOfLog);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        _result.serviceIsFav = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceIsHidden)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfServiceIsHidden);
        }
        _result.serviceIsHidden = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.contact = _cursor.getString(_cursorIndexOfContact);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceIsNotifEnabled)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfServiceIsNotifEnabled);
        }
        _result.serviceIsNotifEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.website = _cursor.getString(_cursorIndexOfWebsite);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
        _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
        _result.lang = _cursor.getString(_cursorIndexOfLang);
        _result.servicePopularity = _cursor.getString(_cursorIndexOfServicePopularity);
        _result.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.deptDescription = _cursor.getString(_cursorIndexOfDeptDescription);
        _result.otherState = _cursor.getString(_cursorIndexOfOtherState);
        _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
        _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
        _result.disname = _cursor.getString(_cursorIndexOfDisname);
        _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
        _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
      } else {
        _result = null;
      }
      // Callers receive null when the service is missing, so reading lang from the result needs a
      // null check first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
