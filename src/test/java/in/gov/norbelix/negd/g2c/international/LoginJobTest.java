package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import app.databinding2.LoginBinding;
import app.databinding2.ValidateOtpBinding2;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;

import app.databinding2.CommonValidateOtpBinding2;
import app.databinding2.EulaBinding;
import app.databinding2.PreLoginBinding;
import app.databinding2.RegisterBinding;
import app.di.module.AppModule;
import stub.backend.BackendServer;

/** Registration (mobile, EULA, OTP) and login (mobile + MPIN, mobile + OTP), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static final long WAIT = 20_000;
    private static final String MOBILE = "9876543210";
    private static final String MPIN = "2468";
    private final AppRunner runner = new AppRunner();
    private BackendServer backend;

    @After
    public void tearDown() {
        runner.stopBackend();
        System.clearProperty("backend.redirect");
    }

    @Test
    public void registerByMobileThenLogInByMpinAndByOtp() throws Exception {
        PreLoginActivity preLogin = startAtPreLogin();

        // PreLogin's register entry, then the location check the app makes before it.
        PreLoginBinding pre = preLogin.getViewDataBinding();
        pre.languageText.performClick();
        runner.answerLocation(preLogin);
        RegisterActivity register = (RegisterActivity) runner.runUntilShown(RegisterActivity.class, WAIT);

        RegisterBinding form = register.getViewDataBinding();
        form.phoneInput.getEditText().setText(MOBILE);
        form.footerText.performClick();
        EulaActivity eula = (EulaActivity) runner.runUntilShown(EulaActivity.class, WAIT);
        EulaBinding eulaBinding = eula.getViewDataBinding();
        eulaBinding.acceptButton.mButtonView.performClick();
        runner.deliverResult(register, eula);
        assertTrue(form.termsCheckBox.isChecked());

        form.submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpScreen = (CommonValidateOtpActivity) runner.runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBinding2 otp = (CommonValidateOtpBinding2) otpScreen.getViewDataBinding();
        otp.otpEditText.setText(runner.otpSentTo(MOBILE));
        otp.nextButton.mButtonView.performClick();
        HomeActivity home = (HomeActivity) runner.runUntilShown(HomeActivity.class, WAIT);
        DataManager data = home.getViewModel().getDataManager();
        String registrationToken = data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        assertFalse(registrationToken.isEmpty());

        // Home asks for an MPIN (dialog_set_mpin).
        runner.runUntil(a -> AppRunner.setMpinDialog() != null, WAIT);
        Dialog setMpin = AppRunner.setMpinDialog();
        ((CustomEditTextView) setMpin.findViewById(R.id.etEnterMpin)).setEditText(MPIN);
        ((CustomEditTextView) setMpin.findViewById(R.id.etConfirmMpin)).setEditText(MPIN);
        setMpin.findViewById(R.id.btnSetMpin).performClick();
        runner.runUntil(a -> !setMpin.isShowing(), WAIT);
        assertEquals("true", data.getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, ""));

        // Log in again with mobile + MPIN (login screen started as PreLogin's showMessage() would).
        LoginActivity login = openLogin(home);
        LoginBinding form2 = login.getViewDataBinding();
        form2.phoneEditText.getEditText().setText(MOBILE);
        form2.mpinEditText.setEditText(MPIN);
        form2.loginButton.mButtonView.performClick();
        runner.runUntilShown(HomeActivity.class, WAIT);
        assertTrue(runner.current() instanceof HomeActivity && runner.current() != home);
        String token = data.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        assertFalse(token.isEmpty());
        assertFalse(token.equals(registrationToken));

        // A wrong MPIN: the stand-in's message, still on Login.
        LoginActivity again = openLogin(runner.current());
        LoginBinding form3 = again.getViewDataBinding();
        form3.phoneEditText.getEditText().setText(MOBILE);
        form3.mpinEditText.setEditText(MPIN.equals("2468") ? "1357" : "2468");
        ShadowToast.reset();
        form3.loginButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Incorrect MPIN"));
        assertTrue(runner.current() == again && !again.isFinishing());

        // Mobile + OTP from the stand-in.
        form3.mpinVisibilityText.performClick();
        form3.mobileEditText.setEditText(MOBILE);
        form3.phoneEditText.getEditText().setText(MOBILE);
        form3.loginButton.mButtonView.performClick();
        ValidateOtpActivity otpLogin = (ValidateOtpActivity) runner.runUntilShown(ValidateOtpActivity.class, WAIT);
        ValidateOtpBinding2 otpForm = (ValidateOtpBinding2) otpLogin.getViewDataBinding();
        otpForm.otpInput.setText(runner.otpSentTo(MOBILE));
        otpForm.verifyButton.mButtonView.performClick();
        runner.runUntil(a -> otpLogin.isFinishing(), WAIT);
        runner.deliverResult(again, otpLogin);
        runner.runUntilShown(HomeActivity.class, WAIT);
        assertTrue(runner.current() instanceof HomeActivity);

        // An unregistered mobile: the app's register dialog, leading to RegisterActivity.
        LoginActivity stranger = openLogin(runner.current());
        LoginBinding form4 = stranger.getViewDataBinding();
        form4.mpinVisibilityText.performClick();
        form4.mobileEditText.setEditText("9123456780");
        form4.phoneEditText.getEditText().setText("9123456780");
        form4.loginButton.mButtonView.performClick();
        runner.runUntil(a -> registerDialog() != null, WAIT);
        ((CustomButtonView) registerDialog().findViewById(R.id.btnOk)).mButtonView.performClick();
        assertTrue(runner.runUntilShown(RegisterActivity.class, WAIT) instanceof RegisterActivity);
    }

    private static Dialog registerDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnOk) != null && dialog.findViewById(R.id.dialogTxt) != null) {
                return dialog;
            }
        }
        return null;
    }

    private LoginActivity openLogin(Activity from) {
        from.startActivity(new Intent(from, LoginActivity.class));
        return (LoginActivity) runner.runUntilShown(LoginActivity.class, WAIT);
    }

    // -------------------------------------------------------------------------------------------

    private PreLoginActivity startAtPreLogin() throws Exception {
        new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName())
                .writeStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "true");
        backend = runner.startBackend();
        runner.launch();
        return (PreLoginActivity) runner.runUntilShown(PreLoginActivity.class, WAIT);
    }
}
