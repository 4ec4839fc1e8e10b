/*
 * Callbacks that a service directory detail screen implements. Through them its logic pushes
 * loading state, toasts and errors, the directory record, its sub-services, rating data, a web
 * link, service data and categories to the display.
 */
package app.ui.servicedirectory.detail.nav;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_rating.FetchUserRatingResponse;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.List;

public interface ServiceDirectoryDetailView {

    void showLoading();

    void showToast(String description);

    void showError(String serviceInfo);

    void showServiceDirectory(ServiceDirectoryData directory);

    void showSubServices(List<SubServiceInfo> resp);

    void showStatus(String s, String message);

    void showRating(FetchUserRatingResponse resp);

    void showWebUrl(String url);


    void showServiceData(ServiceData serviceData);

    /**
     * Called once a rating has been submitted, separate from showRating, which shows fetched
     * rating data.
     */
    void onRatingSubmitted();

    /**
     * Categories arrive as a single string, not a list.
     */
    void showCategories(String categories);
}
