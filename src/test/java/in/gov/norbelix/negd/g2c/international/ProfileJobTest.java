/*
 * Robolectric test that registers a user and opens the profile from the side menu. It edits name,
 * gender, date of birth, state and district, and saves them through the MPIN screen. It then
 * checks both the backend's stored user and a freshly reopened profile. On the account tab, an
 * invalid email is refused with a toast, and a valid one is saved after a second MPIN entry. The
 * verify action must then make the backend record exactly one email link. The helpers idle the
 * main looper around their clicks so queued UI work has run before the next lookup. The test
 * starts the server itself, and tearDown stops it.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static in.gov.norbelix.negd.g2c.international.AppRunner.findRecycler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.facebook.internal.FacebookInitProvider;

import app.databinding.AbstractProfileAccountInfoBinding;
import app.dialog.custom.CustomDialogFragment;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import app.databinding.ProfileGeneralInfoBindingBase;
import app.databinding.VerifyMpinBinding;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import stub.backend.BackendServer;
import stub.backend.BackendState;

/** The profile from the side menu: shown from the stand-in, edited, saved behind the MPIN, shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * Shares AppRunner's timeout for every wait.
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * Used both to register and to find the user in the backend's state.
     */
    private static final String MOBILE = "9876509999";
    /**
     * Set at registration and typed at each MPIN screen.
     */
    private static final String MPIN = "4826";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void editTheProfile() throws Exception {
        // Android starts the manifest's providers with the process; the sign-in SDK's one sets the SDK up.
        Robolectric.setupContentProvider(FacebookInitProvider.class, runner.app().getPackageName() + ".FacebookInitProvider");
        // Started before registerAndReachHome, which needs the server. The handle is kept to read
        // the stored user.
        BackendServer backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome(MOBILE, MPIN);
        ProfileScreenActivity profile = openProfile(home);
        ProfileGeneralInfoBindingBase general = profile.generalInfoFragment.profileGeneralInfoBinding;

        // Edit: name, gender, date of birth, state and its city.
        profile.binding.textName.performClick();
        // The name is checked later both on the stored user and in the reopened profile.
        general.etName.setEditText("Asha Rao");
        general.llGender.performClick();
        // Options are matched by their shown text, so the gender is taken from the string resource
        // rather than written literally.
        choose(profile, "PROFILE", profile.getString(R.string.gender_female));
        general.llDob.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dob = (DatePickerDialog) ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // The month is zero-based: (1990, 1, 1) is 1 February 1990, which the field shows as
        // 01-02-1990, day first.
        dob.updateDate(1990, 1, 1);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("01-02-1990", general.tvDob.getText());
        general.llState.performClick();
        choose(profile, "PROFILE", "Karnataka");
        // District options fill only after a state is picked, so the test waits for them before
        // opening the district sheet.
        runner.runUntil(a -> !profile.generalInfoFragment.districtOptions.isEmpty(), WAIT);
        general.llDistrict.performClick();
        choose(profile, "PROFILE", "Mysuru");

        // Save: the MPIN gate, then the stand-in keeps it.
        profile.binding.textEmail.performClick();
        // Tapping textEmail starts the save, which opens the MPIN screen first.
        VerifyMpinActivity gate = (VerifyMpinActivity) runner.runUntilShown(VerifyMpinActivity.class, WAIT);
        VerifyMpinBinding mpin = gate.getViewDataBinding();
        mpin.passcodeView.setText(MPIN);
        mpin.submitButton.mButtonView.performClick();
        runner.runUntil(a -> gate.isFinishing(), WAIT);
        // The MPIN screen finishes with its result. deliverResult hands that result to the profile
        // screen, which then sends the update.
        runner.deliverResult(profile, gate);
        BackendState.User user = backend.state().findUser(MOBILE);
        Map<String, String> stored = user.profile;
        // user is read live while waiting; its name changes once the update request has been
        // handled.
        runner.runUntil(a -> "Asha Rao".equals(user.name), WAIT);
        assertEquals("Asha Rao", user.name);
        assertEquals("F", stored.get("gndr"));
        assertEquals("01-02-1990", stored.get("dob"));
        // In this data, state and district are stored as ids: Karnataka as "16" and Mysuru as
        // "16-2".
        assertEquals("16", stored.get("st"));
        assertEquals("16-2", stored.get("dist"));

        // Reopened, the profile shows what the stand-in holds.
        profile.finish();
        // Reopening goes through the side menu again, so the fields are filled from what the
        // backend returns.
        ProfileScreenActivity again = openProfile(home);
        ProfileGeneralInfoBindingBase shown = again.generalInfoFragment.profileGeneralInfoBinding;
        assertEquals("Asha Rao", shown.etName.getEditText());
        assertEquals(again.getString(R.string.gender_female), shown.tvGender.getText());
        assertEquals("01-02-1990", shown.tvDob.getText());
        assertEquals("Karnataka", shown.tvState.getText());
        assertEquals("Mysuru", shown.tvDistrict.getText());

        // Account tab: an email. a@b is refused with the app's message; a good one is saved
        // behind the MPIN gate, then its verification goes out through the stand-in.
        AbstractProfileAccountInfoBinding account = again.accountInfoFragment.profileAccountInfoBinding;
        // textName is tapped again to enter editing before an email is added.
        again.binding.textName.performClick();
        account.addEmail.performClick();
        EmailSetActivity email = (EmailSetActivity) runner.runUntilShown(EmailSetActivity.class, WAIT);
        email.binding.emailInput.setEditText("a@b");
        // With a@b the toast must carry enter_correct_email, and the screen must stay open.
        email.binding.nextButton.performClick();
        assertEquals(email.getString(R.string.enter_correct_email), ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());
        email.binding.emailInput.setEditText("asha@example.com");
        email.binding.nextButton.performClick();
        // The accepted address returns as the activity result and fills the account tab's email
        // field.
        runner.deliverResult(again, email);
        assertEquals("asha@example.com", account.emailInput.getEditText());
        again.binding.textEmail.performClick();
        // The a != gate check skips the first MPIN screen, so the wait ends only on the newly
        // opened one.
        VerifyMpinActivity gate2 = (VerifyMpinActivity) runner.runUntil(a -> a instanceof VerifyMpinActivity && a != gate, WAIT);
        gate2.getViewDataBinding().passcodeView.setText(MPIN);
        gate2.getViewDataBinding().submitButton.mButtonView.performClick();
        runner.runUntil(a -> gate2.isFinishing(), WAIT);
        runner.deliverResult(again, gate2);
        runner.runUntil(a -> "asha@example.com".equals(user.email), WAIT);
        assertEquals("asha@example.com", user.email);
        // The verify control becomes visible only after the saved email is shown.
        runner.runUntil(a -> account.verifyEmail.getVisibility() == View.VISIBLE, WAIT);
        account.verifyEmail.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment resend = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(CustomDialogFragment.TAG);
        // Searches the dialog's view tree for the OK label and clicks it.
        clickText(resend.getDialog().getWindow().getDecorView(), again.getString(R.string.ok_txt));
        // emailLinks fills when the verification request reaches the backend; a size of exactly 1
        // means a single request went out.
        runner.runUntil(a -> !backend.state().emailLinks.isEmpty(), WAIT);
        assertEquals(1, backend.state().emailLinks.size());
    }

    /** Clicks the view that shows this text. */
    private static boolean clickText(View view, String text) {
        // Depth-first walk: a TextView whose text equals the label is clicked and its performClick
        // result is returned. Otherwise children are searched in order, and the first hit stops
        // the walk. The method returns false when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private ProfileScreenActivity openProfile(HomeActivity home) {
        // The profile picture opens the side menu.
        home.getViewDataBinding().headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        layOut(list);
        // The flat position of group 0 minus the first visible position gives the child index,
        // because getChildAt counts only views on screen.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        // Waits until the general-info fragment and its binding exist, then idles so their data is
        // bound before fields are read.
        ProfileScreenActivity profile = (ProfileScreenActivity) runner.runUntil(
                a -> a instanceof ProfileScreenActivity && ((ProfileScreenActivity) a).generalInfoFragment != null
                        && ((ProfileScreenActivity) a).generalInfoFragment.profileGeneralInfoBinding != null, WAIT);
        ShadowLooper.idleMainLooper();
        return profile;
    }

    /** Taps the option with this text in the bottom sheet shown under this tag. */
    private void choose(FragmentActivity activity, String tag, String text) {
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(sheet);
        // The sheet's list lives in its dialog window, so the search starts from the dialog's
        // decor view.
        RecyclerView list = findRecycler(sheet.getDialog().getWindow().getDecorView());
        layOut(list);
        // Only laid-out children are searched, so the option must be visible. An AssertionError
        // names a missing option.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private static boolean hasText(View view, String text) {
        // Same walk as clickText but without clicking: returns true on the first TextView with
        // exactly this text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
