/*
 * Stores bill payment records in BbpsPaymentTable through Room. The table has seven text columns
 * and one integer column, isPaymentDone, which holds a nullable Boolean as 1, 0 or NULL. One
 * record is written with INSERT OR REPLACE through a binding adapter. Two shared compiled
 * statements handle clearing the table and updating the done flag by id. Reads either copy every
 * row into records or return a count for one id. Each write is wrapped in a transaction, and every
 * call runs synchronously.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

import java.util.ArrayList;
import java.util.List;

public final class BbpsDao_Impl implements BbpsDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<BbpsData> __insertionAdapterOfBbpsData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBbpsData;

    /**
     * Shared compiled UPDATE; both of its arguments are bound fresh on each call before it
     * executes.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetPayemntDone;

    public BbpsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBbpsData = new EntityInsertionAdapter<BbpsData>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column order; the ouType column is filled from
                // operationalUniit at index 8.
                return "INSERT OR REPLACE INTO `BbpsPaymentTable` (`id`,`success_data`,`payment_data`,`biller_data`,`category_name`,`paymentType`,`isPaymentDone`,`ouType`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BbpsData value) {
                // The id is read through getId, while the other fields are read directly; each
                // null value binds NULL at its index.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.success_data == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.success_data);
                }
                if (value.payment_data == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.payment_data);
                }
                if (value.billerdata == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.billerdata);
                }
                if (value.category_name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.category_name);
                }
                if (value.paymentType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.paymentType);
                }
                // Turns the Boolean into 1, 0 or NULL: true binds 1, false binds 0, and null binds
                // NULL at index 7.
                final Integer _tmp;
                if (value.isPaymentDone == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isPaymentDone ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.operationalUniit == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.operationalUniit);
                }
            }
        };
        this.__preparedStmtOfDeleteBbpsData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lower-case name still targets BbpsPaymentTable, since SQLite table names ignore
                // case.
                final String _query = "DELETE FROM bbpspaymenttable";
                return _query;
            }
        };
        this.__preparedStmtOfSetPayemntDone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE bbpspaymenttable SET isPaymentDone = ? where id=?";
                return _query;
            }
        };
    }

    @Override
    public void insertBppsData(BbpsData bbpsData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert and the commit share one transaction, so a failure leaves no partial row.
            __insertionAdapterOfBbpsData.insert(bbpsData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBbpsData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBbpsData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBbpsData.release(_stmt);
        }
    }

    @Override
    public void setPayemntDone(String id, boolean isDone) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPayemntDone.acquire();
        // The flag is bound at index 1 as 1 or 0 and the id at index 2, matching the order of the
        // two placeholders; for example (abc, true) sets isPaymentDone to 1 where id is abc.
        int _argIndex = 1;
        final int _tmp = isDone ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL, and id=NULL matches no row in SQL, so nothing is updated.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // Binding happens before the transaction starts; release in finally returns the statement
        // after the transaction ends, whether or not the update succeeded.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetPayemntDone.release(_stmt);
        }
    }

    @Override
    public List<BbpsData> loadAllBbpsData() {
        final String _sql = "SELECT * FROM BbpsPaymentTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursorIndexDao = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "id");
            final int _cursorIndexOfSuccessData = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "success_data");
            final int _cursorIndexOfPaymentData = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "payment_data");
            final int _cursorIndexOfBillerdata = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "biller_data");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "category_name");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "paymentType");
            final int _cursorIndexOfIsPaymentDone = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "isPaymentDone");
            // The ouType column fills operationalUniit, so column and field names differ here.
            final int _cursorIndexOfOperationalUniit = CursorUtil.getColumnIndexOrThrow(_cursorIndexDao, "ouType");
            final List<BbpsData> _result = new ArrayList<BbpsData>(_cursorIndexDao.getCount());
            while (_cursorIndexDao.moveToNext()) {
                final BbpsData _item;
                _item = new BbpsData();
                _item.setId(_cursorIndexDao.getString(_cursorIndexOfId));
                _item.success_data = _cursorIndexDao.getString(_cursorIndexOfSuccessData);
                _item.payment_data = _cursorIndexDao.getString(_cursorIndexOfPaymentData);
                _item.billerdata = _cursorIndexDao.getString(_cursorIndexOfBillerdata);
                _item.category_name = _cursorIndexDao.getString(_cursorIndexOfCategoryName);
                _item.paymentType = _cursorIndexDao.getString(_cursorIndexOfPaymentType);
                // Reads the stored integer back into a nullable Boolean: NULL gives null, 0 gives
                // false, and any other value, such as 2, gives true.
                final Integer _tmp;
                if (_cursorIndexDao.isNull(_cursorIndexOfIsPaymentDone)) {
                    _tmp = null;
                } else {
                    _tmp = _cursorIndexDao.getInt(_cursorIndexOfIsPaymentDone);
                }
                _item.isPaymentDone = _tmp == null ? null : _tmp != 0;
                _item.operationalUniit = _cursorIndexDao.getString(_cursorIndexOfOperationalUniit);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorIndexDao.close();
            _statement.release();
        }
    }

    @Override
    public Integer checkIfPaymentIdExist(String paymentId) {
        // COUNT(id) returns one row holding the number of matches: 0 when the id is absent or
        // paymentId is null, and never NULL.
        final String _sql = "SELECT COUNT(id) FROM BbpsPaymentTable WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (paymentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            Integer _result = null;
            // Because the aggregate always yields one row, the result is normally a number; null
            // would come only if no row or a NULL value were returned.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
