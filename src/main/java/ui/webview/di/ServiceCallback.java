/*
 * Reports either a loaded ServiceData or a failure with no detail.
 */
package ui.webview.di;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public interface ServiceCallback {
    void onServiceLoaded(ServiceData data);
    void onError();

}
