/*
 * Lets the user tick categories or services in a searchable list and returns the ticked ids to the
 * caller as one comma-separated string. The caller's earlier choice arrives in the "selected_ids"
 * extra and is loaded into selectedIds before the view model starts loading, because the view
 * model asks validateQuery about each row to preselect it. The "filter" extra chooses the data:
 * "cat" in any case loads categories, and any other value or no extra loads services. Loaded lists
 * return through LiveData into the view model's observable list, clicks keep selectedIds in step,
 * and applySelection sends the result.
 */
package in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.FilterCategoryBindingBase;
import app.di.filterservicecategory.FilterServiceCategoryAdapter;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.di.filterservicecategory.FilterServiceCategoryItemViewModel;
import app.di.filterservicecategory.FilterServiceCategoryView;
import app.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterServiceCategoryActivity extends BaseActivity<FilterCategoryBindingBase, FilterServiceCategoryViewModel> implements FilterServiceCategoryItemViewModel.OnItemClickListener, SearchView.OnQueryTextListener, FilterServiceCategoryView {

    public FilterServiceCategoryViewModel viewModel;

    public FilterServiceCategoryAdapter adapter;
    public FilterCategoryBindingBase binding;
    /**
     * Ids of ticked rows, which are item titles (category codes or service ids); both
     * validateQuery and applySelection read from it.
     */
    public List<String> selectedIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();

        viewModel.setNavigator(this);
        adapter.setListener(this::onItemClick);

        setupViews();
        observeCategories();
        // An empty extra is skipped, since splitting "" on commas would add one empty id.
        if(getIntent().hasExtra("selected_ids") && getIntent().getStringExtra("selected_ids").length()>0){
            selectedIds.addAll(Arrays.asList(getIntent().getStringExtra("selected_ids").split(",")));
        }
        if(getIntent().hasExtra("filter") && getIntent().getStringExtra("filter").equalsIgnoreCase("cat")){
            binding.appBar.titleText.setText(getString(R.string.select_category));
            viewModel.getCategories();
        }else{
            binding.appBar.titleText.setText(getString(R.string.select_service));
            viewModel.getServices();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreenView(this, "Filter Service/Category Screen");
    }

    public final void setupViews() {
        binding.recyclerCategories.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategories.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setFocusable(false);
        binding.appBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reset empties selectedIds and unticks every loaded item. notifyDataSetChanged is needed
        // because onResetClicked changes item state without changing the list itself.
        binding.appBar.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIds.clear();
                viewModel.onResetClicked();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters the rows on every keystroke; returning true marks the change as handled.
        adapter.getFilter().filter(query);
        return true;
    }

    /**
     * Each list the view model posts replaces the contents of its observable list; observing with
     * this activity ties delivery to the activity's lifecycle.
     */
    public final void observeCategories() {
        viewModel.getListMutableLiveData()
                .observe(this, list -> viewModel.addData(list));
    }

    @Override
    public void onItemClick(int position, FilterServiceCategoryItem item) {
        // The row's state after the click decides the change: a ticked row adds its title and an
        // unticked row removes it.
        if(item.getSelected()){
            selectedIds.add(item.getTitle());
        }else{
            selectedIds.remove(item.getTitle());
        }
    }

    @Override
    public FilterServiceCategoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_service_category;
    }

    /**
     * Joins ids with commas and drops the trailing comma, so ["A","B"] becomes "A,B," and then
     * "A,B". With nothing ticked, the extra is an empty string. Both cases return RESULT_OK, while
     * the back button finishes with no result, so the caller can tell a cleared selection from
     * leaving.
     */
    @Override
    public void applySelection() {
        if(selectedIds.size()>0){
            StringBuilder selected = new StringBuilder();

            for(String id: selectedIds){
                selected.append(id).append(",");
            }

            String selectedItems = selected.toString();
            selectedItems = selectedItems.substring(0,selectedItems.length()-1);
            System.out.println(selectedItems);
            Intent intent = new Intent();
            intent.putExtra("selected_ids", selectedItems);
            setResult(RESULT_OK, intent);
            finish();
        }else{
            Intent intent = new Intent();
            intent.putExtra("selected_ids", "");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The view model calls this for each loaded row to decide whether the row starts ticked.
     */
    @Override
    public boolean validateQuery(String id) {
        return selectedIds.contains(id);
    }
}
