/*
 * Lists the operations the home screen exposes to whatever drives it: navigation to other screens,
 * showing and hiding dialogs, loaders and empty states, and binding category, banner, service and
 * stats data.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.model.api.get_stats.GetStatsResponse;
import in.gov.norbelix.negd.g2c.data.model.api.home.ObjDialog;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.List;

public interface HomeView {

    void openLocationSettings();

    void finishScreen();

    void requestPermissions();

    /**
     * Returns a boolean, one of only two members here that report back instead of acting;
     * getUserName is the other.
     */
    boolean isCategorySet();

    void showCategories(List<CategoryData> datumArrayList);

    void openCategoryPicker();

    void showRatingPrompt();

    void openAboutScreen();

    void logoutUser();

    void openProfile();

    void showBanners(List<BannerData> bannerData);

    void openSearchScreen();

    void openServicesScreen();

    void showEmptyState();

    void openService(ServiceData serviceData);

    void navigateBack();

    void showDialog(ObjDialog objDialog);

    void dismissDialog();

    void showError(String message);

    void startLogin();

    String getUserName();

    void refreshStats();

    void refreshBanners();

    void clearCache();

    void hideEmptyState();

    void openWebView();

    /**
     * Unlike openService, also takes the URL to open alongside the service record.
     */
    void openServiceWithUrl(ServiceData serviceData, String url);

    void updateLanguage();

    void showStats(GetStatsResponse response);

    void updateBadge();

    void setupNavigation();

    void setupBanners();

    void hideKeyboard();

    void openHelp();

    void showNoInternet();

    void validateSession();

    /**
     * Paired with showLoadingDialog below, but nothing in the interface ties the two calls
     * together.
     */
    void hideLoadingDialog();

    void showLoadingDialog();

    void showToast(String message);

    void showServices(List<ServiceData> datumArrayList);

    void closeDrawer();

    void openNotifications();

    void showFilters();

    void showSplash();
}
