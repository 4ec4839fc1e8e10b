/*
 * Adapts the app's local database to the IDbHelper interface by forwarding each call to a DAO
 * taken from the shared AppDatabase handle. Most methods wrap the DAO call in
 * Observable.fromCallable, so nothing touches the database until a subscriber arrives, and the
 * work then runs on whatever scheduler the subscription uses. Other methods do their write at once
 * on the calling thread and return a fixed Observable.just value, null or a plain entity, so
 * subscribing to their result does not repeat or await the work. Several save methods replace a
 * whole table by deleting every row before inserting the new list. insertDocument,
 * saveAllDocuments and updateDocument pass document URIs through DocumentData.encryptUri before
 * storing, and getAllDocuments reverses this with decryptUri, so the table holds only the encoded
 * form.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;
import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.data.model.db.TraiData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import app.dbt.model.SelectableItem;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

/**
 * Keeps no state of its own beyond the database handle; every method reaches the tables only
 * through the DAO accessors on that handle.
 */
public class AppDbHelper implements IDbHelper {

    /**
     * Set once in the constructor and captured by the anonymous Callables and Actions below, which
     * read it only when they finally run at subscription time.
     */
    public final AppDatabase mAppDatabase;

    /**
     * Only stores the handle; no query runs here, so the first database access happens in
     * whichever method is called or subscribed first.
     */
    public AppDbHelper(AppDatabase appDatabase) {
        mAppDatabase = appDatabase;
    }

    @Override
    public Observable<Integer> checkIfPaymentIdExist(final String paymentId) {
        // The final parameter lets the anonymous Callable capture paymentId; the lookup is
        // deferred until subscription and the Integer from the DAO is emitted once before
        // completion.
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return mAppDatabase.bbpsDao().checkIfPaymentIdExist(paymentId);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteAllData() {
        // Nothing is deleted until subscription, and each subscription repeats the whole sequence
        // before emitting true.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
               // Fifteen DAO delete calls run one after another in this fixed order; if one
               // throws, the later ones are skipped and the exception reaches onError, while the
               // tables already cleared stay cleared. Banners, info banners, service info, DBT
               // categories and books are not touched here.
               mAppDatabase.servicesDao().deleteAllServices();
                mAppDatabase.notificationDao().deleteAllNotifications();
                mAppDatabase.traiDao().deleteAllTraiData();
                mAppDatabase.cardServiceDao().deleteAllServiceCards();
                mAppDatabase.categoryDao().deleteAllCategories();
                mAppDatabase.documentsDao().deleteAllDocuments();
                mAppDatabase.favServiceDao().deleteAllFavorites();
                mAppDatabase.mostPopularServiceDao().deleteAllMostPopularServices();
                mAppDatabase.ndliDao().deleteAllNdliDocs();
                mAppDatabase.recentSearchDao().deleteAllRecentSearch();
                mAppDatabase.serviceDirectoryDao().deleteAllServiceDirectory();
                mAppDatabase.thDao().deleteAllTransHistory();
                mAppDatabase.trendingSearchDao().deleteAllTrendingSearch();
                mAppDatabase.chatMessageDao().deleteAllMessages();
                mAppDatabase.bbpsDao().deleteBbpsData();
                return true;
            }
        });
    }

    @Override
    public Observable<Void> deleteAllTables() {
        // Runs immediately on the calling thread rather than on subscription, and the method
        // returns null, so callers must not chain operators on its result.
        mAppDatabase.clearAllTables();
        return null;
    }

    @Override
    public Observable<Boolean> deleteBbpsData()
    {
        // Deferred like the other fromCallable methods; the true it emits only signals that the
        // DAO call returned without throwing.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                mAppDatabase.bbpsDao().deleteBbpsData();
                return true;
            }
        });
    }

    @Override
    public Observable<Integer> deleteBook(String userId, String chapterId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // userId and chapterId are effectively final, which is what lets the anonymous
                // Callable capture them; the emitted Integer is whatever the DAO delete returns.
                return mAppDatabase.booksDao().deleteChapter(userId, chapterId);
            }
        });
    }

    @Override
    public Observable<Boolean> deleteDocumentTable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Removes documents of every type at once, unlike saveAllDocuments, which deletes
                // only the rows of a single document type before inserting.
                mAppDatabase.documentsDao().deleteAllDocuments();
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> deleteMessageTable() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clears every stored chat message; the true is emitted only after the DAO call
                // returns.
                mAppDatabase.chatMessageDao().deleteAllMessages();
                return true;
            }
        });
    }

    @Override
    public Observable<Integer> deleteNdliDocByUserAndDocId(String userId, String docId) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Both userId and docId are passed to the DAO, so the delete is narrowed by the
                // pair of ids; the emitted Integer comes straight from the DAO.
                return mAppDatabase.ndliDao().deleteNdliDocByUserId(userId, docId);
            }
        });
    }

    @Override
    public Observable<Integer> deleteNotifications(String userId) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Deferred delete keyed by userId; its Integer result is emitted once to the
                // subscriber.
                return mAppDatabase.notificationDao().deleteNotifications(userId);
            }
        });
    }

    @Override
    public Observable<Integer> deleteServiceDirectory(List<ServiceDirectoryData> dataList) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The list is handed to the DAO as the set of rows to delete, and its Integer
                // result is emitted; an empty list still runs the call.
                return mAppDatabase.serviceDirectoryDao().deleteServiceDirectoryItem(dataList);
            }
        });
    }

    @Override
    public Observable<Integer> deleteServiceDirectoryById(String categoryId) {

        // The delete runs at once on the calling thread, and null is returned instead of an
        // Observable, so there is nothing to subscribe to.
        mAppDatabase.serviceDirectoryDao().deleteServiceDirectoryById(categoryId);

        return null;
    }

    @Override
    public Observable<Void> deleteSingleService(ServiceData serviceData) {

        // Same eager pattern as above: the row is removed during the call and the method returns
        // null.
        mAppDatabase.servicesDao().deleteSingleService(serviceData);

        return null;
    }

    @Override
    public Observable<List<ServiceData>> geServicesForAllState() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Reads the all-state service list only when subscribed; the list is emitted as
                // one item.
                return mAppDatabase.servicesDao().loadServicesForAllState();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> geServicesForStateUsingId(String stateId) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // stateId goes to the DAO unchanged; unlike getStateWiseServiceInfo, no empty or
                // "-1" id is routed to the all-state query here.
                return mAppDatabase.servicesDao().loadServicesForStateUsingId(stateId);
            }
        });
    }

    @Override
    public Observable<List<BannerInfoData>> getAllBannerFromInfo() {
        return Observable.fromCallable(new Callable<List<BannerInfoData>>() {
            @Override
            public List<BannerInfoData> call() throws Exception {
                // Banners stored by saveAllInfoBanner are read back here, in whatever order the
                // DAO query returns.
                return mAppDatabase.bannerInfoDao().loadAllBanners();
            }
        });
    }

    @Override
    public Observable<List<BannerData>> getAllBanners() {
        return Observable.fromCallable(new Callable<List<BannerData>>() {
            @Override
            public List<BannerData> call() throws Exception {
                return mAppDatabase.bannerDao().loadAllBanners();
            }
        });
    }

    @Override
    public Observable<List<SelectableItem>> getAllCategories() {
        return Observable.fromCallable(new Callable<List<SelectableItem>>() {
            @Override
            public List<SelectableItem> call() throws Exception {
                // Category selectors are built by the services DAO, not read from the category
                // table used by getAllCategory.
                return mAppDatabase.servicesDao().loadCategories();
            }
        });
    }

    @Override
    public Observable<List<CategoryData>> getAllCategory() {
        return Observable.fromCallable(new Callable<List<CategoryData>>() {
            @Override
            public List<CategoryData> call() throws Exception {
                // Reads the category table filled by saveCategories and changed by
                // updateCategories.
                return mAppDatabase.categoryDao().loadAllCategories();
            }
        });
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllCentralServiceInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Central-service info rows are read from the table that saveAllServiceInfoData
                // fills.
                return mAppDatabase.serviceInfoDao().loadCentralServices();
            }
        });
    }

    @Override
    public Observable<List<DBTCategoryData>> getAllDbtCategories() {
        return Observable.fromCallable(new Callable<List<DBTCategoryData>>() {
            @Override
            public List<DBTCategoryData> call() throws Exception {
                // Returns the rows written by insertAllDbtCategories.
                return mAppDatabase.dbtCategoryDao().loadAllDbtCategories();
            }
        });
    }

    @Override
    public Observable<List<DocumentData>> getAllDocuments(String docType) {
        return Observable.fromCallable(new Callable<List<DocumentData>>() {
            @Override
            public List<DocumentData> call() throws Exception {
                    // The DAO list is changed in place, so every item leaves with its URI decoded;
                    // an empty list is emitted unchanged, and a null list would make size() throw,
                    // which fromCallable turns into onError.
                    List<DocumentData> list = mAppDatabase.documentsDao().loadAllDocuments(docType);
                    for (int i = 0; i < list.size(); i++) {
                        // Reverses the encryptUri applied on the write paths, so subscribers see
                        // the URI as it was before storing.
                        list.get(i).setUri(DocumentData.decryptUri(list.get(i).getUri()));
                    }
                return list;
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getAllFavServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // The literal true is passed as the favourite flag, so only rows flagged that way
                // are emitted.
                return mAppDatabase.servicesDao().loadAllFavServices(true);
            }
        });
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllFlagshipSchemasForInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Flagship entries come from the service-info table, not from the services table
                // used by getFlagshipServices.
                return mAppDatabase.serviceInfoDao().loadFlagshipServices();
            }
        });
    }

    @Override
    public Observable<List<CategoryData>> getAllHomeAddedCategory(boolean isAdded) {
        return Observable.fromCallable(new Callable<List<CategoryData>>() {
            @Override
            public List<CategoryData> call() throws Exception {
                // isAdded is forwarded as-is, so one method serves both the added and the
                // not-added category lists.
                return mAppDatabase.categoryDao().loadAllAddedCategories(isAdded);
            }
        });
    }

    @Override
    public Observable<List<SelectableItem>> getAllInfoCategories() {
        return Observable.fromCallable(new Callable<List<SelectableItem>>() {
            @Override
            public List<SelectableItem> call() throws Exception {
                // Same selector type as getAllCategories, but built from the service-info DAO.
                return mAppDatabase.serviceInfoDao().loadCategories();
            }
        });
    }

    @Override
    public Observable<List<ChatMessageData>> getAllMessages() {
        return Observable.fromCallable(new Callable<List<ChatMessageData>>() {
            @Override
            public List<ChatMessageData> call() throws Exception {
                // Emits the messages written by insertMessageInDb as one list.
                return mAppDatabase.chatMessageDao().loadAllMessages();
            }
        });
    }

    @Override
    public Observable<List<MostPopularServicesData>> getAllMostPopularServices() {
        return Observable.fromCallable(new Callable<List<MostPopularServicesData>>() {
            @Override
            public List<MostPopularServicesData> call() throws Exception {
                // Reads the rows replaced by saveAllMostPopularService.
                return mAppDatabase.mostPopularServiceDao().loadAllPopularServices();
            }
        });
    }

    @Override
    public Observable<List<NotificationData>> getAllNotification() {
        return Observable.fromCallable(new Callable<List<NotificationData>>() {
            @Override
            public List<NotificationData> call() throws Exception {
                // Emits every notification, with no filtering by user.
                return mAppDatabase.notificationDao().loadAll();
            }
        });
    }

    @Override
    public Observable<List<RecentSearchData>> getAllRecentSearch() {
        return Observable.fromCallable(new Callable<List<RecentSearchData>>() {
            @Override
            public List<RecentSearchData> call() throws Exception {
                // Emits rows added through insertRecentSearch.
                return mAppDatabase.recentSearchDao().getAllRecentSearch();
            }
        });
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectory() {
        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // Reads every directory row with no state filter.
                return mAppDatabase.serviceDirectoryDao().loadAll();
            }
        });
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId) {
        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // stateId is forwarded unchanged to the state-wise directory query.
                return mAppDatabase.serviceDirectoryDao().loadAllStateWise(stateId);
            }
        });
    }

    @Override
    public Observable<List<ServiceInfoData>> getAllServiceInfo() {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // Emits the full service-info table as one list.
                return mAppDatabase.serviceInfoDao().getAllServiceInfo();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getAllServices() {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Emits the table most recently replaced by saveAllServices.
                return mAppDatabase.servicesDao().loadAll();
            }
        });
    }

    @Override
    public Observable<List<ServiceCardData>> getAllServicesCard() {
        return Observable.fromCallable(new Callable<List<ServiceCardData>>() {
            @Override
            public List<ServiceCardData> call() throws Exception {
                // Reads the cards written by saveAllServiceCard.
                return mAppDatabase.cardServiceDao().loadAllServiceCards();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getAllServicesForTabs(List<String> categoryIds) {

        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // The category id list is forwarded unchanged; how an empty list matches is
                // decided by the DAO query.
                return mAppDatabase.servicesDao().loadAllServicesForTabs(categoryIds);
            }
        });
    }

    @Override
    public Observable<List<TraiData>> getAllTraiData() {
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                // Emits every TRAI row, whether synced or not.
                return mAppDatabase.traiDao().getAllTraiData();
            }
        });
    }

    @Override
    public Observable<List<TraiData>> getAllTraiDataFromTime(String start, String end) {
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                // start and end are passed as strings, so the range test follows the DAO query's
                // comparison of those values.
                return mAppDatabase.traiDao().getTraiDataFromTime(start, end);
            }
        });
    }

    @Override
    public Observable<List<THDbData>> getAllTransactionHistory() {
        return Observable.fromCallable(new Callable<List<THDbData>>() {
            @Override
            public List<THDbData> call() throws Exception {
                // Reads rows appended by saveAllTransactionHistory.
                return mAppDatabase.thDao().loadAllTransHistory();
            }
        });
    }

    @Override
    public Observable<List<TrendingSearchData>> getAllTrendingSearch() {
        return Observable.fromCallable(new Callable<List<TrendingSearchData>>() {
            @Override
            public List<TrendingSearchData> call() throws Exception {
                // Emits rows written by insertTrendingSearch.
                return mAppDatabase.trendingSearchDao().getAllTrendingSearch();
            }
        });
    }

    @Override
    public Observable<List<BookData>> getBooksForUser(String userId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Emits every book row stored for userId.
                return mAppDatabase.booksDao().getBooksWithUserId(userId);
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getCentralServices() {

        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Central services come from the services table.
                return mAppDatabase.servicesDao().loadCentralServices();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getCentralServicesForTabs(List<String> categoryIds) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Filters the central services by the given category ids inside the DAO.
                return mAppDatabase.servicesDao().loadCentralServicesAccToTabs(categoryIds);
            }
        });
    }

    @Override
    public Observable<BookData> getChapterDetailFromChapterId(String userId, String chapterId) {
        return Observable.fromCallable(new Callable<BookData>() {
            @Override
            public BookData call() throws Exception {
                // fromCallable does not accept null, so if the DAO finds no chapter and returns
                // null, the subscriber gets an error instead of an item.
                return mAppDatabase.booksDao().getChapterDetailFromChapterId(userId, chapterId);
            }
        });
    }

    @Override
    public Observable<List<BookData>> getChaptersDataFromBookId(String userId, String bookId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Chapters are looked up by the userId and bookId pair.
                return mAppDatabase.booksDao().getChaptersDataFromBookId(userId, bookId);
            }
        });
    }

    @Override
    public Observable<List<BookData>> getChaptersIdFromBookId(String userId, String bookId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Same userId and bookId key as getChaptersDataFromBookId, but through a different
                // DAO query.
                return mAppDatabase.booksDao().getChaptersIdFromBookId(userId, bookId);
            }
        });
    }

    @Override
    public Observable<List<SelectableItem>> getDbtCats() {

        return Observable.fromCallable(new Callable<List<SelectableItem>>() {
            @Override
            public List<SelectableItem> call() throws Exception {
                // DBT category selectors are built from the services DAO.
                return mAppDatabase.servicesDao().loadDbtCats();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getDbtServices(String catId, String searchQuery, String pageType) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // All three filters go straight to the DAO; no empty or null check happens here.
                return mAppDatabase.servicesDao().loadAllDbtServices(catId, searchQuery, pageType);
            }
        });
    }

    @Override
    public Observable<ServiceDirectoryData> getDirectoryDetail(String id) {
        return Observable.fromCallable(new Callable<ServiceDirectoryData>() {
            @Override
            public ServiceDirectoryData call() throws Exception {
                // A null result from the DAO surfaces as onError, because fromCallable rejects
                // null values.
                return mAppDatabase.serviceDirectoryDao().getDirectoryDetail(id);
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getFlagshipServices() {

        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Flagship services come from the services table, unlike
                // getAllFlagshipSchemasForInfo.
                return mAppDatabase.servicesDao().loadFlagshipServices();
            }
        });
    }

    @Override
    public Observable<NdliData> getNdliDocById(String userId, String docId) {

        return Observable.fromCallable(new Callable<NdliData>() {
            @Override
            public NdliData call() throws Exception {
                // A missing document makes the DAO result null, which fromCallable reports as an
                // error.
                return mAppDatabase.ndliDao().getNdliDocById(userId, docId);
            }
        });
    }

    @Override
    public Observable<List<NdliData>> getNdliDocByUserId(String userId) {

        return Observable.fromCallable(new Callable<List<NdliData>>() {
            @Override
            public List<NdliData> call() throws Exception {
                // Emits every document for userId as one list.
                return mAppDatabase.ndliDao().getNdliDocByUserId(userId);
            }
        });
    }

    @Override
    public Observable<List<NotificationData>> getNotificationById(String notificationId) {

        return Observable.fromCallable(new Callable<List<NotificationData>>() {
            @Override
            public List<NotificationData> call() throws Exception {
                // Returns a list rather than one row, so several notifications sharing an id are
                // all emitted.
                return mAppDatabase.notificationDao().loadAllByNotificationId(notificationId);
            }
        });
    }

    @Override
    public Observable<List<ServiceDirectoryData>> getOtherServices() {

        return Observable.fromCallable(new Callable<List<ServiceDirectoryData>>() {
            @Override
            public List<ServiceDirectoryData> call() throws Exception {
                // The filter that selects the "other" services lives in the DAO query.
                return mAppDatabase.serviceDirectoryDao().loadAllOtherServices();
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getServiceByConditions(List<String> serviceIdList) {

        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Services are selected by the given id list inside the DAO.
                return mAppDatabase.servicesDao().loadServicesWithConditions(serviceIdList);
            }
        });

    }

    @Override
    public Observable<ServiceData> getServiceById(String serviceId) {

        return Observable.fromCallable(new Callable<ServiceData>() {
            @Override
            public ServiceData call() throws Exception {
                // Deferred version of getSeviceForNotification; a null lookup result becomes
                // onError.
                return mAppDatabase.servicesDao().loadAllByServiceId(serviceId);
            }
        });
    }

    @Override
    public Observable<ServiceDirectoryData> getServiceDirectoryByServiceId(String serviceId) {

        return Observable.fromCallable(new Callable<ServiceDirectoryData>() {
            @Override
            public ServiceDirectoryData call() throws Exception {
                // A null directory row for the id is reported through onError by fromCallable.
                return mAppDatabase.serviceDirectoryDao().loadAllByServiceId(serviceId);
            }
        });
    }

    @Override
    public ServiceInfoData getServiceInfoById(String id) {
        // Runs synchronously on the calling thread and returns the DAO result directly, so a null
        // is returned to the caller instead of becoming an Rx error.
        return mAppDatabase.serviceInfoDao().getServiceById(id);
    }

    @Override
    public Observable<ServiceData> getServiceWithName(String serviceName, String initials) {

        return Observable.fromCallable(new Callable<ServiceData>() {
            @Override
            public ServiceData call() throws Exception {
                // Looks the service up by name and initials; a null result ends in onError.
                return mAppDatabase.servicesDao().getServiceImage(serviceName, initials);
            }
        });
    }

    @Override
    public ServiceData getServicesLanguages(String initials) {
        // Synchronous lookup keyed only by initials; the caller's thread does the database work.
        return mAppDatabase.servicesDao().getServiceLanguage(initials);
    }

    @Override
    public ServiceData getSeviceForNotification(String serviceId) {

        // Uses the same DAO query as getServiceById, but runs at once and may return null.
        return mAppDatabase.servicesDao().loadAllByServiceId(serviceId);
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabs(List<String> categoryIds) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Applies the category filter to the all-state service query.
                return mAppDatabase.servicesDao().loadServicesForAllStateAccToTabs(categoryIds);
            }
        });
    }

    @Override
    public Observable<List<ServiceData>> getStateServicesForTabsWithId(String stateId, List<String> categoryIds) {
        return Observable.fromCallable(new Callable<List<ServiceData>>() {
            @Override
            public List<ServiceData> call() throws Exception {
                // Narrows by both the state id and the category ids in a single DAO query.
                return mAppDatabase.servicesDao().loadServicesForStateUsingIdForTabs(stateId, categoryIds);
            }
        });
    }

    @Override
    public Observable<List<ServiceInfoData>> getStateWiseServiceInfo(String stateWiseServiceId) {
        return Observable.fromCallable(new Callable<List<ServiceInfoData>>() {
            @Override
            public List<ServiceInfoData> call() throws Exception {
                // An empty id or "-1" selects the all-state query, and any other value is used as
                // a state id; a null id throws inside the Callable and reaches onError.
                if (stateWiseServiceId.equalsIgnoreCase("") || stateWiseServiceId.equalsIgnoreCase("-1"))
                    return mAppDatabase.serviceInfoDao().loadServicesForAllState();
                else
                    return mAppDatabase.serviceInfoDao().loadServicesForStateUsingId(stateWiseServiceId);
            }
        });
    }

    @Override
    public Observable<TraiData> getTraiDataById(String callId) {
        return Observable.fromCallable(new Callable<TraiData>() {
            @Override
            public TraiData call() throws Exception {
                // A call id with no row gives null, which fromCallable turns into an error.
                return mAppDatabase.traiDao().getTraiDataByCallId(callId);
            }
        });
    }

    @Override
    public TraiData getTraiDataByNumber(String phoneNumber) {

        // Synchronous and unwrapped, so the caller gets the DAO result, possibly null, on its own
        // thread.
        return mAppDatabase.traiDao().getTraiDataByNumber(phoneNumber);
    }

    @Override
    public Observable<List<TraiData>> getTraiUnsyncedData() {
        return Observable.fromCallable(new Callable<List<TraiData>>() {
            @Override
            public List<TraiData> call() throws Exception {
                // Emits only the rows the DAO treats as not yet synced.
                return mAppDatabase.traiDao().getTraiUnsyncedCallData();
            }
        });
    }

    @Override
    public Observable<List<BookData>> getUniqueBooksData(String userId) {
        return Observable.fromCallable(new Callable<List<BookData>>() {
            @Override
            public List<BookData> call() throws Exception {
                // Emits one entry per book as the DAO groups them for userId.
                return mAppDatabase.booksDao().getUniqueBooksData(userId);
            }
        });
    }

    @Override
    public Observable<Boolean> insertAllDbtCategories(final List<DBTCategoryData> list) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Insert without clearing first, so existing DBT categories stay unless the DAO
                // replaces them on conflict.
                mAppDatabase.dbtCategoryDao().insertAllDbtCategories(list);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> list) {

        // Runs eagerly: the table is emptied first so the insert leaves exactly the given list,
        // and the returned false does not reflect the outcome.
        mAppDatabase.serviceDirectoryDao().deleteAllServiceDirectory();
        mAppDatabase.serviceDirectoryDao().insertAll(list);

        return Observable.just(false);

    }

    @Override
    public Observable<Long> insertBookData(BookData data) {
        // The book row is written at once, and null is returned instead of the inserted id.
        mAppDatabase.booksDao().insertBookData(data);

        return null;
    }

    @Override
    public Observable<Boolean> insertDocument(DocumentData data) {
        // The passed object is changed in place, so after the call the caller's instance holds the
        // encoded URI, not the original one.
        data.setUri(DocumentData.encryptUri(data.getUri()));
        mAppDatabase.documentsDao().insertDocument(data);
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> insertMessageInDb(final ChatMessageData chatMessageData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deferred insert; true is emitted once the DAO call returns.
                mAppDatabase.chatMessageDao().insertMessage(chatMessageData);
                return true;
            }
        });
    }

    @Override
    public Observable<Long> insertNdliDoc(NdliData ndliData) {
        // Written eagerly on the calling thread; the method then returns null.
        mAppDatabase.ndliDao().insertNdliDoc(ndliData);

        return null;
    }

    @Override
    public Observable<Integer> insertRecentSearch(final RecentSearchData searchData) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Both steps run in this order in one Callable on subscription: the row is
                // inserted first, then setMaxRecentResult runs and its Integer is emitted.
                mAppDatabase.recentSearchDao().insertTrendingSearch(searchData);
                return mAppDatabase.recentSearchDao().setMaxRecentResult();
            }
        });

    }

    @Override
    public Observable<Long> insertTraiData(final TraiData traiData) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Emits the Long returned by the DAO insert.
                return mAppDatabase.traiDao().insertTraiData(traiData);
            }
        });
    }

    @Override
    public Observable<Integer> insertTrendingSearch(List<TrendingSearchData> list) {
        // The insert runs during the call; the emitted 1 is a constant and is not a row count.
        mAppDatabase.trendingSearchDao().insertTrendingSearch(list);
        return Observable.just(1);
    }

    @Override
    public Observable<List<BbpsData>> loadBbpsData() {

        return Observable.fromCallable(new Callable<List<BbpsData>>() {
            @Override
            public List<BbpsData> call() throws Exception {
                // Emits every bill-payment row as one list.
                return mAppDatabase.bbpsDao().loadAllBbpsData();
            }
        });
    }

    @Override
    public Observable<Boolean> saveAllBanners(List<BannerData> dataList) {

        // Eager replace: all banners are deleted, then the new list is inserted; false is emitted
        // regardless of the outcome.
        mAppDatabase.bannerDao().deleteAllBanners();
        mAppDatabase.bannerDao().insertAllBanners(dataList);

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllDocuments(List<DocumentData> list) {

        // Stays null when the list is empty, which sends control to the fallback branch below.
        String docType = null;
        // Each pass overwrites docType, so only the last item's type counts; with items of types
        // A, A, B, only the B rows get deleted. Each URI is encoded in place before the insert.
        for (int i = 0; i < list.size(); i++) {
            docType = list.get(i).getDocumentType();
            list.get(i).setUri(DocumentData.encryptUri(list.get(i).getUri()));
        }

        // Without a type from the list, fall back to the type kept on the application.
        if (docType != null && docType.length() > 0) {
            // Deleting by type before the insert keeps the fresh rows; in the reverse order the
            // new rows of that type would be removed too.
            mAppDatabase.documentsDao().deleteDocumentsByType(docType);
        } else {
            // Lets an empty list still clear the rows of a pending type, for example a list of
            // zero documents with a pending type removes that type's old rows.
            if (UmangApplication.pendingDocumentType.length() > 0) {
                mAppDatabase.documentsDao().deleteDocumentsByType(UmangApplication.pendingDocumentType);
                // Reset so the pending type is applied only once.
                UmangApplication.pendingDocumentType = "";
            }
        }

        // Inserts the encoded list, even when it is empty, and returns false no matter what
        // happened.
        mAppDatabase.documentsDao().insertAllDocuments(list);
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllFavServices(List<FavServiceData> dataList) {

        // No delete first, so stored favourites stay and the new rows are added beside them or by
        // the DAO's conflict rule.
        mAppDatabase.favServiceDao().insertAll(dataList);
        return Observable.just(false);

    }

    @Override
    public Observable<Boolean> saveAllInfoBanner(final List<BannerInfoData> bannerInfoDataList) {
        // Deferred replace: info banners are deleted and reinserted only on subscription, then
        // true is emitted.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Clearing first keeps stale banners out once the new list is stored.
                mAppDatabase.bannerInfoDao().deleteAllInfoBanner();
                mAppDatabase.bannerInfoDao().insertAllInfoBanners(bannerInfoDataList);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveAllMostPopularService(List<MostPopularServicesData> dataList) {
        // Eager delete-then-insert, so after the call the table holds exactly dataList.
        mAppDatabase.mostPopularServiceDao().deleteAllMostPopularServices();
        mAppDatabase.mostPopularServiceDao().insertAllPopularService(dataList);
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllNotifications(List<NotificationData> dataList) {

        // Appends without clearing, unlike the replace-style saves.
        mAppDatabase.notificationDao().insertAll(dataList);

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllServiceCard(List<ServiceCardData> list) {
        // Eager replace of the card table; the returned false is constant.
        mAppDatabase.cardServiceDao().deleteAllServiceCards();
        mAppDatabase.cardServiceDao().insertAllServiceCards(list);
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllServiceInfoData(final List<ServiceInfoData> serviceInfoData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deferred insert with no prior delete.
                mAppDatabase.serviceInfoDao().insertAll(serviceInfoData);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveAllServices(List<ServiceData> dataList) {

        // Clearing before inserting makes the new list the whole services table; both steps run
        // before the method returns.
        mAppDatabase.servicesDao().deleteAllServices();
        mAppDatabase.servicesDao().insertAll(dataList);

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveAllTransactionHistory(List<THDbData> list) {
        // Appends history rows at once; the returned false does not report success.
        mAppDatabase.thDao().insertTransHistoryData(list);
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> saveBbpsData(final BbpsData bbpsData) {

        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Deferred single-row insert; true follows once the DAO returns.
                mAppDatabase.bbpsDao().insertBppsData(bbpsData);


                return true;
            }
        });


    }

    @Override
    public Observable<Boolean> saveCategories(final List<CategoryData> categoryDataList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Delete then insert inside one Callable, so a subscriber sees true only after
                // both have finished.
                mAppDatabase.categoryDao().deleteAllCategories();
                mAppDatabase.categoryDao().insertAllCategories(categoryDataList);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveNotification(NotificationData notificationData) {
        // Eager single insert with a constant false result.
        mAppDatabase.notificationDao().insert(notificationData);

        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> setBbpsPaymentDone(final String paymentid, final boolean isDone) {

        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Stores isDone against paymentid when subscribed.
                mAppDatabase.bbpsDao().setPayemntDone(paymentid, isDone);


                return true;
            }
        });

    }

    @Override
    public Observable<Boolean> updateCategories(final List<CategoryData> categoryDataList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Updates existing rows in place, unlike saveCategories, which deletes first.
                mAppDatabase.categoryDao().updateAllCategories(categoryDataList);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> updateDocument(DocumentData data) {
        // Encodes the caller's object in place before the update, matching the form
        // getAllDocuments decodes.
        data.setUri(DocumentData.encryptUri(data.getUri()));
        mAppDatabase.documentsDao().updateDocument(data);
        return Observable.just(false);
    }

    @Override
    public Observable<Integer> updateNotificationByUserId(String userId) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Emits the Integer returned by the DAO's read-marking update for userId.
                return mAppDatabase.notificationDao().updateAllNotifToRead(userId);
            }
        });
    }

    @Override
    public Observable<Void> updateServiceData(final ServiceData serviceData) {
        // A Completable turned into an Observable emits no items: subscribers get only completion
        // or an error, which fits the Void type.
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                mAppDatabase.servicesDao().updateServiceData(serviceData);
            }
        }).toObservable();
    }

    @Override
    public Observable<Integer> updateServiceDirectory(final List<ServiceDirectoryData> list) {

        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Emits the DAO's Integer result for updating the given rows.
                return mAppDatabase.serviceDirectoryDao().updateAll(list);
            }
        });
    }

    @Override
    public Observable<Integer> updateTraiData(final TraiData traiData) {
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Deferred update that emits the Integer returned by the DAO.
                return mAppDatabase.traiDao().updateTraiData(traiData);
            }
        });
    }
}
