/*
 * Hosts the global search screen. Typing is debounced through SearchTextWatcher into
 * viewModel.searchKeyword, which fills the autocomplete popup. Four actions call triggerSearch:
 * the keyboard search action, picking a suggestion, returning from the filter screen, and opening
 * with a searchText extra. triggerSearch builds a filtered GlobalSearchRequest whose results come
 * back to showDepartmentResults. Recent and trending keywords are loaded once in onCreate into
 * their own adapters. The skip flag and the timer are shared with the watcher classes through
 * static accessors, and binding must be set before any text change reaches them.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.otaliastudios.autocomplete.Autocomplete;
import com.otaliastudios.autocomplete.AutocompletePolicy;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.GlobalSearchRequest;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;
import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;

import app.databinding.GlobalSearchBinding;
import app.globalsearch.GlobalSearchPresenter;
import app.globalsearch.GlobalSearchView;
import app.globalsearch.adapter.MixedSearchAdapter;
import app.globalsearch.adapter.SearchResultsAdapter;
import app.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSearchActivity extends BaseActivity<GlobalSearchBinding, GlobalSearchViewModel> implements GlobalSearchView, SearchResultsAdapter.ItemClickListener, MixedSearchAdapter.ClickInterceptor {

    public GlobalSearchViewModel viewModel;
    public GlobalSearchBinding binding;
    public TextWatcher textWatcher;
    public Autocomplete autocomplete;
    public GlobalSearchPresenter suggestionPresenter;

    public SearchResultsAdapter recentAdapter;
    public SearchResultsAdapter trendingAdapter;
    public MixedSearchAdapter resultAdapter;

    public List<SearchResult> searchResults;
    /**
     * Filter values returned by the filter screen. Empty means no filter, and a stateId of "-1"
     * selects the negated state clause in triggerSearch.
     */
    public String categoryId = "", stateId = "";
    /**
     * Timer holding the pending debounced lookup, replaced on every edit by SearchTextWatcher.
     */
    public Timer timer;

    /**
     * Set when a suggestion is picked so the next debounced runnable skips one keyword lookup;
     * DelayedSearchRunnable clears it.
     */
    public boolean skipSearch = false;

    public GlobalSearchActivity(){
        textWatcher = new SearchTextWatcher(this);
    }

    // Accessors used by the search text watcher classes

    public static Timer getTimer(GlobalSearchActivity activity) {
        return activity.timer;
    }

    public static Timer setTimer(GlobalSearchActivity activity, Timer timer) {
        activity.timer = timer;
        return timer;
    }

    public static GlobalSearchBinding getBinding(GlobalSearchActivity activity) {
        return activity.binding;
    }

    public static boolean isSkipSearch(GlobalSearchActivity activity) {
        return activity.skipSearch;
    }

    public static boolean setSkipSearch(GlobalSearchActivity activity, boolean skipSearch) {
        activity.skipSearch = skipSearch;
        return skipSearch;
    }

    @Override
    public GlobalSearchViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before the text watcher is attached or the view model can call back
        // into this screen, since both read it.
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
        binding.includedBinding.searchEditText.requestFocus();
        // Requesting focus and a visible soft input opens the keyboard as soon as the screen
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setSupportActionBar(binding.includedBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        //Get recent and trending searches

        viewModel.getRecentSearch();
        viewModel.getTrendingSearch();

        binding.includedBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.includedBinding.filterButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, SearchFilterActivity.class);
            intent.putExtra("cat_id", categoryId);
            intent.putExtra("state_id", stateId);
            // Passes the current filters so the filter screen starts from them. Request code 19 is
            // matched again in onActivityResult.
            startActivityForResult(intent, 19);
        });

        binding.includedBinding.clearButton.setOnClickListener(view -> {
            // Clearing the text also fires the watcher, whose debounced runnable hides the clear
            // button for the empty text. The results views are hidden directly here.
            binding.includedBinding.searchEditText.setText("");
            binding.suggestionsLayout.setVisibility(View.VISIBLE);
            binding.searchCard.setVisibility(View.GONE);
            binding.resultsList.setVisibility(View.GONE);
        });

        binding.includedBinding.searchEditText.addTextChangedListener(this.textWatcher);

        //Trigger search on search button press on keyboard

        binding.includedBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false and keep their
                // default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    triggerSearch();
                    return  true;
                }
                return false;
            }
        });

        // region AutoComplete Initialization

        suggestionPresenter = new GlobalSearchPresenter(this);
        suggestionPresenter.adapter.setItemClickListener(this);
        // Popup entries come from suggestionPresenter, whose adapter is filled by
        // showServiceResults. AutocompleteSearchPolicy decides when the popup opens and closes.
        this.autocomplete = Autocomplete.<SearchResult>on(binding.includedBinding.searchEditText).with(new AutocompleteSearchPolicy()).with(suggestionPresenter).with(8.0F).build();

        // endregion

        // region Initialization

        recentAdapter = new SearchResultsAdapter(new ArrayList<>(), 2);
        recentAdapter.setItemClickListener(this);

        trendingAdapter = new SearchResultsAdapter(new ArrayList<>(), 3);
        trendingAdapter.setItemClickListener(this);

        resultAdapter = new MixedSearchAdapter(new ArrayList<>(), this);
        resultAdapter.configure(this, this);

        // endregion

        // region Setting adapters

        binding.suggestionsList.setAdapter(trendingAdapter);
        binding.recentList.setAdapter(recentAdapter);
        binding.resultsList.setAdapter(resultAdapter);
        // endregion

        if(getIntent().hasExtra("searchText")){
            // Setting the text also fires the watcher, so a debounced suggestion lookup follows
            // this immediate full search.
            binding.includedBinding.searchEditText.setText(getIntent().getStringExtra("searchText"));
            triggerSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Global Search Screen");
    }

    /**
     * Builds the full search request from the trimmed box text and the current filters. An empty
     * categoryId becomes "*". An empty stateId becomes "*", "-1" becomes a negated state:99
     * clause, and any other value is used as is. Example: categoryId "" with stateId "-1" gives fq
     * "(cgid:* AND -state:99)" and state id "-99". Example: categoryId "7" with stateId "12" gives
     * "(cgid:7 AND state:12)".
     */
    public final void triggerSearch(){

        GlobalSearchRequest searchRequest = new GlobalSearchRequest();
        searchRequest.init(this, viewModel.getDataManager());
        String keywords = binding.includedBinding.searchEditText.getText().toString().trim();
        searchRequest.setQuery(keywords);

        AnalyticsHelper.trackSearchKeyword(this, searchRequest.query);

        // region Filter with category and state created

        String cgid = categoryId.equalsIgnoreCase("") ? "*" : categoryId;
        String state;
        String inverse = "";

        if(!stateId.equalsIgnoreCase("")){
            if(stateId.equalsIgnoreCase("-1")){
                inverse = "-"; //Negation
                state = "99";
            }else {
                state = stateId;
            }
        } else{
            state = "*";
        }

        searchRequest.setFq("(cgid:"+cgid+" AND "+inverse+"state:"+state+")");

        // endregion

        searchRequest.setType("json");
        // The state id carries the same "-" prefix as the fq clause.
        searchRequest.setStateId(inverse + state);
        searchRequest.setCategoryId(cgid);

        viewModel.getSearchResult(searchRequest);
    }

    // region Filters exclusion

    public String getExcludedDepartments(){

        // Takes the "in" entry from the country_disabled_dept JSON and appends "," plus the "all"
        // entry when present. The value stays null when the JSON has neither entry or cannot be
        // parsed.
        String excludedDepartments = null;

        try {
            JSONObject object = new JSONObject(remoteConfig.encrypt("country_disabled_dept"));
            if(object.has("in")){
                excludedDepartments = object.getString("in");
            }

            if(object.has("all")){
                excludedDepartments += ","+object.getString("all");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return excludedDepartments;
    }

    @Override
    public void showDepartmentResults(List<SearchResult> results) {
        hideKeyboard();
        binding.suggestionsLayout.setVisibility(View.GONE);
        binding.searchCard.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.VISIBLE);
        // Results switch from the suggestions panel to the results card. The popup dismiss is
        // wrapped so that a failure there does not stop the results from showing.
        try{
        autocomplete.dismissPopup();
        }catch (Exception ex){}

        this.searchResults = new ArrayList<>();

        // Department ids are matched with surrounding single quotes, so id 12 is excluded by
        // "'12','34'" but not by "'120'". Matches are collected first and then removed from
        // results by equality, which changes the caller's list in place.
        String excludedDeptId = getExcludedDepartments();

        if(excludedDeptId != null && excludedDeptId.length() > 0) {
            for (int i = 0; i < results.size(); i++) {
                if (excludedDeptId.contains("'"+results.get(i).getDepartmentId()+"'")) {
                    searchResults.add(results.get(i));
                }
            }
            if(searchResults.size()>0) {
                for (int i = 0; i < searchResults.size(); i++) {
                    results.remove(searchResults.get(i));
                }
            }
        }

        // The count covers what is left after exclusions, before the list is regrouped.
        binding.recentTitle.setText(results.size() + " result(s) found");

        //Log analytics for the result button
        AnalyticsHelper.trackEvent(this, null, "Result Button", "clicked", "Global Search Screen");

        // Regroups the list with department entries (type "D", any case) first, then the rest,
        // with a new empty SearchResult before each non-empty group. Example: [D1, S1, D2] becomes
        // [empty, D1, D2, empty, S1]; with no departments, [S1] becomes [empty, S1].
        List<SearchResult> mixedList = new ArrayList<>();
        for(int i = 0; i < results.size(); i++){
            if(results.get(i).getType().equalsIgnoreCase("D")) {
                if (mixedList.isEmpty()) {
                    mixedList.add(new SearchResult());
                }
                mixedList.add(results.get(i));
            }
        }
        for (Iterator<SearchResult> iterator = results.iterator(); iterator.hasNext(); ) {
            // Drop the department entries already added to mixedList.
            SearchResult value = iterator.next();
            if(value.getType().equalsIgnoreCase("D")) {
                // Removing through the iterator keeps the traversal valid, where List.remove
                // during iteration would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        if (!results.isEmpty()) {
            mixedList.add(new SearchResult());
            mixedList.addAll(results);
        }
        resultAdapter.replaceResults(mixedList);
    }

    // endregion

    @Override
    public void showServiceResults(List<SearchResult> results) {
        // Keyword lookup results go to the autocomplete popup's adapter, not the main results
        // list.
        suggestionPresenter.adapter.replaceResults(results);
    }

    @Override
    public boolean shouldIntercept(SearchResult result) {
        // Department links are checked before service links. Returns true only when one of the two
        // links was opened.
        if(AnalyticsHelper.isDepartmentLink(result.getUrl())){
            AnalyticsHelper.openDepartmentLink(this, result.getDepartmentId(), result.getDepartmentName(), "notification", "", "", "", viewModel.getDataManager());
            return true;
        }
        if(AnalyticsHelper.isServiceLink(result.getUrl())){
            AnalyticsHelper.openServiceLink(this, result.getDepartmentId(), "notification", result.getDepartmentName(), "", "", viewModel.getDataManager());
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(SearchResult result) {
        // Set before setText so the debounced runnable fired by that change skips its keyword
        // lookup, leaving the full search below as the only request.
        skipSearch = true;
        binding.includedBinding.searchEditText.setText(result.getAlises());
        autocomplete.dismissPopup();
        // The chosen keyword is stored so it appears in the recent list the next time
        // getRecentSearch runs.
        viewModel.insertRecentSearch(result.getAlises());

        //Log analytics for the selected search keyword
        AnalyticsHelper.trackEvent(this, null, "Keyword Search Item Click", "clicked", "Global Search Screen");

        triggerSearch();
    }

    @Override
    public void showRecent(List<RecentSearchData> searchData) {
        // An empty history hides both the recent list and the empty text view. Otherwise each
        // keyword is wrapped in a SearchResult that holds only its alias.
        if(searchData.size() > 0) {
            List<SearchResult> recentSearches = new ArrayList<>();
            for (int i = 0; i < searchData.size(); i++) {
                SearchResult result = new SearchResult();
                result.setAlises(searchData.get(i).getSearchKeyword());
                recentSearches.add(result);
            }
            recentAdapter.replaceResults(recentSearches);
        }else{
            binding.recentList.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrending(List<TrendingSearchData> trendingData) {
        // Wraps each keyword the same way as showRecent, but has no separate branch for an empty
        // list.
        List<SearchResult> recentSearches = new ArrayList<>();
        for (int i = 0; i < trendingData.size(); i++) {
            SearchResult result = new SearchResult();
            result.setAlises(trendingData.get(i).getTrendingKeyword());
            recentSearches.add(result);
        }
        trendingAdapter.replaceResults(recentSearches);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 19 updates the filters. Both values are replaced from the
        // returned extras and the search is rerun.
        if(resultCode == Activity.RESULT_OK && requestCode == 19){
            categoryId = data.getStringExtra("cat_id");
            stateId = data.getStringExtra("state_id");
            triggerSearch();
        }
    }

    /**
     * The popup shows for any non-empty text and closes when the text is empty. The whole text is
     * the query, so no trigger character is needed.
     */
    public class AutocompleteSearchPolicy implements AutocompletePolicy {
        @Override
        public boolean shouldShowPopup(Spannable spannable, int i) {
            return spannable.length() > 0;
        }

        @Override
        public boolean shouldDismissPopup(Spannable spannable, int i) {
            return spannable.length() == 0;
        }

        @Override
        public CharSequence getQuery(Spannable spannable) {
            return spannable;
        }

        @Override
        public void onDismiss(Spannable spannable) {
        }
    }
}
