/*
 * Implements the banner record operations over SQLite through Room, on the BannerTable table with
 * six text columns. Inserts go through an adapter that binds each record's fields to a prepared
 * INSERT OR REPLACE. Deletion uses a shared compiled DELETE statement. Loading reads a pooled
 * query's cursor row by row into new records. Each write runs in its own transaction, and every
 * method blocks the calling thread until the database work is done.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.ArrayList;
import java.util.List;

public final class BannerDao_Impl implements BannerDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BannerData> __insertionAdapterOfBannerData;

    /**
     * Compiled DELETE kept between calls: acquire takes it and release hands it back, so later
     * calls skip recompiling.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllBanners;

    public BannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBannerData = new EntityInsertionAdapter<BannerData>(__db) {
            @Override
            public String createQuery() {
                // Columns are listed in the same order as bind indexes 1 to 6 below; on a key
                // conflict the existing row is replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `BannerTable` (`bannerid`,`imageUrl`,`actionType`,`actionURL`,`desc`,`serviceType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerData value) {
                // Each field goes to its own index, or NULL when the field is null; for example a
                // record with only desc null binds strings at 1 to 4 and 6 and NULL at 5.
                if (value.bannerId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.bannerId);
                }
                if (value.imgUrl == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imgUrl);
                }
                if (value.actionType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.actionType);
                }
                if (value.actionUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.actionUrl);
                }
                if (value.desc == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.desc);
                }
                if (value.serviceType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.serviceType);
                }
            }
        };
        this.__preparedStmtOfDeleteAllBanners = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this clears BannerTable.
                final String _query = "DELETE FROM BANNERTABLE";
                return _query;
            }
        };
    }

    @Override
    public void insertAllBanners(List<BannerData> headlineDataList) {
        __db.assertNotSuspendingTransaction();
        // The whole list commits together: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written; an empty list commits
        // nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBannerData.insert(headlineDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllBanners() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanners.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBanners.release(_stmt);
        }
    }

    @Override
    public List<BannerData> loadAllBanners() {
        final String _sql = "SELECT * FROM BannerTable";
        // Pooled query with zero bind arguments; it is released only after the cursor is closed,
        // in that order in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorIndexDao = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column throws
            // instead of silently reading the wrong one.
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "bannerid");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "imageUrl");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "actionType");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "actionURL");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "desc");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "serviceType");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<BannerData> _result = new ArrayList<BannerData>(_cursorIndexDao.getCount());
            while (_cursorIndexDao.moveToNext()) {
                final BannerData _item;
                _item = new BannerData();
                _item.bannerId = _cursorIndexDao.getString(_cursorIndexOfBannerId);
                _item.imgUrl = _cursorIndexDao.getString(_cursorIndexOfImgUrl);
                _item.actionType = _cursorIndexDao.getString(_cursorIndexOfActionType);
                _item.actionUrl = _cursorIndexDao.getString(_cursorIndexOfActionUrl);
                _item.desc = _cursorIndexDao.getString(_cursorIndexOfDesc);
                _item.serviceType = _cursorIndexDao.getString(_cursorIndexOfServiceType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorIndexDao.close();
            _statement.release();
        }
    }
}
