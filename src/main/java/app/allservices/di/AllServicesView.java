package app.allservices.di;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * Callbacks the screen implements. The empty-state and loading methods come in show/hide pairs.
 */
public
interface AllServicesView {

    void onError(String message);

    void showEmptyState();

    void hideEmptyState();

    void showLoading2();

    void hideLoading2();

    void openService(ServiceData serviceData);
}
