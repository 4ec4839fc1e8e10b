/*
 * Callbacks for OTP verification, showing the OTP screen, errors and going back.
 */
package app.ui.recovery.alterotp;

public interface AlterMobileRecoveryView {
    void onOtpVerified();
    void showOtpScreen();
    void onError();
    void navigateBack();
}
