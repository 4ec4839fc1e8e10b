/*
 * Shows a list of regions, an All entry plus one row per state, and returns the tapped region's id
 * to the caller. The "fromScreen" extra decides which row starts highlighted and which preference,
 * if any, the choice is saved to. In onCreate the view model builds the list and posts it to
 * LiveData, observeAllServices copies each posted list into the view model's observable list, and
 * the adapter set on statesList shows the rows. Closing through the view model ends the screen
 * with no result.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_states_screen;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.AllStatesBinding;
import app.states.AllStatesCallback;
import app.states.RegionBean;
import app.state.model.AllStatesAdapter;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

public class AllStatesActivity extends BaseActivity<AllStatesBinding, AllStatesViewModel> implements AllStatesCallback, AllStatesAdapter.RegionClickListener {
    @Inject
    public AllStatesViewModel viewModel;

    @Inject
    public AllStatesAdapter adapter;

    public TypedCipher stateSelectionHelper;
    public AllStatesBinding binding;

    /**
     * Preselects a region by source. Directory and all_services read their saved ids, defaulting
     * to "-1", which is the All entry's id. Filter_search and home take the "selected" extra.
     * Home_state reads its saved id with "-2", which is not the All id. Any other or missing
     * source leaves the adapter's selection untouched.
     */
    public final void initStateSelection() {
        hideLoading();
        adapter.setContext(this);
        adapter.setListener(this);
        binding.statesList.setAdapter(adapter);
        if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")) {
            adapter.setSelectedRegionId(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1"));
        } else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")) {
            adapter.setSelectedRegionId(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1"));
        }else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("filter_search")) {
            adapter.setSelectedRegionId(getIntent().getStringExtra("selected"));
        }else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home")) {
            adapter.setSelectedRegionId(getIntent().getStringExtra("selected"));
        }else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home_state")) {
            adapter.setSelectedRegionId(getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-2"));
        }
    }

    /**
     * Each emitted list replaces the whole observable list, since addAllServiceItemsToList clears
     * it before adding.
     */
    public final void observeAllServices() {
        getViewModel().getAllServicesMutableLiveData().observe(this, list -> {
            getViewModel().addAllServiceItemsToList(list);
        });
    }

    @Override
    public void onRegionSelected(RegionBean chip) {
        Intent intent = new Intent();
        if(getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")){
            getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, chip.getRegionId());
        }else if(getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")){
            getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, chip.getRegionId());
        }else if(getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home")){
            getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, chip.getRegionId());
        }
        intent.putExtra("data", chip.getRegionId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the view model's close action can reach onComplete.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        adapter.clear();
        showLoading();
        // The list is posted before the observer is added, but LiveData delivers its latest value
        // once the observer becomes active, so the rows still arrive.
        viewModel.setAllStatesServices(this);
        initStateSelection();
        observeAllServices();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "State Selection Screen");
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public AllStatesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_states;
    }
}
