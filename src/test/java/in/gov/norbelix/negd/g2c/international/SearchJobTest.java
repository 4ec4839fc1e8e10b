/*
 * Drives global search end to end under Robolectric. Each test registers a user, reaches Home
 * through the shared AppRunner and opens the search screen from the icon in Home's weather view.
 * It then acts on views through their data bindings and polls the adapters' lists until the
 * expected state appears. The suggestion and result lists are captured once and read again as they
 * change, so the tests rely on the screen filling those same lists. Filters run in
 * SearchFilterActivity, with AllStatesActivity used to pick a state, and the runner's
 * deliverResult hands their results back.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.GlobalSearchItemBinding;
import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.GlobalSearchActivity;
import in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen.SearchFilterActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

/**
 * Global search from Home: debounced keyword suggestions, results, the state filter, opening a
 * result in the web view, and a search with no match.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed, so the backend used by this test
        // does not outlive it.
        runner.stopBackend();
    }

    @Test
    public void suggestionsResultsStateFilterAndOpeningAResult() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9833344455", "9753");
        HomeViewModel homeModel = home.getViewModel();
        // Home is taken as loaded once its flagship list has entries, and only then is its icon
        // tapped.
        runner.runUntil(a -> !homeModel.flagshipServiceDataObservableList.isEmpty(), WAIT);

        // Home's search icon.
        home.binding.weatherView.getRoot().findViewById(R.id.img_weather).performClick();
        GlobalSearchActivity search = (GlobalSearchActivity) runner.runUntilShown(GlobalSearchActivity.class, WAIT);

        // Typing "pass": after the debounce, the catalogue's keywords with "pass" in them.
        search.binding.includedBinding.searchEditText.setText("pass");
        // The adapter's own list object is kept so that the condition below re-reads it on each
        // poll and sees entries added after setText.
        List<SearchResult> suggestions = search.suggestionPresenter.adapter.results;
        runner.runUntil(a -> !suggestions.isEmpty(), WAIT);
        List<String> keywords = aliases(suggestions);
        // The whole list is the failure message, so a wrong order shows every keyword. The
        // keywords are compared in lower case.
        assertEquals(keywords.toString(), "passport services", keywords.get(0));
        assertTrue(keywords.contains("view passbook"));
        for (String keyword : keywords) {
            assertTrue(keyword, keyword.contains("pass"));
        }

        // Searching "passport": the services named so and those of the passport department.
        List<SearchResult> results = search.resultAdapter.results;
        searchFor(search, "passport");
        // Only rows with a service name are counted because the results also hold rows without
        // one. Exactly four services must match "passport".
        runner.runUntil(a -> serviceNames(results).size() == 4, WAIT);
        List<String> found = serviceNames(results);
        assertEquals(List.of("Passport services", "Apply for a fresh passport", "Renew a passport", "Track an application"), found);
        // recentTitle carries the app's count message, here for four services.
        assertEquals("4 result(s) found", search.binding.recentTitle.getText().toString());

        // "status" everywhere, then narrowed to state 7 by the filter's regional choice.
        searchFor(search, "status");
        runner.runUntil(a -> serviceNames(results).contains("Complaint status"), WAIT);
        // More than one service has to match before filtering, so that the single service
        // afterwards shows that the filter narrowed the list.
        assertTrue(serviceNames(results).size() > 1);
        search.binding.includedBinding.filterButton.performClick();
        SearchFilterActivity filter = (SearchFilterActivity) runner.runUntilShown(SearchFilterActivity.class, WAIT);
        // countText and then helperText lead to the state list. There the state coded 7 is picked,
        // and its result goes back to the filter screen.
        filter.binding.countText.performClick();
        filter.binding.helperText.performClick();
        AllStatesActivity states = (AllStatesActivity) runner.runUntilShown(AllStatesActivity.class, WAIT);
        runner.pickState(states, "7");
        runner.deliverResult(filter, states);
        // After the choices, clearButton is tapped and the filter's result is passed back to the
        // search screen.
        filter.binding.clearButton.performClick();
        runner.deliverResult(search, filter);
        runner.runUntil(a -> serviceNames(results).equals(List.of("Complaint status")), WAIT);
        assertEquals(List.of("Complaint status"), serviceNames(results));
        // This checks the state on the row at index 1, which is the same row whose item is tapped
        // below.
        assertEquals("7", results.get(1).getState());

        // Tapping the result opens it in the web view.
        DataBindingUtil.<GlobalSearchItemBinding>getBinding(holder(search.binding.resultsList, 1).itemView).itemLayout.performClick();
        Activity web = runner.runUntilShown(CommonWebViewActivity.class, WAIT);
        // The web view must receive the tapped row's URL under service_url and the source "search"
        // under the key for.
        assertEquals(results.get(1).getUrl(), web.getIntent().getStringExtra("service_url"));
        assertEquals("search", web.getIntent().getStringExtra("for"));

        // No match: nothing listed and the app's count message.
        searchFor(search, "submarine");
        // A word with no match must empty the list and set the count message to zero.
        runner.runUntil(a -> results.isEmpty(), WAIT);
        assertTrue(results.isEmpty());
        assertEquals("0 result(s) found", search.binding.recentTitle.getText().toString());
    }

    /**
     * The rules under it: quick typing sends one keyword request (the debounce), and the filter's
     * central choice and a category chip combine.
     */
    @Test
    public void typingIsDebouncedAndFiltersCombine() throws Exception {
        // Keyword requests are counted from the backend's log lines. System.out is wrapped with
        // autoflush, and each println that starts with "backend: POST" and names the
        // getsearchkeyword path adds one before the line is still printed.
        AtomicInteger keywordCalls = new AtomicInteger();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(stdout, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("backend: POST") && line.contains("/getsearchkeyword -> ")) {
                    keywordCalls.incrementAndGet();
                }
                super.println(line);
            }
        });
        // The finally block puts the original System.out back, so a failed assertion does not
        // leave later tests printing through the counter.
        try {
            HomeActivity home = runner.registerAndReachHome("9844455566", "8642");
            runner.runUntil(a -> !home.getViewModel().flagshipServiceDataObservableList.isEmpty(), WAIT);
            home.binding.weatherView.getRoot().findViewById(R.id.img_weather).performClick();
            GlobalSearchActivity search = (GlobalSearchActivity) runner.runUntilShown(GlobalSearchActivity.class, WAIT);
            // One word first, so that the first typing's one-time costs are behind the timed part.
            search.binding.includedBinding.searchEditText.setText("x");
            runner.runUntil(a -> keywordCalls.get() == 1, WAIT);
            runner.runUntil(a -> false, 1000);
            keywordCalls.set(0);
            // The four texts are set back to back with no time between them. The debounce should
            // therefore send a request only for the last one.
            for (String typed : new String[] {"s", "st", "sta", "stat"}) {
                search.binding.includedBinding.searchEditText.setText(typed);
            }
            runner.runUntil(a -> !search.suggestionPresenter.adapter.results.isEmpty(), WAIT);
            // Another 1.5 seconds pass after the suggestions appear so that a late second request
            // would still be counted. Exactly one is expected.
            runner.runUntil(a -> false, 1500);
            assertEquals(1, keywordCalls.get());

            // "status" among the central services of category 4 only.
            List<SearchResult> results = search.resultAdapter.results;
            searchFor(search, "status");
            runner.runUntil(a -> serviceNames(results).contains("Complaint status"), WAIT);
            search.binding.includedBinding.filterButton.performClick();
            SearchFilterActivity filter = (SearchFilterActivity) runner.runUntilShown(SearchFilterActivity.class, WAIT);
            // subtitleText picks the central services. The category list then loads and must offer
            // more than one entry.
            filter.binding.subtitleText.performClick();
            runner.runUntil(a -> filter.categories.size() > 1, WAIT);
            // Chip view ids equal the category indexes, so the index of each entry coded 4 finds
            // its chip, and every such chip is clicked.
            for (int i = 0; i < filter.categories.size(); i++) {
                if ("4".equals(filter.categories.get(i).getCode())) {
                    filter.binding.filterChips.findViewById(i).performClick();
                }
            }
            filter.binding.clearButton.performClick();
            runner.deliverResult(search, filter);
            // The wait ends once Complaint status is gone. The remaining services must be these
            // three, in this order.
            runner.runUntil(a -> !serviceNames(results).contains("Complaint status"), WAIT);
            assertEquals(List.of("Check beneficiary status", "Payment status", "Claim status"), serviceNames(results));
        } finally {
            System.setOut(stdout);
        }
    }

    /** Types the words and presses the keyboard's search key. */
    private void searchFor(GlobalSearchActivity search, String words) {
        search.binding.includedBinding.searchEditText.setText(words);
        search.binding.includedBinding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> aliases(List<SearchResult> results) {
        List<String> aliases = new ArrayList<>();
        for (SearchResult result : results) {
            // Every row is added in order, including a null alias. For suggestions this value is
            // the keyword text that the first test checks.
            aliases.add(result.getAlises());
        }
        return aliases;
    }

    /** The service rows' names (title rows have none). */
    private static List<String> serviceNames(List<SearchResult> results) {
        List<String> names = new ArrayList<>();
        for (SearchResult result : results) {
            // Rows with a null service name are skipped. For example, a title row plus one service
            // gives a one-item list.
            if (result.getServiceName() != null) {
                names.add(result.getServiceName());
            }
        }
        return names;
    }
}
