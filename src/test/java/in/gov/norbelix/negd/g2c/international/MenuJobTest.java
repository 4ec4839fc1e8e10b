/*
 * Drives one logged-in session through the side menu under Robolectric: it starts a local
 * BackendServer, registers through AppRunner to reach HomeActivity, and reopens the menu before
 * each step because the previous step has moved to another screen. Menu rows are reached through
 * tapGroup and tapChild, which turn group and child indexes into flat list positions for tapFlat
 * to lay out and click. Results are checked on the backend's recorded state (feedback entries,
 * user record), on the Intent or activity a tap started, or on stored preferences. The backend
 * field is set inside the test and read by waitForFeedback, so that helper works only after
 * startBackend.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.AboutUsBinding;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.databinding.HomeFragmentBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.SideMenuBinding;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.about_us.AboutUsActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.email_support.EmailSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import stub.backend.BackendServer;

/** The side menu of a logged-in user: header, rating, feedback, email support, about, FAQ, logout. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    /**
     * Timeout handed to every runUntil and runUntilShown call in this class.
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * Used for registration, as the key for findUser, and as the expected header text and "from"
     * field of every feedback entry.
     */
    private static final String MOBILE = "9876501234";
    private final AppRunner runner = new AppRunner();
    /**
     * Null until the test calls startBackend; waitForFeedback dereferences it.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        // Runs after every test, also after a failed assertion, so a backend started by one test
        // is stopped before the next one starts.
        runner.stopBackend();
    }

    @Test
    public void menuOfALoggedInUser() throws Exception {
        backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome(MOBILE, "1357");

        // The header: the user's name and mobile number.
        SideMenuActivity menu = openMenu(home);
        // Despite their names, logoutText holds the mobile number and versionText the user's name,
        // as the assertions below check.
        SideMenuBinding header = menu.getViewDataBinding();
        assertEquals(MOBILE, header.logoutText.getText().toString());
        String name = backend.state().findUser(MOBILE).name;
        // The expected name comes from the backend's user record, and a null name is expected to
        // show as an empty string.
        assertEquals(name == null ? "" : name, header.versionText.getText().toString());

        // Rate us without stars is refused with the app's message; with 4 stars it reaches the stand-in.
        tapGroup(menu, 4);
        // rateUsSheet idles the main looper first so the RateUs dialog fragment is attached before
        // its views are looked up.
        RatingBar stars = rateUsSheet(menu).findViewById(R.id.ratingBar1);
        // Zero stars exercises the refusal path: a toast and no request.
        stars.setRating(0);
        ((CustomButtonView) rateUsSheet(menu).findViewById(R.id.submitbtn)).mButtonView.performClick();
        // Lets the toast posted by the click be shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(menu.getString(R.string.please_select_stars_to_rate), ShadowToast.getTextOfLatestToast());
        // No feedback entry on the backend proves the refused rating sent nothing.
        assertEquals(0, backend.state().feedback.size());
        menu = openMenu(home);
        tapGroup(menu, 4);
        ((RatingBar) rateUsSheet(menu).findViewById(R.id.ratingBar1)).setRating(4);
        ((CustomButtonView) rateUsSheet(menu).findViewById(R.id.submitbtn)).mButtonView.performClick();
        // The rating is the first entry, so index 0 is returned; the star count arrives as the
        // string "4".
        JsonObject rating = waitForFeedback(1);
        assertEquals("appfd", rating.get("cate").getAsString());
        assertEquals("4", rating.get("rating").getAsString());
        assertEquals(MOBILE, rating.get("from").getAsString());

        // Help and support > Send feedback: "Quick service" reaches the stand-in.
        menu = openMenu(home);
        // Tapping group 2 first makes its child rows part of the list before tapChild looks up
        // child 1.
        tapGroup(menu, 2);
        tapChild(menu, 2, 1);
        SendFeedbackActivity feedback = (SendFeedbackActivity) runner.runUntilShown(SendFeedbackActivity.class, WAIT);
        SendFeedbackBinding form = feedback.getViewDataBinding();
        // The layout is clicked before text is entered; the entry sent must still carry the same
        // "appfd" category as the rating.
        form.sendFeedbackLayout.performClick();
        form.etSendFeed.setText("Quick service");
        form.submitFeedbackButton.mButtonView.performClick();
        // Count 2 because the rating entry is already stored, so the new feedback is the last one,
        // at index 1.
        JsonObject sent = waitForFeedback(2);
        assertEquals("Quick service", sent.get("feedback").getAsString());
        assertEquals("appfd", sent.get("cate").getAsString());
        assertEquals(MOBILE, sent.get("from").getAsString());

        // Department feedback: the picker lists the stand-in's departments, then their services.
        form.sendDepartmentLayout.performClick();
        form.txvAreaName.performClick();
        ShadowLooper.idleMainLooper();
        DialogBottomSheetFragment departments = (DialogBottomSheetFragment) feedback.getSupportFragmentManager().findFragmentByTag("Department");
        // The department rows arrive asynchronously, so the test polls until the adapter holds the
        // 21 rows the backend lists.
        runner.runUntil(a -> departments.adapter.getItemCount() == 21, WAIT);
        assertEquals(21, departments.adapter.getItemCount());
        int row = 0;
        // Linear search for the row whose title is "101"; if no row matches, get throws and the
        // test fails.
        while (!"101".equals(departments.adapter.filteredItems.get(row).getTitle())) {
            row++;
        }
        assertEquals("Passport services", departments.adapter.filteredItems.get(row).getName());
        // The first layOut gives the RecyclerView a size, and the second one, after the scroll,
        // binds the holder at row; without them findViewHolderForAdapterPosition would return
        // null.
        layOut(departments.binding.filterList);
        departments.binding.filterList.scrollToPosition(row);
        layOut(departments.binding.filterList);
        ((ViewGroup) departments.binding.filterList.findViewHolderForAdapterPosition(row).itemView).getChildAt(0).performClick();
        // Picking a department writes its name, not its title, into the area field.
        assertEquals("Passport services", form.txvAreaName.getText().toString());
        // The service list for the picked department is loaded asynchronously and is null until
        // then.
        runner.runUntil(a -> feedback.serviceList != null, WAIT);
        assertTrue(feedback.serviceList.size() > 0);

        // Help and support > Email: the mail Intent to the app's support address.
        menu = openMenu(home);
        tapGroup(menu, 2);
        tapChild(menu, 2, 2);
        EmailSupportActivity email = (EmailSupportActivity) runner.runUntilShown(EmailSupportActivity.class, WAIT);
        // The handler is registered before the button press, because the app looks for a mail
        // handler when it builds the Intent.
        canBeHandled(Intent.ACTION_SENDTO, "mailto");
        email.emailSupportBinding.fourthLayout.performClick();
        email.emailSupportBinding.secondaryButton.mButtonView.performClick();
        // The shadow application records started Intents; this takes the next one, which must be
        // the mail Intent.
        Intent mail = shadowOf(runner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // EXTRA_EMAIL is a string array; only its first address is checked.
        assertEquals("support@portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Customer Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A department with two groups of addresses: the sheet offers every group's addresses.
        email.emailSupportBinding.thirdLayout.performClick();
        // The department is built by hand and handed to onOptionSelected directly, bypassing the
        // picker sheet.
        FilterServiceCategoryItem department = new FilterServiceCategoryItem();
        department.setName("Passport services");
        // Groups are separated by "|", each is a label, "#", then comma-separated addresses; here
        // Passport gives a and b, Visa gives c, and the sheet must list all three in that order.
        department.setCategoryId("Passport#a@portal.example,b@portal.example|Visa#c@portal.example");
        email.onOptionSelected(department);
        email.emailSupportBinding.primaryButton.mButtonView.performClick();
        // Lets the sheet opened by the primary button build its options before byOptions is read.
        ShadowLooper.idleMainLooper();
        List<String> offered = new ArrayList<>();
        for (BottomSheetItemOption option : email.byOptions) {
            offered.add(option.getKey());
        }
        assertEquals(Arrays.asList("a@portal.example", "b@portal.example", "c@portal.example"), offered);

        // Home's help action > phone support: the dial Intent with the app's support number.
        canBeHandled(Intent.ACTION_DIAL, "tel");
        HomeFragmentBinding homeBinding = home.getViewDataBinding();
        layOut(homeBinding.rvActions);
        // Adapter position 3 of Home's action list is the help action; layOut beforehand makes its
        // view holder exist.
        homeBinding.rvActions.findViewHolderForAdapterPosition(3).itemView.performClick();
        PhoneSupportActivity phone = (PhoneSupportActivity) runner.runUntilShown(PhoneSupportActivity.class, WAIT);
        phone.mBinding.feedbackLayout.performClick();
        // Despite its name, supportEmailButton here starts the dial Intent checked below.
        phone.mBinding.supportEmailButton.mButtonView.performClick();
        Intent dial = shadowOf(runner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800-11-0000", dial.getDataString());

        // About: the version, and the terms page in AboutWebViewActivity.
        menu = openMenu(home);
        // Group 6 has no child step: tapping it opens About directly.
        tapGroup(menu, 6);
        AboutUsActivity about = (AboutUsActivity) runner.runUntilShown(AboutUsActivity.class, WAIT);
        AboutUsBinding aboutBinding = about.getViewDataBinding();
        String version = runner.app().getPackageManager().getPackageInfo(runner.app().getPackageName(), 0).versionName;
        // The test build's versionName is expected to be "1.0", and the About text must be
        // version_txt formatted with it.
        assertEquals("1.0", version);
        assertEquals(about.getString(R.string.version_txt, version), aboutBinding.websiteText.getText().toString());
        // addressText opens the terms page; its URL is passed as the "url" extra and only a path
        // fragment of it is checked.
        aboutBinding.addressText.performClick();
        AboutWebViewActivity terms = (AboutWebViewActivity) runner.runUntilShown(AboutWebViewActivity.class, WAIT);
        assertTrue(terms.getIntent().getStringExtra("url").contains("/uaw/ts/"));

        // Help and support > FAQ: the FAQ page in the app's browser.
        menu = openMenu(home);
        tapGroup(menu, 2);
        // Child 3 of Help and support is the FAQ row.
        tapChild(menu, 2, 3);
        BrowserActivity faq = (BrowserActivity) runner.runUntilShown(BrowserActivity.class, WAIT);
        assertTrue(faq.getIntent().getStringExtra("url").contains("/uaw/faq/"));

        // Logout, confirmed in its sheet: the app is back at PreLogin without a session.
        menu = openMenu(home);
        tapGroup(menu, 7);
        // tapFlat idles the looper, so the confirmation sheet's fragment is committed and can be
        // found by its tag.
        DialogFragment logout = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("LogOut");
        assertNotNull(logout);
        ((CustomButtonView) logout.getDialog().findViewById(R.id.yesBtn)).mButtonView.performClick();
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        assertTrue(runner.current() instanceof PreLoginActivity);
        // The token preference is read with "" as default, so a removed token and one cleared to
        // "" both pass.
        assertEquals("", home.getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
    }

    /** A mail or dialer app on the device, so that the app's resolveActivity finds one. */
    private void canBeHandled(String action, String scheme) {
        // A component outside the app's package, one per scheme, so the mail and dial handlers
        // stay separate.
        ComponentName handler = new ComponentName("device.handler", "device.handler." + scheme);
        IntentFilter filter = new IntentFilter(action);
        // Implicit Intents started as activities only match filters that include CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // addActivityIfNotPresent keeps a second call for the same scheme from failing.
        shadowOf(runner.app().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(runner.app().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** The profile picture in the home screen's header opens the side menu. */
    private SideMenuActivity openMenu(HomeActivity home) {
        HomeFragmentBinding binding = home.getViewDataBinding();
        binding.headerView.profileImage.performClick();
        // Requiring a non-finishing SideMenuActivity skips a previous menu instance that is still
        // closing.
        return (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
    }

    /**
     * Called anew for each lookup, so each view comes from the dialog attached at that moment.
     */
    private View rateUsSheet(SideMenuActivity menu) {
        ShadowLooper.idleMainLooper();
        DialogFragment rateUs = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("RateUs");
        assertNotNull(rateUs);
        // Returns the dialog's root view, so both the rating bar and the submit button can be
        // found from it.
        return rateUs.getDialog().findViewById(R.id.ratingBar1).getRootView();
    }

    private void tapGroup(SideMenuActivity menu, int group) {
        // Flat positions count the visible children of expanded groups above; with all groups
        // collapsed, group 4 sits at flat position 4.
        tapFlat(menu, menu.binding.menuList.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
    }

    private void tapChild(SideMenuActivity menu, int group, int child) {
        // Same conversion for a child, which has a flat position only while its group is expanded.
        tapFlat(menu, menu.binding.menuList.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)));
    }

    /** A tap on the row at this flat position of the menu list, laid out as on a phone. */
    private void tapFlat(SideMenuActivity menu, int position) {
        ExpandableListView list = menu.binding.menuList;
        layOut(list);
        // getChildAt is indexed from the first visible row, so the flat position is shifted by it.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // performItemClick runs the list's own click handling, which expands groups and dispatches
        // group and child clicks.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the stand-in holds this many feedback entries and gives the last. */
    private JsonObject waitForFeedback(int count) {
        // Polls with >= and then asserts equality, so an extra entry fails the test instead of
        // being ignored.
        runner.runUntil(a -> backend.state().feedback.size() >= count, WAIT);
        assertEquals(count, backend.state().feedback.size());
        // Entries are read in stored order, so count - 1 is the one added last.
        return backend.state().feedback.get(count - 1);
    }
}
