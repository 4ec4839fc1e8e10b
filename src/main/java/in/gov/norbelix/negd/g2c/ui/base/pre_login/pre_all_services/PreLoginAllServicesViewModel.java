/*
 * Loads service rows from the data manager for the chosen scope, converts each one to ServiceData,
 * and publishes the list through live data for the activity to observe. setAllServiceDataAccToType
 * picks one of four loaders. Each runs its query on the io scheduler, delivers on the ui
 * scheduler, posts the list and then calls the navigator's showProgress. Every subscription is
 * kept in the base class's composite disposable. setNavigator must be called before a load
 * completes, since every success path calls getNavigator().
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import app.states.RegionBean;
import app.injection.prelogin.allservices.PreLoginAllServicesView;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PreLoginAllServicesViewModel extends BaseViewModel<PreLoginAllServicesView> {

    /**
     * Mirror of the latest loaded list, refilled by addAllServiceItemsToList; showProgress reads
     * its size to choose between list and footer.
     */
    public final ObservableList<ServiceData> allServicesDataObservableList;
    /**
     * Each successful load replaces the whole value with a new list.
     */
    public final MutableLiveData<List<ServiceData>> allServiceMutableDataList;
    public Gson gson;

    public PreLoginAllServicesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        allServiceMutableDataList = new MutableLiveData<>();
        allServicesDataObservableList = new ObservableArrayList<>();
        gson = new Gson();
    }

    private void setAllServices() {
        getCompositeDisposable().add(
                getDataManager().getAllServiceInfo()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dbServices -> {
                            // Each row is serialised to JSON with Gson and parsed back as
                            // ServiceData, so fields are matched by their serialised names and any
                            // field ServiceData lacks is dropped. An empty result posts an empty
                            // list.
                            List<ServiceData> data = new ArrayList<>();
                            for (int i = 0; i < dbServices.size(); i++) {
                                String serviceJson = gson.toJson(dbServices.get(i));
                                ServiceData bean2 = gson.fromJson(serviceJson, ServiceData.class);
                                data.add(bean2);
                            }
                            allServiceMutableDataList.setValue(data);
                            getNavigator().showProgress();
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().showError();
                        }));
    }

    private void setCentralServiceFromDB() {
        getCompositeDisposable().add(
                getDataManager().getAllCentralServiceInfo()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dbServices -> {
                            List<ServiceData> data = new ArrayList<>();
                            for (int i = 0; i < dbServices.size(); i++) {
                                String serviceJson = gson.toJson(dbServices.get(i));
                                ServiceData bean2 = gson.fromJson(serviceJson, ServiceData.class);
                                data.add(bean2);
                            }
                            allServiceMutableDataList.setValue(data);
                            getNavigator().showProgress();
                        }, throwable -> setIsLoading(false)));
    }

    /**
     * Uses an empty state id; setAllServiceDataAccToType picks this loader when the state id is
     * "-1".
     */
    private void setStateServiceFromDB() {
        getCompositeDisposable().add(
                getDataManager().getStateWiseServiceInfo("")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dbServices -> {
                            List<ServiceData> data = new ArrayList<>();
                            for (int i = 0; i < dbServices.size(); i++) {
                                String serviceJson = gson.toJson(dbServices.get(i));
                                ServiceData bean2 = gson.fromJson(serviceJson, ServiceData.class);
                                data.add(bean2);
                            }
                            allServiceMutableDataList.setValue(data);
                            getNavigator().showProgress();
                        }, throwable -> setIsLoading(false)));
    }

    private void setStateServiceUsingIdFromDB(String stateId) {
        getCompositeDisposable().add(
                getDataManager().getStateWiseServiceInfo(stateId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(dbServices -> {
                            List<ServiceData> data = new ArrayList<>();
                            for (int i = 0; i < dbServices.size(); i++) {
                                String serviceJson = gson.toJson(dbServices.get(i));
                                ServiceData bean2 = gson.fromJson(serviceJson, ServiceData.class);
                                data.add(bean2);
                            }
                            allServiceMutableDataList.setValue(data);
                            getNavigator().showProgress();
                        }, throwable -> setIsLoading(false)));
    }

    /**
     * Clear and then addAll replaces the contents in place, so anything holding this list sees the
     * new rows without a new reference.
     */
    public void addAllServiceItemsToList(List<ServiceData> serviceDataList) {
        allServicesDataObservableList.clear();
        allServicesDataObservableList.addAll(serviceDataList);
    }

    public ObservableList<ServiceData> getAllServiceList() {
        return allServicesDataObservableList;
    }

    public MutableLiveData<List<ServiceData>> getAllServicesMutableLiveData() {
        return allServiceMutableDataList;
    }

    /**
     * Builds the state list: an "All" entry with id "-1", then one entry per name, with names and
     * ids read from two parallel arrays indexed together, so the id array must be at least as long
     * as the names array. The selected flag compares each id with the saved preference, which
     * defaults to "-1".
     */
    public void getDataForStates(Context context) {
        String[] stateNames = context.getResources().getStringArray(R.array.states_spinner_label);
        String[] stateIds = context.getResources().getStringArray(R.array.state_spinner_ids);
        List<RegionBean> stateDataList = new ArrayList<>();
        RegionBean allStateBean = new RegionBean();
        allStateBean.setRegionId("-1");
        allStateBean.setRegionName(context.getResources().getString(R.string.all));

        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase("-1")) {
            allStateBean.setSelected(true);
        } else {
            allStateBean.setSelected(false);
        }
        allStateBean.setHaveServices(true);
        stateDataList.add(allStateBean);
        for (int i = 0; i < stateNames.length; i++) {
            RegionBean stateBean = new RegionBean();
            stateBean.setRegionId(stateIds[i]);
            stateBean.setRegionName(stateNames[i]);
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase(stateIds[i])) {
                stateBean.setSelected(true);
            } else {
                stateBean.setSelected(false);
            }
            // The has-services flag is read from a per-state key, the prefix plus the state id,
            // and counts only when it equals "true", ignoring case.
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_STATE_HAS_SERVICES + stateIds[i], "false").equalsIgnoreCase("true")) {
                stateBean.setHaveServices(true);
            } else {
                //states with no services are sorted below the others
                stateBean.setHaveServices(false);
            }
            stateDataList.add(stateBean);
        }

        // States with services come first. Collections.sort is stable, so each group keeps its
        // array order, and "All", always flagged as having services, stays at the top.
        Collections.sort(stateDataList, new Comparator<RegionBean>() {
            @Override
            public int compare(RegionBean lhs, RegionBean rhs) {
                return Boolean.compare(rhs.isHaveServices(), lhs.isHaveServices());
            }
        });
    }

    /**
     * Forwards to the navigator, whose hideProgress opens the scope picker.
     */
    public void onFilterClick() {
        getNavigator().hideProgress();
    }

    /**
     * A non-empty stateList skips every load and leaves the current list unchanged. For STATE,
     * stateId must not be null, because it is checked with equalsIgnoreCase.
     */
    public void setAllServiceDataAccToType(Context context, SortingEnum dataType, String stateId, List<String> stateList) {
        switch (dataType) {
            case ALL:
                if (stateList == null || stateList.size() == 0) {
                    setAllServices();
                }
                break;
            case CENTRAL:
                if (stateList == null || stateList.size() == 0) {
                    setCentralServiceFromDB();
                }
                break;
            case STATE:
                if (stateList == null || stateList.size() == 0) {
                    if (stateId.equalsIgnoreCase("-1")) {
                        setStateServiceFromDB();
                    } else {
                        setStateServiceUsingIdFromDB(stateId);
                    }
                }
                break;

        }

    }
}
