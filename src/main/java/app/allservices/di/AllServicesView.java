package app.allservices.di;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * Callbacks the screen implements: the filter sheet, the ends of the service loads, and the banner.
 */
public
interface AllServicesView {

    void showError(String message);

    void openFilter();

    void onAllServicesLoaded();

    void onServicesLoaded();

    void onBannerLoading();

    void openService(ServiceData serviceData);
}
