/*
 * Runs one long scenario through the app's registration and login screens against a BackendServer
 * whose handle is kept to read the OTPs it sends and to count its register calls. Each login round
 * begins at PreLogin, reached by logOut, which calls the activity's logoutUser and waits for
 * PreLogin. Screens that finish with a result (OTP checks, the terms page) hand it back to their
 * caller through runner.deliverResult. Steps rely on earlier ones: tokens are compared with the
 * previous ones, register-call counts build on one snapshot, and the email registration reuses the
 * PreLogin left by the unregistered-mobile step.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.CommonValidateOtpBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.RegisterBinding;
import app.databinding.ValidateEmailOtpBindingImpl;
import app.databinding.ValidateOtpBindingImpl;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import stub.backend.BackendServer;

/**
 * Registration (mobile, and email where the country asks for it) and login (mobile + MPIN, mobile
 * + OTP), each reached from PreLogin's own buttons, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * The shared bound for every wait below, except where a step passes its own (500).
     */
    private static final long WAIT = AppRunner.WAIT;
    /**
     * MOBILE and MPIN are the credentials registered first; any other MPIN, such as the "1357"
     * tried below, must be refused.
     */
    private static final String MOBILE = "9876543210";
    private static final String MPIN = "2468";
    /**
     * JUnit builds a new instance for each test method, so each test has its own runner.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Stops the backend this test started, so the next test starts its own.
        runner.stopBackend();
    }

    @Test
    public void registerByMobileAndEmailLogInByMpinAndOtpAndStayLoggedIn() throws Exception {
        // Started here rather than inside registerAndReachHome, so the test keeps the handle it
        // needs to count register calls.
        BackendServer backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome(MOBILE, MPIN);
        DataManager data = home.getViewModel().getDataManager();
        String registrationToken = data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        assertFalse(registrationToken.isEmpty());
        // Registration must leave a session token and mark the MPIN as set.
        assertEquals("true", data.getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, ""));

        // PreLogin's login button; a wrong MPIN first: the stand-in's message, still on Login.
        LoginActivity login = runner.loginFromPreLogin(logOut(home));
        LoginBinding form = login.getViewDataBinding();
        form.phoneEditText.getEditText().setText(MOBILE);
        // A four-digit MPIN that is not the registered one, so the backend refuses the login.
        form.mpinEditText.setEditText("1357");
        // Clears earlier toasts so the wait below reacts only to this attempt's message.
        ShadowToast.reset();
        form.loginButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Incorrect MPIN"));
        // The failed attempt must leave the user on the same Login screen, not finishing.
        assertTrue(runner.current() == login && !login.isFinishing());

        // Google sign-in, which the user cancels: the app stays on Login without a crash.
        form.googleIcon.performClick();
        // The sign-in icon starts an activity; it is answered as cancelled with no data, as a user
        // backing out would.
        Intent signIn = shadowOf(runner.app()).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        runner.runUntil(a -> true, WAIT);
        // A cancelled sign-in must neither leave Login nor finish it.
        assertTrue(runner.current() == login && !login.isFinishing());

        // The right MPIN: logged in with a new token, kept logged in.
        form.mpinEditText.setEditText(MPIN);
        form.loginButton.mButtonView.performClick();
        home = (HomeActivity) runner.runUntilShown(HomeActivity.class, WAIT);
        String token = data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        // A successful login issues a new session token, so it must differ from the registration
        // token.
        assertFalse(token.isEmpty() || token.equals(registrationToken));
        assertEquals("true", data.getStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, ""));

        // The app started again from its launcher goes straight to Home, not through PreLogin.
        int before = runner.started.size();
        runner.launch();
        home = (HomeActivity) runner.runUntilShown(HomeActivity.class, WAIT);
        // A kept-logged-in relaunch must go to Home without passing through PreLogin or Login.
        for (Activity started : runner.started.subList(before, runner.started.size())) {
            assertFalse(started instanceof PreLoginActivity || started instanceof LoginActivity);
        }
        // The relaunch reuses the stored session, so the token is unchanged.
        assertEquals(token, data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));

        // Mobile + the OTP that the stand-in sent.
        LoginActivity otpLogin = runner.loginFromPreLogin(logOut(home));
        LoginBinding otpForm = otpLogin.getViewDataBinding();
        // Switches the form from MPIN to OTP login; the number is then set in both of the form's
        // mobile fields.
        otpForm.mpinVisibilityText.performClick();
        otpForm.mobileEditText.setEditText(MOBILE);
        otpForm.phoneEditText.getEditText().setText(MOBILE);
        otpForm.loginButton.mButtonView.performClick();
        ValidateOtpActivity otpScreen = (ValidateOtpActivity) runner.runUntilShown(ValidateOtpActivity.class, WAIT);
        ValidateOtpBindingImpl otp = (ValidateOtpBindingImpl) otpScreen.getViewDataBinding();
        // The OTP is read back from the backend, which keeps what it sent to each number.
        otp.otpInput.setText(runner.otpSentTo(MOBILE));
        otp.verifyButton.mButtonView.performClick();
        runner.runUntil(a -> otpScreen.isFinishing(), WAIT);
        // Once the OTP screen finishes, its result goes to the Login screen that started it, which
        // then opens Home.
        runner.deliverResult(otpLogin, otpScreen);
        home = (HomeActivity) runner.runUntilShown(HomeActivity.class, WAIT);

        // An unregistered mobile: the app's register dialog, leading to RegisterActivity.
        PreLoginActivity preLogin = logOut(home);
        LoginActivity stranger = runner.loginFromPreLogin(preLogin);
        LoginBinding strangerForm = stranger.getViewDataBinding();
        strangerForm.mpinVisibilityText.performClick();
        // A number never registered, so login leads to the app's register dialog instead of an
        // OTP.
        strangerForm.mobileEditText.setEditText("9123456780");
        strangerForm.phoneEditText.getEditText().setText("9123456780");
        strangerForm.loginButton.mButtonView.performClick();
        // The dialog is found by its content, not by a tag; see registerDialog.
        runner.runUntil(a -> registerDialog() != null, WAIT);
        ((CustomButtonView) registerDialog().findViewById(R.id.btnOk)).mButtonView.performClick();
        RegisterActivity mobileRegister = (RegisterActivity) runner.runUntilShown(RegisterActivity.class, WAIT);

        // There, a 9-digit mobile: the app's message, and no register request reaches the stand-in.
        RegisterBinding mobileForm = mobileRegister.getViewDataBinding();
        // Snapshot of the backend's register calls, checked after the invalid submit and again
        // after two valid ones.
        int registerCalls = backend.calls("register");
        mobileForm.phoneInput.getEditText().setText("912345678");
        mobileForm.submitButton.mButtonView.performClick();
        // A predicate that never holds makes this run for the full 500 bound, so a request, had
        // one been sent, would reach the backend before the count is compared.
        runner.runUntil(a -> false, 500);
        assertEquals(mobileRegister.getString(R.string.please_complete_enter_correct_mob_num), mobileForm.labelTwo.getText().toString());
        // The nine-digit number is refused on the device, so the backend's register count is
        // unchanged.
        assertEquals(registerCalls, backend.calls("register"));

        // The whole number with the terms: a wrong OTP is refused and the user stays on the OTP screen.
        mobileForm.phoneInput.getEditText().setText("9123456780");
        // The footer opens the terms; accepting them and delivering the result back is required
        // before submit can go ahead.
        mobileForm.footerText.performClick();
        EulaActivity terms = (EulaActivity) runner.runUntilShown(EulaActivity.class, WAIT);
        terms.getViewDataBinding().acceptButton.mButtonView.performClick();
        runner.deliverResult(mobileRegister, terms);
        mobileForm.submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpCheck = (CommonValidateOtpActivity) runner.runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBindingImpl otpCheckForm = (CommonValidateOtpBindingImpl) otpCheck.getViewDataBinding();
        String firstOtp = runner.otpSentTo("9123456780");
        // Picks an OTP that surely differs from the one sent: "000000", or "111111" when "000000"
        // was the real one.
        otpCheckForm.otpEditText.setText("000000".equals(firstOtp) ? "111111" : "000000");
        ShadowToast.reset();
        otpCheckForm.nextButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertEquals("The OTP you entered is not correct", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.current() == otpCheck && !otpCheck.isFinishing());

        // Resend: after the two-minute countdown its retry text returns to the form, whose submit issues a new OTP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        otpCheckForm.timerView.performClick();
        // The retry closes the OTP screen and returns to the register form, which submits again
        // below.
        assertTrue(otpCheck.isFinishing());
        int otpScreens = runner.started.size();
        mobileForm.submitButton.mButtonView.performClick();
        // Waits for a second OTP screen, one started after the snapshot.
        runner.runUntil(a -> a instanceof CommonValidateOtpActivity && runner.started.size() > otpScreens, WAIT);
        assertFalse(firstOtp.equals(runner.otpSentTo("9123456780")));
        // Two register calls since the snapshot: the first valid submit and this resend; the
        // nine-digit attempt added none.
        assertEquals(registerCalls + 2, backend.calls("register"));

        // Register by email: PreLogin's register button from a country whose login mode is email.
        int shown = runner.started.size();
        // Clicking PreLogin's languageText, answering the location request and placing the device
        // in country GB leads, after the wait, to a new RegisterActivity.
        preLogin.getViewDataBinding().languageText.performClick();
        runner.answerLocation(preLogin);
        Address london = new Address(Locale.ENGLISH);
        london.setCountryCode("GB");
        DeviceGeocoder.place = london;
        RegisterActivity register = (RegisterActivity) runner.runUntil(a -> a instanceof RegisterActivity && runner.started.size() > shown, WAIT);
        // The country's login mode is stored as "e", which makes the register form ask for an
        // email.
        assertEquals("e", data.getStringPreference("PrefCountryLoginMode", ""));
        RegisterBinding emailForm = register.getViewDataBinding();
        // In email mode the address goes into the form's mobileInput field.
        emailForm.mobileInput.setEditText("a@b.in");
        emailForm.footerText.performClick();
        EulaActivity eula = (EulaActivity) runner.runUntilShown(EulaActivity.class, WAIT);
        eula.getViewDataBinding().acceptButton.mButtonView.performClick();
        runner.deliverResult(register, eula);
        emailForm.submitButton.mButtonView.performClick();
        CommonValidateEmailOtpActivity emailOtp = (CommonValidateEmailOtpActivity) runner.runUntilShown(CommonValidateEmailOtpActivity.class, WAIT);
        ValidateEmailOtpBindingImpl emailOtpForm = (ValidateEmailOtpBindingImpl) emailOtp.getViewDataBinding();
        emailOtpForm.otpInput.setText(runner.otpSentTo("a@b.in"));
        // On this binding, mboundView2 holds the button that submits the email OTP.
        emailOtpForm.mboundView2.mButtonView.performClick();
        runner.runUntilShown(HomeActivity.class, WAIT);
        String emailToken = data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        // Email registration issues yet another token, different from the mobile login's.
        assertFalse(emailToken.isEmpty() || emailToken.equals(token));
        assertEquals("a@b.in", data.getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, ""));
    }

    /**
     * Logs the user out and follows the app back to PreLogin. The side menu's logout (its own job)
     * ends in this very call, BaseActivity.logoutUser(), which restarts the app from its launcher.
     */
    private PreLoginActivity logOut(HomeActivity home) {
        // Calls logoutUser directly, the same call that the side menu's logout ends in, which
        // restarts the app from its launcher.
        home.logoutUser();
        return (PreLoginActivity) runner.runUntilShown(PreLoginActivity.class, WAIT);
    }

    private static Dialog registerDialog() {
        // Returns the first showing dialog that has both the btnOk and dialogTxt views, or null
        // while none is shown, which is what the wait above polls for.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnOk) != null && dialog.findViewById(R.id.dialogTxt) != null) {
                return dialog;
            }
        }
        return null;
    }
}
