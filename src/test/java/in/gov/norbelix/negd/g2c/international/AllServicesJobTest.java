/*
 * Takes one registered user through the all-services screen and Home's category editor in a single
 * long test. AppRunner registers the user, runs the main looper, starts each activity the app asks
 * for, and hands a finished activity's result back to its caller. Each step waits with runUntil
 * for a state that the app's background work must reach, then asserts on view models or bindings.
 * The helpers find a row by name or code in a view model's list and tap that RecyclerView row
 * through its data binding, so view-model order and adapter positions must agree.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.pullToRefresh;
import static in.gov.norbelix.negd.g2c.international.AppRunner.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.AllServiceItemBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.CategoryChipBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.ui.category.CategoryAdapter;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

/**
 * All services for a logged-in user: the catalogue, a favourite kept by the stand-in and shown on
 * Home, category and state filters (and the empty state), A-Z sorting, opening a service, and
 * Home's category order changed in CategoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AllServicesJobTest {

    /**
     * Timeout for each wait. runUntil then returns whatever activity is current, so a step that
     * times out fails at the next assertion instead of hanging.
     */
    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs even when the test fails, so the next test finds no redirect property and none of
        // this test's activities alive.
        runner.stopBackend();
    }

    @Test
    public void catalogueFavouritesFiltersSortingAndCategoryOrder() throws Exception {
        // Home fills its categories asynchronously, so this wait must finish before any category
        // id is read.
        HomeActivity home = runner.registerAndReachHome("9822233344", "2580");
        HomeViewModel homeModel = home.getViewModel();
        runner.runUntil(a -> homeModel.categoryObservableArrayList.size() == HomeViewModel.HOME_CATEGORY_COUNT, WAIT);

        // The bottom bar's "all services" lists the whole catalogue.
        AllServicesActivity all = openAllServices(home);
        // Must match the count that openAllServices waits for; change both together if the served
        // catalogue changes.
        assertEquals(21, all.getViewModel().allServicesDataObservableList.size());

        // Passport services marked as favourite: the stand-in keeps it, Home shows it after a refresh.
        toggleFavourite(all, "Passport services");
        runner.runUntil(a -> "Passport services added to favourites".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        all.finish();
        // finish() only marks the screen as finishing; Home's liked list changes only when this
        // refresh reloads it.
        pullToRefresh(home.binding.refreshLayout);
        runner.runUntil(a -> names(homeModel.mLikedServiceList).contains("Passport services"), WAIT);
        assertEquals(List.of("Passport services"), names(homeModel.mLikedServiceList));

        // Un-marked again: gone from Home's liked services after a refresh.
        all = openAllServices(home);
        // Keeps this reference for the later waits, which pass only if the filters update this
        // same list in place.
        List<ServiceData> listed = all.getViewModel().allServicesDataObservableList;
        toggleFavourite(all, "Passport services");
        runner.runUntil(a -> "Passport services removed from favourites".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        pullToRefresh(home.binding.refreshLayout);
        runner.runUntil(a -> homeModel.mLikedServiceList.isEmpty(), WAIT);
        assertTrue(homeModel.mLikedServiceList.isEmpty());

        // Sorting A-Z (after another order) orders the list by name.
        sortBy(all, 1);
        sortBy(all, 0);
        List<String> sorted = new ArrayList<>(names(all.serviceAdapter.services));
        // The expected order uses compareToIgnoreCase, so the app's A-Z order must also ignore
        // case.
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, names(all.serviceAdapter.services));

        // The category chip "143" narrows the list to that category's services.
        clickCategory(all, "143");
        // Below 20 only shows that filtering has begun on the 21-item catalogue; the exact count
        // of 3 is checked after the loop.
        runner.runUntil(a -> listed.size() < 20, WAIT);
        for (ServiceData service : listed) {
            assertTrue(service.getServiceName(), service.getMulticatid().contains("143"));
        }
        assertEquals(3, listed.size());

        // State filter: state 7 has no service of that category, which shows the empty state.
        all.binding.emptyImage.performClick();
        // Option 2 of the FILTER sheet is the one that opens the state picker.
        pickInSheet(all, "FILTER", 2);
        AllStatesActivity states = (AllStatesActivity) runner.runUntilShown(AllStatesActivity.class, WAIT);
        runner.pickState(states, "7");
        // The runner starts activities but returns no results, so the picked state reaches the
        // screen only through this call.
        runner.deliverResult(all, states);
        runner.runUntil(a -> listed.isEmpty(), WAIT);
        assertEquals(View.VISIBLE, all.binding.footerText.getVisibility());
        assertEquals(View.GONE, all.binding.serviceList.getVisibility());

        // Without the category: the state's own services.
        clickCategory(all, "143");
        runner.runUntil(a -> !listed.isEmpty(), WAIT);
        assertEquals(List.of("113", "114"), ids(listed));
        assertEquals(View.VISIBLE, all.binding.serviceList.getVisibility());

        // A tile opens its service in the web view.
        holder(all.binding.serviceList, 0).itemView.performClick();
        Activity web = runner.runUntilShown(CommonWebViewActivity.class, WAIT);
        // Row 0 is checked against listed.get(0), so the adapter's first row must be the list's
        // first entry.
        assertEquals(listed.get(0).getServiceId(), web.getIntent().getStringExtra("service_id"));
        assertEquals(listed.get(0).getUrl(), web.getIntent().getStringExtra("service_url"));

        // CategoryActivity: Home's first category dragged one place down comes second on Home.
        List<String> dragged = categoryIds(homeModel.categoryObservableArrayList);
        // Expected order after the move: for ids [a, b, c], swapping 0 and 1 gives [b, a, c].
        Collections.swap(dragged, 0, 1);
        ((HomeFragmentBindingImpl) home.binding).mboundView20.performClick();
        // The condition also rejects a finishing CategoryActivity, so a screen still closing does
        // not count as the new one.
        CategoryActivity order = (CategoryActivity) runner.runUntil(a -> a instanceof CategoryActivity && !a.isFinishing(), WAIT);
        runner.runUntil(a -> order.viewModel.getmAddedDataObservableList().size() == HomeViewModel.HOME_CATEGORY_COUNT, WAIT);
        ((CategoryAdapter) order.binding.subList.getAdapter()).onMove(0, 1);
        order.binding.submitButton.performClick();
        runner.runUntil(a -> order.isFinishing(), WAIT);
        // Home changes its order only when it gets this result.
        runner.deliverResult(home, order);
        runner.runUntil(a -> categoryIds(homeModel.categoryObservableArrayList).equals(dragged), WAIT);
        assertEquals(dragged, categoryIds(homeModel.categoryObservableArrayList));

        // CategoryActivity: Home's first category taken off and put back goes last on Home.
        List<String> before = categoryIds(homeModel.categoryObservableArrayList);
        ((HomeFragmentBindingImpl) home.binding).mboundView20.performClick(); // the categories' "view all"
        CategoryActivity picker = (CategoryActivity) runner.runUntilShown(CategoryActivity.class, WAIT);
        runner.runUntil(a -> picker.viewModel.getmAddedDataObservableList().size() == HomeViewModel.HOME_CATEGORY_COUNT, WAIT);
        // The chevron on the first added row moves that category out; the excluded list's last
        // index is then tapped. For example, 5 excluded give back = 4, and the wait makes sure row
        // 4 exists first.
        DataBindingUtil.<CategoryItemBinding>getBinding(holder(picker.binding.subList, 0).itemView).chevronView.performClick();
        int back = picker.viewModel.getmExcludedDataObservableList().size() - 1;
        runner.runUntil(a -> picker.binding.bannerList.getAdapter().getItemCount() == back + 1, WAIT);
        DataBindingUtil.<CategoryItemBinding>getBinding(holder(picker.binding.bannerList, back).itemView).root.performClick();
        picker.binding.submitButton.performClick();
        runner.runUntil(a -> picker.isFinishing(), WAIT);
        runner.deliverResult(home, picker);
        // For before = [a, b, c, d], expected is [b, c, d, a].
        List<String> expected = new ArrayList<>(before.subList(1, before.size()));
        expected.add(before.get(0));
        runner.runUntil(a -> categoryIds(homeModel.categoryObservableArrayList).equals(expected), WAIT);
        assertEquals(expected, categoryIds(homeModel.categoryObservableArrayList));
    }

    private AllServicesActivity openAllServices(HomeActivity home) {
        // The wait also requires all 21 services to be loaded, so callers can index rows at once;
        // assertTrue catches a timeout that returned Home.
        home.binding.bottomNavigation.root.performClick();
        AllServicesActivity all = (AllServicesActivity) runner.runUntil(
                a -> a instanceof AllServicesActivity && !a.isFinishing()
                        && ((AllServicesActivity) a).getViewModel().allServicesDataObservableList.size() == 21, WAIT);
        assertTrue(all instanceof AllServicesActivity);
        return all;
    }

    private void toggleFavourite(AllServicesActivity all, String name) {
        // The position is taken from the view model's list and used as an adapter position, so the
        // name must match exactly.
        int position = names(all.getViewModel().allServicesDataObservableList).indexOf(name);
        // Cleared so that the caller's toast wait sees only a toast from this tap.
        ShadowToast.reset();
        DataBindingUtil.<AllServiceItemBinding>getBinding(holder(all.binding.serviceList, position).itemView).iconView.performClick();
    }

    private void sortBy(AllServicesActivity all, int option) {
        // The footer opens the sheet tagged SORT.
        all.binding.footerLayout.performClick();
        pickInSheet(all, "SORT", option);
    }

    private void pickInSheet(FragmentActivity screen, String tag, int option) {
        // Waits for the sheet to appear, and after the tap for it to go, so the caller's next step
        // runs with the sheet dismissed.
        runner.runUntil(a -> sheet(screen, tag) != null, WAIT);
        RecyclerView options = DataBindingUtil.<BottomSheetBinding>getBinding(sheet(screen, tag).getView()).recyclerView;
        holder(options, option).itemView.performClick();
        runner.runUntil(a -> sheet(screen, tag) == null, WAIT);
    }

    private static DialogFragment sheet(FragmentActivity screen, String tag) {
        Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Null until the fragment is added with a view, and again once it is removed, so both
        // waits in pickInSheet can test it.
        return sheet != null && sheet.isAdded() && sheet.getView() != null ? (DialogFragment) sheet : null;
    }

    /** Taps the category chip of the code (selects it, or unselects the selected one). */
    private static void clickCategory(AllServicesActivity all, String code) {
        // Chip codes in the view model's order; indexOf becomes the adapter position of the chip.
        List<String> codes = all.getViewModel().categoryObservableArrayList.stream().map(c -> c.getCode()).collect(Collectors.toList());
        RecyclerView.ViewHolder chip = holder(all.binding.categoryList, codes.indexOf(code));
        DataBindingUtil.<CategoryChipBindingImpl>getBinding(chip.itemView).rootLayout.performClick();
    }

    private static List<String> names(List<ServiceData> services) {
        return services.stream().map(ServiceData::getServiceName).collect(Collectors.toList());
    }

    private static List<String> ids(List<ServiceData> services) {
        // Sorted, so comparisons ignore the order of the list.
        return services.stream().map(ServiceData::getServiceId).sorted().collect(Collectors.toList());
    }

    private static List<String> categoryIds(List<CategoryData> categories) {
        // Keeps the given order, because callers compare these lists for order.
        return categories.stream().map(CategoryData::getCategoryId).collect(Collectors.toList());
    }
}
