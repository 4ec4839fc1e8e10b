/*
 * Shows the user's transaction history as a paged list that can be sorted, filtered and searched,
 * and holds the query state that each request is built from. Every change of sort, filter or
 * search sets hasMorePages to false and calls fetchTransactions("1"), which hands a THRequest to
 * the view model. The view model fills its observable list and reports back through showStatus,
 * onRetry and showEmptyState. Scrolling to the end fetches nextPage while hasMorePages is true.
 * Category and service filters are picked in FilterServiceCategoryActivity and return through
 * onActivityResult under request codes 2054 and 2053.
 */
package in.gov.norbelix.negd.g2c.ui.base.trans_history_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;

import app.databinding.TransactionHistoryBinding;
import app.transhistory.TransactionHistoryAdapter;
import app.transhistory.TransactionHistoryView;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view model's navigator, as the listener for both bottom sheets, and as the Dagger
 * injector source for its fragments.
 */
public class TransactionHistoryActivity extends BaseActivity<TransactionHistoryBinding, TransactionHistoryViewModel> implements TransactionHistoryView, BottomSheetItemViewModel.BottomSheetItemListener, HasSupportFragmentInjector
{

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public TransactionHistoryViewModel viewModel;

    @Inject
    public TransactionHistoryAdapter adapter;
    /**
     * Assigned in onCreate. Every view method reads it, so none of them may run before onCreate.
     */
    public TransactionHistoryBinding binding;
    /**
     * Sent as the sort key on every request. It starts at "date_time", which matches the sort
     * option that initFilterOptions marks selected.
     */
    public String sortBy = "date_time";
    /**
     * An empty string means no filter of that kind. Choosing one kind in onItemSelected clears the
     * other, so a request carries ids for at most one kind.
     */
    public String categoryIds = "", serviceIds = "";
    public String searchKeyword = "";
    /**
     * Set to true only by showStatus. fetchTransactions also reads it: true means a next-page
     * load, which appends to the list and skips the full-screen loader.
     */
    public boolean hasMorePages = false;
    /**
     * Page number taken from the second part of the response's page field and used by the scroll
     * listener.
     */
    public String nextPage = "1";
    /**
     * Both lists are filled by initFilterOptions. Index 0 and index 1 are addressed directly in
     * onItemSelected and onActivityResult, so the order in which options are added matters.
     */
    public List<BottomSheetItemOption> sortOptions = new ArrayList<>();
    public List<BottomSheetItemOption> filterOptions = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_history;
    }

    @Override
    public TransactionHistoryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Method to setup pagination
     * Add loader at bottom after first status update
     * Add return page on status update to fetch new results
     */
    public final void setupPagination() {

        binding.historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // This fires only when the server reported more pages, the list has at least 10
                // rows and the last row is visible. For example, with 10 rows and last visible
                // position 9 it fetches; with 9 rows it does not.
                if (hasMorePages && recyclerView.getAdapter().getItemCount() > 9 && lManager != null && lManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.addLoading();
                    // This runs while hasMorePages is still true, so the view model appends and no
                    // full-screen loader shows. Clearing the flag afterwards stops later scroll
                    // events from asking for the same page until showStatus sets it again.
                    fetchTransactions(nextPage);
                    hasMorePages = false;
                }
            }
        });
    }

    /**
     * Method to initialize filter and sort options
     */
    public final void initFilterOptions() {
        // The second argument is the label that onItemSelected switches on. The date option starts
        // selected to match sortBy.
        filterOptions.add(new BottomSheetItemOption(getString(R.string.categories), "filter_category", false));
        filterOptions.add(new BottomSheetItemOption(getString(R.string.services), "filter_service", false));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.date_time), "sort_date", true));
        sortOptions.add(new BottomSheetItemOption(getString(R.string.alpha), "sort_alpha", false));
    }

    /**
     * Method to setup adapter and clicks on views
     */
    public final void setupViews() {
        binding.historyList.setAdapter(adapter);
        binding.containedBinding.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Api call to fetch a page of the transaction list; the response tells whether more pages exist and which page comes next
     *
     * @param pageCount page number to return
     */
    public final void fetchTransactions(String pageCount) {
        // A new request is built on each call from the current field values, so any field must be
        // changed before this is called.
        THRequest thRequest = new THRequest();
        thRequest.init(this, viewModel.getDataManager());
        thRequest.setPage(pageCount);
        thRequest.setSortby(sortBy);
        thRequest.setCategoryIds(categoryIds);
        thRequest.setServiceIds(serviceIds);
        thRequest.setSearchKeyword(searchKeyword);
        thRequest.setSource("app");
        // When offline, no request is sent and only a toast is shown.
        if (isNetworkConnected()) {
            // A fresh load shows the full-screen loader. A next-page load relies on the row the
            // scroll listener added to the adapter.
            if (!hasMorePages)
                showLoading();
            viewModel.getTransactions(thRequest, this, hasMorePages);
        } else {
            showToast(getString(R.string.please_check_network_and_try_again));
        }
    }

    /**
     * Method to observe transaction live data and update them to adapter
     */
    public final void observeTransactions() {
        // Each emission replaces the whole list through addData rather than appending to it.
        viewModel.getListMutableLiveData().observe(this, thDbDataList -> viewModel.addData(thDbDataList));
    }

    @Override
    public void onRetry() {
        // The view model calls this first on every successful response, which removes the bottom
        // loader row added for paging.
        adapter.removeLoading();
    }

    @Override
    public void openFilterOptions() {
        // With a filter already active, the sheet is skipped and that kind's picker reopens with
        // the current ids. The built option only needs its label, because onItemSelected ignores
        // position and type.
        if (categoryIds.length() > 0) {
            AnalyticsHelper.trackEvent(this, null, "Filter Category Button", "clicked", "Transaction History Screen");
            onItemSelected(0, new BottomSheetItemOption("", "filter_category", true), 0);
        } else if (serviceIds.length() > 0) {
            AnalyticsHelper.trackEvent(this, null, "Filter Service Button", "clicked", "Transaction History Screen");
            onItemSelected(0, new BottomSheetItemOption("", "filter_service", true), 0);
        } else {
            BottomSheetFragment filterSheet = BottomSheetFragment.newInstance("Filter", filterOptions);
            filterSheet.setListener(this::onItemSelected);
            filterSheet.show(getSupportFragmentManager(), "TH_Filter");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result counts only with RESULT_OK and a non-null "selected_ids" extra. An empty string
        // clears the filter: its option is deselected and isFilter turns false. Otherwise isFilter
        // turns true. In both cases page 1 is reloaded with the list replaced.
        if (resultCode == Activity.RESULT_OK && requestCode == 2054) {
            if (data.hasExtra("selected_ids") && data.getStringExtra("selected_ids") != null) {
                this.categoryIds = data.getStringExtra("selected_ids");
                hasMorePages = false;
                fetchTransactions("1");
                if (categoryIds.length() == 0) {
                    filterOptions.get(0).setSelected(false);
                    viewModel.isFilter.set(false);
                } else {
                    viewModel.isFilter.set(true);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2053) {
            // Same handling for the service picker, which onItemSelected starts with request code
            // 2053.
            if (data.hasExtra("selected_ids") && data.getStringExtra("selected_ids") != null) {
                this.serviceIds = data.getStringExtra("selected_ids");
                hasMorePages = false;
                fetchTransactions("1");
                if (serviceIds.length() == 0) {
                    viewModel.isFilter.set(false);
                    filterOptions.get(1).setSelected(false);
                } else {
                    viewModel.isFilter.set(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupViews, and the navigator before the first fetch so
        // callbacks reach this activity. The observer is attached before data can arrive. The
        // option lists are only read once a sheet opens, so filling them after the first fetch is
        // enough.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        setSupportActionBar(binding.containedBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupViews();
        observeTransactions();
        binding.containedBinding.titleText.setText(getString(R.string.transaction_history));
        fetchTransactions("1");
        initFilterOptions();
        setupPagination();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The search view comes from the inflated menu item, so these listeners exist only after
        // the options menu is created.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus hides the title. Losing it drops the keyword and reloads page 1
                // without it.
                if (hasFocus) {
                    binding.containedBinding.titleText.setVisibility(View.GONE);
                } else {
                    searchKeyword = "";
                    hasMorePages = false;
                    fetchTransactions("1");
                    binding.containedBinding.titleText.setVisibility(View.VISIBLE);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submitted query triggers a fetch. onQueryTextChange returns false, so
                // typing alone loads nothing.
                searchKeyword = query;
                hasMorePages = false;
                fetchTransactions("1");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Transaction History Screen");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void hideProgress() {
        // The view model's onSortClick calls this. It opens the sort sheet over the shared
        // sortOptions, whose selected flags show the last choice.
        BottomSheetFragment sortSheet = BottomSheetFragment.newInstance("Sort By", sortOptions);
        sortSheet.setListener(this::onItemSelected);
        sortSheet.show(getSupportFragmentManager(), "TH_Sort");
    }

    @Override
    public void showEmptyState() {
        // The view model calls this after every response and on error, so this is where the
        // full-screen loader is dismissed.
        hideLoading();
    }

    @Override
    public void showStatus(boolean hasMorePages, String nextPage) {
        // Called only when the first part of the response's page field is "1". Otherwise
        // hasMorePages stays false and paging stops. For example, page "1|3" gives hasMorePages
        // true and nextPage "3".
        this.hasMorePages = hasMorePages;
        this.nextPage = nextPage;
    }

    @Override
    public void onItemSelected(int position, BottomSheetItemOption item, int type) {
        // A sort choice updates the selection flags, resets paging and reloads page 1. A filter
        // choice clears the other kind's ids and opens the picker with the current ids. The
        // picker's result returns through onActivityResult.
        switch (item.getLabel()) {
            case "sort_date":
                sortBy = "date_time";
                sortOptions.get(0).setSelected(true);
                sortOptions.get(1).setSelected(false);
                hasMorePages = false;
                fetchTransactions("1");
                AnalyticsHelper.trackEvent(this, null, "Sort Date Button", "clicked", "Transaction History Screen");
                break;
            case "sort_alpha":
                sortBy = "alpha";
                sortOptions.get(1).setSelected(true);
                sortOptions.get(0).setSelected(false);
                hasMorePages = false;
                fetchTransactions("1");
                AnalyticsHelper.trackEvent(this, null, "Sort Alphabet Button", "clicked", "Transaction History Screen");
                break;
            case "filter_category":
                // The cleared service ids are not sent until the category result arrives and
                // triggers a fetch.
                serviceIds = "";
                filterOptions.get(0).setSelected(true);
                filterOptions.get(1).setSelected(false);
                Intent filterCatIntent = new Intent(this, FilterServiceCategoryActivity.class);
                filterCatIntent.putExtra("filter", "cat");
                filterCatIntent.putExtra("selected_ids", categoryIds);
                startActivityForResult(filterCatIntent, 2054);
                break;
            case "filter_service":
                categoryIds = "";
                filterOptions.get(1).setSelected(true);
                filterOptions.get(0).setSelected(false);
                Intent filterSerIntent = new Intent(this, FilterServiceCategoryActivity.class);
                filterSerIntent.putExtra("filter", "service");
                filterSerIntent.putExtra("selected_ids", serviceIds);
                startActivityForResult(filterSerIntent, 2053);
                break;
        }
    }

}
