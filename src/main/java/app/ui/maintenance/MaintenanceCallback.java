/*
 * Reports how a maintenance request ended: with an ANError from the networking library, or with
 * completion.
 */
package app.ui.maintenance;

import com.androidnetworking.error.ANError;

public interface MaintenanceCallback {

    void onMaintenanceError(ANError error);

    void onMaintenanceDone();
}
