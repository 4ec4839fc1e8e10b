package app.ui.login;

import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponseAll;

/**
 * What the login screen does for its view model. The screen implements the abstract methods; the
 * view model and the layout's click handlers call the names of the second group, each of which is
 * the screen action of the same meaning.
 */
public interface LoginNavigator {

    void showRegisterDialog(String message);

    void showErrorMessage(String message);

    void onSendOtp();

    void onForgotMpinClick();

    void openValidateOtp();

    void onLoginFailed();

    void onMpinLoginSuccess();

    void onRegisterClick();

    void onOtpNotSent();

    void loginWithMpin();

    void onLoginClick();

    void toggleLoginMode(String type);

    void logoutSocialAccounts();

    void onRequestFailed();

    void onCountriesLoaded(CountryEnableResponseAll response);

    /** Login with OTP chosen: the OTP is asked for. */
    default void openOtpLogin() {
        onSendOtp();
    }

    /** Login with MPIN chosen: the MPIN login is sent. */
    default void openMpinLogin() {
        loginWithMpin();
    }

    /** The login button: the screen picks MPIN or OTP login. */
    default void openLogin() {
        onLoginClick();
    }

    default void openRegister() {
        onRegisterClick();
    }

    default void openForgotMpin() {
        onForgotMpinClick();
    }

    /** Forgot password is the forgot-MPIN flow. */
    default void openForgotPassword() {
        onForgotMpinClick();
    }

    /** Switches between MPIN and OTP login. */
    default void togglePinVisibility(String type) {
        toggleLoginMode(type);
    }

    /** The number is not registered: the dialog that leads to registration. */
    default void showDialog(String message) {
        showRegisterDialog(message);
    }

    default void showCountries(CountryEnableResponseAll response) {
        onCountriesLoaded(response);
    }

    /** The login OTP was sent: on to its entry. */
    default void onOtpVerified() {
        openValidateOtp();
    }

    default void showError(String message) {
        showErrorMessage(message);
    }

    default void onLoginError() {
        onLoginFailed();
    }

    /** The login went through and the session is stored. */
    default void navigateToHome() {
        onMpinLoginSuccess();
    }

    /** A login request ended without a session. */
    default void onLoginComplete() {
        onRequestFailed();
    }

    default void hideProgress() {
        onRequestFailed();
    }
}
