/*
 * Declares the OTP screen's actions: resending, a loading indicator, errors, success, moving on,
 * clearing fields and showing the timer.
 */
package app.di.validateotp;

public interface ValidateOtpView {
    void onResendOtp();
    void showOtpLoading();
    void hideOtpLoading();
    void showOtpError(String errorMessage);
    void onOtpVerified();
    void navigateNext();
    void clearOtpFields();
    void showTimer();
}
