/*
 * Shows the list of Central and State services with a row of category chips, a sort sheet and a
 * scope filter sheet, and can also run in a DBT-category mode chosen by the "dbt_cat_select_id"
 * intent extra. onCreate wires the adapters and option lists, sends the first load request to the
 * injected ViewModel for the chosen mode, and registers LiveData observers that append results
 * into the ViewModel's observable lists. User actions come back through the listener callbacks:
 * category toggles, bottom-sheet picks and the state picker result (request code 201) update
 * selectedCategories, sortingEnum and selectedStateId. They then reload services and switch the
 * empty footer and the lists on or off.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_services_screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import app.databinding.AllServicesBinding;
import app.allservices.di.AllServicesView;
import app.allservices.adapter.ReorderableServiceAdapter;
import app.allservices.adapter.ServiceListAdapter;
import app.allservices.adapter.ServiceSectionAdapter;
import app.dbt.model.SelectableItem;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * All Services Screen
 * list of all services of Central & State, with filtering & sorting
 */

public class AllServicesActivity extends BaseActivity<AllServicesBinding, AllServicesViewModel> implements AllServicesView,
        ReorderableServiceAdapter.FavouriteToggleListener, BottomSheetItemViewModel.BottomSheetItemListener, HasSupportFragmentInjector, ServiceListAdapter.ServiceClickListener {

    /**
     * onCreate registers this activity as the ViewModel's navigator before doing anything else,
     * and every load request below goes through this instance.
     */
    @Inject
    public AllServicesViewModel viewModel;
    /**
     * onItemSelected sorts this adapter's services list in place and then redraws it.
     */
    @Inject
    public ServiceListAdapter serviceAdapter;

    /**
     * On each toggle its items are reordered with moveItem, in step with the ViewModel's
     * categoryObservableArrayList.
     */
    @Inject
    public ReorderableServiceAdapter categoryAdapter;
    @Inject
    public ServiceSectionAdapter sectionAdapter;
    /**
     * Assigned from getViewDataBinding in onCreate; it is null before then, so no view work can
     * run earlier.
     */
    public AllServicesBinding binding;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Built in setupServiceListAndFilters and rebuilt each time openFilter shows it, so it
     * reflects the current selection flags in filterOptions.
     */
    public BottomSheetFragment filterSheet;
    /**
     * Built in setupServiceListAndFilters and rebuilt by showSortSheet on each show; it must exist
     * before showSortSheet runs, because its isVisible is read first.
     */
    public BottomSheetFragment sortSheet;

    /**
     * Indexes 0, 1 and 2 hold the "all", "central" and "state" options in that order. onCreate's
     * home-state branch and onItemSelected both select entries by index, so the order matters.
     */
    public List<BottomSheetItemOption> filterOptions = new ArrayList<>();
    /**
     * Indexes 0, 1 and 2 hold "alpha", "most_popular" and "top_rated"; onItemSelected marks the
     * picked index as selected and clears the others.
     */
    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();

    @Inject
    public TypedCipher serviceListHelper;

    /**
     * Set once by onAllServicesLoaded so the "cat_select_id" preselection is never applied twice.
     */
    public boolean categoryPreselected = false;
    /**
     * Holds the scope (ALL, CENTRAL or STATE) rather than a sort order; loadServicesForSelection
     * passes it to setAllServiceDataAccToType.
     */
    public SortingEnum sortingEnum = SortingEnum.ALL;
    /**
     * Outside DBT mode a selection clears the set first, so it holds at most one category;
     * deselecting removes the item again.
     */
    public Set<SelectableItem> selectedCategories = new HashSet<>();
    /**
     * Stays null until a state comes from the picker result or from a "home_state_id" other than
     * "-1"; null tells the queries not to narrow by state.
     */
    public String selectedStateId = null;

    public AllServicesActivity() {
        new Handler();
    }

    /**
     * Rechecks the empty state against the ViewModel's current service list, showing either the
     * footer or the service list.
     */
    @Override
    public void onServicesLoaded() {
        updateServiceList(new ArrayList<>(selectedCategories), getViewModel().getAllServiceList());
    }

    @Override
    public void onBannerLoading() {

        // Hidden while a banner loads; showError makes topCard visible again once Glide has been
        // given the image.
        binding.topCard.setVisibility(View.GONE);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_services;
    }

    @Override
    public AllServicesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The guard lets the sheet open only when the current instance is neither visible nor added,
     * so repeated taps can't stack two sheets. A new instance is made from sortOptions each time.
     */
    public final void showSortSheet() {
        AnalyticsHelper.logEvent(this,null,"Sort Button","clicked","All Services Screen");

        if (!sortSheet.isVisible() && !sortSheet.isAdded()) {
            sortSheet = null;
            sortSheet = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), sortOptions);
            sortSheet.setListener(this);
            sortSheet.show(getSupportFragmentManager(), "SORT");
        }
    }

    /**
     * Registers this activity as the toggle listener, so chip taps arrive in onItemToggled.
     */
    public final void setupCategoryRecycler() {
        super.hideLoading();
        categoryAdapter.attachContext(this);
        categoryAdapter.setListener(this);
        binding.categoryList.setAdapter(categoryAdapter);

    }

    /**
     * Each call appends to both option lists, so this must run once per activity, before anything
     * reads an option by index. The first entry of each list starts selected. onItemSelected
     * compares getLabel() with the key strings given here.
     */
    public final void setupServiceListAndFilters() {
        super.hideLoading();

        serviceAdapter.setContext(this);
        serviceAdapter.setClickListener(this);

        binding.serviceList.setAdapter(serviceAdapter);

        sectionAdapter.setListener(this);

        filterOptions.add(new BottomSheetItemOption(getString(R.string.all),"all",true));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.central),"central",false));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.state),"state",false));
        filterSheet = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), filterOptions);
        filterSheet.setListener(this);

        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha),"alpha",true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.most_popular),"most_popular",false));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.top_rated),"top_rated",false));

        sortSheet = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), sortOptions);
        sortSheet.setListener(this);

    }

    /**
     * Builds the code list from selectedCategories. If any selected category has code "146" or
     * "147", it loads DBT services for that code and returns at once, skipping the scoped query.
     * Otherwise it queries with the current sortingEnum. Example: codes {"12"}, state "5", scope
     * STATE gives setAllServiceDataAccToType(this, STATE, "5", ["12"]). An empty set sends an
     * empty list, not null.
     */
    public final void loadServicesForSelection(String selectedStateId) {

        List<String> catCodeList = new ArrayList<>();
        for (SelectableItem obj : selectedCategories) {
            if (obj.getCode().equalsIgnoreCase("146") || obj.getCode().equalsIgnoreCase("147")) {
                viewModel.setDbtServices(obj.getCode(), obj.getCode());
                return;
            } else {
                catCodeList.add(obj.getCode());
            }
        }

        // The parameter shadows the field of the same name; both branches make the same call, one
        // with the id and one with null.
        if (selectedStateId != null)
            viewModel.setAllServiceDataAccToType(this, sortingEnum, selectedStateId, catCodeList);
        else
            viewModel.setAllServiceDataAccToType(AllServicesActivity.this, sortingEnum, null, catCodeList);
    }

    /**
     * The section adapter feeds popularList, which holds the per-category sections used in DBT
     * mode.
     */
    public final void setupSectionRecycler() {
        sectionAdapter.setContext(this);
        binding.popularList.setAdapter(sectionAdapter);

    }

    /**
     * Removes only the first section whose title matches the label, ignoring case; the break also
     * keeps the loop from reading past an index it just removed. Once no sections remain, the
     * footer is shown in place of both lists.
     */
    public void removeSectionByName(String label) {

        for (int i = 0; i < viewModel.sectionedObservableArrayList.size(); i++) {
            if (viewModel.sectionedObservableArrayList.get(i).getTitle().equalsIgnoreCase(label)) {
                viewModel.sectionedObservableArrayList.remove(i);
                break;
            }
        }

        if (viewModel.sectionedObservableArrayList.size() == 0) {
            //no data
            binding.footerText.setVisibility(View.VISIBLE);
            binding.serviceList.setVisibility(View.GONE);
            binding.popularList.setVisibility(View.GONE);
        }
    }

    /**
     * The items are added before onAllServicesLoaded runs, so its emptiness check sees this batch.
     */
    public final void observeCategories() {
        viewModel.getCategoriesMutableLiveData().observe(this,
                categories -> { viewModel.addCategoryItemsToList(categories); onAllServicesLoaded(); });
    }

    /**
     * Each emission is appended to the ViewModel's sectioned list, which feeds the section
     * adapter.
     */
    public final void observeSections() {
        viewModel.getSectionedMutableLiveData().observe(this,
                sectionedItems -> viewModel.addSectionedItemsToList(sectionedItems));
    }

    /**
     * Each emission is appended to allServicesDataObservableList, which onAllServicesLoaded and
     * onServiceClicked read.
     */
    public final void observeAllServices() {
        viewModel.getAllServicesMutableLiveData().observe(this,
                serviceDataList -> viewModel.addAllServiceItemsToList(serviceDataList));
    }


    @Override
    public void onViewAllClicked() {
        // Shows an info dialog with the dbt_info text rather than opening a further list.
        AnalyticsHelper.showInfoDialog(this,getString(R.string.dbt_info));
    }

    /**
     * Handles the state picker launched by bottomCard and by the "state" filter, both with code
     * 201; the chosen id comes in the "data" extra. The id is stored in selectedStateId even when
     * it is "-1", and the banner is requested for it. When the screen was opened from home, the
     * choice is also saved under the home preference.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK && data!=null) {

            selectedStateId = data.getStringExtra("data");
            getViewModel().getStateBanner(selectedStateId);
            if (getIntent().hasExtra("home_state_id"))
              getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, selectedStateId);
            String stateName = AppUtils.getStateNameById(AllServicesActivity.this, selectedStateId);
            // "-1" shows the "All" text in both title and subtitle; any other id shows the
            // looked-up state name.
            if (selectedStateId.equalsIgnoreCase("-1")) {
                binding.titleText.setText(getString(R.string.all));
                binding.subtitleText.setText(getString(R.string.all));
            } else {
                binding.titleText.setText(stateName);
                binding.subtitleText.setText(stateName);
            }

            // With a category selected, it reloads by category within the current scope. Otherwise
            // it loads STATE data for the id with no categories; for example, id "7" gives
            // setAllServiceDataAccToType(this, STATE, "7", null) and then shows serviceList.
            if (selectedCategories != null && selectedCategories.size() > 0) {
                loadServicesForSelection(selectedStateId);
                refreshServices(true);
            } else {
                viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.STATE, selectedStateId, null);
                refreshServices(false);
            }


        }
    }

    /**
     * The order matters: the binding is taken first, and the option lists are built before the
     * home-state branch changes filterOptions by index. The observers are registered after the
     * first requests; LiveData gives them the latest value once the activity starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        showLoading();


        binding.appbar.backButton.setOnClickListener(v -> finish());

        setupServiceListAndFilters();
        setupCategoryRecycler();

        // check for dbt mode and categories list for dbt (category) screen
        if (getIntent().hasExtra("dbt_cat_select_id")) {
            // DBT mode hides search and the state card, takes its categories from the
            // "dbt_cat_list" extra with the given id marked, and loads that category's services as
            // sections, so the flat serviceList stays hidden.
            binding.searchLayout.setVisibility(View.GONE);
            binding.bottomCard.setVisibility(View.GONE);

            binding.appbar.titleText.setText(getString(R.string.dbt_categories));
            viewModel.setDbtCategories((List<in.gov.norbelix.negd.g2c.data.model.db.CategoryData>) getIntent().getSerializableExtra("dbt_cat_list"),
                    getIntent().getStringExtra("dbt_cat_select_id"));
            viewModel.setDbtServices(getIntent().getStringExtra("dbt_cat_select_id"),
                    getIntent().getStringExtra("dbt_cat_name"));
            binding.serviceList.setVisibility(View.GONE);
            viewModel.isDbtCat = true;

        } else {


                binding.appbar.titleText.setText(getString(R.string.all_services));
                // Opened from the home state view: the state card and banner are shown, search is
                // hidden, and index 2 ("state") becomes the only selected filter option.
                if(getIntent().hasExtra("home_state_id")){

                    binding.bottomCard.setVisibility(View.VISIBLE);
                    getViewModel().getStateBanner(getIntent().getStringExtra("home_state_id"));
                    binding.searchLayout.setVisibility(View.GONE);

                    for (int k = 0; k < filterOptions.size(); k++) {
                        if (k == 2) {
                            filterOptions.get(k).setSelected(true);
                        }
                        else {
                            filterOptions.get(k).setSelected(false);
                        }
                    }
                    binding.dividerView.setVisibility(View.VISIBLE);
                    SortingEnum.STATE.getValue();
                    sortingEnum = SortingEnum.STATE;
                    binding.subtitleText.setText(getResources().getString(R.string.state));
                    // With "-1", selectedStateId stays null, so later category reloads don't
                    // narrow by state, while the first query below still gets "-1" from the extra.
                    if (getIntent().getStringExtra("home_state_id").equalsIgnoreCase("-1")) {
                        binding.titleText.setText(getString(R.string.all));
                        binding.subtitleText.setText(getString(R.string.all));
                    } else {
                        String stateName = AppUtils.getStateNameById(AllServicesActivity.this, getIntent().getStringExtra("home_state_id"));
                        selectedStateId = getIntent().getStringExtra("home_state_id");
                        binding.titleText.setText(stateName);
                        binding.subtitleText.setText(stateName);
                    }
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.STATE, getIntent().getStringExtra("home_state_id"), null);

                }else {
                    // Without a home state, every service is loaded with no state and no category
                    // filter.
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.ALL, null, null);

                }
            // States and categories are fetched only outside DBT mode; DBT mode takes its
            // categories from the intent.
            viewModel.getDataForStates(this);
            viewModel.getDataForAllServiceCategories();

        }
        setupSectionRecycler();

        observeAllServices();
        observeCategories();
        observeSections();



        binding.appbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The footer opens the sort sheet.
        binding.footerLayout.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this,null,"Sort Button","clicked","All Services Screen");
            showSortSheet();
        });
        // Opens the state picker. "fromScreen" tells it whether this screen came from home or from
        // the all-services flow, and the result is handled in onActivityResult under code 201.
        binding.bottomCard.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this,null,"State Filter Button","clicked","All Services Screen");
            Intent intent = new Intent(this, AllStatesActivity.class);
            if (getIntent().hasExtra("home_state_id")){
                intent.putExtra("fromScreen", "home_state");
            }else{
                intent.putExtra("fromScreen", "all_services");
            }
            startActivityForResult(intent, 201);

        });


    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this,"All Services Screen");
    }
    @Override
    public void onStop() {
        // Hides the loading indicator so it does not stay up while the activity is stopped.
        hideLoading();
        super.onStop();
    }

    /**
     * Glide loads msg as the banner image source, and topCard is then shown. If Glide throws, the
     * exception is swallowed and topCard keeps its previous visibility.
     */
    @Override
    public void showError(String msg) {

        try {
            Glide.with(this).load(msg).into(binding.bannerImage);
            binding.topCard.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAllServicesLoaded() {
        // The preselection runs only once; categoryPreselected blocks repeats when this is called
        // again. Each category whose code matches "cat_select_id", ignoring case, is marked and
        // toggled.
        // Services and categories load apart: the preselection waits until both are there.
        if (!categoryPreselected && !viewModel.categoryObservableArrayList.isEmpty() && !viewModel.allServicesDataObservableList.isEmpty()) {
            categoryPreselected = true;

            if (getIntent().hasExtra("cat_select_id")) {
                String selectedCatId = getIntent().getStringExtra("cat_select_id");

                for(int i = 0; i < viewModel.categoryObservableArrayList.size(); i++) {
                    if (viewModel.categoryObservableArrayList.get(i).getCode().equalsIgnoreCase(selectedCatId)){
                        viewModel.categoryObservableArrayList.get(i).setSelected(true);
                        // With isSelected true, onItemToggled moves the item to the front of the
                        // list and, outside DBT mode, reloads services for it.
                        onItemToggled(viewModel.categoryObservableArrayList.get(i),true,i);
                    }

                }
            }

        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Gives fragments hosted here, such as the bottom sheets, their Dagger member injection.
        return fragmentInjector;
    }


    @Override
    public void openService(ServiceData serviceData) {

        // Reads the favourite flag as already updated: true means the service was just added,
        // false that it was removed.
        if(serviceData.serviceIsFav) {
            Toast.makeText(AllServicesActivity.this, serviceData.getServiceName()+" "+getResources().getString(R.string.added_to_fav), Toast.LENGTH_SHORT).show();
        }else {

            Toast.makeText(AllServicesActivity.this, serviceData.getServiceName()+" "+getResources().getString(R.string.removed_from_fav), Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void openFilter() {
        // Works like showSortSheet, using filterOptions and the "FILTER" tag.
        if (!filterSheet.isVisible() && !filterSheet.isAdded()) {
            filterSheet = null;
            filterSheet = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), filterOptions);
            filterSheet.setListener(this);
            filterSheet.show(getSupportFragmentManager(), "FILTER");
        }
    }

    @Override
    public void onItemToggled(SelectableItem item, boolean isSelected, int position) {
       AnalyticsHelper.logEvent(this,null,"Category Filter Button","clicked","All Services Screen");
        // DBT mode allows several chips at once. A selected chip moves to the front and adds its
        // section, and a deselected chip moves to the end and loses its section.
        if (getIntent().hasExtra("dbt_cat_select_id")) {

            if (isSelected) {
                getViewModel().categoryObservableArrayList.add(0, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.moveItem(position, 0);
                viewModel.setDbtServices(item.getCode(), item.getLabel());
                binding.categoryList.smoothScrollToPosition(0);
            } else {

                // The index size() - 1 is taken before remove runs, so the item lands at the end.
                // Example: 5 items, position 1 gives index 4; after removal 4 items remain, and
                // add(4, …) appends.
                getViewModel().categoryObservableArrayList.add(getViewModel().categoryObservableArrayList.size() - 1, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.moveItem(position, categoryAdapter.getItemCount() - 1);
                removeSectionByName(item.getLabel());
                binding.categoryList.smoothScrollToPosition(0);

            }

        } else {

            // Outside DBT mode the selection is exclusive: the chip moves to the front, the set is
            // cleared before the item is added, and the adapter's flags are rewritten before
            // notifyDataSetChanged redraws the row.
            if (isSelected) {
                getViewModel().categoryObservableArrayList.add(0, getViewModel().categoryObservableArrayList.remove(position));
                categoryAdapter.moveItem(position, 0);

                binding.categoryList.smoothScrollToPosition(0);
                selectedCategories.clear();
                selectedCategories.add(item);
                for(int i=0;i<categoryAdapter.items.size();i++){
                    if (i == position) {
                        categoryAdapter.items.get(i).setSelected(true);
                    } else {
                        categoryAdapter.items.get(i).setSelected(false);
                    }
                }
                categoryAdapter.notifyDataSetChanged();

            } else {
                // Deselecting leaves the set empty, so the reload below sends an empty code list.
                selectedCategories.remove(item);
            }



            // apply filter
            if (selectedStateId != null) {
                loadServicesForSelection(selectedStateId);
            } else {
                loadServicesForSelection(null);
            }

        }
    }

    /**
     * Only dataList's size is used. An empty list shows the footer and hides serviceList;
     * otherwise the reverse. popularList is always hidden, and the loading indicator is dismissed
     * in both cases.
     */
    public void updateServiceList(List<SelectableItem> categories, List<ServiceData> dataList) {

        int updatedListSize = dataList.size();

        String listSize = String.valueOf(updatedListSize);

        binding.popularList.setVisibility(View.GONE);

        if(dataList.size() == 0) {

            binding.footerText.setVisibility(View.VISIBLE);
            binding.serviceList.setVisibility(View.GONE);

        } else {

            binding.footerText.setVisibility(View.GONE);
            binding.serviceList.setVisibility(View.VISIBLE);

        }

        hideLoading();

    }

    /**
     * With a filter applied, the view is checked against the ViewModel's service list; without
     * one, the flat list is shown and the sections are hidden.
     */
    public final void refreshServices(boolean isFilterApplied) {
        if (isFilterApplied) {

            String listSize = String.valueOf(getViewModel().getAllServiceList().size());
            updateServiceList(new ArrayList<>(selectedCategories), getViewModel().getAllServiceList());

        } else {

            binding.popularList.setVisibility(View.GONE);
            binding.serviceList.setVisibility(View.VISIBLE);

        }
    }


    /**
     * One callback serves both sheets. Sort keys update sortOptions, and any other key updates
     * filterOptions; in either list only the entry at position stays selected. Example: picking
     * "most_popular" at position 1 leaves sortOptions flagged false, true, false.
     */
    @Override
    public void onItemSelected(int position, BottomSheetItemOption item, int groupId) {

        if(item.getLabel().contains("alpha") || item.getLabel().contains("most_popular") || item.getLabel().contains("top_rated"))
        {
            for(int k=0;k<sortOptions.size();k++) {
                if (k == position) {
                    sortOptions.get(k).setSelected(true);
                } else {
                    sortOptions.get(k).setSelected(false);
                }
            }
        }else {
            for(int k=0;k<filterOptions.size();k++) {
                if (k == position) {
                    filterOptions.get(k).setSelected(true);
                } else {
                    filterOptions.get(k).setSelected(false);
                }
            }

        }

        switch (item.getLabel()) {

            case "alpha":
                AnalyticsHelper.logEvent(this,null,"Alphabetic Sort Button","clicked","All Services Screen");
                binding.spacerView.setVisibility(View.GONE);
                // Sorts by name, ignoring case; a pair with a null name compares as equal.
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData serviceData, ServiceData t1) {

                        if (serviceData.getServiceName() != null && t1.getServiceName() != null)
                            return serviceData.getServiceName().compareToIgnoreCase(t1.getServiceName());
                        else
                            return 0;
                    }
                });

                binding.serviceList.setVisibility(View.VISIBLE);
                binding.popularList.setVisibility(View.GONE);
                serviceAdapter.notifyDataSetChanged();
                break;

            case "most_popular":
                AnalyticsHelper.logEvent(this,null,"Most Popular Sort Button","clicked","All Services Screen");
                binding.spacerView.setVisibility(View.VISIBLE);
                // Sorts by popularity parsed as an integer, highest first. Example: "40" and "25"
                // give 25 - 40 = -15, so the "40" service comes first. A value that is not a
                // number makes parseInt throw NumberFormatException.
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData serviceData, ServiceData t1) {

                        if (serviceData.getServicePopularity() != null && t1.getServicePopularity() != null) {

                            int popularity = 0;

                            popularity = Integer.parseInt(t1.getServicePopularity()) - Integer.parseInt(serviceData.getServicePopularity());
                            return popularity;
                        } else
                            return 0;


                    }
                });

                binding.serviceList.setVisibility(View.VISIBLE);
                binding.popularList.setVisibility(View.GONE);
                serviceAdapter.notifyDataSetChanged();
                break;
            case "top_rated":
                AnalyticsHelper.logEvent(this,null,"Top Rated Sort Button","clicked","All Services Screen");
                binding.spacerView.setVisibility(View.VISIBLE);
                // Sorts by rating as text, ignoring case, with the later string first: "4.5" comes
                // before "3.0".
                Collections.sort(serviceAdapter.services, new Comparator<ServiceData>() {
                    @Override
                    public int compare(ServiceData serviceData, ServiceData t1) {

                        if (serviceData.getRating() != null && t1.getRating() != null)
                            return t1.getRating().compareToIgnoreCase(serviceData.getRating());
                        else
                            return 0;
                    }
                });

                binding.serviceList.setVisibility(View.VISIBLE);
                binding.popularList.setVisibility(View.GONE);
                serviceAdapter.notifyDataSetChanged();
                break;
            // Sets the scope to STATE, resets the stored all-services state id to "-1" and opens
            // the picker. Services reload only when onActivityResult receives the chosen state.
            case "state":
                binding.topCard.setVisibility(View.GONE);
                AnalyticsHelper.logEvent(this,null,"State Filter Button","clicked","All Services Screen");
                binding.dividerView.setVisibility(View.VISIBLE);
                SortingEnum.STATE.getValue();
                sortingEnum = SortingEnum.STATE;

                Intent intent = new Intent(this, AllStatesActivity.class);
                getViewModel().getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1");
                intent.putExtra("fromScreen", "all_services");
                startActivityForResult(intent, 201);

                binding.subtitleText.setText(getResources().getString(R.string.state));
                binding.bottomCard.setVisibility(View.VISIBLE);
                break;
            case "central":
                binding.bottomCard.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.VISIBLE);
                SortingEnum.CENTRAL.getValue();
                sortingEnum = SortingEnum.CENTRAL;
                binding.subtitleText.setText(getResources().getString(R.string.central));
                binding.titleText.setText(getResources().getString(R.string.central));
                binding.topCard.setVisibility(View.GONE);

                AnalyticsHelper.logEvent(this,null,"Central Filter Button","clicked","All Services Screen");

                // Passes null for the state whatever selectedStateId holds, so the category query
                // runs in the CENTRAL scope alone.
                if (selectedCategories != null && selectedCategories.size() > 0) {
                    loadServicesForSelection(null);
                    refreshServices(true);
                } else {
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.CENTRAL, null, null);
                    refreshServices(false);
                }
                break;
            case "all":
                binding.bottomCard.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.GONE);
                SortingEnum.ALL.getValue();
                sortingEnum = SortingEnum.ALL;
                binding.subtitleText.setText(getResources().getString(R.string.all));
                binding.titleText.setText(getResources().getString(R.string.all));
                AnalyticsHelper.logEvent(this,null,"All Filter Button","clicked","All Services Screen");
                binding.topCard.setVisibility(View.GONE);
                // As with "central", a selected category reloads in the ALL scope with no state;
                // otherwise every service loads with no filters.
                if (selectedCategories != null && selectedCategories.size() > 0) {
                    loadServicesForSelection(null);
                    refreshServices(true);
                } else {
                    viewModel.setAllServiceDataAccToType(AllServicesActivity.this, SortingEnum.ALL, null, null);
                    refreshServices(false);
                }
                break;
        }

    }

    @Override
    public void onServiceClicked(ServiceData serviceData, int position) {

        // likeUnlikeService runs before the flag is flipped here. The entry at position in
        // allServicesDataObservableList is set to the opposite of serviceData's flag as read on
        // the next line.
        viewModel.likeUnlikeService(serviceData);

        if(serviceData.serviceIsFav) {
            viewModel.allServicesDataObservableList.get(position).setServiceIsFav(false);
        }else {
            viewModel.allServicesDataObservableList.get(position).setServiceIsFav(true);
        }

    }

    @Override
    public void onServiceLiked(ServiceData serviceData, int position, int sectionPosition) {

        // Same toggle as onServiceClicked, but for the entry at position within the section at
        // sectionPosition in the sectioned list.
        viewModel.likeUnlikeService(serviceData);


        if(serviceData.serviceIsFav) {

            viewModel.sectionedObservableArrayList.get(sectionPosition).getServices().get(position).setServiceIsFav(false);

        }else {
            viewModel.sectionedObservableArrayList.get(sectionPosition).getServices().get(position).setServiceIsFav(true);
        }






    }
}
