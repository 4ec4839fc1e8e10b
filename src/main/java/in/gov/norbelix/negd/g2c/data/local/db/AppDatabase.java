/*
 * Declares the local database as a set of DAO accessors, one per stored data kind, such as
 * services, notifications, banners, books, TRAI records and chat messages. The class holds no
 * state or logic of its own. AppDbHelper_Factory passes an instance of it to the AppDbHelper
 * constructor, which makes this type the single entry point the helper receives for reaching
 * stored data.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import androidx.room.RoomDatabase;

import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BannerInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BbpsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.BooksDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CardServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.CategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ChatMessageDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DbtCategoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.DocumentsDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.FavServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.MostPopularServiceDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NdliDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.NotificationDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.RecentSearchDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceDirectoryDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServiceInfoDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.ServicesDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.THDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TraiDao;
import in.gov.norbelix.negd.g2c.data.local.db.dao.TrendingSearchDao;

/**
 * Abstract, so a concrete subclass must implement all twenty accessors. Each accessor takes no
 * arguments and returns one DAO type. Adding a DAO means adding another abstract method here for
 * that subclass to fill in.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract RecentSearchDao recentSearchDao();

    public abstract THDao thDao();

    public abstract DocumentsDao documentsDao();

    public abstract BannerDao bannerDao();

    public abstract ServicesDao servicesDao();

    public abstract TrendingSearchDao trendingSearchDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract NotificationDao notificationDao();

    public abstract CategoryDao categoryDao();

    public abstract CardServiceDao cardServiceDao();

    public abstract FavServiceDao favServiceDao();

    public abstract TraiDao traiDao();

    public abstract BannerInfoDao bannerInfoDao();

    public abstract ServiceInfoDao serviceInfoDao();

    public abstract BbpsDao bbpsDao();

    public abstract ServiceDirectoryDao serviceDirectoryDao();

    public abstract BooksDao booksDao();

    public abstract NdliDao ndliDao();

    public abstract DbtCategoryDao dbtCategoryDao();

    public abstract MostPopularServiceDao mostPopularServiceDao();

}
