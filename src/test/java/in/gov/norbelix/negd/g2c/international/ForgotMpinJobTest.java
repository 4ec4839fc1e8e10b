package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.CommonValidateOtpBinding2;
import app.databinding2.DaldeNorBinding;
import app.databinding2.LoginBinding;
import app.databinding2.UpdateMpinBinding;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

/** Forgot MPIN while logged out: OTP to the registered mobile, a new MPIN, login with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotMpinJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private static final String MOBILE = "9876543210";
    private static final String OLD_MPIN = "1357";
    private static final String NEW_MPIN = "2468";
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
        System.clearProperty("backend.redirect");
    }

    @Test
    public void forgotMpinOtpNewMpinThenLoginWithIt() throws Exception {
        HomeActivity home = runner.registerAndReachHome(MOBILE, OLD_MPIN);
        // The side menu's logout (its own job) ends in this very call, which restarts the app.
        home.logoutUser();
        PreLoginActivity preLogin = (PreLoginActivity) runner.runUntilShown(PreLoginActivity.class, WAIT);

        // Login's "forgot MPIN", the registered mobile, the OTP that the stand-in sent.
        LoginActivity login = loginFromPreLogin(preLogin);
        ((LoginBinding) login.getViewDataBinding()).daldeNorText.performClick();
        DaldeNorActivity forgot = (DaldeNorActivity) runner.runUntilShown(DaldeNorActivity.class, WAIT);
        DaldeNorBinding forgotForm = forgot.getViewDataBinding();
        forgotForm.phoneInput.getEditText().setText(MOBILE);
        forgotForm.submitButton.mButtonView.performClick();
        CommonValidateOtpActivity otpScreen = (CommonValidateOtpActivity) runner.runUntilShown(CommonValidateOtpActivity.class, WAIT);
        CommonValidateOtpBinding2 otp = (CommonValidateOtpBinding2) otpScreen.getViewDataBinding();
        otp.otpEditText.setText(runner.otpSentTo(MOBILE));
        otp.nextButton.mButtonView.performClick();
        UpdateMpinActivity update = (UpdateMpinActivity) runner.runUntilShown(UpdateMpinActivity.class, WAIT);

        // The new MPIN and its confirmation differ: the app's message, nothing sent.
        UpdateMpinBinding form = update.getViewDataBinding();
        form.mpinInput.setEditText(NEW_MPIN);
        form.confirmMpinInput.setEditText("2469");
        ShadowToast.reset();
        form.submitButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertEquals("MPIN and Confirm MPIN does not match", ShadowToast.getTextOfLatestToast());
        assertTrue(runner.current() == update && infoDialog() == null);

        // The same MPIN twice: the stand-in takes it, and the app logs out to log in again.
        form.confirmMpinInput.setEditText(NEW_MPIN);
        form.submitButton.mButtonView.performClick();
        runner.runUntil(a -> infoDialog() != null, WAIT);
        int shown = runner.started.size();
        ((CustomButtonView) infoDialog().findViewById(R.id.btnOk)).mButtonView.performClick();
        preLogin = (PreLoginActivity) runner.runUntil(a -> a instanceof PreLoginActivity && runner.started.size() > shown, WAIT);

        // The old MPIN no longer logs in; the new one does.
        LoginActivity again = loginFromPreLogin(preLogin);
        LoginBinding loginForm = again.getViewDataBinding();
        loginForm.phoneEditText.getEditText().setText(MOBILE);
        loginForm.mpinEditText.setEditText(OLD_MPIN);
        ShadowToast.reset();
        loginForm.loginButton.mButtonView.performClick();
        runner.runUntil(a -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Incorrect MPIN"));
        loginForm.mpinEditText.setEditText(NEW_MPIN);
        loginForm.loginButton.mButtonView.performClick();
        assertTrue(runner.runUntilShown(HomeActivity.class, WAIT) instanceof HomeActivity);
    }

    /** PreLogin's login button (registerButton), the location check, then the login screen. */
    private LoginActivity loginFromPreLogin(PreLoginActivity preLogin) {
        preLogin.getViewDataBinding().registerButton.mButtonView.performClick();
        runner.answerLocation(preLogin);
        return (LoginActivity) runner.runUntilShown(LoginActivity.class, WAIT);
    }

    /** The app's message dialog (dialog_info), while it shows. */
    private static Dialog infoDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnOk) != null && dialog.findViewById(R.id.dialogTxt) != null) {
                return dialog;
            }
        }
        return null;
    }
}
