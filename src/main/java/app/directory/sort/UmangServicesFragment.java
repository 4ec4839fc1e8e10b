package app.directory.sort;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.databinding.UmangServicesBinding;
import app.di.BaseFragment;
import app.util.AnalyticsHelper;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

/**
 * UmangServicesFragment which shows the services list
 */
public class UmangServicesFragment extends BaseFragment<UmangServicesBinding, UmangServicesViewModel>
        implements ServiceDirectoryAdapter.OnServiceClickListener
{

    /**
     * Filled by UmangServicesFragment_MembersInjector. createViewModel reads viewModelFactory, so
     * injection has to happen before the view model is created.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ServiceDirectoryAdapter adapter;
    /**
     * Assigned only in createViewModel in this class. onCreate and onViewCreated dereference it,
     * so createViewModel must already have run.
     */
    public UmangServicesViewModel servicesViewModel;
    public UmangServicesBinding servicesBinding;

    /**
     * Setup of Recycler view
     */
    public final void setupRecyclerView() {
        servicesBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        servicesBinding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Setup of observing live data from viewModel
     */
    public final void subscribeToServices() {
        // The fragment's view is the lifecycle owner here. Each emitted list is handed back to the
        // view model through addDocumnts.
        servicesViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), apps -> servicesViewModel.addDocumnts(apps));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // servicesBinding must be assigned before setupRecyclerView, which dereferences it.
        servicesBinding = getBinding();
        servicesBinding.setViewModel(servicesViewModel);
        subscribeToServices();
        setupRecyclerView();
        /**
         * Fetching data based upon selected state
         */
        String selStateId = servicesViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1");
        // "-1" is the default when no state is stored, and it loads all services. Any other value
        // is passed on as the state id. The comparison ignores case.
        if (selStateId.equalsIgnoreCase("-1"))
            servicesViewModel.getAllServices();
        else
            servicesViewModel.getAllServicesForState(selStateId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs servicesViewModel to exist already, or this throws NullPointerException.
        servicesViewModel.setNavigator(this);
    }

    /**
     * Handling click event of service item
     */
    @Override
    public void onServiceClick(String id) {
        Intent i = new Intent(getActivity(), ServiceDirectoryDetailActiivty.class);
        // If the detail activity is already at the top of the stack, it is reused instead of a
        // second copy being started.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The receiving screen must read these extras by the same keys. The flag is the string
        // "yes", not a boolean.
        i.putExtra("service_id", id);
        i.putExtra("from_service_detail", "yes");
        startActivity(i);
        AnalyticsHelper.sendEvent(getActivity(), null, "Umang Service Item Click", "clicked", "Service Directory Screen");
    }


    /**
     * State click handling
     */
    public void onStateChanged(String selectedState) {
        // Same "-1" rule as in onViewCreated. A null selectedState throws NullPointerException.
        if (!selectedState.equalsIgnoreCase("-1"))
            servicesViewModel.getAllServicesForState(selectedState);
        else
            servicesViewModel.getAllServices();
    }

    /**
     * Filter applied on the list while typing text
     */
    public void filterServices(String text) {
        // Filter.filter runs asynchronously, so the list updates after this call returns.
        // A search with no match shows the "nothing found" text (servicesBinding.titleText).
        adapter.getFilter().filter(text, count -> servicesBinding.titleText.setVisibility(count == 0 ? View.VISIBLE : View.GONE));
    }


    @Override
    public UmangServicesViewModel createViewModel() {
        // Scoped to this fragment. An existing instance is returned across configuration changes,
        // and the factory is used only when none exists.
        servicesViewModel = new ViewModelProvider(this, viewModelFactory).get(UmangServicesViewModel.class);
        return servicesViewModel;
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_umang_services;
    }

}
