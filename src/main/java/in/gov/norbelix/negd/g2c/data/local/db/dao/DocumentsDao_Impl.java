/*
 * Maps DocumentData objects to rows of DocumentsTable and back, on top of a Room database. The
 * constructor builds four reusable pieces on one RoomDatabase: an insert adapter, an update
 * adapter and two shared delete statements. Each write method wraps one of these in its own
 * transaction, so a failure rolls back the whole call. The read builds a pooled one-argument query
 * filtered on documentType, walks the cursor and copies all sixteen columns into a fresh
 * DocumentData for each row. String fields map to text or NULL, and the two flags isDownloaded and
 * isUploading are stored as 1 or 0 and read back as true when non-zero.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.ArrayList;
import java.util.List;

public final class DocumentsDao_Impl implements DocumentsDao {
    /**
     * Every adapter and statement in this class is bound to this database, and it opens and ends
     * the transaction around each write.
     */
    public final RoomDatabase __db;

    /**
     * Writes one row per DocumentData with INSERT OR REPLACE. A row that clashes with a stored one
     * on a unique constraint replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<DocumentData> __insertionAdapterOfDocumentData;

    /**
     * Rewrites all sixteen columns of the row whose uri equals the object's uri.
     */
    public final EntityDeletionOrUpdateAdapter<DocumentData> __updateAdapterOfDocumentData;

    /**
     * Compiled once and reused by deleteAllDocuments through acquire and release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllDocuments;

    /**
     * Reused by deleteDocumentsByType, which rebinds its single placeholder on each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteDocumentsByType;

    /**
     * Only builds the adapters and statement holders here; the SQL in each createQuery runs only
     * when a DAO method uses it.
     */
    public DocumentsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDocumentData = new EntityInsertionAdapter<DocumentData>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind below: name is
                // 1, isDownloaded is 10, id is 11 and uploadProgress is 16. Adding or moving a
                // column means renumbering every bind call to match.
                return "INSERT OR REPLACE INTO `DocumentsTable` (`name`,`type`,`size`,`date`,`parent`,`mime`,`uri`,`description`,`issuer`,`isDownloaded`,`id`,`localFilePath`,`imageUrl`,`documentType`,`isUploading`,`uploadProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each String field binds as text, or as SQL NULL when the field is null.
            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentData value) {
                if (value.name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.name);
                }
                if (value.type == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.type);
                }
                if (value.size == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.size);
                }
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
                if (value.parent == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.parent);
                }
                if (value.mime == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.mime);
                }
                if (value.uri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.uri);
                }
                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }
                if (value.issuer == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.issuer);
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false,
                // and loadAllDocuments turns any non-zero value back into true.
                _tmp = value.isDownloaded ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.id == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.id);
                }
                if (value.localFilePath == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.localFilePath);
                }
                if (value.imageUrl == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imageUrl);
                }
                if (value.documentType == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.documentType);
                }
                final int _tmp_1;
                // Uses the same 1 or 0 encoding as isDownloaded. For example, a document with
                // isUploading true and uploadProgress null binds 1 at position 15 and NULL at
                // position 16.
                _tmp_1 = value.isUploading ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                if (value.uploadProgress == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.uploadProgress);
                }
            }
        };
        this.__updateAdapterOfDocumentData = new EntityDeletionOrUpdateAdapter<DocumentData>(__db) {
            @Override
            public String createQuery() {
                // With UPDATE OR REPLACE, if the new values clash with another row on a unique
                // constraint, SQLite deletes that other row and the update goes ahead. The WHERE
                // clause matches on uri, so a row is found only when its stored uri equals the
                // object's uri.
                return "UPDATE OR REPLACE `DocumentsTable` SET `name` = ?,`type` = ?,`size` = ?,`date` = ?,`parent` = ?,`mime` = ?,`uri` = ?,`description` = ?,`issuer` = ?,`isDownloaded` = ?,`id` = ?,`localFilePath` = ?,`imageUrl` = ?,`documentType` = ?,`isUploading` = ?,`uploadProgress` = ? WHERE `uri` = ?";
            }

            // Binds the sixteen SET values in the same order as the insert, then binds uri again
            // as parameter 17 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, DocumentData value) {
                if (value.name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.name);
                }
                if (value.type == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.type);
                }
                if (value.size == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.size);
                }
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
                if (value.parent == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.parent);
                }
                if (value.mime == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.mime);
                }
                if (value.uri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.uri);
                }
                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }
                if (value.issuer == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.issuer);
                }
                final int _tmp;
                _tmp = value.isDownloaded ? 1 : 0;
                stmt.bindLong(10, _tmp);
                if (value.id == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.id);
                }
                if (value.localFilePath == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.localFilePath);
                }
                if (value.imageUrl == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imageUrl);
                }
                if (value.documentType == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.documentType);
                }
                final int _tmp_1;
                _tmp_1 = value.isUploading ? 1 : 0;
                stmt.bindLong(15, _tmp_1);
                if (value.uploadProgress == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.uploadProgress);
                }
                // This is the second binding of uri, for the WHERE clause. Position 7 in SET
                // writes the same value, so the row keeps its uri. A null uri binds NULL here, and
                // because `uri = NULL` is never true in SQL, no row is updated.
                if (value.uri == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.uri);
                }
            }
        };
        // Deletes every row and has no parameters, so nothing is bound before it runs.
        this.__preparedStmtOfDeleteAllDocuments = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DocumentsTable";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteDocumentsByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only the rows whose documentType equals the bound argument exactly.
                // Under SQLite's default collation this comparison is case-sensitive.
                final String _query = "DELETE FROM DocumentsTable WHERE documentType =?";
                return _query;
            }
        };
    }

    /**
     * Room's guard in the next line stops this blocking call from running inside a suspending
     * transaction.
     */
    @Override
    public void insertDocument(DocumentData docs) {
        __db.assertNotSuspendingTransaction();
        // The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDocumentData.insert(docs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAllDocuments(List<DocumentData> docs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so if one item fails part-way, none of the
            // documents in the list is kept.
            __insertionAdapterOfDocumentData.insert(docs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDocument(DocumentData docs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds and runs the UPDATE for this one object. A document whose uri matches
            // no row changes nothing and does not throw.
            __updateAdapterOfDocumentData.handle(docs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllDocuments() {
        __db.assertNotSuspendingTransaction();
        // acquire lends out the shared compiled statement. The finally block releases it so later
        // calls can reuse it instead of compiling a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocuments.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, whether the delete succeeded or threw.
            __preparedStmtOfDeleteAllDocuments.release(_stmt);
        }
    }

    @Override
    public void deleteDocumentsByType(String documentType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocumentsByType.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts. A null documentType binds NULL, and
        // `documentType = NULL` matches no row, so nothing is deleted.
        if (documentType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, documentType);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteDocumentsByType.release(_stmt);
        }
    }

    /**
     * Returns only the rows whose documentType equals the argument. With no ORDER BY, the rows
     * come back in whatever order SQLite yields them. A null or unknown type gives an empty list.
     */
    @Override
    public List<DocumentData> loadAllDocuments(String documentType) {
        final String _sql = "SELECT * FROM DocumentsTable WHERE documentType =?";
        // Takes a query object sized for one argument from Room's shared pool; the release in the
        // finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (documentType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentType);
        }
        __db.assertNotSuspendingTransaction();
        // Runs outside any transaction. The false argument leaves the cursor uncopied, and null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so SELECT * works
            // whatever order the table stores its columns in. A missing column throws here, before
            // any row is read.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
            final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "mime");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
            final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploading");
            final int _cursorIndexOfUploadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadProgress");
            // Presized to the row count; when no row matches, the loop never runs and the empty
            // list is returned.
            final List<DocumentData> _result = new ArrayList<DocumentData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DocumentData _item;
                // Each row gets a new DocumentData filled field by field. A NULL text column comes
                // back as a null String.
                _item = new DocumentData();
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.type = _tmpType;
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                _item.size = _tmpSize;
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.date = _tmpDate;
                final String _tmpParent;
                _tmpParent = _cursor.getString(_cursorIndexOfParent);
                _item.parent = _tmpParent;
                final String _tmpMime;
                _tmpMime = _cursor.getString(_cursorIndexOfMime);
                _item.mime = _tmpMime;
                final String _tmpUri;
                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                _item.uri = _tmpUri;
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.description = _tmpDescription;
                final String _tmpIssuer;
                _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
                _item.issuer = _tmpIssuer;
                final boolean _tmpIsDownloaded;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
                // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
                _tmpIsDownloaded = _tmp != 0;
                _item.isDownloaded = _tmpIsDownloaded;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpLocalFilePath;
                _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _item.localFilePath = _tmpLocalFilePath;
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                _item.imageUrl = _tmpImageUrl;
                final String _tmpDocumentType;
                _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
                _item.documentType = _tmpDocumentType;
                final boolean _tmpIsUploading;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploading);
                _tmpIsUploading = _tmp_1 != 0;
                _item.isUploading = _tmpIsUploading;
                final String _tmpUploadProgress;
                _tmpUploadProgress = _cursor.getString(_cursorIndexOfUploadProgress);
                _item.uploadProgress = _tmpUploadProgress;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after the result is built and also on any exception. The cursor is closed
            // before the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
