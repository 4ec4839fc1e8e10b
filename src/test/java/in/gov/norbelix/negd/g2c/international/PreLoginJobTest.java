/*
 * Robolectric tests that drive the pre-login screens end to end against a local backend server.
 * Before each test, a language is marked as chosen, the server is started and the app is launched
 * through AppRunner. Each test then waits with runUntil for screens and adapters to fill before
 * asserting. Expected names and counts are read from home.json in the backend's data folder, so
 * the assertions follow that file's contents. The first test covers the home lists, the statistics
 * count and the location request before login and register. The second covers the all-services
 * screen through sort, state filter and the login sheet.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.findRecycler;
import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;

import stub.backend.BackendServer;

import app.databinding.AllStatesBinding;
import app.databinding.PreLoginAllServicesBinding;
import app.databinding.PreLoginBinding;
import app.di.module.AppModule;
import app.state.model.AllStatesAdapter;
import app.ui.filter.BottomSheetFragment;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

/** Browsing services before login, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PreLoginJobTest {

    /**
     * Timeout given to every runUntil and runUntilShown call in this class.
     */
    private static final long WAIT = 20_000;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own runner.
     */
    private final AppRunner runner = new AppRunner();
    private BackendServer backend;

    @Before
    public void languageChosen() throws Exception {
        // The flag is written before the server starts and the app launches, so the launch already
        // sees the language as chosen.
        new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName())
                .writeStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "true");
        // Kept in a field so a test can count the requests the server received, as with
        // calls("getstats").
        backend = runner.startBackend();
        runner.launch();
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is stopped after every test.
        runner.stopBackend();
    }

    @Test
    public void homeListsTheFlagshipServicesAndCategoriesOfTheCatalogue() throws Exception {
        // The && short-circuits, so the casts run only once the activity is a PreLoginActivity.
        // The wait ends when both home adapters hold at least three items.
        PreLoginActivity home = (PreLoginActivity) runner.runUntil(a -> a instanceof PreLoginActivity
                && ((PreLoginActivity) a).categoryAdapter.getItemCount() >= 3
                && ((PreLoginActivity) a).serviceAdapter.getItemCount() >= 3, WAIT);
        PreLoginBinding binding = home.getViewDataBinding();

        // Flagship services (information entries, depttype "I") and categories of the catalogue.
        Set<String> flagships = new HashSet<>();
        Set<String> categories = new HashSet<>();
        int central = 0;
        // Each catalogue entry with depttype "I" (any case) goes into flagships. Any other entry
        // with state "99" adds to central. Every entry's category is recorded either way. For
        // example, entries {I, 5}, {S, 99} and {S, 7} give one flagship and central = 1.
        for (JsonElement element : catalogue().getAsJsonArray("addServiceList")) {
            JsonObject service = element.getAsJsonObject();
            if ("I".equalsIgnoreCase(service.get("depttype").getAsString())) {
                flagships.add(service.get("serviceName").getAsString());
            } else if ("99".equals(service.get("state").getAsString())) {
                central++;
            }
            categories.add(service.get("categoryName").getAsString());
        }
        List<String> shownServices = new ArrayList<>();
        for (ServiceData service : home.viewModel.flagshipServiceDataObservableList) {
            shownServices.add(service.getServiceName());
        }
        List<String> shownCategories = new ArrayList<>();
        for (CategoryData category : home.viewModel.categoryObservableArrayList) {
            shownCategories.add(category.getCategoryName());
        }
        // This is a subset check, not equality: home may show only part of the flagships, but
        // every shown name must be one, and at least three must be shown. The list is the failure
        // message.
        assertTrue(shownServices.toString(), shownServices.size() >= 3 && flagships.containsAll(shownServices));
        assertTrue(shownCategories.toString(), shownCategories.size() >= 3 && categories.containsAll(shownCategories));
        // The service RecyclerView must show exactly the view model's flagship count. The feature
        // list only has to show at least as many items as there are categories.
        assertEquals(shownServices.size(), binding.serviceList.getAdapter().getItemCount());
        assertTrue(binding.featureList.getAdapter().getItemCount() >= shownCategories.size());

        // The statistics panel shows the stand-in's counts (central services: not information entries, state 99).
        runner.runUntil(a -> binding.firstText.getText().length() > 0, WAIT);
        // After the wait for any text, the panel must show central as a plain decimal string; a
        // count of 42 must read "42".
        assertEquals(String.valueOf(central), binding.firstText.getText().toString());
        // Checks that the server received at least one getstats request.
        assertTrue(backend.calls("getstats") > 0);

        // Login and register first ask for the location (the country decides the login mode):
        // the device grants it, and the stand-in's country check opens the asked-for screen.
        binding.registerButton.mButtonView.performClick();
        // Runs the work posted by the click, so the permission request is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // answerLocation supplies the device's answer. The server's country check then decides
        // which screen opens.
        runner.answerLocation(home);
        assertTrue(runner.runUntilShown(LoginActivity.class, WAIT) instanceof LoginActivity);
        // The country check must have stored "m" under PrefCountryLoginMode. The empty default
        // makes a missing value fail the assertion.
        assertEquals("m", home.getViewModel().getDataManager().getStringPreference("PrefCountryLoginMode", ""));
        // In this flow languageText is the control that leads to RegisterActivity. It goes through
        // the same location answer first.
        binding.languageText.performClick();
        runner.answerLocation(home);
        assertTrue(runner.runUntilShown(RegisterActivity.class, WAIT) instanceof RegisterActivity);
    }

    @Test
    public void allServicesSortAToZFilterByStateAndLeadToLoginAndRegister() throws Exception {
        PreLoginActivity home = (PreLoginActivity) runner.runUntil(a -> a instanceof PreLoginActivity
                && ((PreLoginActivity) a).serviceAdapter.getItemCount() >= 3, WAIT);
        // topLayout in the nav include opens the all-services screen.
        home.getViewDataBinding().navInclude.topLayout.performClick();
        PreLoginAllServicesActivity all = (PreLoginAllServicesActivity) runner.runUntil(a -> a instanceof PreLoginAllServicesActivity
                && ((PreLoginAllServicesActivity) a).serviceAdapter.getItemCount() >= 3, WAIT);
        PreLoginAllServicesBinding binding = all.getViewDataBinding();
        assertTrue(names(all).toString(), all.serviceAdapter.getItemCount() >= 3);

        // Sort: top rated, then A-Z (A-Z is the sheet's current choice, so it is picked again).
        binding.containerLayout.performClick();
        // Row 1 of the SORT sheet is top rated and row 0 is A-Z. Picking top rated first changes
        // the order, so the later A-Z pick must really re-sort the list.
        pick(all, "SORT", 1);
        binding.containerLayout.performClick();
        pick(all, "SORT", 0);
        List<String> names = names(all);
        List<String> sorted = new ArrayList<>(names);
        // The expected order is a case-insensitive sort of the shown names. For example, [bank,
        // Aadhaar, Coal] must already appear as [Aadhaar, bank, Coal].
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, names);

        // Filter: state, then the state with id 7 in the state list.
        binding.imageView.performClick();
        // Row 2 of the FILTER sheet opens the state picker.
        pick(all, "FILTER", 2);
        AllStatesActivity states = (AllStatesActivity) runner.runUntilShown(AllStatesActivity.class, WAIT);
        // Lets the picker's adapter fill before its regions are read.
        ShadowLooper.idleMainLooper();
        AllStatesBinding statesBinding = states.getViewDataBinding();
        AllStatesAdapter adapter = states.adapter;
        int row = -1;
        // There is no break, so the last region with id "7" wins if ids repeat. row stays -1 when
        // none matches.
        for (int i = 0; i < adapter.regions.size(); i++) {
            if ("7".equals(adapter.regions.get(i).getRegionId())) {
                row = i;
            }
        }
        assertTrue("state 7 listed", row >= 0);
        RecyclerView list = statesBinding.statesList;
        // The row may be off screen. Scrolling and then laying out binds a view holder for it;
        // otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(row);
        layOut(list);
        AllStatesAdapter.RegionViewHolder holder = (AllStatesAdapter.RegionViewHolder) list.findViewHolderForAdapterPosition(row);
        // Ticking the box finishes the picker with its result, as the isFinishing assertion below
        // confirms.
        holder.binding.checkBox.performClick();
        assertTrue(states.isFinishing());
        // The system hands the picker's result back to the screen that asked for it.
        shadowOf(all).receiveResult(states.getIntent(), shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        // After the result is handed back, waits until the list's first service has state "7",
        // which shows the filter took effect.
        runner.runUntil(a -> all.serviceAdapter.getItemCount() > 0
                && "7".equals(all.serviceAdapter.services.get(0).getState()), WAIT);
        // The expected set is every catalogue entry with state "7", whatever its depttype.
        Set<String> stateServices = new HashSet<>();
        for (JsonElement element : catalogue().getAsJsonArray("addServiceList")) {
            JsonObject service = element.getAsJsonObject();
            if ("7".equals(service.get("state").getAsString())) {
                stateServices.add(service.get("serviceName").getAsString());
            }
        }
        // Compared as sets, so order and repeated names in the shown list do not matter.
        assertEquals(stateServices, new HashSet<>(names(all)));

        // A service opens the login sheet: login leads to LoginActivity, register to RegisterActivity.
        openService(all);
        // On the login sheet, noBtn leads to LoginActivity and yesBtn leads to RegisterActivity.
        tapSheetButton(all, R.id.noBtn);
        assertTrue(runner.runUntilShown(LoginActivity.class, WAIT) instanceof LoginActivity);
        openService(all);
        tapSheetButton(all, R.id.yesBtn);
        assertTrue(runner.runUntilShown(RegisterActivity.class, WAIT) instanceof RegisterActivity);
    }

    /**
     * Lays out the list so it has child views, clicks the first visible row, then idles so the
     * sheet the click opens is attached.
     */
    private void openService(PreLoginAllServicesActivity all) {
        RecyclerView list = all.getViewDataBinding().servicesList;
        layOut(list);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so the sheet is attached before the lookup by the tag "Login". It clicks the
     * inner button of the CustomButtonView with the given id, then idles so the click's navigation
     * is queued.
     */
    private void tapSheetButton(PreLoginAllServicesActivity all, int id) {
        ShadowLooper.idleMainLooper();
        Fragment sheet = all.getSupportFragmentManager().findFragmentByTag("Login");
        assertTrue("login sheet shown", sheet instanceof DialogBottomSheetFragment);
        ((CustomButtonView) sheet.getView().findViewById(id)).mButtonView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps row {@code position} of the bottom sheet shown with {@code tag}. */
    private void pick(Activity activity, String tag, int position) {
        // Idles first so the sheet opened by the previous click is attached before it is looked up
        // by tag.
        ShadowLooper.idleMainLooper();
        Fragment sheet = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " sheet shown", sheet instanceof BottomSheetFragment);
        RecyclerView list = findRecycler(sheet.getView());
        layOut(list);
        // position counts laid-out children, so it must be a row that is visible after layOut.
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads names from the adapter's backing list in adapter order, not from views, so rows off
     * screen count too.
     */
    private static List<String> names(PreLoginAllServicesActivity all) {
        List<String> names = new ArrayList<>();
        for (ServiceData service : all.serviceAdapter.services) {
            names.add(service.getServiceName());
        }
        return names;
    }

    /** The stand-in's service catalogue (its home data file). */
    private static JsonObject catalogue() throws Exception {
        // The folder comes from the backend.data system property, defaulting to stubs/data. The
        // reader is closed by try-with-resources. The pd object holds the addServiceList array
        // read by both tests.
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("backend.data", "stubs/data"), "home.json"),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("pd");
        }
    }
}
