/*
 * Implements the info banner operations with Room over the BannerInfoTable table, which has the
 * same six text columns as the plain banner table. A list is written through an adapter that binds
 * each record into an INSERT OR REPLACE. The table is cleared with a reusable compiled DELETE.
 * Reads copy each cursor row into a fresh record. Writes run inside a transaction, and all methods
 * work synchronously on the caller's thread.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;

import java.util.ArrayList;
import java.util.List;

public final class BannerInfoDao_Impl implements BannerInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BannerInfoData> __insertionAdapterOfBannerInfoData;

    /**
     * Shared compiled DELETE; only one caller holds it between acquire and release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllInfoBanner;

    public BannerInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBannerInfoData = new EntityInsertionAdapter<BannerInfoData>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order must match the bind indexes below: bannerid 1, imageUrl 2,
                // actionType 3, actionURL 4, desc 5, serviceType 6. A row with a conflicting key
                // is overwritten.
                return "INSERT OR REPLACE INTO `BannerInfoTable` (`bannerid`,`imageUrl`,`actionType`,`actionURL`,`desc`,`serviceType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerInfoData value) {
                // Null fields bind SQL NULL instead of a string, so a record with only serviceType
                // null still inserts, with NULL at index 6.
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
        this.__preparedStmtOfDeleteAllInfoBanner = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BannerInfoTable";
                return _query;
            }
        };
    }

    @Override
    public void insertAllInfoBanners(List<BannerInfoData> headlineDataList) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list: an exception from any row skips
        // setTransactionSuccessful, and endTransaction then undoes every row inserted so far.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBannerInfoData.insert(headlineDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllInfoBanner() {
        __db.assertNotSuspendingTransaction();
        // Release sits in finally after endTransaction, so the statement is returned even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInfoBanner.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllInfoBanner.release(_stmt);
        }
    }

    @Override
    public List<BannerInfoData> loadAllBanners() {
        final String _sql = "SELECT * FROM BannerInfoTable";
        // No bind arguments; the pooled query object is released after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorIndexDao = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Index lookups happen once per call, and a renamed or missing column throws here
            // before any row is read.
            final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "bannerid");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "imageUrl");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "actionType");
            final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "actionURL");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "desc");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "serviceType");
            // Capacity comes from the row count; with no rows the result is an empty list.
            final List<BannerInfoData> _result = new ArrayList<BannerInfoData>(_cursorIndexDao.getCount());
            while (_cursorIndexDao.moveToNext()) {
                final BannerInfoData _item;
                _item = new BannerInfoData();
                // Columns holding NULL come back as null fields, matching what the insert binds
                // for null.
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
