/*
 * Drives the app end to end through AppRunner, from registration and the home screen through the
 * side menu into the service directory. It then checks each step against the app's own views and
 * view models: both tabs' lists, the state filter, toolbar search with its empty state, a
 * department's detail, opening it in a maps app, a rating, a sub-service in the web view and a
 * button link that is a bare service id. Each step starts from the screen the one before left
 * showing. runUntil waits, up to WAIT, for a condition before the asserts read state. The helpers
 * page, services and names find a pager tab and reduce a list to its entries that carry a service
 * id.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RatingBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.ServiceDirectoryDetailBindingImpl;
import app.directory.sort.UmangServicesFragment;
import app.state.model.AllStatesAdapter;
import app.ui.servicedirectory.other.OtherServicesFragment;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.ServiceDirectoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import ui.servicedirectory.adapter.ServiceDirectoryAdapter;

/** The service directory: both tabs, state filter, search, a department's detail, rating, a sub-service. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryJobTest {

    /**
     * One time limit shared by every wait in the test.
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * MOBILE and the MPIN given to registerAndReachHome set up the account the whole run uses.
     */
    private static final String MOBILE = "9876505678";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs after the test, pass or fail, so the runner's backend does not carry into the next
        // test.
        runner.stopBackend();
    }

    @Test
    public void directoryListsFiltersSearchesAndRates() throws Exception {
        HomeActivity home = runner.registerAndReachHome(MOBILE, "1357");

        // Home's header -> side menu -> the service directory (group 1).
        home.getViewDataBinding().headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntilShown(SideMenuActivity.class, WAIT);
        ExpandableListView list = menu.binding.menuList;
        // The menu is an expandable list, so group 1 is turned into its flat position, which also
        // counts the rows of any expanded groups above it.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        // Laid out first so the list has child views; getChildAt indexes only visible rows, hence
        // the flat position minus the first visible one.
        layOut(list);
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
        ServiceDirectoryActivity directory = (ServiceDirectoryActivity) runner.runUntilShown(ServiceDirectoryActivity.class, WAIT);

        // Waits until the second tab's fragment exists and both lists are loaded: 20 entries with
        // a service id in the first tab and 3 in the second.
        runner.runUntil(a -> page(directory, 1) != null && services(page(directory, 0)).size() == 20
                && services(((OtherServicesFragment) page(directory, 1)).otherServicesViewModel.observableArrayList).size() == 3, WAIT);
        UmangServicesFragment apps = (UmangServicesFragment) page(directory, 0);
        OtherServicesFragment others = (OtherServicesFragment) page(directory, 1);
        assertEquals(20, services(apps.servicesViewModel.observableArrayList).size());
        List<String> otherNames = names(others.otherServicesViewModel.observableArrayList);
        // Sorted so the check does not depend on the order the list arrives in.
        java.util.Collections.sort(otherNames);
        assertEquals("[Post office, Railway enquiry, State transport office]", otherNames.toString());

        // State filter: the state with id 7 leaves its two departments.
        directory.binding.cardView.performClick();
        AllStatesActivity states = (AllStatesActivity) runner.runUntilShown(AllStatesActivity.class, WAIT);
        // Runs queued main-thread work so the states adapter is filled before its regions are
        // read.
        ShadowLooper.idleMainLooper();
        AllStatesAdapter statesAdapter = states.adapter;
        // Stays -1 if no region has id 7; if several match, the last one wins.
        int row = -1;
        for (int i = 0; i < statesAdapter.regions.size(); i++) {
            if ("7".equals(statesAdapter.regions.get(i).getRegionId())) {
                row = i;
            }
        }
        RecyclerView statesList = states.getViewDataBinding().statesList;
        // Scrolling and then laying out makes the row's view holder exist, so
        // findViewHolderForAdapterPosition does not return null.
        statesList.scrollToPosition(row);
        layOut(statesList);
        ((AllStatesAdapter.RegionViewHolder) statesList.findViewHolderForAdapterPosition(row)).binding.checkBox.performClick();
        // Hands the states screen's result back to the directory, as returning from it would.
        runner.deliverResult(directory, states);
        // The filter is done when only two departments with a service id remain.
        runner.runUntil(a -> services(apps.servicesViewModel.observableArrayList).size() == 2, WAIT);
        assertEquals("[Land records, Police complaint]", names(apps.servicesViewModel.observableArrayList).toString());

        // Search from the toolbar: one match, then none (the empty state).
        SearchView search = (SearchView) shadowOf(directory).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // setQuery with submit false filters on the text alone; the adapter's filteredData holds
        // the matches.
        search.setQuery("Police", false);
        runner.runUntil(a -> services(apps.adapter.filteredData).size() == 1, WAIT);
        assertEquals("[Police complaint]", names(apps.adapter.filteredData).toString());
        search.setQuery("Nothing such", false);
        runner.runUntil(a -> apps.adapter.filteredData.isEmpty(), WAIT);
        // With no match, idling lets the empty state's title be shown before its visibility is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, apps.servicesBinding.titleText.getVisibility());
        // Back to one match, so row 0 of the list is the department opened next.
        search.setQuery("Police", false);
        runner.runUntil(a -> services(apps.adapter.filteredData).size() == 1, WAIT);

        // The department's detail: contacts and sub-services.
        RecyclerView rows = apps.servicesBinding.recyclerView;
        layOut(rows);
        ((ServiceDirectoryAdapter.OtherServiceViewHolder) rows.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        // Waits for the detail screen with its list already loaded, not just for the screen, since
        // the asserts read that list.
        ServiceDirectoryDetailActiivty detail = (ServiceDirectoryDetailActiivty) runner.runUntil(
                a -> a instanceof ServiceDirectoryDetailActiivty && !((ServiceDirectoryDetailActiivty) a).viewModel.observableArrayList.isEmpty(), WAIT);
        assertEquals("114", detail.serviceDirectoryData.getServiceId());
        assertEquals(View.VISIBLE, detail.binding.mapIcon.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.shareIcon.getVisibility());
        assertEquals(2, detail.viewModel.observableArrayList.size());

        // With a maps app on the device, the map icon opens the place there once, and not in the browser too.
        ServiceDirectoryData place = detail.serviceDirectoryData;
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = maps.activityInfo.name = "com.google.android.apps.maps";
        // The device resolves only this exact geo intent, aimed at the maps package, carrying the
        // place's latitude, longitude and URL-encoded name.
        shadowOf(runner.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place.getLat() + "," + place.getLon()
                + "?q=" + place.getLat() + "," + place.getLon() + "(" + Uri.encode(place.getServiceName()) + ")")).setPackage("com.google.android.apps.maps"), maps);
        // The click on callIcon is what opens the place here.
        detail.binding.callIcon.performClick();
        assertEquals("com.google.android.apps.maps", shadowOf(runner.app()).getNextStartedActivity().getPackage());
        // The first started intent went to the maps package and nothing was started after it, so
        // the place did not open a second time elsewhere.
        assertNull(shadowOf(runner.app()).getNextStartedActivity());

        // Rating it 5: the stand-in counts it and the detail shows the new count.
        ((ServiceDirectoryDetailBindingImpl) detail.binding).mTextViewLabel20.performClick();
        // Idled so the rating sheet's fragment is shown and its dialog exists.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("RateUsWebView");
        // The root of the rating bar's view tree is where the sheet's other views, such as the
        // submit button, are looked up.
        View sheetView = sheet.getDialog().findViewById(R.id.ratingBar1).getRootView();
        ((RatingBar) sheetView.findViewById(R.id.ratingBar1)).setRating(5);
        ((CustomButtonView) sheetView.findViewById(R.id.submitbtn)).mButtonView.performClick();
        // The stand-in's catalogue starts the department at 22 five-star ratings.
        runner.runUntil(a -> "23".equals(detail.binding.valueFive.getText().toString()), WAIT);
        assertEquals("23", detail.binding.valueFive.getText().toString());

        // A sub-service opens in the web view.
        RecyclerView subServices = detail.binding.listOne;
        // Laid out so the first sub-service row has a view holder to click.
        layOut(subServices);
        subServices.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommonWebViewActivity web = (CommonWebViewActivity) runner.runUntilShown(CommonWebViewActivity.class, WAIT);
        // The URL passed as service_url ends with this department's path.
        assertTrue(web.getIntent().getStringExtra("service_url").endsWith("/services/114/1"));

        // A department whose link is a bare service id: its button opens that service from the catalogue.
        int opened = runner.started.size();
        // Sets the link directly to a bare id, the case in which the action button opens that
        // service.
        detail.serviceUrl = "114";
        detail.binding.actionButton.performClick();
        runner.runUntil(a -> runner.started.size() > opened, WAIT);
        assertEquals(opened + 1, runner.started.size());
        // The newly started screen carries the id as service_id.
        assertEquals("114", runner.current().getIntent().getStringExtra("service_id"));
    }

    private static androidx.fragment.app.Fragment page(ServiceDirectoryActivity directory, int page) {
        // Finds a pager tab by the tag built from the pager's view id and position, for example
        // "android:switcher:" then the vp_docs id then ":0" for position 0. The result is null
        // until that tab's fragment is added.
        return directory.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_docs + ":" + page);
    }

    private static List<ServiceDirectoryData> services(Object fragmentOrList) {
        // Accepts the first tab's fragment, whose view model list is read, or a list itself;
        // anything else is cast to a list.
        List<ServiceDirectoryData> all = fragmentOrList instanceof UmangServicesFragment
                ? ((UmangServicesFragment) fragmentOrList).servicesViewModel.observableArrayList : (List<ServiceDirectoryData>) fragmentOrList;
        List<ServiceDirectoryData> services = new ArrayList<>();
        // A null list counts as empty, and entries without a service id are dropped, so of [a, b
        // with no id, c] it returns [a, c].
        for (ServiceDirectoryData entry : all == null ? new ArrayList<ServiceDirectoryData>() : all) {
            if (entry.getServiceId() != null) {
                services.add(entry);
            }
        }
        return services;
    }

    private static List<String> names(List<ServiceDirectoryData> entries) {
        List<String> names = new ArrayList<>();
        // Names come from services(), so entries without a service id are left out, and the list's
        // order is kept.
        for (ServiceDirectoryData entry : services(entries)) {
            names.add(entry.getServiceName());
        }
        return names;
    }
}
