/*
 * Builds, checks and empties the on-disk SQLite schema of the app's Room database, and hands out
 * one shared object per DAO. createOpenHelper wires a RoomOpenHelper delegate whose
 * createAllTables, dropAllTables and onValidateSchema each describe the same twenty tables, and
 * those tables are listed again in createInvalidationTracker and clearAllTables, so a table change
 * touches all five places. onOpen stores the open connection and prepares change tracking before
 * user callbacks run. Each DAO getter builds its implementation on first call under a lock on this
 * database, then caches it in a volatile field for lock-free reads.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao_Impl;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A concrete database: it fills in the open helper, invalidation tracker and table-clearing hooks
 * of the Room base class, plus the twenty DAO accessors it overrides. mCallbacks, mDatabase,
 * assertNotMainThread, beginTransaction and getOpenHelper used below are inherited from that base
 * class. The class is final, so no subclass can change these hooks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the ServicesDao built by servicesDao(); it stays null until the first call. Each of
  // the twenty fields here follows the same rule: it is written only inside synchronized(this) in
  // its getter and is otherwise only read. volatile makes a DAO written by one thread visible,
  // fully constructed, to another thread that reads the field on the lock-free fast path.
  public volatile ServicesDao _servicesDao;

  public volatile FavServiceDao _favServiceDao;

  public volatile CardServiceDao _cardServiceDao;

  public volatile MostPopularServiceDao _mostPopularServiceDao;

  public volatile BannerDao _bannerDao;

  // Backing field for thDao(). The field is spelled _tHDao while the accessor is thDao, so a
  // search for one spelling does not find the other.
  public volatile THDao _tHDao;

  public volatile DocumentsDao _documentsDao;

  public volatile CategoryDao _categoryDao;

  public volatile ServiceDirectoryDao _serviceDirectoryDao;

  public volatile NdliDao _ndliDao;

  public volatile TraiDao _traiDao;

  public volatile BooksDao _booksDao;

  public volatile NotificationDao _notificationDao;

  public volatile RecentSearchDao _recentSearchDao;

  public volatile TrendingSearchDao _trendingSearchDao;

  public volatile ServiceInfoDao _serviceInfoDao;

  public volatile DbtCategoryDao _dbtCategoryDao;

  public volatile BannerInfoDao _bannerInfoDao;

  public volatile ChatMessageDao _chatMessageDao;

  public volatile BbpsDao _bbpsDao;

  // Called by Room when the database object is built. It returns a SupportSQLiteOpenHelper that
  // opens the file later, so the delegate methods below run when a connection is first requested,
  // not inside this method.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 25 is the schema version. RoomOpenHelper compares it with the file's stored version to
    // choose between create (new file), upgrade or downgrade (migrations, or dropAllTables
    // followed by createAllTables when no migration path applies) and a plain open. The two hash
    // strings passed after the delegate are the identity hashes accepted when room_master_table is
    // checked on open; a file holding neither is refused. The first must stay equal to the literal
    // written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Creates every table. Each statement uses IF NOT EXISTS, so on a file that already has some
      // of the tables those tables and their rows are left untouched. It also runs right after
      // dropAllTables on a destructive fallback. The column lists here must match onValidateSchema
      // exactly, or validation after a migration or of a prepackaged file fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Twenty-nine columns keyed by serviceId, the only NOT NULL column; every other column,
        // including the three INTEGER columns, may hold NULL. Since only the key carries a
        // constraint, a row with nothing but a serviceId is valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `image` TEXT, `categoryName` TEXT, `subCategoryName` TEXT, `rating` TEXT, `url` TEXT, `state` TEXT, `lat` TEXT, `log` TEXT, `serviceIsFav` INTEGER, `serviceIsHidden` INTEGER, `contact` TEXT, `serviceIsNotifEnabled` INTEGER, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `lang` TEXT, `servicePopularity` TEXT, `categoryId` TEXT, `deptDescription` TEXT, `otherState` TEXT, `otherwebsite` TEXT, `depttype` TEXT, `disname` TEXT, `multicatid` TEXT, `multicatname` TEXT, PRIMARY KEY(`serviceId`))");
        // Holds only service ids, one row per id because serviceId is the primary key. No foreign
        // key ties it to servicesTable, so deleting a row from either table leaves the other
        // unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavServicesTable` (`serviceId` TEXT NOT NULL, PRIMARY KEY(`serviceId`))");
        // Keyed by serviceCard; ServiceId here is a plain nullable column, not a key, so many rows
        // may share one ServiceId. ldate and priority are TEXT, so ordering on them in SQL
        // compares strings: '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCardTable` (`serviceCard` TEXT NOT NULL, `ServiceId` TEXT, `cardName` TEXT, `url` TEXT, `link` TEXT, `des` TEXT, `ldate` TEXT, `priority` TEXT, PRIMARY KEY(`serviceCard`))");
        // viewcnt is TEXT, so a plain ORDER BY viewcnt compares strings and puts '100' before
        // '25'; only a CAST in the query gives numeric order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MostPopularServicesTable` (`serviceId` TEXT NOT NULL, `viewcnt` TEXT, PRIMARY KEY(`serviceId`))");
        // `desc` is quoted because DESC is an SQL keyword; unquoted, the statement would not
        // parse. BannerInfoTable below repeats this exact column set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerTable` (`bannerid` TEXT NOT NULL, `imageUrl` TEXT, `actionType` TEXT, `actionURL` TEXT, `desc` TEXT, `serviceType` TEXT, PRIMARY KEY(`bannerid`))");
        // The primary key sdltid is the fifth column rather than the first. SQLite accepts a key
        // on any column, and the validation below records it as primary-key position 1 regardless
        // of where it sits among the columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransHistoryTable` (`deptid` TEXT, `deptname` TEXT, `dept_resp` TEXT, `event` TEXT, `sdltid` TEXT NOT NULL, `servicename` TEXT, `tdatezone` TEXT, `uid` TEXT, `status` TEXT, `srid` TEXT, `image` TEXT, PRIMARY KEY(`sdltid`))");
        // Rows are keyed by uri. isDownloaded and isUploading are INTEGER NOT NULL, so an insert
        // that gives them no value fails instead of storing NULL; uploadProgress is TEXT and
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentsTable` (`name` TEXT, `type` TEXT, `size` TEXT, `date` TEXT, `parent` TEXT, `mime` TEXT, `uri` TEXT NOT NULL, `description` TEXT, `issuer` TEXT, `isDownloaded` INTEGER NOT NULL, `id` TEXT, `localFilePath` TEXT, `imageUrl` TEXT, `documentType` TEXT, `isUploading` INTEGER NOT NULL, `uploadProgress` TEXT, PRIMARY KEY(`uri`))");
        // categoryNumber and isAddedHome are INTEGER NOT NULL, while categoryType may be NULL.
        // categoryId is the key, so each category appears once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryTable` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, `categoryNumber` INTEGER NOT NULL, `isAddedHome` INTEGER NOT NULL, `categoryType` TEXT, PRIMARY KEY(`categoryId`))");
        // Twenty-four columns keyed by serviceId. The table shares many column names with
        // servicesTable but is independent of it: no key or trigger links rows between the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceDirectoryTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `logo` TEXT, `lat` TEXT, `lon` TEXT, `contact` TEXT, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `info` TEXT, `nativeApp` TEXT, `nativeAppName` TEXT, `otherwebsite` TEXT, `andlink` TEXT, `categoryid` TEXT, `categoryname` TEXT, `stateid` TEXT, `otherstate` TEXT, `disname` TEXT, `depttype` TEXT, `multicatid` TEXT, `multicatname` TEXT, PRIMARY KEY(`serviceId`))");
        // Keyed by doc_id alone; userid is a nullable column, not part of the key. So one doc_id
        // can be stored only once, even for two different userid values: the second insert
        // collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NdliDocumentTable` (`doc_id` TEXT NOT NULL, `doc_path` TEXT, `userid` TEXT, `thumbnailUrl` TEXT, `author` TEXT, `fileFormat` TEXT, `fileTitle` TEXT, `fileName` TEXT, `type` TEXT, `contentSize` TEXT, `contentUrl` TEXT, `dateTime` TEXT, PRIMARY KEY(`doc_id`))");
        // Forty-five columns keyed by callId, the only NOT NULL column. Every column is TEXT, so
        // any ordering or range test in SQL compares strings, for example '9' > '10'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TraiCallTable` (`callId` TEXT NOT NULL, `number` TEXT, `callType` TEXT, `isSynced` TEXT, `startCellId` TEXT, `endCellId` TEXT, `startMcc` TEXT, `startMnc` TEXT, `endMcc` TEXT, `endMnc` TEXT, `startLac` TEXT, `endLac` TEXT, `startOperatorName` TEXT, `startOperatorAlias` TEXT, `endOperatorName` TEXT, `endOperatorAlias` TEXT, `startSignalStrength` TEXT, `endSignalStrength` TEXT, `averageSignalStrength` TEXT, `phoneType` TEXT, `callDuration` TEXT, `networkType` TEXT, `startCellSignalStrength` TEXT, `endCellSignalStrength` TEXT, `startTimeOfCall` TEXT, `endTimeOfCall` TEXT, `startlon` TEXT, `startLat` TEXT, `endLon` TEXT, `endLat` TEXT, `startLonRad` TEXT, `endLonRad` TEXT, `startLatRad` TEXT, `endLatRad` TEXT, `speed` TEXT, `altitude` TEXT, `isRoaming` TEXT, `isNetworkRoaming` TEXT, `callDrop` TEXT, `rating` TEXT, `stateName` TEXT, `additionalInfo` TEXT, `comment` TEXT, `inOut` TEXT, `name` TEXT, PRIMARY KEY(`callId`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it and never reuses a value,
        // keeping the highest used id in sqlite_sequence. bookId is NOT NULL but not unique, so
        // the same bookId can appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BooksTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT NOT NULL, `userId` TEXT, `bookClass` TEXT, `bookImage` TEXT, `bookLang` TEXT, `bookName` TEXT, `bookSub` TEXT, `cId` TEXT, `cClassBook` TEXT, `cEpubLink` TEXT, `cTitle` TEXT, `cNo` TEXT, `cEnmLay` TEXT, `cAllData` TEXT, `cEnmType` TEXT, `cHashKey` TEXT, `cPath` TEXT, `bookCategory` TEXT, `category` TEXT, `isDownloaded` INTEGER NOT NULL)");
        // Id is the key; every other column, including NotifIsRead and NotifIsFav, is nullable
        // TEXT rather than INTEGER, so such values are stored and compared as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationTable` (`Id` TEXT NOT NULL, `NotifId` TEXT, `NotifTitle` TEXT, `NotifImg` TEXT, `NotifMsg` TEXT, `NotifType` TEXT, `NotifDate` TEXT, `NotifTime` TEXT, `NotifState` TEXT, `ServiceId` TEXT, `NotifIsFav` TEXT, `CurrentTimeMills` TEXT, `NotifSubType` TEXT, `NotifUrl` TEXT, `NotifScreenName` TEXT, `NotifReceiveDateTime` TEXT, `NotifDialogMsg` TEXT, `NotifWebpageTitle` TEXT, `NotifIsRead` TEXT, `UserId` TEXT, `NotifDepartmentName` TEXT, `NotifServiceName` TEXT, PRIMARY KEY(`Id`))");
        // id is INTEGER NOT NULL but is not the key, so SQLite does not fill it in and the insert
        // must supply it. searchKeyword is the primary key, so each keyword is stored once and
        // inserting a repeated keyword collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchTable` (`id` INTEGER NOT NULL, `searchKeyword` TEXT NOT NULL, PRIMARY KEY(`searchKeyword`))");
        // Same layout as RecentSearchTable: one row per trendingKeyword, and an id that must be
        // supplied and carries no unique constraint, so two keywords may share an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrendingSearchTable` (`id` INTEGER NOT NULL, `trendingKeyword` TEXT NOT NULL, PRIMARY KEY(`trendingKeyword`))");
        // Column for column the same definition as servicesTable under another name. The two
        // tables hold separate rows, so writing a service to one does not make it visible in the
        // other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicesInfoTable` (`serviceId` TEXT NOT NULL, `serviceName` TEXT, `description` TEXT, `image` TEXT, `categoryName` TEXT, `subCategoryName` TEXT, `rating` TEXT, `url` TEXT, `state` TEXT, `lat` TEXT, `log` TEXT, `serviceIsFav` INTEGER, `serviceIsHidden` INTEGER, `contact` TEXT, `serviceIsNotifEnabled` INTEGER, `website` TEXT, `email` TEXT, `deptAddress` TEXT, `workingHours` TEXT, `lang` TEXT, `servicePopularity` TEXT, `categoryId` TEXT, `deptDescription` TEXT, `otherState` TEXT, `otherwebsite` TEXT, `depttype` TEXT, `disname` TEXT, `multicatid` TEXT, `multicatname` TEXT, PRIMARY KEY(`serviceId`))");
        // Two columns only; categoryId is the key and categoryName may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbtCategoryTable` (`categoryId` TEXT NOT NULL, `categoryName` TEXT, PRIMARY KEY(`categoryId`))");
        // Same columns and key as BannerTable but a separate table, so rows written to one do not
        // appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerInfoTable` (`bannerid` TEXT NOT NULL, `imageUrl` TEXT, `actionType` TEXT, `actionURL` TEXT, `desc` TEXT, `serviceType` TEXT, PRIMARY KEY(`bannerid`))");
        // id is assigned by SQLite through AUTOINCREMENT and only grows, so ordering by id follows
        // insertion order. isSent is INTEGER NOT NULL; message, time and contentType may be NULL,
        // and time is TEXT, so ordering by it compares strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSent` INTEGER NOT NULL, `time` TEXT, `contentType` TEXT)");
        // Keyed by a TEXT id that the insert must supply. isPaymentDone is the only INTEGER column
        // and, unlike the NOT NULL flags in DocumentsTable, it may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BbpsPaymentTable` (`id` TEXT NOT NULL, `success_data` TEXT, `payment_data` TEXT, `biller_data` TEXT, `category_name` TEXT, `paymentType` TEXT, `isPaymentDone` INTEGER, `ouType` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table rather than an entity: it stores the schema identity hash
        // checked on open. It appears in none of dropAllTables, the invalidation tracker or
        // clearAllTables, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps one row: running createAllTables again
        // replaces the hash instead of adding a second row. The quoted hash equals the first hash
        // passed to RoomOpenHelper below; if the two differ, the next open is refused.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '721b9bd2a7a73c025ad37300884a1000')");
      }

      // Drops the twenty entity tables in creation order, and with them every row they hold. IF
      // EXISTS lets it run on a file where some tables are missing. room_master_table is kept.
      // Room runs this on a destructive fallback and then calls createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `servicesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FavServicesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceCardTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MostPopularServicesTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TransHistoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DocumentsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceDirectoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NdliDocumentTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TraiCallTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BooksTable`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearchTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TrendingSearchTable`");
        _db.execSQL("DROP TABLE IF EXISTS `servicesInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DbtCategoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatHistoryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BbpsPaymentTable`");
        // After the drop, each registered callback is told through onDestructiveMigration, in list
        // order. The null check skips the loop when no list is set; the size is read once, so
        // callbacks added during the loop are not called.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a freshly created file, so registered callbacks see the full
      // schema; it does no schema work itself and calls callbacks in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after the identity hash in room_master_table has been accepted.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field first, so the base class sees an open
        // database before tracker setup and the callbacks run.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection, so change notifications for the
        // tables named in createInvalidationTracker can be delivered.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the first migration step. DBUtil.dropFtsSyncTriggers removes any FTS
      // content-sync triggers Room created earlier in this file; createAllTables declares no FTS
      // table and so creates none.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations here: with no FTS tables there are no sync triggers to
      // recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file reports, table
      // by table in creation order. The first mismatch returns a failed result naming that table
      // and its entity class, with both shapes; later tables are not checked. Room calls this
      // after migrations and when opening a prepackaged file, and throws with this message when
      // the result is not valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 29 equals the number of columns put below; it only sizes the map.
        // java.util.HashMap rounds it to 32 buckets with a resize threshold of 24, so the map
        // grows once while filling, which affects nothing but allocation.
        final HashMap<String, TableInfo.Column> _columnsServicesTable = new HashMap<String, TableInfo.Column>(29);
        // Column arguments are name, declared type, NOT NULL flag, position within the primary key
        // (1 for the single key column, 0 for the rest), default value and origin. serviceId is
        // the only entry here with notNull true, matching `serviceId` TEXT NOT NULL above; a
        // difference in any of these fields fails validation.
        _columnsServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER with notNull false matches the nullable INTEGER column in the CREATE statement.
        // Setting notNull true here would fail validation against any file built from that
        // statement.
        _columnsServicesTable.put("serviceIsFav", new TableInfo.Column("serviceIsFav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("serviceIsHidden", new TableInfo.Column("serviceIsHidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("serviceIsNotifEnabled", new TableInfo.Column("serviceIsNotifEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("servicePopularity", new TableInfo.Column("servicePopularity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("deptDescription", new TableInfo.Column("deptDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("otherState", new TableInfo.Column("otherState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares foreign keys or indices, so both sets are empty for
        // every table. The foreign keys read from the file are compared with this empty set as
        // part of equals.
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesTable = new TableInfo("servicesTable", _columnsServicesTable, _foreignKeysServicesTable, _indicesServicesTable);
        // Reads the table as it exists in the file. If the table is missing, the result has no
        // columns, so the comparison below fails and the message shows an empty Found section.
        final TableInfo _existingServicesTable = TableInfo.read(_db, "servicesTable");
        // equals compares the table name, every column's attributes and the foreign keys. A column
        // present in the file but not in the map, or the reverse, is enough to fail.
        if (! _infoServicesTable.equals(_existingServicesTable)) {
          // The message names the table and, in parentheses, the entity class it maps to, then the
          // expected and found shapes. Returning here skips validation of every later table.
          return new RoomOpenHelper.ValidationResult(false, "servicesTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceData).\n"
                  + " Expected:\n" + _infoServicesTable + "\n"
                  + " Found:\n" + _existingServicesTable);
        }
        // Capacity 1: the map holds only the key column, serviceId.
        final HashMap<String, TableInfo.Column> _columnsFavServicesTable = new HashMap<String, TableInfo.Column>(1);
        _columnsFavServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavServicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavServicesTable = new TableInfo("FavServicesTable", _columnsFavServicesTable, _foreignKeysFavServicesTable, _indicesFavServicesTable);
        final TableInfo _existingFavServicesTable = TableInfo.read(_db, "FavServicesTable");
        if (! _infoFavServicesTable.equals(_existingFavServicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "FavServicesTable(in.gov.norbelix.negd.g2c.data.model.db.FavServiceData).\n"
                  + " Expected:\n" + _infoFavServicesTable + "\n"
                  + " Found:\n" + _existingFavServicesTable);
        }
        // Eight columns. The map keys are case-sensitive Java strings, so ServiceId with a capital
        // S must be spelled as in the CREATE statement; 'serviceId' would not match the name the
        // file reports.
        final HashMap<String, TableInfo.Column> _columnsServiceCardTable = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceCardTable.put("serviceCard", new TableInfo.Column("serviceCard", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("ServiceId", new TableInfo.Column("ServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("ldate", new TableInfo.Column("ldate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCardTable.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCardTable = new TableInfo("ServiceCardTable", _columnsServiceCardTable, _foreignKeysServiceCardTable, _indicesServiceCardTable);
        final TableInfo _existingServiceCardTable = TableInfo.read(_db, "ServiceCardTable");
        if (! _infoServiceCardTable.equals(_existingServiceCardTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceCardTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData).\n"
                  + " Expected:\n" + _infoServiceCardTable + "\n"
                  + " Found:\n" + _existingServiceCardTable);
        }
        // Two columns: serviceId at key position 1 and viewcnt as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMostPopularServicesTable = new HashMap<String, TableInfo.Column>(2);
        _columnsMostPopularServicesTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMostPopularServicesTable.put("viewcnt", new TableInfo.Column("viewcnt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMostPopularServicesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMostPopularServicesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMostPopularServicesTable = new TableInfo("MostPopularServicesTable", _columnsMostPopularServicesTable, _foreignKeysMostPopularServicesTable, _indicesMostPopularServicesTable);
        final TableInfo _existingMostPopularServicesTable = TableInfo.read(_db, "MostPopularServicesTable");
        if (! _infoMostPopularServicesTable.equals(_existingMostPopularServicesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MostPopularServicesTable(in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData).\n"
                  + " Expected:\n" + _infoMostPopularServicesTable + "\n"
                  + " Found:\n" + _existingMostPopularServicesTable);
        }
        // Six columns with bannerid as key; the same six are listed again for BannerInfoTable.
        final HashMap<String, TableInfo.Column> _columnsBannerTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBannerTable.put("bannerid", new TableInfo.Column("bannerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerTable.put("actionURL", new TableInfo.Column("actionURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTable = new TableInfo("BannerTable", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        final TableInfo _existingBannerTable = TableInfo.read(_db, "BannerTable");
        if (! _infoBannerTable.equals(_existingBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerTable(in.gov.norbelix.negd.g2c.data.model.db.BannerData).\n"
                  + " Expected:\n" + _infoBannerTable + "\n"
                  + " Found:\n" + _existingBannerTable);
        }
        // Columns are put in CREATE order, but order does not matter to the comparison because the
        // map is keyed by name. sdltid carries key position 1 even though it is the fifth column.
        final HashMap<String, TableInfo.Column> _columnsTransHistoryTable = new HashMap<String, TableInfo.Column>(11);
        _columnsTransHistoryTable.put("deptid", new TableInfo.Column("deptid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("deptname", new TableInfo.Column("deptname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("dept_resp", new TableInfo.Column("dept_resp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("sdltid", new TableInfo.Column("sdltid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("servicename", new TableInfo.Column("servicename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("tdatezone", new TableInfo.Column("tdatezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("srid", new TableInfo.Column("srid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransHistoryTable = new TableInfo("TransHistoryTable", _columnsTransHistoryTable, _foreignKeysTransHistoryTable, _indicesTransHistoryTable);
        final TableInfo _existingTransHistoryTable = TableInfo.read(_db, "TransHistoryTable");
        if (! _infoTransHistoryTable.equals(_existingTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TransHistoryTable(in.gov.norbelix.negd.g2c.data.model.db.THDbData).\n"
                  + " Expected:\n" + _infoTransHistoryTable + "\n"
                  + " Found:\n" + _existingTransHistoryTable);
        }
        // Capacity 16 matches the sixteen columns; uri is the key and three entries have notNull
        // true: uri, isDownloaded and isUploading.
        final HashMap<String, TableInfo.Column> _columnsDocumentsTable = new HashMap<String, TableInfo.Column>(16);
        _columnsDocumentsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("mime", new TableInfo.Column("mime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("issuer", new TableInfo.Column("issuer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors INTEGER NOT NULL on isDownloaded, unlike the nullable INTEGER flags
        // in servicesTable.
        _columnsDocumentsTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("documentType", new TableInfo.Column("documentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("isUploading", new TableInfo.Column("isUploading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentsTable.put("uploadProgress", new TableInfo.Column("uploadProgress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentsTable = new TableInfo("DocumentsTable", _columnsDocumentsTable, _foreignKeysDocumentsTable, _indicesDocumentsTable);
        final TableInfo _existingDocumentsTable = TableInfo.read(_db, "DocumentsTable");
        if (! _infoDocumentsTable.equals(_existingDocumentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentsTable(in.gov.norbelix.negd.g2c.data.model.db.DocumentData).\n"
                  + " Expected:\n" + _infoDocumentsTable + "\n"
                  + " Found:\n" + _existingDocumentsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryNumber and isAddedHome below both carry notNull true with key position 0:
        // required values that are not part of the key.
        _columnsCategoryTable.put("categoryNumber", new TableInfo.Column("categoryNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("isAddedHome", new TableInfo.Column("isAddedHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryTable.put("categoryType", new TableInfo.Column("categoryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryTable = new TableInfo("CategoryTable", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "CategoryTable");
        if (! _infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryTable(in.gov.norbelix.negd.g2c.data.model.db.CategoryData).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        // Twenty-four entries, matching the CREATE statement for ServiceDirectoryTable, with
        // serviceId as the key.
        final HashMap<String, TableInfo.Column> _columnsServiceDirectoryTable = new HashMap<String, TableInfo.Column>(24);
        _columnsServiceDirectoryTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("nativeApp", new TableInfo.Column("nativeApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("nativeAppName", new TableInfo.Column("nativeAppName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("andlink", new TableInfo.Column("andlink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("otherstate", new TableInfo.Column("otherstate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDirectoryTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDirectoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceDirectoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceDirectoryTable = new TableInfo("ServiceDirectoryTable", _columnsServiceDirectoryTable, _foreignKeysServiceDirectoryTable, _indicesServiceDirectoryTable);
        final TableInfo _existingServiceDirectoryTable = TableInfo.read(_db, "ServiceDirectoryTable");
        if (! _infoServiceDirectoryTable.equals(_existingServiceDirectoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceDirectoryTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData).\n"
                  + " Expected:\n" + _infoServiceDirectoryTable + "\n"
                  + " Found:\n" + _existingServiceDirectoryTable);
        }
        // Twelve entries; doc_id alone has notNull true and key position 1.
        final HashMap<String, TableInfo.Column> _columnsNdliDocumentTable = new HashMap<String, TableInfo.Column>(12);
        _columnsNdliDocumentTable.put("doc_id", new TableInfo.Column("doc_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("doc_path", new TableInfo.Column("doc_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("fileFormat", new TableInfo.Column("fileFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("fileTitle", new TableInfo.Column("fileTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("contentSize", new TableInfo.Column("contentSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNdliDocumentTable.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNdliDocumentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNdliDocumentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNdliDocumentTable = new TableInfo("NdliDocumentTable", _columnsNdliDocumentTable, _foreignKeysNdliDocumentTable, _indicesNdliDocumentTable);
        final TableInfo _existingNdliDocumentTable = TableInfo.read(_db, "NdliDocumentTable");
        if (! _infoNdliDocumentTable.equals(_existingNdliDocumentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NdliDocumentTable(in.gov.norbelix.negd.g2c.data.model.db.NdliData).\n"
                  + " Expected:\n" + _infoNdliDocumentTable + "\n"
                  + " Found:\n" + _existingNdliDocumentTable);
        }
        // Capacity 45 matches the forty-five TEXT columns put below; callId is the only NOT NULL,
        // key column.
        final HashMap<String, TableInfo.Column> _columnsTraiCallTable = new HashMap<String, TableInfo.Column>(45);
        _columnsTraiCallTable.put("callId", new TableInfo.Column("callId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("isSynced", new TableInfo.Column("isSynced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startCellId", new TableInfo.Column("startCellId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endCellId", new TableInfo.Column("endCellId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startMcc", new TableInfo.Column("startMcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startMnc", new TableInfo.Column("startMnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endMcc", new TableInfo.Column("endMcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endMnc", new TableInfo.Column("endMnc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startLac", new TableInfo.Column("startLac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endLac", new TableInfo.Column("endLac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startOperatorName", new TableInfo.Column("startOperatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startOperatorAlias", new TableInfo.Column("startOperatorAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endOperatorName", new TableInfo.Column("endOperatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endOperatorAlias", new TableInfo.Column("endOperatorAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startSignalStrength", new TableInfo.Column("startSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endSignalStrength", new TableInfo.Column("endSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("averageSignalStrength", new TableInfo.Column("averageSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("callDuration", new TableInfo.Column("callDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("networkType", new TableInfo.Column("networkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startCellSignalStrength", new TableInfo.Column("startCellSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endCellSignalStrength", new TableInfo.Column("endCellSignalStrength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startTimeOfCall", new TableInfo.Column("startTimeOfCall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endTimeOfCall", new TableInfo.Column("endTimeOfCall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startlon", new TableInfo.Column("startlon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startLat", new TableInfo.Column("startLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endLon", new TableInfo.Column("endLon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endLat", new TableInfo.Column("endLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startLonRad", new TableInfo.Column("startLonRad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endLonRad", new TableInfo.Column("endLonRad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("startLatRad", new TableInfo.Column("startLatRad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("endLatRad", new TableInfo.Column("endLatRad", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("isRoaming", new TableInfo.Column("isRoaming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("isNetworkRoaming", new TableInfo.Column("isNetworkRoaming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("callDrop", new TableInfo.Column("callDrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("inOut", new TableInfo.Column("inOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTraiCallTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTraiCallTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTraiCallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTraiCallTable = new TableInfo("TraiCallTable", _columnsTraiCallTable, _foreignKeysTraiCallTable, _indicesTraiCallTable);
        final TableInfo _existingTraiCallTable = TableInfo.read(_db, "TraiCallTable");
        if (! _infoTraiCallTable.equals(_existingTraiCallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TraiCallTable(in.gov.norbelix.negd.g2c.data.model.db.TraiData).\n"
                  + " Expected:\n" + _infoTraiCallTable + "\n"
                  + " Found:\n" + _existingTraiCallTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBooksTable = new HashMap<String, TableInfo.Column>(21);
        // The key column for BooksTable is the auto-incremented id. AUTOINCREMENT is not among the
        // compared attributes, so validation checks only its type, NOT NULL flag and key position.
        _columnsBooksTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // bookId is NOT NULL without being part of the key: notNull true with key position 0.
        _columnsBooksTable.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookClass", new TableInfo.Column("bookClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookImage", new TableInfo.Column("bookImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookLang", new TableInfo.Column("bookLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookSub", new TableInfo.Column("bookSub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cId", new TableInfo.Column("cId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cClassBook", new TableInfo.Column("cClassBook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cEpubLink", new TableInfo.Column("cEpubLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cTitle", new TableInfo.Column("cTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cNo", new TableInfo.Column("cNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cEnmLay", new TableInfo.Column("cEnmLay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cAllData", new TableInfo.Column("cAllData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cEnmType", new TableInfo.Column("cEnmType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cHashKey", new TableInfo.Column("cHashKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("cPath", new TableInfo.Column("cPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("bookCategory", new TableInfo.Column("bookCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooksTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooksTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooksTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooksTable = new TableInfo("BooksTable", _columnsBooksTable, _foreignKeysBooksTable, _indicesBooksTable);
        final TableInfo _existingBooksTable = TableInfo.read(_db, "BooksTable");
        if (! _infoBooksTable.equals(_existingBooksTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BooksTable(in.gov.norbelix.negd.g2c.data.model.db.BookData).\n"
                  + " Expected:\n" + _infoBooksTable + "\n"
                  + " Found:\n" + _existingBooksTable);
        }
        // Twenty-two entries, all TEXT; Id alone has notNull true and key position 1.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(22);
        _columnsNotificationTable.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifId", new TableInfo.Column("NotifId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifTitle", new TableInfo.Column("NotifTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifImg", new TableInfo.Column("NotifImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifMsg", new TableInfo.Column("NotifMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifType", new TableInfo.Column("NotifType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifDate", new TableInfo.Column("NotifDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifTime", new TableInfo.Column("NotifTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifState", new TableInfo.Column("NotifState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("ServiceId", new TableInfo.Column("ServiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifIsFav", new TableInfo.Column("NotifIsFav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("CurrentTimeMills", new TableInfo.Column("CurrentTimeMills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifSubType", new TableInfo.Column("NotifSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifUrl", new TableInfo.Column("NotifUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifScreenName", new TableInfo.Column("NotifScreenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifReceiveDateTime", new TableInfo.Column("NotifReceiveDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifDialogMsg", new TableInfo.Column("NotifDialogMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifWebpageTitle", new TableInfo.Column("NotifWebpageTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifIsRead", new TableInfo.Column("NotifIsRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifDepartmentName", new TableInfo.Column("NotifDepartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("NotifServiceName", new TableInfo.Column("NotifServiceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("NotificationTable", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "NotificationTable");
        if (! _infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationTable(in.gov.norbelix.negd.g2c.data.model.db.NotificationData).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchTable = new HashMap<String, TableInfo.Column>(2);
        // id has notNull true but key position 0, since the key of this table is searchKeyword,
        // the next entry, at position 1.
        _columnsRecentSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchTable.put("searchKeyword", new TableInfo.Column("searchKeyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchTable = new TableInfo("RecentSearchTable", _columnsRecentSearchTable, _foreignKeysRecentSearchTable, _indicesRecentSearchTable);
        final TableInfo _existingRecentSearchTable = TableInfo.read(_db, "RecentSearchTable");
        if (! _infoRecentSearchTable.equals(_existingRecentSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchTable(in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData).\n"
                  + " Expected:\n" + _infoRecentSearchTable + "\n"
                  + " Found:\n" + _existingRecentSearchTable);
        }
        // Mirrors RecentSearchTable: id required but not a key, trendingKeyword the key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTrendingSearchTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTrendingSearchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingSearchTable.put("trendingKeyword", new TableInfo.Column("trendingKeyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendingSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingSearchTable = new TableInfo("TrendingSearchTable", _columnsTrendingSearchTable, _foreignKeysTrendingSearchTable, _indicesTrendingSearchTable);
        final TableInfo _existingTrendingSearchTable = TableInfo.read(_db, "TrendingSearchTable");
        if (! _infoTrendingSearchTable.equals(_existingTrendingSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TrendingSearchTable(in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData).\n"
                  + " Expected:\n" + _infoTrendingSearchTable + "\n"
                  + " Found:\n" + _existingTrendingSearchTable);
        }
        // These twenty-nine entries are built again rather than shared with the servicesTable map,
        // so each table is checked against its own expected shape even though the definitions are
        // identical.
        final HashMap<String, TableInfo.Column> _columnsServicesInfoTable = new HashMap<String, TableInfo.Column>(29);
        _columnsServicesInfoTable.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("log", new TableInfo.Column("log", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("serviceIsFav", new TableInfo.Column("serviceIsFav", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("serviceIsHidden", new TableInfo.Column("serviceIsHidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("serviceIsNotifEnabled", new TableInfo.Column("serviceIsNotifEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("deptAddress", new TableInfo.Column("deptAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("workingHours", new TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("servicePopularity", new TableInfo.Column("servicePopularity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("deptDescription", new TableInfo.Column("deptDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("otherState", new TableInfo.Column("otherState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("otherwebsite", new TableInfo.Column("otherwebsite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("depttype", new TableInfo.Column("depttype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("disname", new TableInfo.Column("disname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("multicatid", new TableInfo.Column("multicatid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicesInfoTable.put("multicatname", new TableInfo.Column("multicatname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicesInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicesInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicesInfoTable = new TableInfo("servicesInfoTable", _columnsServicesInfoTable, _foreignKeysServicesInfoTable, _indicesServicesInfoTable);
        final TableInfo _existingServicesInfoTable = TableInfo.read(_db, "servicesInfoTable");
        if (! _infoServicesInfoTable.equals(_existingServicesInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "servicesInfoTable(in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData).\n"
                  + " Expected:\n" + _infoServicesInfoTable + "\n"
                  + " Found:\n" + _existingServicesInfoTable);
        }
        // Two entries: categoryId as key and categoryName nullable.
        final HashMap<String, TableInfo.Column> _columnsDbtCategoryTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDbtCategoryTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbtCategoryTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbtCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbtCategoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbtCategoryTable = new TableInfo("DbtCategoryTable", _columnsDbtCategoryTable, _foreignKeysDbtCategoryTable, _indicesDbtCategoryTable);
        final TableInfo _existingDbtCategoryTable = TableInfo.read(_db, "DbtCategoryTable");
        if (! _infoDbtCategoryTable.equals(_existingDbtCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DbtCategoryTable(in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData).\n"
                  + " Expected:\n" + _infoDbtCategoryTable + "\n"
                  + " Found:\n" + _existingDbtCategoryTable);
        }
        // Same six entries as BannerTable, checked under the name BannerInfoTable.
        final HashMap<String, TableInfo.Column> _columnsBannerInfoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBannerInfoTable.put("bannerid", new TableInfo.Column("bannerid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("actionURL", new TableInfo.Column("actionURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerInfoTable.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerInfoTable = new TableInfo("BannerInfoTable", _columnsBannerInfoTable, _foreignKeysBannerInfoTable, _indicesBannerInfoTable);
        final TableInfo _existingBannerInfoTable = TableInfo.read(_db, "BannerInfoTable");
        if (! _infoBannerInfoTable.equals(_existingBannerInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerInfoTable(in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData).\n"
                  + " Expected:\n" + _infoBannerInfoTable + "\n"
                  + " Found:\n" + _existingBannerInfoTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChatHistoryTable = new HashMap<String, TableInfo.Column>(5);
        // Key column id at position 1; as for BooksTable, AUTOINCREMENT is not compared.
        _columnsChatHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistoryTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistoryTable.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistoryTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistoryTable.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatHistoryTable = new TableInfo("ChatHistoryTable", _columnsChatHistoryTable, _foreignKeysChatHistoryTable, _indicesChatHistoryTable);
        final TableInfo _existingChatHistoryTable = TableInfo.read(_db, "ChatHistoryTable");
        if (! _infoChatHistoryTable.equals(_existingChatHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatHistoryTable(in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData).\n"
                  + " Expected:\n" + _infoChatHistoryTable + "\n"
                  + " Found:\n" + _existingChatHistoryTable);
        }
        // Eight entries; id is a TEXT key here, not an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsBbpsPaymentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsBbpsPaymentTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("success_data", new TableInfo.Column("success_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("payment_data", new TableInfo.Column("payment_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("biller_data", new TableInfo.Column("biller_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER with notNull false: the one nullable INTEGER in this table.
        _columnsBbpsPaymentTable.put("isPaymentDone", new TableInfo.Column("isPaymentDone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBbpsPaymentTable.put("ouType", new TableInfo.Column("ouType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbpsPaymentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbpsPaymentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbpsPaymentTable = new TableInfo("BbpsPaymentTable", _columnsBbpsPaymentTable, _foreignKeysBbpsPaymentTable, _indicesBbpsPaymentTable);
        final TableInfo _existingBbpsPaymentTable = TableInfo.read(_db, "BbpsPaymentTable");
        if (! _infoBbpsPaymentTable.equals(_existingBbpsPaymentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BbpsPaymentTable(in.gov.norbelix.negd.g2c.data.model.db.BbpsData).\n"
                  + " Expected:\n" + _infoBbpsPaymentTable + "\n"
                  + " Found:\n" + _existingBbpsPaymentTable);
        }
        // Reached only when all twenty tables matched; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "721b9bd2a7a73c025ad37300884a1000", "eb2cc5a1e95c5d54b419e9fda915f913");
    // Helper configuration: the file name from the Room configuration and the RoomOpenHelper built
    // above as the callback, so create, upgrade, downgrade and open events reach the delegate
    // methods. With the framework helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so which helper implementation is used is
    // chosen when the database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observing queries. Both maps are empty: no table
  // has an FTS shadow table and there are no views. A table left off this list can still be read
  // and written, but its changes would not notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty names match the CREATE statements one for one, including the lowercase first
    // letter of servicesTable and servicesInfoTable.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servicesTable","FavServicesTable","ServiceCardTable","MostPopularServicesTable","BannerTable","TransHistoryTable","DocumentsTable","CategoryTable","ServiceDirectoryTable","NdliDocumentTable","TraiCallTable","BooksTable","NotificationTable","RecentSearchTable","TrendingSearchTable","servicesInfoTable","DbtCategoryTable","BannerInfoTable","ChatHistoryTable","BbpsPaymentTable");
  }

  // Empties every entity table in one transaction, keeping the schema and room_master_table. If
  // any DELETE throws, the transaction is not marked successful and endTransaction rolls back all
  // of them, so the tables are either all cleared or all left as they were.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Getting the writable database can itself create or migrate the file if this is the first
    // access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the base class rather than on _db directly, so the base class's tracker
      // bookkeeping runs as for any other write and observers can learn of the cleared tables
      // after the transaction ends.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes has no effect on the
      // result.
      _db.execSQL("DELETE FROM `servicesTable`");
      _db.execSQL("DELETE FROM `FavServicesTable`");
      _db.execSQL("DELETE FROM `ServiceCardTable`");
      _db.execSQL("DELETE FROM `MostPopularServicesTable`");
      _db.execSQL("DELETE FROM `BannerTable`");
      _db.execSQL("DELETE FROM `TransHistoryTable`");
      _db.execSQL("DELETE FROM `DocumentsTable`");
      _db.execSQL("DELETE FROM `CategoryTable`");
      _db.execSQL("DELETE FROM `ServiceDirectoryTable`");
      _db.execSQL("DELETE FROM `NdliDocumentTable`");
      _db.execSQL("DELETE FROM `TraiCallTable`");
      // DELETE leaves sqlite_sequence untouched, so ids in BooksTable and ChatHistoryTable
      // continue from the last one used: if the highest id was 57, the next insert gets 58, not 1.
      _db.execSQL("DELETE FROM `BooksTable`");
      _db.execSQL("DELETE FROM `NotificationTable`");
      _db.execSQL("DELETE FROM `RecentSearchTable`");
      _db.execSQL("DELETE FROM `TrendingSearchTable`");
      _db.execSQL("DELETE FROM `servicesInfoTable`");
      _db.execSQL("DELETE FROM `DbtCategoryTable`");
      _db.execSQL("DELETE FROM `BannerInfoTable`");
      _db.execSQL("DELETE FROM `ChatHistoryTable`");
      _db.execSQL("DELETE FROM `BbpsPaymentTable`");
      // Marks success only after all twenty deletes ran; reaching finally without this line makes
      // endTransaction roll everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed, committing or rolling back; the cleanup
      // steps below run after it in both cases.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log content back into the main database file; the
      // returned cursor is closed at once because only the side effect is wanted. When the file is
      // not in WAL mode there is no log to copy.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, the nested endTransaction leaves it open, inTransaction() stays true and
      // the VACUUM is skipped, while the deletes commit with the outer transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes, so the file shrinks on
        // disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one ServicesDao for this database, creating it on first use; every later call
  // returns the same object.
  @Override
  public ServicesDao servicesDao() {
    // Fast path: once the field is set, the volatile read returns the DAO without taking the lock.
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      // Locks on the database object itself, the same monitor used by all twenty getters, so first
      // calls to different DAOs wait for one another briefly.
      synchronized(this) {
        // Second check inside the lock: two threads may both see null above, and only the first to
        // enter creates the DAO; the second finds it set and returns that same instance.
        if(_servicesDao == null) {
          // The DAO is given this database and runs its queries through it.
          _servicesDao = new ServicesDao_Impl(this);
        }
        // Returning inside the lock reads the field after it was written, so the caller never
        // receives null.
        return _servicesDao;
      }
    }
  }

  // The same check, lock and check pattern follows for each accessor, each with its own field and
  // its own _Impl class.
  @Override
  public FavServiceDao favServiceDao() {
    if (_favServiceDao != null) {
      return _favServiceDao;
    } else {
      synchronized(this) {
        if(_favServiceDao == null) {
          _favServiceDao = new FavServiceDao_Impl(this);
        }
        return _favServiceDao;
      }
    }
  }

  // Nothing in this class resets a DAO field, so an instance handed out once is the one returned
  // for the life of this database object, including after close().
  @Override
  public CardServiceDao cardServiceDao() {
    if (_cardServiceDao != null) {
      return _cardServiceDao;
    } else {
      synchronized(this) {
        if(_cardServiceDao == null) {
          _cardServiceDao = new CardServiceDao_Impl(this);
        }
        return _cardServiceDao;
      }
    }
  }

  @Override
  public MostPopularServiceDao mostPopularServiceDao() {
    if (_mostPopularServiceDao != null) {
      return _mostPopularServiceDao;
    } else {
      synchronized(this) {
        if(_mostPopularServiceDao == null) {
          _mostPopularServiceDao = new MostPopularServiceDao_Impl(this);
        }
        return _mostPopularServiceDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public THDao thDao() {
    if (_tHDao != null) {
      return _tHDao;
    } else {
      synchronized(this) {
        if(_tHDao == null) {
          _tHDao = new THDao_Impl(this);
        }
        return _tHDao;
      }
    }
  }

  @Override
  public DocumentsDao documentsDao() {
    if (_documentsDao != null) {
      return _documentsDao;
    } else {
      synchronized(this) {
        if(_documentsDao == null) {
          _documentsDao = new DocumentsDao_Impl(this);
        }
        return _documentsDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public ServiceDirectoryDao serviceDirectoryDao() {
    if (_serviceDirectoryDao != null) {
      return _serviceDirectoryDao;
    } else {
      synchronized(this) {
        if(_serviceDirectoryDao == null) {
          _serviceDirectoryDao = new ServiceDirectoryDao_Impl(this);
        }
        return _serviceDirectoryDao;
      }
    }
  }

  @Override
  public NdliDao ndliDao() {
    if (_ndliDao != null) {
      return _ndliDao;
    } else {
      synchronized(this) {
        if(_ndliDao == null) {
          _ndliDao = new NdliDao_Impl(this);
        }
        return _ndliDao;
      }
    }
  }

  @Override
  public TraiDao traiDao() {
    if (_traiDao != null) {
      return _traiDao;
    } else {
      synchronized(this) {
        if(_traiDao == null) {
          _traiDao = new TraiDao_Impl(this);
        }
        return _traiDao;
      }
    }
  }

  @Override
  public BooksDao booksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public TrendingSearchDao trendingSearchDao() {
    if (_trendingSearchDao != null) {
      return _trendingSearchDao;
    } else {
      synchronized(this) {
        if(_trendingSearchDao == null) {
          _trendingSearchDao = new TrendingSearchDao_Impl(this);
        }
        return _trendingSearchDao;
      }
    }
  }

  @Override
  public ServiceInfoDao serviceInfoDao() {
    if (_serviceInfoDao != null) {
      return _serviceInfoDao;
    } else {
      synchronized(this) {
        if(_serviceInfoDao == null) {
          _serviceInfoDao = new ServiceInfoDao_Impl(this);
        }
        return _serviceInfoDao;
      }
    }
  }

  @Override
  public DbtCategoryDao dbtCategoryDao() {
    if (_dbtCategoryDao != null) {
      return _dbtCategoryDao;
    } else {
      synchronized(this) {
        if(_dbtCategoryDao == null) {
          _dbtCategoryDao = new DbtCategoryDao_Impl(this);
        }
        return _dbtCategoryDao;
      }
    }
  }

  @Override
  public BannerInfoDao bannerInfoDao() {
    if (_bannerInfoDao != null) {
      return _bannerInfoDao;
    } else {
      synchronized(this) {
        if(_bannerInfoDao == null) {
          _bannerInfoDao = new BannerInfoDao_Impl(this);
        }
        return _bannerInfoDao;
      }
    }
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Last of the twenty accessors; as with the others, this getter is the only place in the class
  // that writes its field.
  @Override
  public BbpsDao bbpsDao() {
    if (_bbpsDao != null) {
      return _bbpsDao;
    } else {
      synchronized(this) {
        if(_bbpsDao == null) {
          _bbpsDao = new BbpsDao_Impl(this);
        }
        return _bbpsDao;
      }
    }
  }
}
