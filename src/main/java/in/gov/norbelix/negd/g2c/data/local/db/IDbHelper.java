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

import k.c.n_2;

/**
 * Storage contract for the local database. Most methods return n_2 values. The few with plain
 * return types are ordinary calls that run on the calling thread and return their result at once.
 */
public interface IDbHelper {

    //Most popular services
    n_2<Boolean> saveAllMostPopularService(final List<MostPopularServicesData> list);

    n_2<List<MostPopularServicesData>> getAllMostPopularServices();


    // recent search operations
    n_2<Integer> insertRecentSearch(final RecentSearchData recentSearchData);

    // transaction history operations
    n_2<List<THDbData>> getAllTransactionHistory();

    n_2<Boolean> saveAllTransactionHistory(List<THDbData> trasactionList);

    // TRAI data operations
    n_2<Long> insertTraiData(final TraiData trailDAta);
    /**
     * Returns the row directly rather than wrapped, so it runs on the calling thread.
     */
    TraiData getTraiDataByNumber(String mdn);
    n_2<List<TraiData>> getAllTraiData();
    /**
     * The start bound comes before the end bound. Both are Strings, so swapped arguments still
     * compile.
     */
    n_2<List<TraiData>> getAllTraiDataFromTime(String startDate, String endDate);
    n_2<List<TraiData>> getTraiUnsyncedData();
    n_2<Integer> updateTraiData(final TraiData trailDAta);
    n_2<TraiData> getTraiDataById(String id);

    // Documents Operation
    n_2<Boolean> updateDocument(final DocumentData docsData);

    n_2<List<DocumentData>> getAllDocuments(String mdn);

    n_2<Boolean> insertDocument(final DocumentData docsData);

    n_2<Boolean> saveAllDocuments(List<DocumentData> documentsList);

    n_2<Boolean> deleteDocumentTable();

    // Banners Operation
    n_2<List<BannerData>> getAllBanners();

    n_2<Boolean> saveAllBanners(List<BannerData> bannersList);


    // Banners info Operations
    n_2<List<BannerInfoData>> getAllBannerFromInfo();

    n_2<Boolean> saveAllInfoBanner(List<BannerInfoData> bannersList);


    // Services Operation
    n_2<List<ServiceData>> getAllServices();

    n_2<Boolean> saveAllServices(List<ServiceData> servicesList);

    n_2<List<ServiceData>> getAllServicesForTabs(List<String> ids);

    n_2<List<ServiceData>> getServiceByConditions(List<String> names);

    n_2<ServiceData> getServiceById(String id);

    n_2<ServiceData> getServiceWithName(String name, String lang);

    n_2<List<ServiceData>> geServicesForAllState();

    n_2<List<ServiceData>> getCentralServicesForTabs(List<String> ids);

    n_2<List<ServiceData>> getCentralServices();

    n_2<List<ServiceData>> getStateServicesForTabs(final List<String> list);

    /**
     * stateId comes first, then the list of tab ids.
     */
    n_2<List<ServiceData>> getStateServicesForTabsWithId(String stateId,final List<String> list);

    n_2<List<ServiceData>> getFlagshipServices();

    n_2<List<ServiceData>> geServicesForStateUsingId(String serviceId);

    n_2<Void> updateServiceData(ServiceData serviceData);

    n_2<Void> deleteSingleService(ServiceData serviceData);

    // Notifications Operations
    n_2<Integer> deleteNotifications(String id);

    n_2<Void> deleteAllTables();

    n_2<Integer> updateNotificationByUserId(String id);

    n_2<Boolean> saveAllNotifications(List<NotificationData> notificationsList);

    n_2<List<NotificationData>> getAllNotification();

    n_2<Boolean> saveNotification(NotificationData notificationData);

    n_2<List<NotificationData>> getNotificationById(String id);

    // trending/advertisment search operations
    n_2<List<TrendingSearchData>> getAllTrendingSearch();

    n_2 insertTrendingSearch(final List<TrendingSearchData> trendSearchDataList);

    //Chat Message operations
    n_2<List<ChatMessageData>> getAllMessages();

    n_2<Boolean> insertMessageInDb(final ChatMessageData chatMessageData);

    n_2<Boolean> deleteMessageTable();

    // Recent Search Operation
    n_2<List<RecentSearchData>> getAllRecentSearch();

    // category Operation
    n_2<List<CategoryData>> getAllCategory();

    n_2<List<CategoryData>> getAllHomeAddedCategory(boolean isHomeAdded);

    n_2<Boolean> saveCategories(List<CategoryData> categoryDataList);

    n_2<Boolean> updateCategories(List<CategoryData> categoryDataList);

    n_2<List<SelectableItem>> getAllCategories();


    // card service operations
    n_2<List<ServiceCardData>> getAllServicesCard();

    n_2<Boolean> saveAllServiceCard(List<ServiceCardData> cardServiceDataList);


    // fav service operations
    n_2<List<ServiceData>> getAllFavServices();

    n_2<Boolean> saveAllFavServices(List<FavServiceData> favServiceDataList);


    // service info operations
    n_2<List<ServiceInfoData>> getAllServiceInfo();
    n_2<Boolean> saveAllServiceInfoData(List<ServiceInfoData> serviceInfoDataList);
    n_2<List<ServiceInfoData>> getAllCentralServiceInfo();
    n_2<List<ServiceInfoData>> getStateWiseServiceInfo(String stateId);
    n_2<List<ServiceInfoData>> getAllFlagshipSchemasForInfo();
    /**
     * Delete all the information stored in Room DB
     * */
    n_2<Boolean> deleteAllData();

    /**
     *
     * Save BBPS billers info
     * */
    n_2<Boolean> saveBbpsData(BbpsData bbpsData);

    /**
     * Delete BBPS Data if exist in Room DB
     *
     * */
    n_2<Boolean> deleteBbpsData();

    /**
     * Load BBPS Data
     *
     * */
    n_2<List<BbpsData>> loadBbpsData();
    /**
     * The payment id comes first, then the new flag value.
     */
    n_2<Boolean> setBbpsPaymentDone(String paymentId,boolean isPaymentDone);
    n_2<Integer> checkIfPaymentIdExist(String paymentId);
    // service directory operations
    n_2<List<ServiceDirectoryData>> getOtherServices();
    n_2<ServiceDirectoryData> getServiceDirectoryByServiceId(String id);
    n_2<List<ServiceDirectoryData>> getAllServiceDirectory();
    n_2<Integer> deleteServiceDirectoryById(String serviceId);
    n_2<Integer> updateServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    n_2<Boolean> insertAllServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    n_2<Integer> deleteServiceDirectory(List<ServiceDirectoryData> serviceDirectoryDataList);
    n_2<ServiceDirectoryData> getDirectoryDetail(String serviceId);
    n_2<List<ServiceDirectoryData>> getAllServiceDirectoryByStateId(String stateId);

    //Service Languages
    ServiceData getServicesLanguages(String serviceId);
    ServiceData getSeviceForNotification(String serviceId);

    n_2<List<BookData>> getBooksForUser(String mdn);
    n_2<Long> insertBookData(BookData bookData);
    /**
     * The book name comes first and the id second. Both are Strings, so swapped arguments compile
     * without any error.
     */
    n_2<Integer> deleteBook(String bookName, String sanskarBookId);
    /**
     * Plain return value, so the call runs on the calling thread.
     */
    ServiceInfoData getServiceInfoById(String orgId);
    /**
     * The book id comes first and mdn last, as in the two methods below. All are Strings, so a
     * swap goes unnoticed by the compiler.
     */
    n_2<List<BookData>> getChaptersDataFromBookId(String bookId, String mdn);
    n_2<List<BookData>> getChaptersIdFromBookId(String bookId,String mdn);
    n_2<BookData> getChapterDetailFromChapterId(String chapterId,String mdn);
    n_2<List<BookData>> getUniqueBooksData(String mdn);

    n_2<Long> insertNdliDoc(NdliData ndliData);

    n_2<List<NdliData>> getNdliDocByUserId(String uniqueId);

    /**
     * title comes before uniqueId here but after it in deleteNdliDocByUserAndDocId. Both are
     * Strings, so a swap compiles and goes unnoticed.
     */
    n_2<NdliData> getNdliDocById(String title, String uniqueId);

    /**
     * Takes the same two values as getNdliDocById, in the opposite order.
     */
    n_2<Integer> deleteNdliDocByUserAndDocId(String uniqueId, String title);

    n_2<List<DBTCategoryData>> getAllDbtCategories();

    n_2<Boolean> insertAllDbtCategories(List<DBTCategoryData> dbtCategoryDataList);

    n_2<List<SelectableItem>> getDbtCats();

    /**
     * Three String filters in a fixed order: category, state, then search text. Swapping any two
     * still compiles.
     */
    n_2<List<ServiceData>> getDbtServices(String catId, String stateId,String searchedTxt);

    n_2<List<SelectableItem>> getAllInfoCategories();

}
