/*
 * Drives the account-settings screens end to end under Robolectric through AppRunner, against a
 * local BackendServer, and checks each step both in the UI and in the server's state. The first
 * test must run its steps in this order, because each step depends on the one before: the MPIN set
 * in the change step is the one the delete gate later accepts. The second test changes the mobile
 * number through an OTP, then logs in with the new number. loginFromAnotherDevice and post send
 * raw protocol requests to play a second device. tearDown stops the server after each test.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.AccountSettingBinding;
import app.databinding.LoginBinding;
import app.dialog.custom.CustomDialogFragment;
import app.session.nav.SessionAdapter;
import app.util.MpinEncryptor;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import stub.backend.BackendServer;
import stub.backend.BodyCipher;

/**
 * Account settings from the app settings: the sessions list, change MPIN, recovery options, delete
 * account behind the MPIN gate; and changing the mobile number through its OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest {

    /**
     * The time limit for each runUntil wait in these tests.
     */
    private static final long WAIT = AppRunner.WAIT;
    private static final String MOBILE = "9876507777";
    private static final String MPIN = "3691";
    /**
     * Set by the change-MPIN step; every later step that asks for the MPIN must use it.
     */
    private static final String NEW_MPIN = "8642";
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh runner and a fresh
     * record of started activities.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void sessionsAndDeleteAccount() throws Exception {
        BackendServer backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome(MOBILE, MPIN);
        AccountSettingActivity account = runner.openAccountSettings(home);
        AccountSettingBinding binding = account.getViewDataBinding();

        // Sessions: this login and a second one, made as a second device would make it.
        String other = loginFromAnotherDevice(backend);
        // Whatever its name says, this row opens SessionActivity, as the cast below requires. The
        // same holds for the other layout rows used below.
        binding.deleteAccountLayout.performClick();
        SessionActivity sessions = (SessionActivity) runner.runUntilShown(SessionActivity.class, WAIT);
        // The list loads asynchronously, so the test waits for its first row and then expects
        // exactly two: this login and the other device's.
        runner.runUntil(a -> sessions.adapter.getItemCount() > 0, WAIT);
        assertEquals(2, sessions.adapter.getItemCount());

        // Logging the other one out on the sessions screen ends it in the stand-in; this one stays.
        int row = sessions.adapter.sessions.get(0).isCurrentSession() ? 1 : 0;
        // The row that is not flagged as the current session must carry the other device's token.
        assertEquals(other, sessions.adapter.sessions.get(row).getTkn());
        // The RecyclerView gets a layout pass first, so findViewHolderForAdapterPosition can
        // return a holder for the row.
        AppRunner.layOut(sessions.binding.sessionList);
        ((SessionAdapter.SessionViewHolder) sessions.binding.sessionList.findViewHolderForAdapterPosition(row)).binding.label.performClick();
        runner.runUntil(a -> sessions.adapter.getItemCount() == 1, WAIT);
        assertEquals(1, sessions.adapter.getItemCount());
        // On the server, the other token must no longer resolve to a user, and this user must have
        // only its own session left.
        assertNull(backend.state().findUserBySession(other));
        assertEquals(1, backend.state().findUser(MOBILE).sessions.size());
        sessions.finish();

        // Change MPIN: a wrong old MPIN is refused; the right one sets the new MPIN.
        binding.aboutLayout.performClick();
        ChangeMpinActivity change = (ChangeMpinActivity) runner.runUntilShown(ChangeMpinActivity.class, WAIT);
        // The hash is kept for comparison: the wrong old MPIN "1593" must leave it unchanged, and
        // the right one must replace it.
        String hash = backend.state().findUser(MOBILE).mpinHash;
        submitChange(change, "1593");
        assertFalse(change.viewModel.changed.get());
        assertEquals(hash, backend.state().findUser(MOBILE).mpinHash);
        submitChange(change, MPIN);
        assertTrue(change.viewModel.changed.get());
        assertFalse(hash.equals(backend.state().findUser(MOBILE).mpinHash));

        // Recovery options: two security questions with answers, and an alternate mobile through its OTP.
        binding.logoutLayout.performClick();
        AccountRecoveryActivity recovery = (AccountRecoveryActivity) runner.runUntilShown(AccountRecoveryActivity.class, WAIT);
        // NEW_MPIN is passed because the change step above made it the current MPIN. The wait is
        // for the server to hold both answers.
        runner.setSecurityQuestions(recovery, "Delhi", "Rex", NEW_MPIN);
        runner.runUntil(a -> backend.state().findUser(MOBILE).securityAnswers.size() == 2, WAIT);
        assertEquals(2, backend.state().findUser(MOBILE).securityAnswers.size());
        runner.setAltMobile(recovery, "9876508888", NEW_MPIN);
        assertEquals("9876508888", backend.state().findUser(MOBILE).altMobileNumber);
        recovery.finish();

        // Delete account: at the MPIN gate the old MPIN is now wrong and keeps it from running.
        binding.privacyLayout.performClick();
        // The delete row only opens a confirmation sheet; confirmDelete confirms it and returns
        // the MPIN gate.
        VerifyMpinActivity gate = confirmDelete(account);
        gate.getViewDataBinding().passcodeView.setText(MPIN);
        gate.getViewDataBinding().submitButton.mButtonView.performClick();
        // The condition is never true, so this just runs the app for 2 seconds. That gives the
        // refused request time to finish before the test checks that the gate is still open and
        // the user still exists.
        runner.runUntil(a -> false, 2_000);
        assertFalse(gate.isFinishing());
        assertNotNull(backend.state().findUser(MOBILE));
        gate.finish();

        // With the new MPIN the stand-in removes the user and the app is back at PreLogin.
        binding.privacyLayout.performClick();
        VerifyMpinActivity gate2 = confirmDelete(account);
        gate2.getViewDataBinding().passcodeView.setText(NEW_MPIN);
        gate2.getViewDataBinding().submitButton.mButtonView.performClick();
        runner.runUntil(a -> gate2.isFinishing(), WAIT);
        // The gate's result is handed back to account settings, and from there the flow ends at
        // PreLoginActivity.
        runner.deliverResult(account, gate2);
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        assertTrue(runner.current() instanceof PreLoginActivity);
        assertNull(backend.state().findUser(MOBILE));
    }

    @Test
    public void changeMobileNumberThroughItsOtpThenLogInWithIt() throws Exception {
        BackendServer backend = runner.startBackend();
        String newMobile = "9876506666";
        AccountSettingActivity account = runner.openAccountSettings(runner.registerAndReachHome(MOBILE, MPIN));

        // Change mobile: the notice, the MPIN gate, the new number and the OTP sent to it.
        account.getViewDataBinding().securityLayout.performClick();
        // Runs pending main-thread work so the notice fragment is added before it is looked up by
        // its tag.
        ShadowLooper.idleMainLooper();
        // The confirm button is reached by position, as the first child of the notice view's
        // fourth child. Any change to the dialog layout moves it.
        DialogFragment notice = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag(CustomDialogFragment.TAG);
        ((ViewGroup) ((ViewGroup) notice.getView()).getChildAt(3)).getChildAt(0).performClick();
        // The MPIN is still MPIN here; this test never changes it.
        runner.passMpinGate(account, MPIN);
        ChangeMobileNumberActivity change = (ChangeMobileNumberActivity) runner.runUntilShown(ChangeMobileNumberActivity.class, WAIT);
        change.binding.mobileInput.getEditText().setText(newMobile);
        change.binding.submitButton.performClick();
        ChangeMobileOtpActivity otp = (ChangeMobileOtpActivity) runner.runUntilShown(ChangeMobileOtpActivity.class, WAIT);
        // The OTP is whatever the server sent to the new number.
        otp.mChangeMobileOtpActivityBinding.otpEditText.setText(runner.otpSentTo(newMobile));
        otp.mChangeMobileOtpActivityBinding.verifyButton.mButtonView.performClick();

        // The app asks to log in again; the new number is the login, the old one is gone.
        runner.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        // The user under the old number must be gone from the server before the app asks for a new
        // login.
        assertNull(backend.state().findUser(MOBILE));
        // The count of started activities is recorded so the wait below accepts only a
        // PreLoginActivity started after the click, not one from before.
        int shown = runner.started.size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PreLoginActivity preLogin = (PreLoginActivity) runner.runUntil(a -> a instanceof PreLoginActivity && runner.started.size() > shown, WAIT);
        preLogin.getViewDataBinding().registerButton.mButtonView.performClick();
        // The location prompt that follows the button has to be answered before LoginActivity
        // shows.
        runner.answerLocation(preLogin);
        LoginBinding login = ((LoginActivity) runner.runUntilShown(LoginActivity.class, WAIT)).getViewDataBinding();
        login.phoneEditText.getEditText().setText(newMobile);
        login.mpinEditText.setEditText(MPIN);
        login.loginButton.mButtonView.performClick();
        assertTrue(runner.runUntilShown(HomeActivity.class, WAIT) instanceof HomeActivity);
    }

    /**
     * The other device's part: its own device id, keys and bearer, then an MPIN login, as raw
     * protocol requests to the stand-in (one app runs per test, so no second app can make them).
     * Answers the new session's token.
     */
    private static String loginFromAnotherDevice(BackendServer backend) throws Exception {
        // A device id distinct from the app's own, so the server records a separate session.
        String device = "second-device-01";
        BodyCipher app = BodyCipher.forApp(BackendServer.APP_PACKAGE);
        // The auth request is enciphered with the device-specific cipher, and later requests with
        // the app-wide one. The order of auth, then refresh, then login follows the protocol: the
        // refresh needs the auth first, and the login needs the bearer.
        post(backend, "authrequest", device, null, BodyCipher.forDevice(BackendServer.APP_PACKAGE, device), "{\"rType\":\"key\",\"khash\":\"\"}");
        String bearer = "Bearer " + post(backend, "refreshbearer", device, null, app, "{}").get("access_token").getAsString();
        JsonObject login = post(backend, "mobilenumberlogin", device, bearer, app, "{\"type\":\"mobm\",\"mno\":\"" + MOBILE
                + "\",\"lid\":\"" + MpinEncryptor.encrypt(MPIN) + "\",\"hmk\":\"Other\",\"hmd\":\"Tablet\"}");
        // The rc must be the login code the test expects. The token under pd.tkn is what the
        // sessions list should show for the other row.
        assertEquals("PE0018", login.get("rc").getAsString());
        return login.getAsJsonObject("pd").get("tkn").getAsString();
    }

    /**
     * Sends the body enciphered inside a {"data": ...} envelope to /api/v1/<name>, with the
     * deviceid header and the Authorization header when one is given. The reply is parsed as plain
     * JSON and callers read its fields directly. HttpURLConnection throws from getInputStream on
     * an error status, so a refused request fails the calling test.
     */
    private static JsonObject post(BackendServer backend, String name, String device, String bearer, BodyCipher cipher, String body) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/api/v1/" + name).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("deviceid", device);
        if (bearer != null) {
            post.setRequestProperty("Authorization", bearer);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", cipher.encrypt(body));
        // Closing the stream completes the request body before the reply is read.
        try (OutputStream out = post.getOutputStream()) {
            out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Old MPIN, new MPIN twice, submit; the stand-in's answer is shown and acknowledged. */
    private void submitChange(ChangeMpinActivity change, String oldMpin) {
        change.binding.oldEditText.setEditText(oldMpin);
        change.binding.newEditText.setEditText(NEW_MPIN);
        change.binding.confirmEditText.setEditText(NEW_MPIN);
        change.binding.submitButton.performClick();
        // Waits for the dialog that shows the server's answer, acknowledges it, and idles so the
        // screen has settled before the next assertions.
        runner.runUntil(a -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), WAIT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private VerifyMpinActivity confirmDelete(AccountSettingActivity account) {
        // Idles so the sheet tagged "Delete" is attached before it is looked up and confirmed.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("Delete");
        ((CustomButtonView) sheet.getDialog().findViewById(R.id.yesBtn)).mButtonView.performClick();
        // The count of started activities is taken before waiting, so the second delete attempt
        // waits for a new VerifyMpinActivity and not the one from the first attempt.
        int before = runner.started.size();
        return (VerifyMpinActivity) runner.runUntil(a -> a instanceof VerifyMpinActivity && runner.started.size() > before, WAIT);
    }
}
