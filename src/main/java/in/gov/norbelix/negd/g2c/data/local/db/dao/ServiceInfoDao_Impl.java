/*
 * Stores ServiceInfoData rows in servicesInfoTable and reads them back, either whole or as
 * distinct category name and id pairs, through a Room database. Writes go through an insertion
 * adapter built once in the constructor, which binds all 29 fields of each object into one INSERT
 * OR REPLACE statement; insertAll runs it for a whole list inside a single transaction. Each read
 * method acquires a pooled query, runs it on the shared database, copies every cursor row into a
 * new object, and closes the cursor and releases the query in a finally block. The writer and the
 * readers depend on the same column names, and the three Boolean flags are stored as 1, 0 or NULL.
 * Every method runs synchronously on the calling thread.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import app.dbt.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ServiceInfoDao against the one RoomDatabase passed to the constructor. Its fields
 * hold only the database handle and the insertion adapter, which are set once and never
 * reassigned. Each query method creates and disposes of its own statement and cursor, so calls
 * share no per-call state through the instance.
 */
@SuppressWarnings("unchecked")
public final class ServiceInfoDao_Impl implements ServiceInfoDao {
  /**
   * Every query in this class runs on this database, and insertAll takes its transaction from it
   * as well; the insertion adapter is bound to the same instance when it is built.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It builds its statement from
   * the text that createQuery returns and calls bind once for each entity it inserts.
   */
  public final EntityInsertionAdapter<ServiceInfoData> __insertionAdapterOfServiceInfoData;

  /**
   * The database must be the one that holds servicesInfoTable with the 29 columns named below. Any
   * column that the read methods ask for and the table lacks makes those methods throw when they
   * run, not when the constructor runs.
   */
  public ServiceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only two things: the SQL text and the mapping from one
    // ServiceInfoData to its placeholders. Running the statement and looping over a list are left
    // to EntityInsertionAdapter.
    this.__insertionAdapterOfServiceInfoData = new EntityInsertionAdapter<ServiceInfoData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind uses: serviceId is 1,
        // serviceIsFav is 12, multicatname is 29, and so on. With OR REPLACE, a new row that
        // breaks a uniqueness constraint on the table deletes the existing row and takes its
        // place, so inserting two objects with the same key in one list keeps only the later one.
        // A column added here needs a matching placeholder and bind call, or the positions shift.
        return "INSERT OR REPLACE INTO `servicesInfoTable` (`serviceId`,`serviceName`,`description`,`image`,`categoryName`,`subCategoryName`,`rating`,`url`,`state`,`lat`,`log`,`serviceIsFav`,`serviceIsHidden`,`contact`,`serviceIsNotifEnabled`,`website`,`email`,`deptAddress`,`workingHours`,`lang`,`servicePopularity`,`categoryId`,`deptDescription`,`otherState`,`otherwebsite`,`depttype`,`disname`,`multicatid`,`multicatname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceInfoData value) {
        // Every nullable String field repeats this pattern. For example, serviceId "S12" binds as
        // text at position 1, and a null serviceId binds NULL there. Later, getServiceById cannot
        // match a NULL serviceId, because the comparison = NULL is never true.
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
        // The rating is stored as text exactly as given. A value such as "4.5" is not parsed, so
        // any numeric meaning is left to whoever reads it back.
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
        // Both coordinate fields are kept as text. For example, lat "28.61" is stored as the
        // string "28.61", not as a REAL, and is read back the same way by getString.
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
        // Turns the nullable Boolean into SQLite's integer form: Boolean.TRUE becomes 1,
        // Boolean.FALSE becomes 0, and null stays null so that NULL is bound. All three states
        // stay distinct in the table, and the read methods turn them back the same way.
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
        // The hidden flag follows the same three-way mapping as the favourite flag and goes to
        // position 13. The contact text sits between this flag and the notification flag at
        // position 14.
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
        // The notification flag is converted in the same way and bound at position 15. For
        // example, Boolean.FALSE is stored as 0, which reads back as false, not null.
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
        // The language value is stored as given. None of the queries in this class filter on it,
        // so rows in every language come back from each read.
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
        // loadServicesForStateUsingId finds rows by searching this text for the pattern '|' + id +
        // '|'. A value meant to match several ids therefore has to wrap each one in pipes, for
        // example "|5|9|". loadServicesForAllState also compares this column with the empty
        // string.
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
        // Every read method except loadCategories and getServiceById filters on this column
        // against the literal 'I'. A row whose value is 'I' comes back only from
        // loadFlagshipServices and getAllServiceInfo. A NULL here fails both the = 'I' and the !=
        // 'I' filters.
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
        // The id is stored as a single string. It is never split or parsed here, even if it holds
        // several values, and no query in this class filters on it.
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
  }

  /**
   * Writes the whole list as one unit. Either every row is inserted or replaced, or, if any insert
   * throws, none of them are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(List<ServiceInfoData> listServices) {
    // Room throws here if the call is made from inside a suspending (coroutine) transaction,
    // because this blocking transaction would be on a different connection context. The same check
    // comes before every query below.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the adapter runs, so all per-row inserts share one commit
    // instead of each committing by itself.
    __db.beginTransaction();
    try {
      // The adapter runs its statement once per element, in list order, binding each element
      // through bind above. Because of OR REPLACE, a later element that conflicts with an earlier
      // one overwrites it.
      __insertionAdapterOfServiceInfoData.insert(listServices);
      // Marks the transaction for commit. This line is reached only if every insert returned
      // normally; an exception skips it and goes straight to the finally block.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the success mark was set and rolls back otherwise. Placing it in the finally
      // block means the transaction is ended even when an insert throws, so it is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Returns one SelectableItem for each distinct pair of categoryName and categoryId in the table.
   * The SQL has no ORDER BY, so the order is whatever SQLite returns, and an empty table gives an
   * empty list.
   */
  @Override
  public List<SelectableItem> loadCategories() {
    // DISTINCT applies to the pair, not to the name alone. For example, rows (Health, 3), (Health,
    // 3) and (Health, 4) give two items, both labelled Health. NULLs count as equal for DISTINCT,
    // so several rows with NULL in both columns give one item with null label and code.
    final String _sql = "SELECT DISTINCT categoryName,categoryId FROM servicesInfoTable";
    // No placeholders, so the pooled query is acquired with an argument count of zero. It must be
    // handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately and returns an open cursor. Nothing before the try block can leak
    // it, because the cursor is created right before the try that closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and not for every row. If
      // either column were missing from the result, this throws before any item is built.
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      // The list is sized to the row count up front, so adding items never has to grow it. A
      // result with zero rows gives an empty list, never null.
      final List<SelectableItem> _result = new ArrayList<SelectableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectableItem _item;
        _item = new SelectableItem();
        // The category name becomes the visible label and the id becomes the code. A NULL in
        // either column arrives here as a null string.
        _item.setLabel(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setCode(_cursor.getString(_cursorIndexOfCategoryId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor frees its window and the database resources. This runs on every path,
      // including when a column lookup throws.
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this point, since the
      // pool can hand it to another caller.
      _statement.release();
    }
  }

  /**
   * Returns full rows whose depttype equals 'I' exactly. The = comparison is case-sensitive for
   * text, so a row holding 'i' is not returned, and neither is one holding NULL.
   */
  @Override
  public List<ServiceInfoData> loadFlagshipServices() {
    final String _sql = "SELECT * FROM servicesInfoTable WHERE depttype = 'I'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 29 column positions are resolved by name before the loop. Because the SQL is SELECT *,
      // the order of columns in the table does not matter, but a renamed or missing column makes
      // this line throw.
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
      // One ServiceInfoData is created per row, and each field is filled from the column of the
      // same name. String columns that hold NULL come back as null fields.
      final List<ServiceInfoData> _result = new ArrayList<ServiceInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceInfoData _item;
        _item = new ServiceInfoData();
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
        // The flag is read through a nullable Integer so that a NULL column stays distinct from 0.
        // Calling getInt alone would turn NULL into 0 and make it false.
        if (_cursor.isNull(_cursorIndexOfServiceIsFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfServiceIsFav);
        }
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and a stored 2 would also
        // give true. NULL gives null, which keeps the three states that bind wrote.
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
      // The cursor and query are released here whether the loop finished or threw part-way, in
      // which case the partly built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full rows whose state is the text '99' and whose depttype is not 'I'. The != filter
   * also drops rows where depttype is NULL, since comparing NULL yields NULL, not true.
   */
  @Override
  public List<ServiceInfoData> loadCentralServices() {
    // state is compared with a text literal. This matches because bind stores state with
    // bindString, so a row written by insertAll with state "99" is selected.
    final String _sql = "SELECT * FROM servicesInfoTable WHERE state = '99' AND depttype != 'I'";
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
      final List<ServiceInfoData> _result = new ArrayList<ServiceInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceInfoData _item;
        _item = new ServiceInfoData();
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

  @Override
  public List<ServiceInfoData> loadServicesForStateUsingId(String stateId) {
    // A row matches when its own state equals the id, or when otherState contains the id wrapped
    // in pipes. For example, id "7" matches otherState "|3|7|12|" but not "|17|", because the
    // pattern needs a pipe right before the 7. LIKE in SQLite ignores ASCII case, and a % or _
    // inside the id acts as a wildcard. Rows with depttype 'I' or NULL are left out either way.
    final String _sql = "SELECT * FROM servicesInfoTable WHERE (state = ? OR otherState LIKE '%|' || ? || '|%') AND depttype !='I' ";
    // The SQL has two placeholders, both for the same id, so two argument slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first slot feeds the equality test on state. A null id binds NULL, and state = NULL is
    // never true.
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    // The same id is bound again for the LIKE pattern. With a null id the concatenated pattern
    // becomes NULL, so the LIKE test also fails and the method returns an empty list.
    _argIndex = 2;
    if (stateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateId);
    }
    // Binding comes before the query runs, since the statement's arguments are read when
    // DBUtil.query executes it.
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
      // Rows are copied in the order SQLite returns them; there is no ORDER BY, so a row that
      // matches on both state and otherState appears only once.
      final List<ServiceInfoData> _result = new ArrayList<ServiceInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceInfoData _item;
        _item = new ServiceInfoData();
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
      // The finally block runs after the list is returned, so the caller never receives a cursor
      // or an unreleased query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by serviceId. It returns null when no row matches, including when serviceKey
   * is null.
   */
  @Override
  public ServiceInfoData getServiceById(String serviceKey) {
    // In SQLite, == is the same as =. Comparing with a bound NULL is never true, so a null key
    // matches no rows.
    final String _sql = "SELECT * FROM servicesInfoTable WHERE serviceId == ?";
    // One placeholder, so one argument slot is reserved and filled from serviceKey below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceKey);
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
      // Only the first row of the result is read. If several rows shared the serviceId, the others
      // would be ignored, and which one comes first is not fixed because there is no ORDER BY.
      final ServiceInfoData _result;
      // moveToFirst returns false on an empty result, which leads to the null return below instead
      // of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new ServiceInfoData();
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
        // The flags follow the same rule as the list readers: NULL stays null, 0 becomes false,
        // and any other integer becomes true.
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
        // Callers must handle null, because a missing serviceId yields no exception, only this
        // value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns non-'I' rows that either have a state other than '99' or have a non-empty otherState.
   * For example, state '99' with otherState '|7|' is included, state '99' with otherState '' is
   * excluded, and state '99' with otherState NULL is excluded, because NULL != '' is not true. A
   * NULL state is kept only through the otherState test.
   */
  @Override
  public List<ServiceInfoData> loadServicesForAllState() {
    // The OR is grouped in parentheses so that depttype != 'I' applies to both alternatives.
    // Without the parentheses, a row with state other than '99' would be returned even when its
    // depttype is 'I'.
    final String _sql = "SELECT * FROM servicesInfoTable WHERE (state != '99' OR otherState != '') AND depttype !='I'";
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
      final List<ServiceInfoData> _result = new ArrayList<ServiceInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceInfoData _item;
        _item = new ServiceInfoData();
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
      // An empty table, or one where every row fails the filter, gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table with no filter, including rows whose depttype is 'I' and rows
   * whose state or depttype is NULL.
   */
  @Override
  public List<ServiceInfoData> getAllServiceInfo() {
    // With no WHERE clause and no ORDER BY, the list holds one object per stored row, in whatever
    // order SQLite scans the table.
    final String _sql = "SELECT * FROM servicesInfoTable";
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
      // The capacity comes from the full row count, so for a large table the whole result is held
      // in memory at once before the method returns.
      final List<ServiceInfoData> _result = new ArrayList<ServiceInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceInfoData _item;
        _item = new ServiceInfoData();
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
      // As in the other readers, closing and releasing here keeps the pooled query and the cursor
      // from outliving the call on any path.
      _cursor.close();
      _statement.release();
    }
  }
}
