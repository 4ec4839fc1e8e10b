/*
 * Checks transaction history for a registered user. Each test records ratings directly through the
 * data manager as actions, opens the history from Home and reads the listed service names from the
 * view model's list. Filters go through FilterServiceCategoryActivity, whose result the runner
 * delivers back, and sorting goes through a bottom sheet found by its tag. shownUntil is the
 * shared wait: it polls until the list has the expected size and, when one is given, the expected
 * first name, then checks that the adapter shows the same count. The second test fills more than
 * one page so that a sort has to reload page one.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.BottomSheetBinding;
import app.databinding.FilterCategoryBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.TransactionHistoryBindingImpl;
import app.ui.filter.BottomSheetFragment;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.rate_department.RateDepartRequest;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen.FilterServiceCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** Transaction history: a user's recorded actions listed newest first, filtered by category, sorted. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void historyListsTheUsersActionsFiltersAndSorts() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876501234", "1357");
        // Two recorded actions, sent as the directory detail's rating does (ServiceDirectoryDetailViewModel.doSubmitRating).
        rate(home, "111", "4");
        rate(home, "103", "5");

        ((HomeFragmentBindingImpl) home.binding).mboundView17.performClick();
        // mboundView17 in Home's generated binding is the view that opens the history.
        TransactionHistoryActivity history = (TransactionHistoryActivity) runner.runUntilShown(TransactionHistoryActivity.class, WAIT);
        assertEquals(Arrays.asList("Provident fund", "Electricity bill"), shownUntil(history, 2));
        TransactionHistoryBindingImpl screen = (TransactionHistoryBindingImpl) history.binding;

        // Filter -> Categories -> the electricity bill's category -> apply.
        screen.mboundView4.performClick();
        // The filter sheet is tagged TH_Filter, and its option 0 opens the category screen.
        pickInSheet(history, "TH_Filter", 0);
        FilterServiceCategoryActivity filter = (FilterServiceCategoryActivity) runner.runUntilShown(FilterServiceCategoryActivity.class, WAIT);
        runner.runUntil(a -> !filter.viewModel.observableArrayList.isEmpty(), WAIT);
        int row = -1;
        // Keeps the index of the row titled 13. There is no break, so if several rows match, the
        // last one wins.
        for (int i = 0; i < filter.viewModel.observableArrayList.size(); i++) {
            if ("13".equals(filter.viewModel.observableArrayList.get(i).getTitle())) {
                row = i;
            }
        }
        assertTrue("category 13 offered", row >= 0);
        ((ViewGroup) rowView(filter.binding.recyclerCategories, row)).getChildAt(0).performClick();
        applyFilter(filter);
        runner.deliverResult(history, filter);
        assertEquals(Arrays.asList("Electricity bill"), shownUntil(history, 1));
        // After a category filter is applied, the view model's isFilter flag must be set.
        assertTrue(history.viewModel.isFilter.get());

        // The filter opened again with nothing chosen: all are shown.
        screen.mboundView4.performClick();
        // The wait skips the first filter instance, which can still be listed, and takes the new
        // one.
        FilterServiceCategoryActivity again = (FilterServiceCategoryActivity) runner.runUntil(
                a -> a instanceof FilterServiceCategoryActivity && a != filter, WAIT);
        runner.runUntil(a -> !again.viewModel.observableArrayList.isEmpty(), WAIT);
        // Reset and then apply with nothing chosen must bring both actions back.
        again.binding.appBar.resetButton.performClick();
        applyFilter(again);
        runner.deliverResult(history, again);
        assertEquals(Arrays.asList("Provident fund", "Electricity bill"), shownUntil(history, 2));

        // Sort by name reverses them; sort by date puts the newest first again.
        screen.mboundView3.performClick();
        pickInSheet(history, "TH_Sort", 1);
        // A sort keeps two items, so the wait also needs the expected first name to tell that the
        // new order has arrived.
        assertEquals(Arrays.asList("Electricity bill", "Provident fund"), shownUntil(history, 2, "Electricity bill"));
        screen.mboundView3.performClick();
        pickInSheet(history, "TH_Sort", 0);
        assertEquals(Arrays.asList("Provident fund", "Electricity bill"), shownUntil(history, 2, "Provident fund"));
    }

    @Test
    public void aSortWhileMorePagesFollowShowsTheLoaderAndReplacesThePage() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876501235", "1357");
        rate(home, "103", "5");
        // One rating for service 103 and ten for 111 make eleven actions. That is more than the
        // ten items the first page shows.
        for (int i = 0; i < 10; i++) {
            rate(home, "111", "4");
        }
        ((HomeFragmentBindingImpl) home.binding).mboundView17.performClick();
        TransactionHistoryActivity history = (TransactionHistoryActivity) runner.runUntilShown(TransactionHistoryActivity.class, WAIT);
        shownUntil(history, 10, "Provident fund");
        // Sorting starts only once hasMorePages shows that a further page exists.
        runner.runUntil(a -> history.hasMorePages, WAIT);

        // Sort by name: page one comes again under a loader, and replaces the page shown.
        ((TransactionHistoryBindingImpl) history.binding).mboundView3.performClick();
        ShadowLooper.idleMainLooper();
        BottomSheetFragment sheet = (BottomSheetFragment) history.getSupportFragmentManager().findFragmentByTag("TH_Sort");
        // Option 1 is the name sort, as in the first test. The sheet is looked up here rather than
        // through pickInSheet, which would idle the main looper again after the click.
        rowView(((BottomSheetBinding) androidx.databinding.DataBindingUtil.getBinding(sheet.getView())).recyclerView, 1).performClick();
        // Checked straight after the click, while page one is fetched again, the latest dialog
        // must be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Ten items with Electricity bill first means page one replaced the shown page instead of
        // being added to it.
        assertEquals("Electricity bill", shownUntil(history, 10, "Electricity bill").get(0));
    }

    static void rate(HomeActivity home, String serviceId, String stars) {
        DataManager data = home.getViewModel().getDataManager();
        RateDepartRequest request = new RateDepartRequest();
        request.init(home, data);
        // The mobile number comes from the stored preferences, so the rating belongs to the user
        // just registered.
        request.setMno(data.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        request.setSid(serviceId);
        request.setRating(stars);
        request.setmComt("");
        // blockingGet waits for the server's reply, and an empty reply fails the test.
        assertTrue(data.doSubmitDepartRating(request).blockingGet().length() > 0);
    }

    private static void applyFilter(FilterServiceCategoryActivity filter) {
        ((FilterCategoryBinding) filter.binding).applyButton.performClick();
    }

    private List<String> shownUntil(TransactionHistoryActivity history, int count) {
        return shownUntil(history, count, null);
    }

    private List<String> shownUntil(TransactionHistoryActivity history, int count, String first) {
        // Both names are read again on each poll. The first name is checked only when one is
        // given.
        runner.runUntil(a -> names(history).size() == count && (first == null || first.equals(names(history).get(0))), WAIT);
        RecyclerView list = history.binding.historyList;
        // The adapter's count must match the view model's list, so the screen shows what the wait
        // found.
        assertEquals(count, list.getAdapter().getItemCount());
        return names(history);
    }

    private static List<String> names(TransactionHistoryActivity history) {
        List<String> names = new ArrayList<>();
        for (THDbData item : history.viewModel.getObservableArrayList()) {
            names.add(item.getServicename());
        }
        return names;
    }

    private void pickInSheet(FragmentActivity activity, String tag, int position) {
        // Idles first so the sheet fragment shown by the tap is attached and can be found by its
        // tag, then idles again so the option's click takes effect.
        ShadowLooper.idleMainLooper();
        BottomSheetFragment sheet = (BottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView options = ((BottomSheetBinding) androidx.databinding.DataBindingUtil.getBinding(sheet.getView())).recyclerView;
        rowView(options, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View rowView(RecyclerView list, int position) {
        // Measured and laid out at 1080 by 4000 so that the holder at the requested position is
        // created. Without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
