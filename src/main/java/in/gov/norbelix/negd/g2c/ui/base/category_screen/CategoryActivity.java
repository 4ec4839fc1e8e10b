/*
 * Screen for choosing categories, in one of two modes picked by whether the launching intent
 * carries a "cat_for" extra. In filter mode it shows every category in one list, and a tap opens
 * AllServicesActivity for that category. In home mode it shows the home-screen categories in a
 * draggable, swipeable list above the excluded ones; taps move items between the two lists and
 * drags reorder them, all through the view model. The view model loads the lists into LiveData,
 * and this activity's observers copy them into the view model's observable lists. A successful
 * save comes back through showEmptyState, which closes the screen with RESULT_OK.
 */
package in.gov.norbelix.negd.g2c.ui.base.category_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

import app.databinding.CategoryActivityBinding;
import app.ui.category.CategoryActivityCallback;
import app.ui.category.CategoryActivityDelegate;
import app.ui.category.CategoryAdapter;
import app.ui.category.CategoryItemViewModel;
import recycler.swipe.SwipeCallback;
import recycler.swipe.SwipeMarker;
import app.util.AnalyticsHelper;

import java.util.ArrayList;

public class CategoryActivity extends BaseActivity<CategoryActivityBinding, CategoryActivityViewModel> implements CategoryActivityCallback, SwipeMarker, CategoryItemViewModel.CategoryItemListener, CategoryAdapter.OnItemMoveListener {

    public CategoryActivityViewModel viewModel;
    public CategoryAdapter homeAdapter, excludedAdapter, filterAdapter;
    public CategoryActivityBinding binding;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Called by the view model once saving the categories succeeds; it reports RESULT_OK to the
     * caller and closes.
     */
    @Override
    public void showEmptyState() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is attached before either mode starts loading, since the view model's save
        // path calls back through getNavigator.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.contentBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.contentBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getIntent().hasExtra("cat_for")) {
            setupFilterMode();
        } else {
            setupHomeMode();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Category Screen");
    }

    @Override
    public CategoryActivityViewModel getViewModel() {
        return viewModel;
    }

    /*set data to recycler view*/
    public final void setupHomeMode() {
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.contentBinding.titleText.setText(getString(R.string.add_categories));
        homeAdapter = new CategoryAdapter(new ArrayList<>());
        excludedAdapter = new CategoryAdapter(new ArrayList<>());
        homeAdapter.setItemMoveListener(this);
        excludedAdapter.setItemClickListener(this);
        homeAdapter.setItemClickListener(this);
        binding.subList.setAdapter(homeAdapter);
        binding.bannerList.setAdapter(excludedAdapter);
        // Observers are registered before the loads start, so each loaded list is copied into the
        // matching observable list once it arrives.
        observeHomeCategories();
        viewModel.getHomeAddedCategories();
        viewModel.getHomeExcludedCategories();
        // Only the home list gets drag and swipe handling; the excluded list only takes taps.
        homeAdapter.setDragHelper(new CategoryActivityDelegate(this));
        SwipeCallback swipeCallback = new SwipeCallback(homeAdapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.subList);
    }

    public final void setupFilterMode() {
        binding.contentBinding.titleText.setText(getString(R.string.filter_categories));
        binding.categoryList.setVisibility(View.VISIBLE);
        filterAdapter = new CategoryAdapter(new ArrayList<>());
        filterAdapter.setItemClickListener(this);
        binding.categoryList.setAdapter(filterAdapter);
        // Filter mode uses only the all-categories list; the home and excluded lists are never
        // loaded in this mode.
        viewModel.getAllListMutableLiveData().observe(this, listOfCategory -> viewModel.addAllCategories(listOfCategory));
        viewModel.getAllCategories();
    }

    public final void observeHomeCategories() {
        viewModel.getAddedListMutableLiveData().observe(this, listOfCategory -> viewModel.addHomeCategories(listOfCategory));
        viewModel.getExcludedListMutableLiveData().observe(this, listOfCategory -> viewModel.addExcludedCategories(listOfCategory));
    }

    @Override
    public void onAddToHome(CategoryData categoryData, int position) {
        // This checks the same extra as onCreate, so the same tap opens the category's services in
        // filter mode but moves the category to the home list in home mode. In filter mode the
        // category id goes out under "cat_select_id" and this screen finishes, so back returns
        // past it.
        if (getIntent().hasExtra("cat_for")) {
            Intent categoryIntent = new Intent(CategoryActivity.this, AllServicesActivity.class);
            categoryIntent.putExtra("cat_select_id",categoryData.getCategoryId());
            startActivity(categoryIntent);
            finish();
        } else {
            viewModel.addToHomeScreen(position, categoryData);
        }
    }

    @Override
    public void onRemoveFromHome(CategoryData categoryData, int position) {
        // position indexes the home list; the view model removes the item there and renumbers the
        // items after it.
        viewModel.removeToHomeScreen(position, categoryData);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        viewModel.setHomeCategoryNumber(fromPosition, toPosition);
    }
}
