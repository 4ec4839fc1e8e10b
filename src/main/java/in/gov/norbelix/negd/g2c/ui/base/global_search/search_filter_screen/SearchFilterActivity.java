/*
 * Filter screen for the global search: it picks a service scope (all, central or one regional
 * state) and a category chip, then returns them as the cat_id and state_id extras of an OK result.
 * onCreate reads the incoming state_id and cat_id, replays the matching scope click and asks the
 * ViewModel to load categories. onFiltersLoaded then builds one chip per category, with each chip
 * id equal to its list index. The regional state comes from AllStatesActivity through
 * onActivityResult. State ids used here are "" for all services, "99" for central, "-1" for all
 * states within regional, and anything else for one state.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;

import app.databinding.SearchFilterBinding;
import app.ui.search.filter.SearchFilterCallback;
import app.dbt.model.SelectableItem;
import app.util.AnalyticsHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterActivity extends BaseActivity<SearchFilterBinding, SearchFilterViewModel> implements SearchFilterCallback {

    public SearchFilterViewModel viewModel;
    public SearchFilterBinding binding;
    public List<SelectableItem> categories = new ArrayList<>();
    /**
     * Code of the chosen category; "" means no category, which the chip listener and
     * onFiltersLoaded treat like the All chip.
     */
    public String selectedCategoryId = "";
    public String selectedStateId = "" ;
    /**
     * State last chosen in the picker, sent back to it as the preselection; "-1" means all states.
     */
    public String pendingStateId = "-1" ;


    public final void setupClickListeners() {
        binding.titleText.setOnClickListener(view -> {
            viewModel.isAllServices.set(true);
            viewModel.isCentralServices.set(false);
            viewModel.isRegionalServices.set(false);
            selectedStateId = "" ;
            binding.helperText.setText(getString(R.string.all));
            pendingStateId = "-1" ;
        });
        // Central services are encoded as state id 99; the picker selection is reset the same way
        // as for all services.
        binding.subtitleText.setOnClickListener(view -> {
            viewModel.isAllServices.set(false);
            viewModel.isCentralServices.set(true);
            viewModel.isRegionalServices.set(false);
            selectedStateId = "99" ;
            binding.helperText.setText(getString(R.string.all));
            pendingStateId = "-1" ;
        });
        // Regional only switches the flags; selectedStateId keeps its previous value until the
        // picker returns a state.
        binding.countText.setOnClickListener(view -> {
            viewModel.isAllServices.set(false);
            viewModel.isCentralServices.set(false);
            viewModel.isRegionalServices.set(true);
        });
        binding.helperText.setOnClickListener(view -> {
            // The picker opens only in regional mode, and its result arrives in onActivityResult
            // under request code 10.
            if (viewModel.isRegionalServices.get()) {
                Intent stri = new Intent(this, AllStatesActivity.class);
                stri.putExtra("fromScreen", "filter_search");
                stri.putExtra("selected", pendingStateId);
                startActivityForResult(stri, 10);
            } else {
                showToast(getString(R.string.regionaly_msg));
            }
        });

        binding.filterChips.setOnCheckedChangeListener((chipGroup, i) -> {
            // Chip ids are list indices, so id i reads categories.get(i). Id 0 is the All entry
            // and -1 means nothing is checked; both give an empty category.
            if (i != 0 && i != -1) {
                selectedCategoryId = categories.get(i).getCode();
            } else {
                selectedCategoryId = "";
            }
        });

        // Resets every choice: it clicks All services, then makes the All chip clickable and
        // clicks it so the chip listener clears the category.
        binding.applyButton.setOnClickListener(view -> {
            binding.titleText.performClick();
            binding.filterChips.getChildAt(0).setClickable(true);
            binding.filterChips.getChildAt(0).performClick();
            binding.helperText.setText(getString(R.string.all));
            pendingStateId = "-1" ;
        });

        binding.clearButton.setOnClickListener(view -> {
            // Returns the current category and state to the caller and closes; state_id is null if
            // the screen was opened without one.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("cat_id", selectedCategoryId);
            resultIntent.putExtra("state_id", selectedStateId);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });

    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_filter;
    }

    @Override
    public SearchFilterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onFiltersLoaded(List<SelectableItem> categories) {

        this.categories.clear();
        SelectableItem itemAll = new SelectableItem();
        itemAll.setCode("-1");
        itemAll.setLabel(getString(R.string.all));

        // Prepends the All entry to the incoming list and mirrors the list into this.categories,
        // so chip index i and categories.get(i) refer to the same item.
        categories.add(0,itemAll);
        this.categories.addAll(categories);

        for (int i = 0; i < categories.size(); i++) {
            SelectableItem category = categories.get(i);
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_selectable, null, false);
            if (selectedCategoryId.equalsIgnoreCase(category.getCode())) {
                chip.setChecked(true);
            }
            chip.setId(i);
            chip.setText(category.getLabel());
            binding.filterChips.addView(chip);
        }

        // With no preselection or the All code, clicking chip 0 checks All and clears the category
        // through the listener.
        if (selectedCategoryId.equalsIgnoreCase("") || selectedCategoryId.equalsIgnoreCase("-1")) {
            binding.filterChips.findViewById(0).performClick();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picked id becomes both the picker preselection and the returned state;
                    // "-1" shows the All label, and any other id shows its state name.
                    pendingStateId = data.getStringExtra("data");
                    selectedStateId = pendingStateId ;
                    String param = AppUtils.getStateNameById(this, pendingStateId);
                    if (pendingStateId.equalsIgnoreCase("-1")) {
                        binding.helperText.setText(getString(R.string.all));
                    } else {
                        binding.helperText.setText(param);
                    }

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The navigator must be set before setCategories, because the load result is delivered to
        // onFiltersLoaded through it.
        viewModel.setNavigator(this);
        viewModel.setCategories();
        setSupportActionBar(binding.includedBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        binding.includedBinding.titleText.setText(getString(R.string.filter));
        setupClickListeners();
        binding.includedBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onFiltersLoaded compares chip codes against selectedCategoryId, so a null cat_id is
        // turned into "" here.
        selectedStateId = getIntent().getStringExtra("state_id");
        selectedCategoryId = getIntent().getStringExtra("cat_id");
        if (selectedCategoryId == null) {
            selectedCategoryId = "";
        }

        // Replays the scope click that matches the incoming state: "" selects all, "99" selects
        // central, and anything else selects regional with that state preselected in the picker. A
        // null state clicks nothing.
        if (selectedStateId != null) {
            if (selectedStateId.equalsIgnoreCase(""))
                binding.titleText.performClick();
            else if (selectedStateId.equalsIgnoreCase("99"))
                binding.subtitleText.performClick();
            else {

                binding.countText.performClick();
                pendingStateId = selectedStateId ;
                if(selectedStateId.equalsIgnoreCase("-1")){
                    binding.helperText.setText(getString(R.string.all));
                }else {
                    binding.helperText.setText(AppUtils.getStateNameById(this, selectedStateId));
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Global Search Filter Screen");
    }
}
