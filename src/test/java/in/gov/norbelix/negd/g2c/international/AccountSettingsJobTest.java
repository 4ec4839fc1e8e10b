package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding2.AccountSettingBinding;
import app.databinding2.HomeFragmentBinding;
import app.databinding2.VerifyMpinBinding;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import stub.backend.BackendServer;

/** Account settings from the app settings: the sessions list, change MPIN, and delete account behind the MPIN gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private static final String MOBILE = "9876507777";
    private static final String MPIN = "3691";
    private static final String NEW_MPIN = "8642";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
        System.clearProperty("backend.redirect");
    }

    @Test
    public void sessionsAndDeleteAccount() throws Exception {
        BackendServer backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome(MOBILE, MPIN);
        AccountSettingActivity account = openAccountSettings(home);
        AccountSettingBinding binding = account.getViewDataBinding();

        // Sessions: this login is listed.
        binding.deleteAccountLayout.performClick();
        SessionActivity sessions = (SessionActivity) runner.runUntilShown(SessionActivity.class, WAIT);
        runner.runUntil(a -> sessions.adapter.getItemCount() > 0, WAIT);
        assertEquals(backend.state().findUser(MOBILE).sessions.size(), sessions.adapter.getItemCount());
        sessions.finish();

        // Change MPIN: a wrong old MPIN is refused; the right one sets the new MPIN.
        binding.aboutLayout.performClick();
        ChangeMpinActivity change = (ChangeMpinActivity) runner.runUntilShown(ChangeMpinActivity.class, WAIT);
        String hash = backend.state().findUser(MOBILE).mpinHash;
        submitChange(change, "1593");
        assertFalse(change.viewModel.changed.get());
        assertEquals(hash, backend.state().findUser(MOBILE).mpinHash);
        submitChange(change, MPIN);
        assertTrue(change.viewModel.changed.get());
        assertFalse(hash.equals(backend.state().findUser(MOBILE).mpinHash));

        // Recovery options > security questions: two questions with answers, behind the MPIN gate.
        binding.logoutLayout.performClick();
        AccountRecoveryActivity recovery = (AccountRecoveryActivity) runner.runUntilShown(AccountRecoveryActivity.class, WAIT);
        recovery.mBinding.headerText.performClick();
        SecurityQuestionsActivity questions = (SecurityQuestionsActivity) runner.runUntilShown(SecurityQuestionsActivity.class, WAIT);
        questions.securityQuestionsBinding.contentLayoutA.performClick();
        pickFirstQuestion();
        questions.securityQuestionsBinding.contentLayoutB.performClick();
        pickFirstQuestion();
        questions.securityQuestionsBinding.usernameInput.setText("Delhi");
        questions.securityQuestionsBinding.passwordInput.setText("Rex");
        questions.securityQuestionsBinding.submitText.performClick();
        VerifyMpinActivity questionGate = (VerifyMpinActivity) runner.runUntilShown(VerifyMpinActivity.class, WAIT);
        ((VerifyMpinBinding) questionGate.getViewDataBinding()).passcodeView.setText(NEW_MPIN);
        ((VerifyMpinBinding) questionGate.getViewDataBinding()).submitButton.mButtonView.performClick();
        runner.runUntil(a -> questionGate.isFinishing(), WAIT);
        runner.deliverResult(questions, questionGate);
        runner.runUntil(a -> backend.state().findUser(MOBILE).securityAnswers.size() == 2, WAIT);
        assertEquals(2, backend.state().findUser(MOBILE).securityAnswers.size());
        questions.finish();
        recovery.finish();

        // Delete account: at the MPIN gate the old MPIN is now wrong and keeps it from running.
        binding.privacyLayout.performClick();
        VerifyMpinActivity gate = confirmDelete(account);
        ((VerifyMpinBinding) gate.getViewDataBinding()).passcodeView.setText(MPIN);
        ((VerifyMpinBinding) gate.getViewDataBinding()).submitButton.mButtonView.performClick();
        runner.runUntil(a -> false, 2_000);
        assertFalse(gate.isFinishing());
        assertNotNull(backend.state().findUser(MOBILE));
        gate.finish();

        // With the new MPIN the stand-in removes the user and the app is back at PreLogin.
        binding.privacyLayout.performClick();
        VerifyMpinActivity gate2 = confirmDelete(account);
        ((VerifyMpinBinding) gate2.getViewDataBinding()).passcodeView.setText(NEW_MPIN);
        ((VerifyMpinBinding) gate2.getViewDataBinding()).submitButton.mButtonView.performClick();
        runner.runUntil(a -> gate2.isFinishing(), WAIT);
        runner.deliverResult(account, gate2);
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        assertTrue(runner.current() instanceof PreLoginActivity);
        assertNull(backend.state().findUser(MOBILE));
    }

    /** Old MPIN, new MPIN twice, submit; the stand-in's answer is shown and acknowledged. */
    private void submitChange(ChangeMpinActivity change, String oldMpin) {
        change.binding.oldEditText.setEditText(oldMpin);
        change.binding.newEditText.setEditText(NEW_MPIN);
        change.binding.confirmEditText.setEditText(NEW_MPIN);
        change.binding.submitButton.performClick();
        runner.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the first question of the question dialog that shows. */
    private static void pickFirstQuestion() {
        ShadowLooper.idleMainLooper();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.radioBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    private VerifyMpinActivity confirmDelete(AccountSettingActivity account) {
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("Delete");
        ((CustomButtonView) sheet.getDialog().findViewById(R.id.yesBtn)).mButtonView.performClick();
        int before = runner.started.size();
        return (VerifyMpinActivity) runner.runUntil(a -> a instanceof VerifyMpinActivity && runner.started.size() > before, WAIT);
    }

    /** Side menu > settings > account settings row. */
    private AccountSettingActivity openAccountSettings(HomeActivity home) {
        ((HomeFragmentBinding) home.getViewDataBinding()).headerView.profileImage.performClick();
        SideMenuActivity menu = (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        layOut(list);
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        SettingActivity settings = (SettingActivity) runner.runUntil(a -> a instanceof SettingActivity && !a.isFinishing(), WAIT);
        RecyclerView rows = settings.binding.settingsList;
        layOut(rows);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        return (AccountSettingActivity) runner.runUntilShown(AccountSettingActivity.class, WAIT);
    }

    private static void layOut(View view) {
        ShadowLooper.idleMainLooper();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }
}
