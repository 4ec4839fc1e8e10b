/*
 * Declares every local storage operation the app uses, grouped by data kind: services and service
 * info, categories, banners, notifications, documents, transaction history, TRAI records, BBPS
 * bills, service directory entries, books, NDLI documents, DBT categories, chat messages and
 * searches. DataManager extends it, so the same calls are reachable from the combined data layer.
 * Reads mostly return lists, while writes report Boolean, Integer, Long or Void depending on the
 * method. Several reads take an mdn or unique id alongside the lookup key.
 */
package in.gov.norbelix.negd.g2c.data.local.db;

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

import io.reactivex.Observable;

/**
 * Storage contract for the local database. Most methods return Observable values. The few with plain
 * return types are ordinary calls that run on the calling thread and return their result at once.
 */
public interface IDbHelper {

    //Most popular services
    Observable<Boolean> saveAllMostPopularService(final List<MostPopularServicesData> list);

    Observable<List<MostPopularServicesData>> getAllMostPopularServices();


    // recent search operations
    Observable<Integer> insertRecentSearch(final RecentSearchData recentSearchData);

    // transaction history operations
    Observable<List<THDbData>> getAllTransactionHistory();

    /**
     * Takes the whole list in one call; there is no single-row insert for transaction history.
     */
    Observable<Boolean> saveAllTransactionHistory(List<THDbData> trasactionList);

    // TRAI data operations
    Observable<Long> insertTraiData(final TraiData trailDAta);
    /**
     * Looks up by mdn, unlike getTraiDataById below, which takes an id and returns an Observable.
     */
    TraiData getTraiDataByNumber(String mdn);
    Observable<List<TraiData>> getAllTraiData();
    /**
     * Both bounds are Strings, passed start first and end second; swapping them still compiles.
     */
    Observable<List<TraiData>> getAllTraiDataFromTime(String startDate, String endDate);
    Observable<List<TraiData>> getTraiUnsyncedData();
    /**
     * Update reports an Integer, while insertTraiData above reports a Long.
     */
    Observable<Integer> updateTraiData(final TraiData trailDAta);
    Observable<TraiData> getTraiDataById(String id);

    // Documents Operation
    Observable<Boolean> updateDocument(final DocumentData docsData);

    /**
     * Takes an mdn, while insertDocument, updateDocument and saveAllDocuments take only
     * DocumentData values.
     */
    Observable<List<DocumentData>> getAllDocuments(String mdn);

    Observable<Boolean> insertDocument(final DocumentData docsData);

    Observable<Boolean> saveAllDocuments(List<DocumentData> documentsList);

    Observable<Boolean> deleteDocumentTable();

    // Banners Operation
    Observable<List<BannerData>> getAllBanners();

    Observable<Boolean> saveAllBanners(List<BannerData> bannersList);


    // Banners info Operations
    Observable<List<BannerInfoData>> getAllBannerFromInfo();

    /**
     * Writes BannerInfoData, a separate type from the BannerData handled by saveAllBanners.
     */
    Observable<Boolean> saveAllInfoBanner(List<BannerInfoData> bannersList);


    // Services Operation
    Observable<List<ServiceData>> getAllServices();

    Observable<Boolean> saveAllServices(List<ServiceData> servicesList);

    /**
     * Filters by a list of ids, while getServiceByConditions below filters by a list of names.
     * Both are List<String>, so passing the wrong list still compiles.
     */
    Observable<List<ServiceData>> getAllServicesForTabs(List<String> ids);

    Observable<List<ServiceData>> getServiceByConditions(List<String> names);

    Observable<ServiceData> getServiceById(String id);

    /**
     * Takes a name and a language value, both Strings, in that order.
     */
    Observable<ServiceData> getServiceWithName(String name, String lang);

    Observable<List<ServiceData>> geServicesForAllState();

    Observable<List<ServiceData>> getCentralServicesForTabs(List<String> ids);

    Observable<List<ServiceData>> getCentralServices();

    Observable<List<ServiceData>> getStateServicesForTabs(final List<String> list);

    /**
     * Same list filter as getStateServicesForTabs, with a stateId filter added ahead of the list.
     */
    Observable<List<ServiceData>> getStateServicesForTabsWithId(String stateId,final List<String> list);

    Observable<List<ServiceData>> getFlagshipServices();

    Observable<List<ServiceData>> geServicesForStateUsingId(String serviceId);

    /**
     * RxJava 2 never emits null, so an Observable<Void> can only complete or fail. Subscribers act
     * in onComplete rather than onNext; the same holds for deleteSingleService and
     * deleteAllTables.
     */
    Observable<Void> updateServiceData(ServiceData serviceData);

    Observable<Void> deleteSingleService(ServiceData serviceData);

    // Notifications Operations
    Observable<Integer> deleteNotifications(String id);

    Observable<Void> deleteAllTables();

    Observable<Integer> updateNotificationByUserId(String id);

    Observable<Boolean> saveAllNotifications(List<NotificationData> notificationsList);

    Observable<List<NotificationData>> getAllNotification();

    Observable<Boolean> saveNotification(NotificationData notificationData);

    /**
     * Returns a list, so one id can match zero, one or several notifications.
     */
    Observable<List<NotificationData>> getNotificationById(String id);

    // trending/advertisment search operations
    Observable<List<TrendingSearchData>> getAllTrendingSearch();

    /**
     * Raw Observable: the emitted item type is unspecified, so subscribers receive Object and any
     * use of a value needs a cast.
     */
    Observable insertTrendingSearch(final List<TrendingSearchData> trendSearchDataList);

    //Chat Message operations
    Observable<List<ChatMessageData>> getAllMessages();

    Observable<Boolean> insertMessageInDb(final ChatMessageData chatMessageData);

    Observable<Boolean> deleteMessageTable();

    // Recent Search Operation
    Observable<List<RecentSearchData>> getAllRecentSearch();

    // category Operation
    Observable<List<CategoryData>> getAllCategory();

    /**
     * The flag is passed in as the filter; getAllCategory above takes no filter.
     */
    Observable<List<CategoryData>> getAllHomeAddedCategory(boolean isHomeAdded);

    Observable<Boolean> saveCategories(List<CategoryData> categoryDataList);

    Observable<Boolean> updateCategories(List<CategoryData> categoryDataList);

    /**
     * Returns SelectableItem rather than CategoryData, unlike getAllCategory above. getDbtCats and
     * getAllInfoCategories return the same SelectableItem type.
     */
    Observable<List<SelectableItem>> getAllCategories();


    // card service operations
    Observable<List<ServiceCardData>> getAllServicesCard();

    Observable<Boolean> saveAllServiceCard(List<ServiceCardData> cardServiceDataList);


    // fav service operations
    Observable<List<ServiceData>> getAllFavServices();

    /**
     * Saves FavServiceData, but getAllFavServices above returns ServiceData, so what is written
     * and what is read back are different types.
     */
    Observable<Boolean> saveAllFavServices(List<FavServiceData> favServiceDataList);


    // service info operations
    Observable<List<ServiceInfoData>> getAllServiceInfo();
    Observable<Boolean> saveAllServiceInfoData(List<ServiceInfoData> serviceInfoDataList);
    Observable<List<ServiceInfoData>> getAllCentralServiceInfo();
    Observable<List<ServiceInfoData>> getStateWiseServiceInfo(String stateId);
    Observable<List<ServiceInfoData>> getAllFlagshipSchemasForInfo();
    /**
     * Delete all the information stored in Room DB
     * */
    Observable<Boolean> deleteAllData();

    /**
     *
     * Save BBPS billers info
     * */
    Observable<Boolean> saveBbpsData(BbpsData bbpsData);

    /**
     * Delete BBPS Data if exist in Room DB
     *
     * */
    Observable<Boolean> deleteBbpsData();

    /**
     * Load BBPS Data
     *
     * */
    Observable<List<BbpsData>> loadBbpsData();
    /**
     * One call sets the flag either way, keyed by payment id. checkIfPaymentIdExist below answers
     * with an Integer, not a Boolean.
     */
    Observable<Boolean> setBbpsPaymentDone(String paymentId,boolean isPaymentDone);
    Observable<Integer> checkIfPaymentIdExist(String paymentId);
    // service directory operations
    Observable<List<ServiceDirectoryData>> getOtherServices();
    Observable<ServiceDirectoryData> getServiceDirectoryByServiceId(String id);
    Observable<List<ServiceDirectoryData>> getAllServiceDirectory();
    /**
     * Deletes by a single service id, while deleteServiceDirectory below deletes by a list of
     * whole entries; both report an Integer.
     */
    Observable<Integer> deleteServiceDirectoryById(String serviceId);
    /**
     * Update and delete report Integer while insertAllServiceDirectory reports Boolean, so callers
     * check results of different types.
     */
    Observable<Integer> updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    Observable<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    Observable<Integer> deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    /**
     * Same parameter and return type as getServiceDirectoryByServiceId above, both keyed by one
     * service id.
     */
    Observable<ServiceDirectoryData> getDirectoryDetail(String serviceId);
    Observable<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId);

    //Service Languages
    ServiceData getServicesLanguages(String serviceId);
    /**
     * Same key and return type as getServicesLanguages above.
     */
    ServiceData getSeviceForNotification(String serviceId);

    Observable<List<BookData>> getBooksForUser(String mdn);
    Observable<Long> insertBookData(BookData bookData);
    /**
     * Takes the book name first and sanskarBookId second. Both are Strings, so swapped arguments
     * compile without error.
     */
    Observable<Integer> deleteBook(String bookName, String sanskarBookId);
    /**
     * Returns ServiceInfoData directly and is keyed by orgId, whereas the other service info reads
     * return lists.
     */
    ServiceInfoData getServiceInfoById(String orgId);
    Observable<List<BookData>> getChaptersDataFromBookId(String bookId, String mdn);
    /**
     * Shares the bookId-then-mdn parameters and list return type with getChaptersDataFromBookId
     * above.
     */
    Observable<List<BookData>> getChaptersIdFromBookId(String bookId,String mdn);
    Observable<BookData> getChapterDetailFromChapterId(String chapterId,String mdn);
    Observable<List<BookData>> getUniqueBooksData(String mdn);

    Observable<Long> insertNdliDoc(NdliData ndliData);

    Observable<List<NdliData>> getNdliDocByUserId(String uniqueId);

    /**
     * Takes title then uniqueId, while deleteNdliDocByUserAndDocId below takes uniqueId then
     * title. All are Strings, so the reversed order compiles either way.
     */
    Observable<NdliData> getNdliDocById(String title, String uniqueId);

    Observable<Integer> deleteNdliDocByUserAndDocId(String uniqueId, String title);

    Observable<List<DBTCategoryData>> getAllDbtCategories();

    Observable<Boolean> insertAllDbtCategories(List<DBTCategoryData> dbtCategoryDataList);

    Observable<List<SelectableItem>> getDbtCats();

    /**
     * Three String filters in the order category id, state id, search text; a swap compiles
     * silently.
     */
    Observable<List<ServiceData>> getDbtServices(String catId, String stateId,String searchedTxt);

    /**
     * Returns SelectableItem, like getAllCategories and getDbtCats.
     */
    Observable<List<SelectableItem>> getAllInfoCategories();

}
