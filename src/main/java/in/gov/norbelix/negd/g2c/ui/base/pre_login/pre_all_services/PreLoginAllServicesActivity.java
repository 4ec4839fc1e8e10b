/*
 * Shows the full service list before login, lets the user narrow it to all, central or one state's
 * services and reorder it by name, popularity or rating through bottom-sheet pickers, and sends a
 * tap on a service to a login-or-register sheet. onCreate binds the injected view model, asks it
 * for the "all" list, builds the option lists and dialogs, then observes the view model's live
 * data. The view model queries the data manager, posts the rows, and calls back showProgress to
 * switch between the list and the footer text. onItemSelected and onActivityResult (request 201
 * from the state picker) start new loads.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;

import app.databinding.PreLoginAllServicesBinding;
import app.allservices.adapter.ServiceViewModel;
import app.allservices.adapter.ServiceListAdapter;
import app.injection.prelogin.allservices.PreLoginAllServicesView;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PreLoginAllServicesActivity extends BaseActivity<PreLoginAllServicesBinding, PreLoginAllServicesViewModel>
        implements PreLoginAllServicesView, BottomSheetItemViewModel.BottomSheetItemListener, HasSupportFragmentInjector, ServiceViewModel.ServiceOpenListener,
        DialogBottomSheetViewModel.OnServiceChangedListener {

    @Inject
    public ServiceListAdapter serviceAdapter;
    @Inject
    public TypedCipher serviceHelper;

    /**
     * Scope choices; onItemSelected marks the picked position selected, and this same list goes
     * into every new filter dialog, so the last choice shows as ticked.
     */
    public List<BottomSheetItemOption> filterOptions = new ArrayList<>();
    /**
     * Sort choices, kept in step with the picks the same way as filterOptions.
     */
    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();
    /**
     * Created once in setupViews, then replaced by a fresh instance on each show; the
     * isAdded/isVisible checks on the old instance stop a second copy from opening.
     */
    public BottomSheetFragment filterDialog, sortDialog;
    private String sortOnType = SortingEnum.ALL.getValue();
    /**
     * Id returned by the state picker; "-1" stands for all states.
     */
    public String selectedStateId = null;
    private Set<String> stateFilters = new HashSet<>();
    @Inject
    public PreLoginAllServicesViewModel viewModel;
    public PreLoginAllServicesBinding mBinding;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Built in onCreate; onServiceOpened shows a sheet only when this field is already non-null.
     */
    public DialogBottomSheetFragment loginDialog;

    @Override
    public void showError() {

    }

    /**
     * Called by the view model after each load posts its rows. An empty result, such as a state
     * with no services, hides the list and shows the footer text instead.
     */
    @Override
    public void showProgress() {
        if (viewModel.allServicesDataObservableList.size() == 0) {
            mBinding.footerText.setVisibility(View.VISIBLE);
            mBinding.servicesList.setVisibility(View.GONE);
        } else {
            mBinding.footerText.setVisibility(View.GONE);
            mBinding.servicesList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Triggered by the adapter when a service is tapped, after setupViews registers this activity
     * through setOpenListener. A new sheet is built for each tap; executePendingTransactions
     * flushes queued fragment transactions before show. Any exception is swallowed, so a failed
     * show leaves no sheet on screen.
     */
    @Override
    public void onServiceOpened() {
        if (!isFinishing()) {
            if(loginDialog != null && !loginDialog.isVisible() && !loginDialog.isAdded()) {
                try {
                    loginDialog = DialogBottomSheetFragment.newInstance(getString(R.string.login), "Login");
                    loginDialog.setListener(this);
                    getSupportFragmentManager().executePendingTransactions();
                    loginDialog.show(getSupportFragmentManager(), "Login");
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Reached through the view model's onFilterClick and opens the scope picker. It dereferences
     * filterDialog, so setupViews must have run first.
     */
    @Override
    public void hideProgress() {
        if (!isFinishing() && !filterDialog.isAdded() && !filterDialog.isVisible()) {
            try {
                filterDialog = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), filterOptions);
                filterDialog.setListener(this);
                filterDialog.show(getSupportFragmentManager(), "FILTER");
            } catch (Exception e) {

            }

        }
    }

    /**
     * Each call appends the three filter and two sort options again, which is why onCreate calls
     * it once.
     */
    public final void setupViews() {
        hideLoading();

        serviceAdapter.setContext(this);
        serviceAdapter.setOpenListener(true, this);
        mBinding.servicesList.setAdapter(serviceAdapter);

        // The second argument is the key onItemSelected switches on; "all" starts selected,
        // matching the ALL load that onCreate starts.
        filterOptions.add(new BottomSheetItemOption(getString(R.string.all), "all", true));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.central), "central", false));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.state), "state", false));

        if (filterDialog == null) {
            filterDialog = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), filterOptions);
            filterDialog.setListener(this);
        }

        // The keys "alpha" and "top_rated" route picks from this list to the sort branch of
        // onItemSelected.
        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha), "alpha", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.top_rated), "top_rated", false));

        if (sortDialog == null) {
            sortDialog = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), sortOptions);
            sortDialog.setListener(this);
        }
    }

    /**
     * Each emission replaces the contents of the view model's observable list. The observer is
     * tied to this activity's lifecycle.
     */
    public final void observeServices() {
        viewModel.getAllServicesMutableLiveData().observe(this, serviceBeans -> viewModel.addAllServiceItemsToList(serviceBeans));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201 is the request code used both by the card click and by the "state" filter pick; the
        // picker returns the chosen id under the extra "data".
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            selectedStateId = data.getStringExtra("data");
            String stateName = AppUtils.getStateNameById(this, selectedStateId);
            // For the all-states id "-1" the headers show "All" instead of a state name; the view
            // model then maps "-1" to its empty-id state query.
            if (selectedStateId.equalsIgnoreCase("-1")) {
                mBinding.headerText.setText(getString(R.string.all));
                mBinding.titleText.setText(getString(R.string.all));
            } else {
                mBinding.headerText.setText(stateName);
                mBinding.titleText.setText(stateName);
            }
            viewModel.setAllServiceDataAccToType(PreLoginAllServicesActivity.this, SortingEnum.STATE, selectedStateId, null);
        }
    }

    /**
     * Order matters: the binding and navigator are set before the first load so its callbacks
     * reach showProgress, and setupViews runs before any click can reach showSortDialog or
     * hideProgress, which both dereference their dialogs. The state card starts hidden because it
     * only applies to the state scope.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        mBinding.cardView.setVisibility(View.GONE);
        // LiveData hands its latest value to an observer added later, so registering in
        // observeServices after this call loses no result.
        viewModel.setAllServiceDataAccToType(PreLoginAllServicesActivity.this, SortingEnum.ALL, null, null);
        viewModel.getDataForStates(PreLoginAllServicesActivity.this);

        setupViews();
        observeServices();

        // If building the sheet throws, loginDialog stays null and taps on services then open
        // nothing.
        if(loginDialog == null) {
            try {
                loginDialog = DialogBottomSheetFragment.newInstance(getString(R.string.login), "Login");
                loginDialog.setListener(this);
            } catch (Exception e) {}
        }

        mBinding.appbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.appbar.titleText.setText(getString(R.string.all_services));

        // Tapping the container opens the sort picker; tapping the state card opens the state
        // picker with request code 201.
        mBinding.containerLayout.setOnClickListener(click -> showSortDialog());

        mBinding.cardView.setOnClickListener(click -> {
            Intent intent = new Intent(PreLoginAllServicesActivity.this, AllStatesActivity.class);
            intent.putExtra("fromScreen", "all_services");
            startActivityForResult(intent, 201);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Pre Login All Services Screen");
    }

    /**
     * Same guard-then-recreate pattern as hideProgress; sortDialog must already exist from
     * setupViews.
     */
    public final void showSortDialog() {
        if (!isFinishing() && !sortDialog.isAdded() && !sortDialog.isVisible()) {
            try {
                sortDialog = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), sortOptions);
                sortDialog.setListener(this);
                sortDialog.show(getSupportFragmentManager(), "SORT");
            } catch (Exception e) {

            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The label picks which option list is updated, and `from` is used as the index in it: picking
     * "central" from the filter sheet selects index 1 and clears 0 and 2. Scope picks reload
     * through the view model; sort picks reorder the adapter's current list in place and refresh
     * it without a new load.
     */
    @Override
    public void onItemSelected(int from, BottomSheetItemOption bottomSheetItemBean, int selectedPosition) {

        // Matching is by substring, so any label containing one of these sort keys updates
        // sortOptions rather than filterOptions.
        if (bottomSheetItemBean.getLabel().contains("alpha")
                || bottomSheetItemBean.getLabel().contains("most_popular")
                || bottomSheetItemBean.getLabel().contains("top_rated")) {
            for (int i = 0; i < sortOptions.size(); i++) {
                if (i == from) {
                    sortOptions.get(i).setSelected(true);
                } else {
                    sortOptions.get(i).setSelected(false);
                }
            }
        } else {
            for (int i = 0; i < filterOptions.size(); i++) {
                if (i == from) {
                    filterOptions.get(i).setSelected(true);
                } else {
                    filterOptions.get(i).setSelected(false);
                }
            }
        }

        switch (bottomSheetItemBean.getLabel()) {
            case "all":
                mBinding.cardView.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.GONE);
                sortOnType = SortingEnum.ALL.getValue();
                mBinding.titleText.setText(getResources().getString(R.string.all));
                mBinding.headerText.setText(getResources().getString(R.string.all));
                viewModel.setAllServiceDataAccToType(PreLoginAllServicesActivity.this, SortingEnum.ALL, null, null);
                break;
            case "central":
                mBinding.cardView.setVisibility(View.GONE);
                mBinding.divider.setVisibility(View.VISIBLE);
                sortOnType = SortingEnum.CENTRAL.getValue();
                mBinding.titleText.setText(getResources().getString(R.string.central));
                mBinding.headerText.setText(getResources().getString(R.string.central));
                viewModel.setAllServiceDataAccToType(PreLoginAllServicesActivity.this, SortingEnum.CENTRAL, null, null);
                break;
            // Only shows the state card and launches the picker here; the reload waits for
            // onActivityResult.
            case "state":
                mBinding.cardView.setVisibility(View.VISIBLE);
                mBinding.divider.setVisibility(View.VISIBLE);
                sortOnType = SortingEnum.STATE.getValue();
                Intent intent = new Intent(PreLoginAllServicesActivity.this, AllStatesActivity.class);
                intent.putExtra("fromScreen", "all_services");
                startActivityForResult(intent, 201);
                mBinding.titleText.setText(getResources().getString(R.string.state));
                break;
            case "alpha":
                mBinding.emptyView.setVisibility(View.GONE);
                // Case-insensitive by name. When a name is null the null sorts last: o1 null and
                // o2 named gives 1 - 0 = 1, so o1 goes after; two nulls give 0.
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData o1, ServiceData o2) {
                        if (o1.getServiceName() != null && o2.getServiceName() != null) {
                            return o1.getServiceName().compareToIgnoreCase(o2.getServiceName());
                        } else {
                            return (o1.getServiceName() == null ? 1 : 0) - (o2.getServiceName() == null ? 1 : 0);
                        }
                    }
                });
                serviceAdapter.notifyDataSetChanged();
                break;
            case "most_popular":
                mBinding.emptyView.setVisibility(View.VISIBLE);
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData o1, ServiceData o2) {
                        if (o1.getServicePopularity() != null && o2.getServicePopularity() != null) {
                            // Descending by integer popularity: "12" against "30" gives 30 - 12 =
                            // 18, so the "12" service goes after. A non-numeric value throws
                            // NumberFormatException out of the sort; a null on either side counts
                            // as equal.
                            return Integer.parseInt(o2.getServicePopularity()) - Integer.parseInt(o1.getServicePopularity());
                        } else {
                            return 0;
                        }
                    }
                });
                serviceAdapter.notifyDataSetChanged();
                break;
            case "top_rated":
                mBinding.emptyView.setVisibility(View.VISIBLE);
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData o1, ServiceData o2) {
                        if (o1.getRating() != null && o2.getRating() != null) {
                            // Ratings are compared as strings in descending order, so "4.5" comes
                            // before "3.9"; a null on either side counts as equal.
                            return o2.getRating().compareToIgnoreCase(o1.getRating());
                        } else {
                            return 0;
                        }
                    }
                });
                serviceAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_login_all_services;
    }

    @Override
    public PreLoginAllServicesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called by the login sheet. "login" in any letter case opens the login screen, and any other
     * string opens registration.
     */
    @Override
    public void onServiceChanged(String str, float value, String type) {
        if(str.equalsIgnoreCase("login")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        }
    }
}
