/*
 * Builds the region list for the state picker from two parallel string-array resources and
 * publishes it through LiveData, which the activity observes and copies into an observable list
 * for binding. Each entry's selected flag depends on the launching intent's "fromScreen" extra and
 * on saved preferences. Each state's has-services flag comes from a per-state preference. The list
 * always starts out with an All entry of id "-1" and is then ordered so that regions with services
 * come first.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_states_screen;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.states.AllStatesCallback;
import app.states.RegionBean;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllStatesViewModel extends BaseViewModel<AllStatesCallback> {

    /**
     * Bound list the UI reads; addAllServiceItemsToList replaces its contents wholesale.
     */
    public final ObservableList<RegionBean> allStatesDataObservableList = new ObservableArrayList<>();
    /**
     * Carries each freshly built list to the activity's observer.
     */
    public final MutableLiveData<List<RegionBean>> allStateMutableDataList = new MutableLiveData<>();

    public AllStatesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The context must be an AllStatesActivity, because it is cast to read the intent. The
     * stateIds array must have at least as many items as the label array, since ids are read by
     * the label index. The All entry is always marked as having services, so sorting keeps it in
     * the leading group.
     */
    private List<RegionBean> getDataForStates(Context context) {
        String[] states = context.getResources().getStringArray(R.array.states_spinner_label);
        String[] stateIds = context.getResources().getStringArray(R.array.state_spinner_ids);
        ArrayList<RegionBean> data = new ArrayList<>();
        RegionBean all = new RegionBean();
        all.setRegionId("-1");
        all.setRegionName(context.getResources().getString(R.string.all));
        Activity activity = (AllStatesActivity) context;
        // All is selected only when the saved or passed id is "-1". For home, home_state or no
        // source, no flag is set here.
        if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")){
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY,"-1").equalsIgnoreCase("-1")){
                all.setSelected(true);
            } else {
                all.setSelected(false);
            }
        }else if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")){
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID,"-1").equalsIgnoreCase("-1")){
                all.setSelected(true);
            } else {
                all.setSelected(false);
            }
        }else if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("filter_search")){
            if (activity.getIntent().getStringExtra("selected").equalsIgnoreCase("-1")){
                all.setSelected(true);
            } else {
                all.setSelected(false);
            }
        }
        all.setHaveServices(true);
        data.add(all);
        for (int i = 0; i < states.length; i++) {
            RegionBean regionBean = new RegionBean();
            regionBean.setRegionId(stateIds[i]);
            regionBean.setRegionName(states[i]);
            if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")){
                if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY,"-1").equalsIgnoreCase(stateIds[i])){
                    regionBean.setSelected(true);
                } else {
                    regionBean.setSelected(false);
                }
            }else if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")) {
                if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase(stateIds[i])) {
                    regionBean.setSelected(true);
                } else {
                    regionBean.setSelected(false);
                }
            }else if(activity.getIntent().hasExtra("fromScreen") && activity.getIntent().getStringExtra("fromScreen").equalsIgnoreCase("filter_search")) {
                if (activity.getIntent().getStringExtra("selected").equalsIgnoreCase(stateIds[i])) {
                    regionBean.setSelected(true);
                } else {
                    regionBean.setSelected(false);
                }
            }
            // The flag is a string keyed by the prefix plus the state id. Only "true", in any
            // case, counts, and a missing key falls back to "false".
            if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_STATE_HAS_SERVICES + stateIds[i], "false").equalsIgnoreCase("true")) {
                regionBean.setHaveServices(true);
            } else {
                regionBean.setHaveServices(false);
            }
            data.add(regionBean);
        }
        // States that offer services come first
        Collections.sort(data, new Comparator<RegionBean>() {
            @Override
            public int compare(RegionBean o1, RegionBean o2) {
                return Boolean.compare(o2.isHaveServices(), o1.isHaveServices());
            }
        });
        int index=0;
        for (int i=0; i<data.size(); i++) {
            if (data.get(i).isSelected()) {
                index = i;
                break;
            }
        }
        String i="index--------------------"+index;
        String s="state-----------------------"+data.get(index).getRegionName();
        return data;
    }

    public void addAllServiceItemsToList(List<RegionBean> data) {
        // Clearing first keeps rows from doubling when a list is emitted again.
        allStatesDataObservableList.clear();
        allStatesDataObservableList.addAll(data);
    }

    public ObservableList<RegionBean> getAllServiceList() {
        return allStatesDataObservableList;
    }

    public MutableLiveData<List<RegionBean>> getAllServicesMutableLiveData() {
        return allStateMutableDataList;
    }

    /**
     * Closes through the navigator; in AllStatesActivity that finishes without a result.
     */
    public void onClickCloseButton() {
        getNavigator().onComplete();
    }

    public void setAllStatesServices(Context context) {
        // setValue must run on the main thread, so this is called from there, as onCreate does.
        List<RegionBean> regionBeanList = getDataForStates(context);
        allStateMutableDataList.setValue(regionBeanList);
    }
}
