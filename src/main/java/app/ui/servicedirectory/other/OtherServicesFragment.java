/*
 * Shows the other-services list. The view model comes from an injected factory, the injected
 * adapter feeds the RecyclerView, and a click on a service opens its detail screen.
 * BaseFragment.onCreate injects and creates the view model, then this onCreate sets the navigator.
 * onViewCreated then binds the view model, starts observing its list, attaches the adapter and
 * only then requests the services. filterServices narrows the shown rows through the adapter's
 * filter.
 */
package app.ui.servicedirectory.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.DefaultItemAnimator;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.other_services.OtherServicesViewModel;

import app.databinding.OtherServicesBinding;
import app.di.BaseFragment;
import ui.servicedirectory.adapter.ServiceDirectoryAdapter;
import app.util.AnalyticsHelper;

import java.util.List;

public class OtherServicesFragment extends BaseFragment<OtherServicesBinding, OtherServicesViewModel> implements ServiceDirectoryAdapter.OnServiceClickListener {
    public OtherServicesViewModel otherServicesViewModel;
    public ServiceDirectoryAdapter adapter;
    public OtherServicesBinding binding;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_services;
    }

    // Data-binding variable id of the view model
    @Override
    public int getVariableId() {
        return 15;
    }


    @Override
    public OtherServicesViewModel createViewModel() {
        // The provider is scoped to this fragment, so later calls return the view model already
        // stored for it. viewModelFactory must be injected before this runs.
        OtherServicesViewModel viewmodel = new ViewModelProvider(this, viewModelFactory).get(OtherServicesViewModel.class);
        otherServicesViewModel = viewmodel;
        return otherServicesViewModel;
    }

    public final void observeLiveData() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and a
        // recreated view registers a new observer.
        this.otherServicesViewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<ServiceDirectoryData>>() {
            @Override
            public void onChanged(List<ServiceDirectoryData> serviceDirectoryData) {
                otherServicesViewModel.addDocumnts(serviceDirectoryData);
            }
        });
    }

    public final void setupRecyclerView() {
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.servicesList.setItemAnimator(itemAnimator);
        binding.servicesList.setAdapter(adapter);
        // The adapter calls back here with the clicked item's service id.
        adapter.setListener(this::onServiceClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This class keeps its own binding field next to BaseFragment's, so it copies the inflated
        // binding here before using it.
        binding = getBinding();
        binding.setViewModel(otherServicesViewModel);
        observeLiveData();
        setupRecyclerView();
        otherServicesViewModel.getOtherServices();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // otherServicesViewModel is set during super.c via createViewModel, so the navigator can only be set
        // after it.
        otherServicesViewModel.setNavigator(this);
    }

    @Override
    public void onServiceClick(String serviceId) {
        Intent intent = new Intent(getActivity(), ServiceDirectoryDetailActiivty.class);
        // SINGLE_TOP reuses the detail activity when it already sits on top of the task instead of
        // starting another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("service_id", serviceId);
        // Both flags travel as strings, so the detail screen has to read them with getStringExtra.
        intent.putExtra("from_other", "true");
        intent.putExtra("from_service_detail", "yes");
        startActivity(intent);
        AnalyticsHelper.logEvent(getActivity(),null,"Other Service Item Click","clicked","Service Directory Screen");
    }

    public void filterServices(String query) {
        // The adapter's filter scans the full list and swaps the shown list when results arrive;
        // an empty query keeps every item.
        adapter.getFilter().filter(query);
    }
}
