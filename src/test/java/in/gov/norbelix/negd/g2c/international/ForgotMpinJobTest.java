/*
 * Runs the forgot-MPIN journeys through AppRunner on the app's own screens, each test first
 * registering an account and reaching home. The first test logs out and asks for an OTP from
 * login's forgot-MPIN link. It then sets a new MPIN after a mismatched attempt and proves that
 * only the new MPIN logs in. The second test first saves a security answer and an alternate mobile
 * while logged in. From the same OTP step it reaches the recovery options and tries a wrong
 * answer, the right answer and the alternate mobile's OTP. The private helpers repeat the steps up
 * to the recovery options and the question form, and find the app's dialogs among those shown.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.databinding.CommonValidateOtpBindingImpl;
import app.databinding.DaldeNorBinding;
import app.databinding.LoginBinding;
import app.databinding.UpdateMpinBinding;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

/**
 * Forgot MPIN while logged out: OTP to the registered mobile, a new MPIN, login with it; with
 * recovery options set in account settings, a security question or the alternate mobile first.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotMpinJobTest {

    /**
     * Shared time limit for every wait in both tests.
     */
    private static final long WAIT = AppRunner.WAIT;
    private static final String MOBILE = "9876543210";
    private static final String OLD_MPIN = "1357";
    /**
     * The MPIN that replaces OLD_MPIN in the first test; the mismatch step uses a confirmation one
     * digit off from it.
     */
    private static final String NEW_MPIN = "2468";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so the runner's backend state does not reach the
        // next test.
        runner.stopBackend();
    }

    @Test
    public void forgotMpinOtpNewMpinThenLoginWithIt() throws Exception {
        HomeActivity home = runner.registerAndReachHome(MOBILE, OLD_MPIN);
        // The side menu's logout (its own job) ends in this very call, which restarts the app.
        home.logoutUser();
        // Logout lands on the pre-login screen, which the next steps start from.
        PreLoginActivity preLogin = (PreLoginActivity) runner.runUntilShown(PreLoginActivity.class, WAIT);

        // Login's "forgot MPIN", the registered mobile, the OTP that the stand-in sent.
        LoginActivity login = runner.loginFromPreLogin(preLogin);
        // daldeNorText is the link that opens the forgot-MPIN form.
        login.getViewDataBinding().daldeNorText.performClick();
        DaldeNorActivity forgot = (DaldeNorActivity) runner.runUntilShown(DaldeNorActivity.class, WAIT);
        DaldeNorBinding forgotForm = forgot.getViewDataBinding();
        forgotForm.phoneInput.getEditText().setText(MOBILE);
        // Submitting the mobile sends an OTP, which otpSentTo then reads back for the same number.
        forgotForm.submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpScreen = (CommonValidateOtpActivity) runner.runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBindingImpl otp = (CommonValidateOtpBindingImpl) otpScreen.getViewDataBinding();
        otp.otpEditText.setText(runner.otpSentTo(MOBILE));
        otp.nextButton.mButtonView.performClick();
        // With no recovery options set on this account, a correct OTP leads straight to the
        // new-MPIN screen.
        UpdateMpinActivity update = (UpdateMpinActivity) runner.runUntilShown(UpdateMpinActivity.class, WAIT);

        // The new MPIN and its confirmation differ: the app's message, nothing sent.
        UpdateMpinBinding form = update.getViewDataBinding();
        form.mpinInput.setEditText(NEW_MPIN);
        form.confirmMpinInput.setEditText("2469");
        // The toast record is cleared so the wait sees only the toast this click raises.
        ShadowToast.reset();
        form.submitButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertEquals("MPIN and Confirm MPIN does not match", ShadowToast.getTextOfLatestToast());
        // Still on the same screen with no info dialog, so the mismatch did not move the flow on.
        assertTrue(runner.current() == update && infoDialog() == null);

        // The same MPIN twice: the stand-in takes it, and the app logs out to log in again.
        form.confirmMpinInput.setEditText(NEW_MPIN);
        form.submitButton.mButtonView.performClick();
        // Success shows the app's info dialog, whose OK button leads back to pre-login.
        runner.runUntil(a -> infoDialog() != null, WAIT);
        // Counted before OK so the wait below needs a newly started pre-login screen, not the one
        // left from the earlier logout.
        int shown = runner.started.size();
        ((CustomButtonView) infoDialog().findViewById(R.id.btnOk)).mButtonView.performClick();
        preLogin = (PreLoginActivity) runner.runUntil(a -> a instanceof PreLoginActivity && runner.started.size() > shown, WAIT);

        // The old MPIN no longer logs in; the new one does.
        LoginActivity again = runner.loginFromPreLogin(preLogin);
        LoginBinding loginForm = again.getViewDataBinding();
        loginForm.phoneEditText.getEditText().setText(MOBILE);
        loginForm.mpinEditText.setEditText(OLD_MPIN);
        // Cleared again so the wait ends on the refusal toast, not on an older one.
        ShadowToast.reset();
        loginForm.loginButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        // The old MPIN is refused with a toast starting "Incorrect MPIN"; the toast's text doubles
        // as the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Incorrect MPIN"));
        // The same form, now with the new MPIN, reaches home.
        loginForm.mpinEditText.setEditText(NEW_MPIN);
        loginForm.loginButton.mButtonView.performClick();
        assertTrue(runner.runUntilShown(HomeActivity.class, WAIT) instanceof HomeActivity);
    }

    @Test
    public void securityQuestionAndAlternateMobileRoutes() throws Exception {
        // A second number, saved as the alternate mobile, whose OTP the last route reads.
        String altMobile = "9876501111";
        HomeActivity home = runner.registerAndReachHome(MOBILE, OLD_MPIN);
        // In account settings, logoutLayout opens the recovery options screen, where both options
        // are saved, each confirmed with the MPIN.
        runner.openAccountSettings(home).getViewDataBinding().logoutLayout.performClick();
        AccountRecoveryActivity options = (AccountRecoveryActivity) runner.runUntilShown(AccountRecoveryActivity.class, WAIT);
        // Saves "Delhi" and "Rex" as answers; later the first question is asked, and "Delhi"
        // passes while "Paris" does not.
        runner.setSecurityQuestions(options, "Delhi", "Rex", OLD_MPIN);
        runner.setAltMobile(options, altMobile, OLD_MPIN);
        // The saved options stay with the account after logout, so the OTP step below reaches the
        // recovery choices.
        home.logoutUser();
        LoginActivity login = runner.loginFromPreLogin((PreLoginActivity) runner.runUntilShown(PreLoginActivity.class, WAIT));

        // A wrong answer: the app shows the refusal, and OK closes the questions screen.
        ForgotMpinQuestionsActivity questions = answerQuestion(recoveryOptions(login), "Paris");
        // The refusal is an AlertDialog owned by the questions screen, so messageDialog looks only
        // there.
        runner.runUntil(a -> messageDialog(questions) != null, WAIT);
        AlertDialog refusal = messageDialog(questions);
        assertEquals("The answer does not match. Please try again.",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // OK finishes the questions screen, which is still the runner's current one while
        // finishing.
        assertTrue(questions.isFinishing() && runner.current() == questions);

        // The right answer reaches the new MPIN screen.
        answerQuestion(recoveryOptions(login), "Delhi");
        assertTrue(runner.runUntilShown(UpdateMpinActivity.class, WAIT) instanceof UpdateMpinActivity);
        // The new-MPIN screen is closed unused; the next route starts again from login's
        // forgot-MPIN link.
        runner.current().finish();

        // The alternate mobile: its OTP reaches the new MPIN screen.
        recoveryOptions(login).binding.firstRow.performClick();
        // firstRow picked the alternate-mobile route, whose OTP goes to altMobile rather than
        // MOBILE.
        AlterMobileRecoveryActivity alt = (AlterMobileRecoveryActivity) runner.runUntilShown(AlterMobileRecoveryActivity.class, WAIT);
        alt.binding.otpEditText.setText(runner.otpSentTo(altMobile));
        alt.binding.submitButton.mButtonView.performClick();
        assertTrue(runner.runUntilShown(UpdateMpinActivity.class, WAIT) instanceof UpdateMpinActivity);
    }

    /** Login's "forgot MPIN", the registered mobile and its OTP, up to the recovery options. */
    private SelectAccountRecovery recoveryOptions(LoginActivity login) throws Exception {
        // Counted before the click so the wait needs a new forgot-MPIN screen; one from an earlier
        // round may still be current.
        int shown = runner.started.size();
        login.getViewDataBinding().daldeNorText.performClick();
        DaldeNorActivity forgot = (DaldeNorActivity) runner.runUntil(a -> a instanceof DaldeNorActivity && runner.started.size() > shown, WAIT);
        forgot.getViewDataBinding().phoneInput.getEditText().setText(MOBILE);
        forgot.getViewDataBinding().submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpScreen = (CommonValidateOtpActivity) runner.runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBindingImpl otp = (CommonValidateOtpBindingImpl) otpScreen.getViewDataBinding();
        otp.otpEditText.setText(runner.otpSentTo(MOBILE));
        otp.nextButton.mButtonView.performClick();
        // With options saved, a correct OTP leads to the choice of recovery route instead of the
        // new-MPIN screen.
        return (SelectAccountRecovery) runner.runUntilShown(SelectAccountRecovery.class, WAIT);
    }

    /** The security-question option, its first question and the answer, submitted. */
    private ForgotMpinQuestionsActivity answerQuestion(SelectAccountRecovery options, String answer) {
        // secondRow is the security-question route.
        options.binding.secondRow.performClick();
        ForgotMpinQuestionsActivity questions = (ForgotMpinQuestionsActivity) runner.runUntilShown(ForgotMpinQuestionsActivity.class, WAIT);
        // thirdContainer opens the question picker, and AppRunner.pickFirstQuestion chooses its
        // first entry.
        questions.binding.thirdContainer.performClick();
        AppRunner.pickFirstQuestion();
        questions.binding.answerEditText.setText(answer);
        // thirdTextView submits the answer; the caller waits for what follows.
        questions.binding.thirdTextView.performClick();
        return questions;
    }

    /** The app's message (an alert with an OK button) on the given screen, while it shows. */
    private static AlertDialog messageDialog(Activity owner) {
        // Each shown dialog's context is unwrapped through ContextWrapper layers until it is the
        // owner or stops being a wrapper, so a dialog built on a wrapped context of the activity
        // still matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != owner) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only a showing AlertDialog whose chain reached the owner counts; the first such one
            // in shown order is returned, and null if there is none.
            if (dialog.isShowing() && dialog instanceof AlertDialog && context == owner) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The app's message dialog (dialog_info), while it shows. */
    private static Dialog infoDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The info dialog is told apart by having both btnOk and dialogTxt views; the first
            // showing one is returned, and null when none shows.
            if (dialog.isShowing() && dialog.findViewById(R.id.btnOk) != null && dialog.findViewById(R.id.dialogTxt) != null) {
                return dialog;
            }
        }
        return null;
    }
}
