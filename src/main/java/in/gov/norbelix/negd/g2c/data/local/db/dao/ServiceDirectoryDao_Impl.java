/*
 * Stores and reads ServiceDirectoryData rows in ServiceDirectoryTable of a Room database, mapping
 * each of the entity's 24 string fields to the column of the same name. Writes go through three
 * entity adapters (insert-or-replace, delete by serviceId, update-or-replace by serviceId) and two
 * shared DELETE statements, all built once in the constructor against the one RoomDatabase this
 * object holds. Every write runs in its own transaction that is marked successful only after the
 * statement finishes, so an exception part way through rolls the whole call back. Reads bind their
 * argument into a pooled RoomSQLiteQuery, read the cursor by column name, and close the cursor and
 * release the query in a finally block. Two of the list queries split the table into complementary
 * sets on depttype and serviceId.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state of its own beyond the statements built in the constructor, so one
 * instance can serve every call against the database passed in; all methods block the calling
 * thread until SQLite returns.
 */
public final class ServiceDirectoryDao_Impl implements ServiceDirectoryDao {
    /**
     * The database every adapter and statement below was created against; it supplies the
     * transactions and the query execution, so swapping it after construction is not possible
     * because the field is final.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole entities with INSERT OR REPLACE; its bind method fills the 24 placeholders in
     * the same order as the column list in its query text.
     */
    public final EntityInsertionAdapter<ServiceDirectoryData> __insertionAdapterOfServiceDirectoryData;

    /**
     * Removes entities one by one, matching only on serviceId; every other field of the passed
     * entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<ServiceDirectoryData> __deletionAdapterOfServiceDirectoryData;

    /**
     * Rewrites all 24 columns of the row whose serviceId equals the entity's serviceId, using
     * UPDATE OR REPLACE.
     */
    public final EntityDeletionOrUpdateAdapter<ServiceDirectoryData> __updateAdapterOfServiceDirectoryData;

    /**
     * Reusable statement that empties the whole table; acquired and released around each call to
     * deleteAllServiceDirectory.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllServiceDirectory;

    /**
     * Reusable statement that deletes by a raw serviceId string, so callers need no entity object
     * to remove a row.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteServiceDirectoryById;

    /**
     * Builds every adapter and shared statement up front; each one only compiles its SQL when
     * first acquired, so constructing this object does not touch the database yet.
     */
    public ServiceDirectoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies the SQL text and the binding of one entity; the base
        // adapter reuses the compiled statement across all entities of a batch.
        this.__insertionAdapterOfServiceDirectoryData = new EntityInsertionAdapter<ServiceDirectoryData>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that collides with an existing one on a uniqueness
                // constraint deletes the old row first instead of failing, so inserting the same
                // data twice leaves one row, not an error. Column order here fixes the bind index
                // of every field below, for example categoryid is the 17th name so it is bound at
                // index 17.
                return "INSERT OR REPLACE INTO `ServiceDirectoryTable` (`serviceId`,`serviceName`,`description`,`logo`,`lat`,`lon`,`contact`,`website`,`email`,`deptAddress`,`workingHours`,`info`,`nativeApp`,`nativeAppName`,`otherwebsite`,`andlink`,`categoryid`,`categoryname`,`stateid`,`otherstate`,`disname`,`depttype`,`multicatid`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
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
                if (value.logo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.logo);
                }
                // lat and lon are String fields here, so coordinates go in as whatever text the
                // entity holds and no numeric conversion happens in this code.
                if (value.lat == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.lat);
                }
                if (value.lon == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lon);
                }
                if (value.contact == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.contact);
                }
                if (value.website == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.website);
                }
                if (value.email == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.email);
                }
                if (value.deptAddress == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.deptAddress);
                }
                if (value.workingHours == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.workingHours);
                }
                if (value.info == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.info);
                }
                if (value.nativeApp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.nativeApp);
                }
                if (value.nativeAppName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.nativeAppName);
                }
                if (value.otherwebsite == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.otherwebsite);
                }
                if (value.andlink == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.andlink);
                }
                // Indices 17 to 24 cover the category, state, district-name, depttype and
                // multi-category fields; any new column must be added both to the query text above
                // and here at the matching position.
                if (value.categoryid == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.categoryid);
                }
                if (value.categoryname == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.categoryname);
                }
                if (value.stateid == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.stateid);
                }
                if (value.otherstate == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.otherstate);
                }
                if (value.disname == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.disname);
                }
                if (value.depttype == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.depttype);
                }
                if (value.multicatid == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.multicatid);
                }
                // multicatname is the last of the 24 columns, so index 24 matches the final
                // placeholder; binding fewer indices would leave earlier values from a previous
                // entity in place on the reused statement.
                if (value.multicatname == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.multicatname);
                }
            }
        };
        // Only the serviceId is needed to target a row, so passing an entity with other stale
        // fields still deletes the right row.
        this.__deletionAdapterOfServiceDirectoryData = new EntityDeletionOrUpdateAdapter<ServiceDirectoryData>(__db) {
            @Override
            public String createQuery() {
                // Uses `=`, so an entity whose serviceId is null binds NULL and, because NULL =
                // NULL is not true in SQL, deletes nothing and adds 0 to the returned count.
                return "DELETE FROM `ServiceDirectoryTable` WHERE `serviceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
                // Placeholder 1 is the only one in the DELETE, so this bind is complete.
                if (value.serviceId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serviceId);
                }
            }
        };
        // Shares its base class with the deletion adapter because both return the number of
        // affected rows per entity through handleMultiple.
        this.__updateAdapterOfServiceDirectoryData = new EntityDeletionOrUpdateAdapter<ServiceDirectoryData>(__db) {
            @Override
            public String createQuery() {
                // SET serviceId and WHERE serviceId receive the same value, so this never moves a
                // row to a new id; it only rewrites the other 23 columns. OR REPLACE makes a
                // uniqueness clash delete the conflicting row rather than abort the update. If no
                // row has that serviceId, nothing changes and 0 rows are counted.
                return "UPDATE OR REPLACE `ServiceDirectoryTable` SET `serviceId` = ?,`serviceName` = ?,`description` = ?,`logo` = ?,`lat` = ?,`lon` = ?,`contact` = ?,`website` = ?,`email` = ?,`deptAddress` = ?,`workingHours` = ?,`info` = ?,`nativeApp` = ?,`nativeAppName` = ?,`otherwebsite` = ?,`andlink` = ?,`categoryid` = ?,`categoryname` = ?,`stateid` = ?,`otherstate` = ?,`disname` = ?,`depttype` = ?,`multicatid` = ?,`multicatname` = ? WHERE `serviceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceDirectoryData value) {
                // Indices 1 to 24 repeat the insertion binding exactly because the SET list uses
                // the same column order.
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
                if (value.logo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.logo);
                }
                if (value.lat == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.lat);
                }
                if (value.lon == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lon);
                }
                if (value.contact == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.contact);
                }
                if (value.website == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.website);
                }
                if (value.email == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.email);
                }
                if (value.deptAddress == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.deptAddress);
                }
                if (value.workingHours == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.workingHours);
                }
                if (value.info == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.info);
                }
                if (value.nativeApp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.nativeApp);
                }
                if (value.nativeAppName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.nativeAppName);
                }
                if (value.otherwebsite == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.otherwebsite);
                }
                if (value.andlink == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.andlink);
                }
                if (value.categoryid == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.categoryid);
                }
                if (value.categoryname == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.categoryname);
                }
                if (value.stateid == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.stateid);
                }
                if (value.otherstate == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.otherstate);
                }
                if (value.disname == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.disname);
                }
                if (value.depttype == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.depttype);
                }
                if (value.multicatid == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.multicatid);
                }
                if (value.multicatname == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.multicatname);
                }
                // Index 25 feeds the WHERE clause; it reads the same serviceId as index 1, so a
                // null id binds NULL here and matches no row.
                if (value.serviceId == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.serviceId);
                }
            }
        };
        // A SharedSQLiteStatement hands out one compiled statement at a time and compiles a fresh
        // one if another thread already holds it, so concurrent callers do not share bindings.
        this.__preparedStmtOfDeleteAllServiceDirectory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Table names are case-insensitive in SQLite, so this lowercase name addresses the
                // same ServiceDirectoryTable the adapters use. Without a WHERE clause every row
                // goes.
                return "DELETE FROM servicedirectorytable";
            }
        };
        // Bound per call with the id, then executed and released in deleteServiceDirectoryById.
        this.__preparedStmtOfDeleteServiceDirectoryById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same `=` comparison as the deletion adapter, so a null argument removes nothing.
                return "DELETE FROM servicedirectorytable WHERE serviceId=?";
            }
        };
    }

    /**
     * Inserts the whole list as one all-or-nothing batch; an exception on any element leaves the
     * table as it was before the call. An empty list runs an empty transaction and changes
     * nothing.
     */
    @Override
    public void insertAll(List<ServiceDirectoryData> courseList) {
        // Room's guard that throws if this blocking call is made inside a transaction opened
        // through Room's suspending API, where it could deadlock or escape that transaction.
        __db.assertNotSuspendingTransaction();
        // Opened before the batch so that every row inserted by the adapter joins a single
        // transaction instead of committing one by one.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its compiled INSERT OR REPLACE once per list element,
            // in list order, so a later duplicate in the same list replaces an earlier one.
            __insertionAdapterOfServiceDirectoryData.insert(courseList);
            // Reached only when every insert returned normally; without this call endTransaction
            // would roll the batch back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, committing when marked successful and rolling back
            // otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Deletes each listed entity by serviceId inside one transaction and returns how many rows
     * were actually removed, not how many entities were passed.
     */
    @Override
    public int deleteServiceDirectoryItem(List<ServiceDirectoryData> sDirectoryList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple sums the rows affected by each execution, so passing three entities
            // of which one has no matching row returns 2; the same id listed twice counts only
            // once because the second delete finds nothing.
            _total += __deletionAdapterOfServiceDirectoryData.handleMultiple(sDirectoryList);
            // The total is returned only after the transaction is marked successful; an exception
            // skips this and the finally block rolls everything back.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the table in a transaction; there is no return value, so callers cannot learn how
     * many rows were removed.
     */
    @Override
    public void deleteAllServiceDirectory() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released after it ends, so the statement is
        // held for the full life of the write.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllServiceDirectory.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports affected rows, but the count is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returning the statement in finally, after endTransaction, lets the next caller reuse
            // it even if the delete threw.
            __preparedStmtOfDeleteAllServiceDirectory.release(_stmt);
        }
    }

    /**
     * Deletes by raw id and returns the number of rows removed, typically 0 or 1 when serviceId is
     * unique, though the code itself only relies on the SQL count.
     */
    @Override
    public int deleteServiceDirectoryById(String sDirectoryId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceDirectoryById.acquire();
        // Placeholder positions in SQLite start at 1, and this query has exactly one.
        int _argIndex = 1;
        // A null id is bound as NULL rather than passed to bindString; the delete then matches no
        // row and the method returns 0.
        if (sDirectoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sDirectoryId);
        }
        __db.beginTransaction();
        try {
            // The count comes back from SQLite before commit; if commit failed in endTransaction,
            // the exception would surface instead of this value.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released after the transaction ends so the bound id is cleared and the compiled
            // statement goes back for reuse.
            __preparedStmtOfDeleteServiceDirectoryById.release(_stmt);
        }
    }

    /**
     * Applies every entity's current field values to its stored row by serviceId in one
     * transaction, returning the total number of rows changed.
     */
    @Override
    public int updateAll(List<ServiceDirectoryData> sDirectoryList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // Entities whose serviceId is absent from the table add 0, so a return below the list
            // size shows some entities had no stored row; updateAll does not insert them.
            _total += __updateAdapterOfServiceDirectoryData.handleMultiple(sDirectoryList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose serviceId equals sId, or null when none matches, including when
     * sId itself is null.
     */
    @Override
    public ServiceDirectoryData loadAllByServiceId(String sId) {
        // A read-only single-row lookup; unlike the writes it opens no explicit transaction.
        final String _sql = "SELECT * FROM servicedirectorytable WHERE serviceId = ?";
        // Takes a pooled query object sized for one argument; the count must match the number of
        // placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sId);
        }
        // Checked after binding and before touching the database, so no cursor is opened when the
        // guard throws.
        __db.assertNotSuspendingTransaction();
        // The false flag returns the live cursor rather than a copied one, and null means the
        // query cannot be cancelled from outside.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because SELECT * order follows the table definition, not
            // the entity; a missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfWebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfNativeApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
            final int _cursorIndexOfNativeAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
            final int _cursorIndexOfOtherwebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfAndlink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
            final int _cursorIndexOfCategoryid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfCategoryname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
            final int _cursorIndexOfStateid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
            final int _cursorIndexOfOtherstate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
            final int _cursorIndexOfDisname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfDepttype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfMulticatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final ServiceDirectoryData _result;
            // moveToFirst returns false on an empty result; when several rows share the id, only
            // the first one in cursor order is mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ServiceDirectoryData();
                // getString returns null for a NULL column, so fields stored as NULL come back as
                // null rather than empty strings.
                _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                _result.description = _cursor.getString(_cursorIndexOfDescription);
                _result.logo = _cursor.getString(_cursorIndexOfLogo);
                _result.lat = _cursor.getString(_cursorIndexOfLat);
                _result.lon = _cursor.getString(_cursorIndexOfLon);
                _result.contact = _cursor.getString(_cursorIndexOfContact);
                _result.website = _cursor.getString(_cursorIndexOfWebsite);
                _result.email = _cursor.getString(_cursorIndexOfEmail);
                _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                _result.info = _cursor.getString(_cursorIndexOfInfo);
                _result.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
                _result.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
                _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                _result.andlink = _cursor.getString(_cursorIndexOfAndlink);
                _result.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
                _result.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
                _result.stateid = _cursor.getString(_cursorIndexOfStateid);
                _result.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
                _result.disname = _cursor.getString(_cursorIndexOfDisname);
                _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
                _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
                _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
            } else {
                // A miss yields null, not an empty entity, so callers must null-check before
                // reading fields.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query keeps the pooled query from being
            // reused while its cursor is still open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists every row except those split off by loadAllOtherServices, returning an empty list
     * rather than null when nothing matches.
     */
    @Override
    public List<ServiceDirectoryData> loadAll() {
        // IS and IS NOT compare NULL as an ordinary value, so a row with NULL depttype counts as
        // not '' and is included. A row is dropped when depttype is exactly '' or its serviceId is
        // the string '31'; a row with depttype 'X' and serviceId '5' stays.
        final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is not '' AND serviceId is not '31' ";
        // Zero arguments because the filter values are literals inside the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfWebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfNativeApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
            final int _cursorIndexOfNativeAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
            final int _cursorIndexOfOtherwebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfAndlink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
            final int _cursorIndexOfCategoryid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfCategoryname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
            final int _cursorIndexOfStateid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
            final int _cursorIndexOfOtherstate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
            final int _cursorIndexOfDisname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfDepttype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfMulticatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            // The list is presized to the row count so adding every row needs no regrowth; the
            // count is read before iteration starts.
            final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
            // The cursor begins before the first row, so moveToNext both advances and stops the
            // loop after the last row; rows keep the order SQLite returns, as no ORDER BY is
            // given.
            while (_cursor.moveToNext()) {
                final ServiceDirectoryData _item;
                _item = new ServiceDirectoryData();
                _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.lat = _cursor.getString(_cursorIndexOfLat);
                _item.lon = _cursor.getString(_cursorIndexOfLon);
                _item.contact = _cursor.getString(_cursorIndexOfContact);
                _item.website = _cursor.getString(_cursorIndexOfWebsite);
                _item.email = _cursor.getString(_cursorIndexOfEmail);
                _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                _item.info = _cursor.getString(_cursorIndexOfInfo);
                _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
                _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
                _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
                _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
                _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
                _item.stateid = _cursor.getString(_cursorIndexOfStateid);
                _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
                _item.disname = _cursor.getString(_cursorIndexOfDisname);
                _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
                _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
                _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
                // A fresh entity per row means callers can change list elements without affecting
                // one another.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same filter as loadAll, further limited to rows whose stateid equals id.
     */
    @Override
    public List<ServiceDirectoryData> loadAllStateWise(String id) {
        // stateid uses `=` while the other conditions use IS NOT, so a null id binds NULL, the
        // comparison is never true, and the method returns an empty list; a row with NULL stateid
        // is never matched either.
        final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is not '' AND serviceId is not '31' AND stateid =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound at position 1, the only placeholder, which sits after the two literal conditions.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfWebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfNativeApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
            final int _cursorIndexOfNativeAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
            final int _cursorIndexOfOtherwebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfAndlink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
            final int _cursorIndexOfCategoryid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfCategoryname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
            final int _cursorIndexOfStateid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
            final int _cursorIndexOfOtherstate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
            final int _cursorIndexOfDisname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfDepttype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfMulticatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            // Presized and filled exactly as in loadAll; only the WHERE clause differs between the
            // two methods.
            final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceDirectoryData _item;
                _item = new ServiceDirectoryData();
                _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.lat = _cursor.getString(_cursorIndexOfLat);
                _item.lon = _cursor.getString(_cursorIndexOfLon);
                _item.contact = _cursor.getString(_cursorIndexOfContact);
                _item.website = _cursor.getString(_cursorIndexOfWebsite);
                _item.email = _cursor.getString(_cursorIndexOfEmail);
                _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                _item.info = _cursor.getString(_cursorIndexOfInfo);
                _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
                _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
                _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
                _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
                _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
                _item.stateid = _cursor.getString(_cursorIndexOfStateid);
                _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
                _item.disname = _cursor.getString(_cursorIndexOfDisname);
                _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
                _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
                _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
                _result.add(_item);
            }
            // An empty list, never null, is returned when no row in that state passes the filter.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Performs the same serviceId lookup as loadAllByServiceId with identical mapping, returning
     * the first match or null.
     */
    @Override
    public ServiceDirectoryData getDirectoryDetail(String id) {
        // Only spacing around `=` differs from the SQL in loadAllByServiceId; results are the same
        // for the same id.
        final String _sql = "SELECT * FROM servicedirectorytable WHERE serviceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfWebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfNativeApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
            final int _cursorIndexOfNativeAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
            final int _cursorIndexOfOtherwebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfAndlink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
            final int _cursorIndexOfCategoryid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfCategoryname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
            final int _cursorIndexOfStateid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
            final int _cursorIndexOfOtherstate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
            final int _cursorIndexOfDisname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfDepttype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfMulticatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            final ServiceDirectoryData _result;
            // As in the other single-row lookup, only the first matching row is read and an empty
            // cursor gives null.
            if (_cursor.moveToFirst()) {
                _result = new ServiceDirectoryData();
                _result.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _result.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                _result.description = _cursor.getString(_cursorIndexOfDescription);
                _result.logo = _cursor.getString(_cursorIndexOfLogo);
                _result.lat = _cursor.getString(_cursorIndexOfLat);
                _result.lon = _cursor.getString(_cursorIndexOfLon);
                _result.contact = _cursor.getString(_cursorIndexOfContact);
                _result.website = _cursor.getString(_cursorIndexOfWebsite);
                _result.email = _cursor.getString(_cursorIndexOfEmail);
                _result.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                _result.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                _result.info = _cursor.getString(_cursorIndexOfInfo);
                _result.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
                _result.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
                _result.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                _result.andlink = _cursor.getString(_cursorIndexOfAndlink);
                _result.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
                _result.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
                _result.stateid = _cursor.getString(_cursorIndexOfStateid);
                _result.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
                _result.disname = _cursor.getString(_cursorIndexOfDisname);
                _result.depttype = _cursor.getString(_cursorIndexOfDepttype);
                _result.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
                _result.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned after the cursor closes, on both the normal and the
            // exception path.
            _statement.release();
        }
    }

    /**
     * Returns exactly the rows that loadAll leaves out, so together the two lists cover the whole
     * table with no row in both.
     */
    @Override
    public List<ServiceDirectoryData> loadAllOtherServices() {
        // This is the logical negation of the loadAll filter: NOT (depttype IS NOT '' AND
        // serviceId IS NOT '31') equals depttype IS '' OR serviceId IS '31'. Because IS and IS NOT
        // never yield NULL, every row lands in exactly one of the two lists; a row with NULL
        // depttype and serviceId '7' appears only in loadAll.
        final String _sql = "SELECT * FROM servicedirectorytable WHERE depttype is  '' OR serviceId is  '31'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfContact = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            final int _cursorIndexOfWebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDeptAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deptAddress");
            final int _cursorIndexOfWorkingHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workingHours");
            final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfNativeApp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeApp");
            final int _cursorIndexOfNativeAppName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAppName");
            final int _cursorIndexOfOtherwebsite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherwebsite");
            final int _cursorIndexOfAndlink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "andlink");
            final int _cursorIndexOfCategoryid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfCategoryname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryname");
            final int _cursorIndexOfStateid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateid");
            final int _cursorIndexOfOtherstate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherstate");
            final int _cursorIndexOfDisname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "disname");
            final int _cursorIndexOfDepttype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "depttype");
            final int _cursorIndexOfMulticatid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatid");
            final int _cursorIndexOfMulticatname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multicatname");
            // Mapping matches the other list queries; only the selected rows differ.
            final List<ServiceDirectoryData> _result = new ArrayList<ServiceDirectoryData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceDirectoryData _item;
                _item = new ServiceDirectoryData();
                _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.serviceName = _cursor.getString(_cursorIndexOfServiceName);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.lat = _cursor.getString(_cursorIndexOfLat);
                _item.lon = _cursor.getString(_cursorIndexOfLon);
                _item.contact = _cursor.getString(_cursorIndexOfContact);
                _item.website = _cursor.getString(_cursorIndexOfWebsite);
                _item.email = _cursor.getString(_cursorIndexOfEmail);
                _item.deptAddress = _cursor.getString(_cursorIndexOfDeptAddress);
                _item.workingHours = _cursor.getString(_cursorIndexOfWorkingHours);
                _item.info = _cursor.getString(_cursorIndexOfInfo);
                _item.nativeApp = _cursor.getString(_cursorIndexOfNativeApp);
                _item.nativeAppName = _cursor.getString(_cursorIndexOfNativeAppName);
                _item.otherwebsite = _cursor.getString(_cursorIndexOfOtherwebsite);
                _item.andlink = _cursor.getString(_cursorIndexOfAndlink);
                _item.categoryid = _cursor.getString(_cursorIndexOfCategoryid);
                _item.categoryname = _cursor.getString(_cursorIndexOfCategoryname);
                _item.stateid = _cursor.getString(_cursorIndexOfStateid);
                _item.otherstate = _cursor.getString(_cursorIndexOfOtherstate);
                _item.disname = _cursor.getString(_cursorIndexOfDisname);
                _item.depttype = _cursor.getString(_cursorIndexOfDepttype);
                _item.multicatid = _cursor.getString(_cursorIndexOfMulticatid);
                _item.multicatname = _cursor.getString(_cursorIndexOfMulticatname);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing the query returns it to Room's shared pool so later reads can reuse its
            // argument storage.
            _statement.release();
        }
    }
}
