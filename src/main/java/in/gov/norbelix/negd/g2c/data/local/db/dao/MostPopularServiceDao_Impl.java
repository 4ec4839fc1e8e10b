/*
 * Stores each MostPopularServicesData as a serviceId and viewcnt pair in MostPopularServicesTable
 * on a Room database. Writes go through an insert adapter or a shared delete statement, and each
 * write runs in its own transaction. The read selects every row with a pooled query and copies
 * both columns into new objects. Both values are kept as strings, so callers must handle any
 * numeric meaning of viewcnt.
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

import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;

import java.util.ArrayList;
import java.util.List;

public final class MostPopularServiceDao_Impl implements MostPopularServiceDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MostPopularServicesData> __insertionAdapterOfMostPopularServicesData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllMostPopularServices;

    public MostPopularServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMostPopularServicesData = new EntityInsertionAdapter<MostPopularServicesData>(__db) {
            @Override
            public String createQuery() {
                // serviceId binds to parameter 1 and viewcnt to parameter 2. A clash on a unique
                // constraint replaces the existing row.
                return "INSERT OR REPLACE INTO `MostPopularServicesTable` (`serviceId`,`viewcnt`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MostPopularServicesData value) {
                if (value.serviceId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serviceId);
                }
                // viewcnt is bound as text, not as a number: a value of "12" is stored as a
                // string, and null is stored as SQL NULL.
                if (value.viewcnt == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.viewcnt);
                }
            }
        };
        this.__preparedStmtOfDeleteAllMostPopularServices = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MostPopularServicesTable";
                return _query;
            }
        };
    }

    @Override
    public void insertAllPopularService(List<MostPopularServicesData> popularServices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entries are inserted under one transaction, so if any insert throws, none of the
            // list is kept.
            __insertionAdapterOfMostPopularServicesData.insert(popularServices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllMostPopularServices() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and returned in the finally block, even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMostPopularServices.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMostPopularServices.release(_stmt);
        }
    }

    @Override
    public List<MostPopularServicesData> loadAllPopularServices() {
        // With no WHERE or ORDER BY, every row comes back, in whatever order SQLite yields them.
        final String _sql = "SELECT * FROM MostPopularServicesTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            // Both column indexes are resolved once, before the loop. A missing column throws
            // before any row is read.
            final int _cursorIndexOfViewcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewcnt");
            // Sized to the row count; an empty table gives an empty list.
            final List<MostPopularServicesData> _result = new ArrayList<MostPopularServicesData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MostPopularServicesData _item;
                _item = new MostPopularServicesData();
                final String _tmpServiceId;
                _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.serviceId = _tmpServiceId;
                final String _tmpViewcnt;
                _tmpViewcnt = _cursor.getString(_cursorIndexOfViewcnt);
                _item.viewcnt = _tmpViewcnt;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on both the normal and the exception
            // path.
            _cursor.close();
            _statement.release();
        }
    }
}
