/*
 * Stores and reads call records in the SQLite table TraiCallTable through Room, mapping each of
 * the 45 string fields of TraiData to a column of the same name. The constructor builds three
 * reusable write helpers over one RoomDatabase: an insert-or-replace adapter, an update adapter
 * keyed on callId, and a shared delete-all statement, and the three write methods run them inside
 * a transaction. The five read methods each bind their arguments to a pooled query, run it, look
 * up every column index once, copy each row field by field into a new TraiData, and close the
 * cursor and release the query in a finally block. Every method blocks the calling thread until
 * SQLite is done. The column lists in the SQL strings, the bind positions and the cursor lookups
 * must stay in step with one another and with the fields of TraiData.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TraiDao directly on top of Room's low-level helpers, so every query string and every
 * column-to-field mapping is written out here rather than derived at run time. The instance holds
 * no mutable state of its own beyond the prepared helpers set up in the constructor, so one
 * instance can serve every caller that shares the same RoomDatabase. The suppressed warnings cover
 * the unchecked and deprecated library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TraiDao_Impl implements TraiDao {
  // The database every helper and query in this class runs against; the constructor hands this
  // same instance to all three write helpers, so reads and writes share one connection pool and
  // one transaction state.
  public final RoomDatabase __db;

  // Compiles the insert statement once and rebinds it for each insert; insertTraiData is its only
  // user here, and it wraps each use in a transaction.
  public final EntityInsertionAdapter<TraiData> __insertionAdapterOfTraiData;

  // Holds the compiled UPDATE keyed on callId; updateTraiData feeds it one record at a time and
  // adds up the number of rows changed.
  public final EntityDeletionOrUpdateAdapter<TraiData> __updateAdapterOfTraiData;

  // A single compiled DELETE that Room hands out through acquire and takes back through release,
  // so the statement is not recompiled on each call to deleteAllTraiData.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTraiData;

  // Builds the three write helpers eagerly so that later calls only rebind values. No SQL runs
  // here; each helper compiles its query string the first time it is acquired.
  public TraiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies just two things: the SQL text and how one TraiData is spread
    // over its placeholders. Room's adapter takes care of acquiring, executing and releasing the
    // compiled statement.
    this.__insertionAdapterOfTraiData = new EntityInsertionAdapter<TraiData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row under a uniqueness
        // constraint remove that row and write the new one, instead of failing with a constraint
        // error. The 45 columns listed here appear in the same order as the 45 placeholders, and
        // the bind method below fills placeholder n with the nth column's field.
        return "INSERT OR REPLACE INTO `TraiCallTable` (`callId`,`number`,`callType`,`isSynced`,`startCellId`,`endCellId`,`startMcc`,`startMnc`,`endMcc`,`endMnc`,`startLac`,`endLac`,`startOperatorName`,`startOperatorAlias`,`endOperatorName`,`endOperatorAlias`,`startSignalStrength`,`endSignalStrength`,`averageSignalStrength`,`phoneType`,`callDuration`,`networkType`,`startCellSignalStrength`,`endCellSignalStrength`,`startTimeOfCall`,`endTimeOfCall`,`startlon`,`startLat`,`endLon`,`endLat`,`startLonRad`,`endLonRad`,`startLatRad`,`endLatRad`,`speed`,`altitude`,`isRoaming`,`isNetworkRoaming`,`callDrop`,`rating`,`stateName`,`additionalInfo`,`comment`,`inOut`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 45 in the column order of the INSERT above. Each field gets the
      // same treatment: a null Java value is bound as SQL NULL, anything else as text, so a record
      // with only callId and number set still inserts, with NULL in the other 43 columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, TraiData value) {
        // The null check is needed because bindString does not accept a null value; binding NULL
        // explicitly keeps the placeholder from carrying over a value left on the reused statement
        // from a previous insert.
        if (value.callId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.callId);
        }
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.callType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callType);
        }
        if (value.isSynced == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isSynced);
        }
        if (value.startCellId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startCellId);
        }
        if (value.endCellId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.endCellId);
        }
        if (value.startMcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.startMcc);
        }
        if (value.startMnc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startMnc);
        }
        if (value.endMcc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endMcc);
        }
        if (value.endMnc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endMnc);
        }
        if (value.startLac == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.startLac);
        }
        if (value.endLac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.endLac);
        }
        // Positions 13 to 16 hold the operator fields; shifting any one of these bindings without
        // moving the matching column in the INSERT text would silently store each value under its
        // neighbour's column, since every column takes text.
        if (value.startOperatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startOperatorName);
        }
        if (value.startOperatorAlias == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.startOperatorAlias);
        }
        if (value.endOperatorName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.endOperatorName);
        }
        if (value.endOperatorAlias == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endOperatorAlias);
        }
        if (value.startSignalStrength == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.startSignalStrength);
        }
        if (value.endSignalStrength == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.endSignalStrength);
        }
        if (value.averageSignalStrength == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.averageSignalStrength);
        }
        if (value.phoneType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.phoneType);
        }
        if (value.callDuration == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.callDuration);
        }
        if (value.networkType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.networkType);
        }
        if (value.startCellSignalStrength == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.startCellSignalStrength);
        }
        if (value.endCellSignalStrength == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.endCellSignalStrength);
        }
        if (value.startTimeOfCall == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.startTimeOfCall);
        }
        if (value.endTimeOfCall == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.endTimeOfCall);
        }
        // The field and column are both spelled startlon with a lowercase l, unlike startLat and
        // endLon; the INSERT, the UPDATE and the cursor lookups all use this exact spelling, so
        // renaming it in one place only breaks the mapping.
        if (value.startlon == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.startlon);
        }
        if (value.startLat == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.startLat);
        }
        if (value.endLon == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.endLon);
        }
        if (value.endLat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.endLat);
        }
        if (value.startLonRad == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.startLonRad);
        }
        if (value.endLonRad == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.endLonRad);
        }
        if (value.startLatRad == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.startLatRad);
        }
        if (value.endLatRad == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.endLatRad);
        }
        if (value.speed == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.speed);
        }
        if (value.altitude == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.altitude);
        }
        if (value.isRoaming == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isRoaming);
        }
        if (value.isNetworkRoaming == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isNetworkRoaming);
        }
        if (value.callDrop == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.callDrop);
        }
        if (value.rating == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.rating);
        }
        if (value.stateName == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.stateName);
        }
        if (value.additionalInfo == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.additionalInfo);
        }
        if (value.comment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.comment);
        }
        if (value.inOut == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.inOut);
        }
        // Position 45 is the last placeholder of the INSERT, so the statement is fully bound once
        // this line runs; adding a column means extending the SQL, this method and all five
        // readers together.
        if (value.name == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.name);
        }
      }
    };
    // Uses Room's combined delete-or-update adapter with an UPDATE statement; its handle method
    // binds one entity, runs the statement and reports how many rows changed.
    this.__updateAdapterOfTraiData = new EntityDeletionOrUpdateAdapter<TraiData>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose callId equals the 46th placeholder. OR REPLACE
        // applies if the new values would clash with another row under a uniqueness constraint:
        // SQLite deletes the other row instead of aborting the update. Since callId is set to the
        // same value it is matched on, the key of the updated row itself does not change.
        return "UPDATE OR REPLACE `TraiCallTable` SET `callId` = ?,`number` = ?,`callType` = ?,`isSynced` = ?,`startCellId` = ?,`endCellId` = ?,`startMcc` = ?,`startMnc` = ?,`endMcc` = ?,`endMnc` = ?,`startLac` = ?,`endLac` = ?,`startOperatorName` = ?,`startOperatorAlias` = ?,`endOperatorName` = ?,`endOperatorAlias` = ?,`startSignalStrength` = ?,`endSignalStrength` = ?,`averageSignalStrength` = ?,`phoneType` = ?,`callDuration` = ?,`networkType` = ?,`startCellSignalStrength` = ?,`endCellSignalStrength` = ?,`startTimeOfCall` = ?,`endTimeOfCall` = ?,`startlon` = ?,`startLat` = ?,`endLon` = ?,`endLat` = ?,`startLonRad` = ?,`endLonRad` = ?,`startLatRad` = ?,`endLatRad` = ?,`speed` = ?,`altitude` = ?,`isRoaming` = ?,`isNetworkRoaming` = ?,`callDrop` = ?,`rating` = ?,`stateName` = ?,`additionalInfo` = ?,`comment` = ?,`inOut` = ?,`name` = ? WHERE `callId` = ?";
      }

      // Binds the 45 SET values in the same order and with the same null handling as the insert
      // binder, then binds callId once more as the WHERE value, giving 46 placeholders in all.
      @Override
      public void bind(SupportSQLiteStatement stmt, TraiData value) {
        // Positions 1 to 45 here mirror the insert binder exactly; any change to one of the two
        // binders has to be copied to the other or the two paths will write different columns.
        if (value.callId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.callId);
        }
        if (value.number == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.number);
        }
        if (value.callType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.callType);
        }
        if (value.isSynced == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isSynced);
        }
        if (value.startCellId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.startCellId);
        }
        if (value.endCellId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.endCellId);
        }
        if (value.startMcc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.startMcc);
        }
        if (value.startMnc == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startMnc);
        }
        if (value.endMcc == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.endMcc);
        }
        if (value.endMnc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.endMnc);
        }
        if (value.startLac == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.startLac);
        }
        if (value.endLac == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.endLac);
        }
        if (value.startOperatorName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.startOperatorName);
        }
        if (value.startOperatorAlias == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.startOperatorAlias);
        }
        if (value.endOperatorName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.endOperatorName);
        }
        if (value.endOperatorAlias == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.endOperatorAlias);
        }
        if (value.startSignalStrength == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.startSignalStrength);
        }
        if (value.endSignalStrength == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.endSignalStrength);
        }
        if (value.averageSignalStrength == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.averageSignalStrength);
        }
        if (value.phoneType == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.phoneType);
        }
        if (value.callDuration == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.callDuration);
        }
        if (value.networkType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.networkType);
        }
        if (value.startCellSignalStrength == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.startCellSignalStrength);
        }
        if (value.endCellSignalStrength == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.endCellSignalStrength);
        }
        if (value.startTimeOfCall == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.startTimeOfCall);
        }
        if (value.endTimeOfCall == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.endTimeOfCall);
        }
        if (value.startlon == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.startlon);
        }
        if (value.startLat == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.startLat);
        }
        if (value.endLon == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.endLon);
        }
        if (value.endLat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.endLat);
        }
        if (value.startLonRad == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.startLonRad);
        }
        if (value.endLonRad == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.endLonRad);
        }
        if (value.startLatRad == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.startLatRad);
        }
        if (value.endLatRad == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.endLatRad);
        }
        if (value.speed == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.speed);
        }
        if (value.altitude == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.altitude);
        }
        if (value.isRoaming == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isRoaming);
        }
        if (value.isNetworkRoaming == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isNetworkRoaming);
        }
        if (value.callDrop == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.callDrop);
        }
        if (value.rating == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.rating);
        }
        if (value.stateName == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.stateName);
        }
        if (value.additionalInfo == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.additionalInfo);
        }
        if (value.comment == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.comment);
        }
        if (value.inOut == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.inOut);
        }
        if (value.name == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.name);
        }
        // This second callId binding feeds WHERE callId = ?. For a record with callId "7" the
        // statement becomes SET callId = '7', ... WHERE callId = '7'. If callId is null, the
        // comparison with NULL is never true, so no row is touched and handle returns 0.
        if (value.callId == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.callId);
        }
      }
    };
    // A shared statement can be held by only one caller at a time; acquire hands back the cached
    // compiled statement when it is free and otherwise compiles a fresh one, and release returns
    // it.
    this.__preparedStmtOfDeleteAllTraiData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed in one statement; the table itself
        // and its schema stay.
        return "DELETE FROM TraiCallTable";
      }
    };
  }

  // Empties TraiCallTable. The order is fixed: check the calling context, acquire the statement,
  // open a transaction, run the delete, mark success, then end the transaction and release the
  // statement whether or not the delete threw.
  @Override
  public void deleteAllTraiData() {
    // Throws if this thread carries the marker of a suspending Room transaction without actually
    // being inside that transaction, which would mean blocking database work from a coroutine
    // context that only inherited it.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block, so a failing
    // delete still gives the statement back for the next caller.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAllTraiData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows deleted, but the count is discarded and the
      // method returns nothing, so callers cannot tell an empty table from a full one.
      stmt.executeUpdateDelete();
      // Marking success just before the finally block is what lets endTransaction commit; if
      // executeUpdateDelete throws, this line is skipped and the delete is rolled back, leaving
      // all rows in place.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits or rolls back depending on whether success was marked; releasing
      // the statement after it keeps the statement reserved until the transaction work is over.
      __db.endTransaction();
      __preparedStmtOfDeleteAllTraiData.release(stmt);
    }
  }

  // Returns every stored call as a new list, newest callId first by the SQL ordering. An empty
  // table gives an empty list, never null. Every TraiData is freshly built, so changing the
  // returned objects does not write back to the database.
  @Override
  public List<TraiData> getAllTraiData() {
    // ORDER BY callId DESC compares the stored callId values with SQLite's rules for their storage
    // type. Values bound by this class are text, and text sorts character by character: in
    // descending order "9" comes before "10" because '9' is greater than '1'.
    final String _sql = "SELECT * FROM TraiCallTable ORDER By callId DESC";
    // Takes a query object from Room's shared pool sized for zero arguments; it must be handed
    // back with release, done in the finally block below, and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns the cursor directly: false asks Room not to copy the result into
    // memory first, and null means no cancellation signal, so the query cannot be cancelled from
    // outside.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up by name once, before any row is read, and then reused for
      // each row; a missing column throws IllegalArgumentException here, inside the try, so the
      // finally block still closes the cursor.
      final int _cursorIndexOfCallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The cursor's row count sizes the list up front so it does not grow while rows are added;
      // for an empty result the capacity is zero and the loop below never runs.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false after the last row.
      while (_cursor.moveToNext()) {
        final TraiData _item;
        _item = new TraiData();
        // getString returns null for a NULL column, so a field that was inserted as null comes
        // back as null rather than as an empty string or the text "null".
        _item.callId = _cursor.getString(_cursorIndexOfCallId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.callType = _cursor.getString(_cursorIndexOfCallType);
        _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.comment = _cursor.getString(_cursorIndexOfComment);
        _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // Rows are added in cursor order, so the list keeps the descending callId order the SQL
        // asked for.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally so it is freed even if reading a row throws.
      // _statement.release() follows it.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one call by its callId and returns it, or null when no row matches. The cursor is
  // read only at its first row, so at most one record comes back even if several rows share the
  // callId.
  @Override
  public TraiData getTraiDataByCallId(final String callId) {
    final String _sql = "SELECT * FROM TraiCallTable WHERE callId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Passing null binds SQL NULL, and callId = NULL is never true in SQLite, so a null argument
    // always leads to a null result rather than to the rows whose callId is NULL.
    if (callId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, callId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TraiData _result;
      // moveToFirst returns false on an empty result, which selects the null branch below; when it
      // returns true, only that first row is copied and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new TraiData();
        _result.callId = _cursor.getString(_cursorIndexOfCallId);
        _result.number = _cursor.getString(_cursorIndexOfNumber);
        _result.callType = _cursor.getString(_cursorIndexOfCallType);
        _result.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        _result.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        _result.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        _result.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        _result.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        _result.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        _result.startLac = _cursor.getString(_cursorIndexOfStartLac);
        _result.endLac = _cursor.getString(_cursorIndexOfEndLac);
        _result.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        _result.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        _result.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        _result.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        _result.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        _result.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        _result.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        _result.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        _result.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _result.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        _result.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        _result.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        _result.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        _result.startlon = _cursor.getString(_cursorIndexOfStartlon);
        _result.startLat = _cursor.getString(_cursorIndexOfStartLat);
        _result.endLon = _cursor.getString(_cursorIndexOfEndLon);
        _result.endLat = _cursor.getString(_cursorIndexOfEndLat);
        _result.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        _result.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        _result.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        _result.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        _result.speed = _cursor.getString(_cursorIndexOfSpeed);
        _result.altitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        _result.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        _result.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        _result.rating = _cursor.getString(_cursorIndexOfRating);
        _result.stateName = _cursor.getString(_cursorIndexOfStateName);
        _result.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _result.comment = _cursor.getString(_cursorIndexOfComment);
        _result.inOut = _cursor.getString(_cursorIndexOfInOut);
        _result.name = _cursor.getString(_cursorIndexOfName);
      } else {
        // A miss is reported as null, not as an exception or an empty object, so callers must
        // check for null before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws, so neither the cursor nor the
      // pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose number column equals the argument, or null when none does. Unlike
  // a key lookup, the same number can appear on many calls, and without an ORDER BY the query does
  // not fix which of those rows SQLite returns first.
  @Override
  public TraiData getTraiDataByNumber(final String number) {
    // The comparison is exact, with SQLite's default case-sensitive text comparison, so two
    // renderings of the same number that differ in any character do not match each other.
    final String _sql = "SELECT * FROM TraiCallTable WHERE number =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in the callId lookup, a null number binds NULL and number = NULL never matches, so the
    // method returns null for it.
    if (number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TraiData _result;
      // Only the first matching row is read; a caller that needs every call to a given number has
      // to use one of the list queries and filter the result itself.
      if(_cursor.moveToFirst()) {
        _result = new TraiData();
        _result.callId = _cursor.getString(_cursorIndexOfCallId);
        _result.number = _cursor.getString(_cursorIndexOfNumber);
        _result.callType = _cursor.getString(_cursorIndexOfCallType);
        _result.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _result.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        _result.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        _result.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        _result.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        _result.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        _result.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        _result.startLac = _cursor.getString(_cursorIndexOfStartLac);
        _result.endLac = _cursor.getString(_cursorIndexOfEndLac);
        _result.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        _result.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        _result.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        _result.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        _result.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        _result.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        _result.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        _result.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _result.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        _result.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _result.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        _result.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        _result.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        _result.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        _result.startlon = _cursor.getString(_cursorIndexOfStartlon);
        _result.startLat = _cursor.getString(_cursorIndexOfStartLat);
        _result.endLon = _cursor.getString(_cursorIndexOfEndLon);
        _result.endLat = _cursor.getString(_cursorIndexOfEndLat);
        _result.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        _result.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        _result.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        _result.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        _result.speed = _cursor.getString(_cursorIndexOfSpeed);
        _result.altitude = _cursor.getString(_cursorIndexOfAltitude);
        _result.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        _result.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        _result.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        _result.rating = _cursor.getString(_cursorIndexOfRating);
        _result.stateName = _cursor.getString(_cursorIndexOfStateName);
        _result.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _result.comment = _cursor.getString(_cursorIndexOfComment);
        _result.inOut = _cursor.getString(_cursorIndexOfInOut);
        _result.name = _cursor.getString(_cursorIndexOfName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the calls whose startTimeOfCall lies between startTime and endTime, both ends
  // included, newest callId first. No match gives an empty list.
  @Override
  public List<TraiData> getTraiDataFromTime(final String startTime, final String endTime) {
    // Both bounds are inclusive, so a call whose start equals endTime is kept. Values bound by
    // this class are text, and text compares character by character: with bounds "100" and "200",
    // the stored value "1000" passes because it sorts after "100" and before "200". Bounds and
    // stored times must therefore share one fixed-width format for the range to mean what it says.
    final String _sql = "SELECT * FROM TraiCallTable WHERE startTimeOfCall >= ? AND startTimeOfCall <= ? ORDER By callId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null bound binds NULL, and any comparison with NULL is not true, so a null startTime or
    // endTime yields an empty list rather than an open-ended range.
    if (startTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, endTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the cursor's row count like the full listing; an empty range gives an empty
      // list and the loop body never runs.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TraiData _item;
        _item = new TraiData();
        _item.callId = _cursor.getString(_cursorIndexOfCallId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.callType = _cursor.getString(_cursorIndexOfCallType);
        _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.comment = _cursor.getString(_cursorIndexOfComment);
        _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the calls stored with isSynced equal to the text false that also have a non-empty
  // rating. There is no ORDER BY, so the list comes back in whatever order SQLite reads the
  // matching rows.
  @Override
  public List<TraiData> getTraiUnsyncedCallData() {
    // The filter matches the literal text false exactly and case-sensitively: rows whose isSynced
    // is False, 0 or NULL are left out. rating != '' drops empty ratings, and rows with a NULL
    // rating are dropped too, because NULL != '' is not true.
    final String _sql = "SELECT * FROM TraiCallTable WHERE isSynced ='false' AND rating !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCallId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfCallType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
      final int _cursorIndexOfIsSynced = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfStartCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellId");
      final int _cursorIndexOfEndCellId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellId");
      final int _cursorIndexOfStartMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMcc");
      final int _cursorIndexOfStartMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startMnc");
      final int _cursorIndexOfEndMcc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMcc");
      final int _cursorIndexOfEndMnc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endMnc");
      final int _cursorIndexOfStartLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLac");
      final int _cursorIndexOfEndLac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLac");
      final int _cursorIndexOfStartOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorName");
      final int _cursorIndexOfStartOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startOperatorAlias");
      final int _cursorIndexOfEndOperatorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorName");
      final int _cursorIndexOfEndOperatorAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endOperatorAlias");
      final int _cursorIndexOfStartSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSignalStrength");
      final int _cursorIndexOfEndSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endSignalStrength");
      final int _cursorIndexOfAverageSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageSignalStrength");
      final int _cursorIndexOfPhoneType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneType");
      final int _cursorIndexOfCallDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDuration");
      final int _cursorIndexOfNetworkType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
      final int _cursorIndexOfStartCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startCellSignalStrength");
      final int _cursorIndexOfEndCellSignalStrength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endCellSignalStrength");
      final int _cursorIndexOfStartTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeOfCall");
      final int _cursorIndexOfEndTimeOfCall = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeOfCall");
      final int _cursorIndexOfStartlon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startlon");
      final int _cursorIndexOfStartLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLat");
      final int _cursorIndexOfEndLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLon");
      final int _cursorIndexOfEndLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLat");
      final int _cursorIndexOfStartLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLonRad");
      final int _cursorIndexOfEndLonRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLonRad");
      final int _cursorIndexOfStartLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startLatRad");
      final int _cursorIndexOfEndLatRad = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endLatRad");
      final int _cursorIndexOfSpeed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAltitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfIsRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRoaming");
      final int _cursorIndexOfIsNetworkRoaming = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkRoaming");
      final int _cursorIndexOfCallDrop = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "callDrop");
      final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfStateName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
      final int _cursorIndexOfAdditionalInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inOut");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the row count; when every rated row is already marked synced, the result is an
      // empty list, not null.
      final List<TraiData> _result = new ArrayList<TraiData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TraiData _item;
        _item = new TraiData();
        _item.callId = _cursor.getString(_cursorIndexOfCallId);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _item.callType = _cursor.getString(_cursorIndexOfCallType);
        _item.isSynced = _cursor.getString(_cursorIndexOfIsSynced);
        _item.startCellId = _cursor.getString(_cursorIndexOfStartCellId);
        _item.endCellId = _cursor.getString(_cursorIndexOfEndCellId);
        _item.startMcc = _cursor.getString(_cursorIndexOfStartMcc);
        _item.startMnc = _cursor.getString(_cursorIndexOfStartMnc);
        _item.endMcc = _cursor.getString(_cursorIndexOfEndMcc);
        _item.endMnc = _cursor.getString(_cursorIndexOfEndMnc);
        _item.startLac = _cursor.getString(_cursorIndexOfStartLac);
        _item.endLac = _cursor.getString(_cursorIndexOfEndLac);
        _item.startOperatorName = _cursor.getString(_cursorIndexOfStartOperatorName);
        _item.startOperatorAlias = _cursor.getString(_cursorIndexOfStartOperatorAlias);
        _item.endOperatorName = _cursor.getString(_cursorIndexOfEndOperatorName);
        _item.endOperatorAlias = _cursor.getString(_cursorIndexOfEndOperatorAlias);
        _item.startSignalStrength = _cursor.getString(_cursorIndexOfStartSignalStrength);
        _item.endSignalStrength = _cursor.getString(_cursorIndexOfEndSignalStrength);
        _item.averageSignalStrength = _cursor.getString(_cursorIndexOfAverageSignalStrength);
        _item.phoneType = _cursor.getString(_cursorIndexOfPhoneType);
        _item.callDuration = _cursor.getString(_cursorIndexOfCallDuration);
        _item.networkType = _cursor.getString(_cursorIndexOfNetworkType);
        _item.startCellSignalStrength = _cursor.getString(_cursorIndexOfStartCellSignalStrength);
        _item.endCellSignalStrength = _cursor.getString(_cursorIndexOfEndCellSignalStrength);
        _item.startTimeOfCall = _cursor.getString(_cursorIndexOfStartTimeOfCall);
        _item.endTimeOfCall = _cursor.getString(_cursorIndexOfEndTimeOfCall);
        _item.startlon = _cursor.getString(_cursorIndexOfStartlon);
        _item.startLat = _cursor.getString(_cursorIndexOfStartLat);
        _item.endLon = _cursor.getString(_cursorIndexOfEndLon);
        _item.endLat = _cursor.getString(_cursorIndexOfEndLat);
        _item.startLonRad = _cursor.getString(_cursorIndexOfStartLonRad);
        _item.endLonRad = _cursor.getString(_cursorIndexOfEndLonRad);
        _item.startLatRad = _cursor.getString(_cursorIndexOfStartLatRad);
        _item.endLatRad = _cursor.getString(_cursorIndexOfEndLatRad);
        _item.speed = _cursor.getString(_cursorIndexOfSpeed);
        _item.altitude = _cursor.getString(_cursorIndexOfAltitude);
        _item.isRoaming = _cursor.getString(_cursorIndexOfIsRoaming);
        _item.isNetworkRoaming = _cursor.getString(_cursorIndexOfIsNetworkRoaming);
        _item.callDrop = _cursor.getString(_cursorIndexOfCallDrop);
        _item.rating = _cursor.getString(_cursorIndexOfRating);
        _item.stateName = _cursor.getString(_cursorIndexOfStateName);
        _item.additionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        _item.comment = _cursor.getString(_cursorIndexOfComment);
        _item.inOut = _cursor.getString(_cursorIndexOfInOut);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one call record and returns the row id SQLite assigns. Because the statement uses OR
  // REPLACE, a record that clashes with an existing row under a uniqueness constraint replaces
  // that row instead of raising an error.
  @Override
  public Long insertTraiData(final TraiData trai) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in its own transaction, so if the insert throws, nothing is
    // written and the exception reaches the caller after endTransaction rolls back.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the record with the insertion adapter's bind method, executes the
      // insert, releases the statement and returns the new row id, boxed as a Long.
      final Long _result = __insertionAdapterOfTraiData.insertAndReturnId(trai);
      // Success is marked after the insert and before the return, so endTransaction in the finally
      // block commits the write before the caller receives the id.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row whose callId matches the record's callId and returns
  // how many rows changed. A record whose callId is not stored, or is null, changes nothing and
  // returns 0 rather than inserting.
  @Override
  public Integer updateTraiData(final TraiData trai) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The running total is kept as a plain int and boxed to Integer on return; with a single
      // record it ends up 0 when nothing matched, or the number of rows with that callId.
      int _total = 0;
      // handle binds all 46 placeholders from the record, executes the UPDATE and returns the
      // count of rows it changed.
      _total += __updateAdapterOfTraiData.handle(trai);
      // Success is marked only after handle returns, so a failing update is rolled back by
      // endTransaction and no column of the row is left half-written.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on every path: it commits when success was marked and rolls back when
      // handle threw before that.
      __db.endTransaction();
    }
  }
}
