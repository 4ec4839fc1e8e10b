/*
 * Stores each FavServiceData as a single serviceId in FavServicesTable on a Room database. The
 * constructor prepares an insert adapter and a shared delete statement on one RoomDatabase.
 * insertAll and deleteAllFavorites each run inside their own transaction. loadAllFav reads every
 * row with a pooled query and copies serviceId into new objects.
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

import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;

import java.util.ArrayList;
import java.util.List;

public final class FavServiceDao_Impl implements FavServiceDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FavServiceData> __insertionAdapterOfFavServiceData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorites;

    public FavServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavServiceData = new EntityInsertionAdapter<FavServiceData>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a clash on a unique constraint replace the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `FavServicesTable` (`serviceId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavServiceData value) {
                // A null serviceId is stored as SQL NULL.
                if (value.serviceId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serviceId);
                }
            }
        };
        this.__preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM FavServicesTable";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<FavServiceData> favServices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any item rolls back every
            // insert made by that call.
            __insertionAdapterOfFavServiceData.insert(favServices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllFavorites() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in the finally block after the
        // transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorites.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllFavorites.release(_stmt);
        }
    }

    @Override
    public List<FavServiceData> loadAllFav() {
        final String _sql = "SELECT * FROM FavServicesTable";
        // The query has no placeholders, so it is acquired with zero arguments and nothing is
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            // Sized to the row count; an empty table yields an empty list.
            final List<FavServiceData> _result = new ArrayList<FavServiceData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FavServiceData _item;
                _item = new FavServiceData();
                final String _tmpServiceId;
                _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.serviceId = _tmpServiceId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to Room's pool, also when reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
