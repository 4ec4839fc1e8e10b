package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.DirectoryData;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.service_directory.ServiceDirectoryResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.JsonLoader;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

import io.reactivex.Observable;

/**
 * Fills the directory table from the backend before the pages read it (fetchDirectory); the
 * activity otherwise only uses the data manager and schedulers from the base class.
 */
public class ServiceDirectoryViewModel extends BaseViewModel<Object> {

    /** The lastFetchDate of the directory kept in the table; sent back as "ldate". */
    public static final String PREF_DIRECTORY_LAST_FETCH_DATE = "PrefDirectoryLastFetchDate";

    public ServiceDirectoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Asks the backend for the directory unless the table holds the one of the stored
     * lastFetchDate (all of it while the table is empty), applies the answer to the table, and then
     * runs {@code then}, also when the backend can't be reached (the stored table is shown).
     */
    public void fetchDirectory(Runnable then) {
        getCompositeDisposable().add(getDataManager().getAllServiceDirectory()
                .flatMap(stored -> {
                    ServiceDirectoryRequest request = new ServiceDirectoryRequest();
                    request.init(context, getDataManager());
                    request.setMobile(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
                    request.setLdate(stored.isEmpty() ? "" : getDataManager().getStringPreference(PREF_DIRECTORY_LAST_FETCH_DATE, ""));
                    return getDataManager().doGetServiceDirectoryData(request).toObservable();
                })
                .flatMap(response -> {
                    ServiceDirectoryResponse answer = JsonLoader.fetchJsonForMode(response, ServiceDirectoryResponse.class, context, 0);
                    DirectoryData pd = answer == null ? null : answer.getPd();
                    if (pd == null || !"API0052".equalsIgnoreCase(answer.getRc())) {
                        return Observable.just(false);
                    }
                    // An added list is the whole directory and replaces the table (insertAllServiceDirectory
                    // empties it first); none added means the stored one is current.
                    Observable<Boolean> steps = Observable.just(true);
                    if (pd.getAddServiceList() != null && !pd.getAddServiceList().isEmpty()) {
                        steps = getDataManager().insertAllServiceDirectory(pd.getAddServiceList());
                    }
                    if (pd.getUpdateServiceList() != null && !pd.getUpdateServiceList().isEmpty()) {
                        steps = steps.concatWith(getDataManager().updateServiceDirectory(pd.getUpdateServiceList()).map(count -> true));
                    }
                    if (pd.getDeleteServiceList() != null && !pd.getDeleteServiceList().isEmpty()) {
                        steps = steps.concatWith(getDataManager().deleteServiceDirectory(pd.getDeleteServiceList()).map(count -> true));
                    }
                    return steps.doOnComplete(() -> {
                        if (pd.getLastFetchDate() != null) {
                            getDataManager().writeStringPreference(PREF_DIRECTORY_LAST_FETCH_DATE, pd.getLastFetchDate());
                        }
                    });
                })
                .ignoreElements()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(then::run, throwable -> {
                    Logger.debug("ServiceDirectory", "directory not updated", throwable);
                    then.run();
                }));
    }
}
