/*
 * Sends the init request for the maintenance screen and reports the outcome to its
 * MaintenanceCallback navigator. initApi builds the shared CommonParams and passes the stored
 * bearer preference, or an empty string when none is stored. The call runs on the io scheduler,
 * and results arrive on the ui scheduler.
 */
package in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.maintenance.MaintenanceCallback;
import app.util.scheduler.SchedulerProvider;

public class UnderMaintenanceViewModel extends BaseViewModel<MaintenanceCallback> {
    public UnderMaintenanceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void initApi() {
        CommonRequest.getInstance();
        CommonParams initParams = CommonParams.getInstance(context, getDataManager());

        // The subscription is added to the composite disposable so it is disposed with the view
        // model.
        getCompositeDisposable().add(getDataManager().doInitRequest(initParams, getDataManager().getStringPreference(AppPreferencesHelper.PREF_BEARER, ""))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(commonResponse -> getNavigator().onMaintenanceDone(), throwable -> getNavigator().onMaintenanceError((ANError) throwable)));
    }
}
