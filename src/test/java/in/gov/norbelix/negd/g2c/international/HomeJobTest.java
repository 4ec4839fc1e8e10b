/*
 * Drives one registered user's Home screen from start to logout under Robolectric, against a
 * backend that AppRunner starts, checking HomeViewModel's observable lists and the activities that
 * each tap starts. Before each test a wrapping PrintStream replaces stdout and counts the
 * backend's successful gethomedata log lines, so the refresh step can prove exactly one new fetch;
 * tearDown puts stdout back and stops the backend. The single test runs in a fixed order: the
 * liked service, the recent list and the two rated transactions built early are what later
 * assertions read, so moving or dropping a step changes what the later checks see.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.pullToRefresh;
import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static in.gov.norbelix.negd.g2c.international.AppRunner.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import androidx.databinding.DataBindingUtil;

import app.databinding.HomeFragmentBindingImpl;
import app.databinding.ServiceItemViewBinding;
import app.dbt.model.CategoryAdapter;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

/**
 * The home dashboard of a user who registered through the app: the stand-in's categories and
 * flagship services, a liked service, services opened from the tiles, the latest transactions,
 * pull to refresh, a category's services and logout through the side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * The shared bound for every wait below, except where a step passes its own (5_000, 1000).
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own runner and
     * counter.
     */
    private final AppRunner runner = new AppRunner();

    /** The stand-in's gethomedata calls, counted from its request log on stdout. */
    private final AtomicInteger homeDataCalls = new AtomicInteger();
    private final PrintStream stdout = System.out;

    @Before
    public void countHomeDataCalls() {
        // Autoflush is on so forwarded lines appear at once; only lines passed to println(String)
        // are inspected, other print calls pass through uncounted.
        System.setOut(new PrintStream(stdout, true) {
            @Override
            public void println(String line) {
                // Only a successful home-data post counts: "backend: POST .../gethomedata -> 200"
                // adds one, while the same line ending "-> 500", or a null line, is forwarded but
                // not counted.
                if (line != null && line.startsWith("backend: POST") && line.contains("/gethomedata -> 200")) {
                    homeDataCalls.incrementAndGet();
                }
                // Every line is still forwarded, so the test's console output is unchanged.
                super.println(line);
            }
        });
    }

    @After
    public void tearDown() {
        // Restored first, so the counter stops seeing output before the backend shuts down and
        // logs.
        System.setOut(stdout);
        runner.stopBackend();
    }

    @Test
    public void homeShowsCatalogueLikedAndRecentServicesThenLogsOut() throws Exception {
        // Registers this mobile with MPIN 1357 through the app's own screens and returns the Home
        // activity it lands on.
        HomeActivity home = runner.registerAndReachHome("9811122233", "1357");
        HomeViewModel model = home.getViewModel();
        // Home data arrives asynchronously; both lists must be filled before their sizes mean
        // anything.
        runner.runUntil(a -> !model.flagshipServiceDataObservableList.isEmpty() && !model.categoryObservableArrayList.isEmpty(), WAIT);

        // Flagship services: the catalogue's services of department type I; categories: eight of the catalogue's.
        assertEquals(names(model.flagshipServiceDataObservableList).toString(), 4, model.flagshipServiceDataObservableList.size());
        // The names list doubles as the failure message above, so a wrong count shows which
        // services came back.
        assertTrue(names(model.flagshipServiceDataObservableList).contains("Digital identity"));
        assertEquals(HomeViewModel.HOME_CATEGORY_COUNT, model.categoryObservableArrayList.size());
        // The recycler is laid out first so its adapter reflects the same four services as the
        // model.
        assertEquals(4, layOut(home.binding.rvFlagshipServices).getAdapter().getItemCount());
        // A freshly registered user starts with no liked services.
        assertTrue(model.mLikedServiceList.isEmpty());

        // Liking a flagship service (its name) is stored by the stand-in and shows under liked services.
        ServiceData liked = model.flagshipServiceDataObservableList.get(0);
        ((in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter.ServiceViewHolder) holder(home.binding.rvFlagshipServices, 0))
                .binding.catNameText.performClick();
        // Liking is a round trip to the backend, so the test waits for the liked list to reach
        // exactly one entry.
        runner.runUntil(a -> model.mLikedServiceList.size() == 1, WAIT);
        assertEquals(liked.getServiceId(), model.mLikedServiceList.get(0).getServiceId());

        // Opening it from liked services: the web view with the service, then it is recent.
        DataBindingUtil.<ServiceItemViewBinding>getBinding(holder(home.binding.rvLikedServices, 0).itemView).iconImage.performClick();
        // Returns once the web view activity is on screen; its intent carries the service's id and
        // URL as extras.
        Activity web = runner.runUntilShown(CommonWebViewActivity.class, WAIT);
        assertEquals(liked.getServiceId(), web.getIntent().getStringExtra("service_id"));
        assertEquals(liked.getUrl(), web.getIntent().getStringExtra("service_url"));
        // Opening a service makes it recent; this is the first, so the list holds one entry.
        runner.runUntil(a -> model.mRecentServiceDataObservableList.size() == 1, WAIT);
        assertEquals(liked.getServiceId(), model.mRecentServiceDataObservableList.get(0).getServiceId());

        // A tap on a flagship tile opens its service in the web view, which then is the most recent.
        for (int tile = 1; tile <= 2; tile++) {
            ServiceData flagship = model.flagshipServiceDataObservableList.get(tile);
            // Remembered so the wait below can tell the newly started web view from the one
            // already on top.
            Activity before = runner.current();
            ((in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceAdapter.ServiceViewHolder) holder(home.binding.rvFlagshipServices, tile))
                    .binding.serviceItemLayout.performClick();
            CommonWebViewActivity page = (CommonWebViewActivity) runner.runUntil(a -> a instanceof CommonWebViewActivity && a != before, WAIT);
            // Drains the main looper so the web view's load has run before its last loaded URL is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals(flagship.getUrl(), shadowOf(page.webView).getLastLoadedUrl());
            // Recent services are kept newest first, so the just-opened tile must become the head.
            runner.runUntil(a -> flagship.getServiceId().equals(model.mRecentServiceDataObservableList.get(0).getServiceId()), WAIT);
            assertEquals(flagship.getServiceId(), model.mRecentServiceDataObservableList.get(0).getServiceId());
        }
        assertEquals(3, model.mRecentServiceDataObservableList.size());

        // A tap on a recent service's card opens it again.
        ServiceData recent = model.mRecentServiceDataObservableList.get(1);
        Activity shown = runner.current();
        DataBindingUtil.<ServiceItemViewBinding>getBinding(holder(home.binding.rvRecentServices, 1).itemView).cardView.performClick();
        // This step uses its own fixed bound of 5_000 instead of WAIT.
        Activity reopened = runner.runUntil(a -> a instanceof CommonWebViewActivity && a != shown, 5_000);
        assertEquals(recent.getServiceId(), reopened.getIntent().getStringExtra("service_id"));

        // Two rated services: the history lists them, and Home's latest transactions after a refresh, newest first.
        TransactionsJobTest.rate(home, "111", "4");
        TransactionsJobTest.rate(home, "103", "5");
        ((HomeFragmentBindingImpl) home.binding).mboundView17.performClick();
        // Waits until the history screen lists exactly the two rated services.
        TransactionHistoryActivity history = (TransactionHistoryActivity) runner.runUntil(a -> a instanceof TransactionHistoryActivity
                && ((TransactionHistoryActivity) a).viewModel.getObservableArrayList().size() == 2, WAIT);
        history.binding.containedBinding.backButton.performClick();
        // Back on Home the latest-transactions list is still empty; the test expects it to fill
        // only after the refresh below.
        assertTrue(model.transactionDataObservableArrayList.isEmpty());

        // Pull to refresh asks the stand-in again; the liked service comes back from it.
        int fetches = homeDataCalls.get();
        pullToRefresh(home.binding.refreshLayout);
        runner.runUntil(a -> homeDataCalls.get() > fetches, WAIT);
        // A predicate that never holds makes this run for the full 1000 bound, so a second,
        // unwanted fetch would be counted before the equality check.
        runner.runUntil(a -> false, 1000);
        assertEquals(fetches + 1, homeDataCalls.get());
        // After the refetch the liked service is still present, now loaded again from the backend.
        assertEquals(1, model.mLikedServiceList.size());
        assertEquals(4, model.flagshipServiceDataObservableList.size());
        runner.runUntil(a -> model.transactionDataObservableArrayList.size() == 2, WAIT);
        // Newest first: the service rated second comes before the one rated first.
        assertEquals("[Provident fund, Electricity bill]", transactions(model).toString());
        assertEquals(2, layOut(home.binding.rvTransactions).getAdapter().getItemCount());

        // A category opens all services filtered to it.
        CategoryData category = model.categoryObservableArrayList.get(0);
        ((CategoryAdapter.CategoryViewHolder) holder(home.binding.rvCategories, 0)).binding.container.performClick();
        AllServicesActivity all = (AllServicesActivity) runner.runUntilShown(AllServicesActivity.class, WAIT);
        // The chosen category reaches AllServicesActivity through the cat_select_id extra.
        assertEquals(category.getCategoryId(), all.getIntent().getStringExtra("cat_select_id"));
        List<ServiceData> listed = all.getViewModel().allServicesDataObservableList;
        // Waits until the list holds between one and nineteen services.
        runner.runUntil(a -> !listed.isEmpty() && listed.size() < 20, WAIT);
        for (ServiceData service : listed) {
            // Both sides are wrapped in commas so only whole ids match: for category 3, multicatid
            // "13,30" becomes ",13,30," and fails, while "1,3" becomes ",1,3," and passes.
            assertTrue(service.getServiceName(), ("," + service.getMulticatid() + ",").contains("," + category.getCategoryId() + ","));
        }

        // Logout: the header's picture opens the side menu, its last entry asks, yes logs out.
        home.binding.headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntilShown(SideMenuActivity.class, WAIT);
        ExpandableListView list = menu.findViewById(R.id.lvExp);
        // Laying out the freshly opened list puts child 7 at position 7, because it starts at its
        // top.
        layOut(list);
        list.performItemClick(list.getChildAt(7), 7, list.getItemIdAtPosition(7));
        // logoutSheet stays null until the "LogOut" fragment's view exists, so the yes button can
        // be looked up.
        runner.runUntil(a -> logoutSheet(menu) != null, WAIT);
        ((CustomButtonView) logoutSheet(menu).getView().findViewById(R.id.yesBtn)).mButtonView.performClick();
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        assertTrue(runner.current() instanceof PreLoginActivity);
        // Logout clears the token and sets keep-me-logged-in to "false".
        assertEquals("", model.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        assertEquals("false", model.getDataManager().getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, ""));

        // The next start goes to PreLogin again.
        runner.launch();
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        assertTrue(runner.current() instanceof PreLoginActivity);
    }

    /**
     * Service names in list order, used for readable assertion messages.
     */
    private static List<String> names(List<ServiceData> services) {
        List<String> names = new ArrayList<>();
        for (ServiceData service : services) {
            names.add(service.getServiceName());
        }
        return names;
    }

    /**
     * Each transaction's service name, in the model's order, so newest-first order can be checked
     * as one string.
     */
    private static List<String> transactions(HomeViewModel model) {
        List<String> names = new ArrayList<>();
        for (THDbData transaction : model.transactionDataObservableArrayList) {
            names.add(transaction.getServicename());
        }
        return names;
    }

    private static DialogFragment logoutSheet(SideMenuActivity menu) {
        // Returns the fragment only after its view exists, so callers can search that view; with
        // any other fragment under this tag, the cast would fail.
        Fragment sheet = menu.getSupportFragmentManager().findFragmentByTag("LogOut");
        return sheet != null && sheet.getView() != null ? (DialogFragment) sheet : null;
    }
}
